/*
 * Shows a dialog that lists the sections of a kata time series and reports the millisecond value
 * of the section the user picks. The constructor inflates the layout, binds the list through
 * ButterKnife, and fills it with an adapter built over the TimeSeries. A tap looks up that row's
 * Section, passes its getMillis value to the listener if one was given, and closes the dialog.
 */
package net.sylano.judo.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import net.sylano.judo.R;
import net.sylano.judo.kata.timepoints.Section;
import net.sylano.judo.kata.timepoints.SelectSectionAdapter;
import net.sylano.judo.kata.timepoints.TimeSeries;

public class KataSectionJumpDialog extends Dialog {

    /**
     * Receives the getMillis value of the section that was tapped in the list.
     */
    public interface OnSectionSelectedListener {
        void sectionSelected(int millis);
    }

    private SelectSectionAdapter mAdapter;

    @BindView(R.id.section_list) ListView sectionList = null;

    OnSectionSelectedListener listener = null;
    Context mContext = null;
    View layout = null;

    public KataSectionJumpDialog(Context context, TimeSeries timeSeries) {
        super(context, R.style.app_theme_custom_dialog);
        mContext = context;
        setCanceledOnTouchOutside(true);

        layout = LayoutInflater.from(mContext).inflate(R.layout.kata_section_dialog, null);
        // Binding must come before setAdapter below, because sectionList stays null until
        // ButterKnife fills it from the inflated layout.
        ButterKnife.bind(this, layout);
        setContentView(layout);

        mAdapter = new SelectSectionAdapter(getContext(), timeSeries);
        setTitle(mContext.getResources().getString(R.string.set_grade));
        sectionList.setAdapter(mAdapter);
        setCanceledOnTouchOutside(true);
    }

    public KataSectionJumpDialog(Context context, TimeSeries timeSeries, OnSectionSelectedListener listener) {
        // This constructor is the only way to set the listener; with the two-argument form it
        // stays null, so a tap only dismisses.
        this(context,timeSeries);
        this.listener = listener;
    }

    /**
     * Called with the tapped row index. The Section comes from the same adapter the list displays,
     * so the index matches the row.
     */
    @OnItemClick(R.id.section_list)
    public void onItemClickListener(int position) {
        Section section = mAdapter.getItem(position);
        if (listener != null) {
            listener.sectionSelected(section.getMillis());
        }
        this.dismiss();
    }
}
