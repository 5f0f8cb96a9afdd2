package net.sylano.judo.data.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.sylano.judo.R;
import net.sylano.judo.data.room.Grade;
import net.sylano.judo.ui.UiHelper;

import timber.log.Timber;

/**
 * Grade rows with a checkbox. values runs parallel to grades by position and is the caller's own
 * array, so checkbox changes land directly in it.
 */
public class SelectTestGradeAdapter extends ArrayAdapter<Grade> {

    private static final int RESOURCE = R.layout.test_technique_choose_grade_row;
    private Context context = null;
    private final String TAG = "data.adapter.SelectTestGradeAdapter";

    private LayoutInflater inflater = null;
    private boolean[] values = null;

    public SelectTestGradeAdapter(Context context, Grade[] grades, boolean[] values) {
        super(context, RESOURCE, grades);
        this.context = context;
        this.values = values;
        inflater = LayoutInflater.from(context);

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final TestGradeViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(RESOURCE, null);
            holder = new TestGradeViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (TestGradeViewHolder) convertView.getTag();
        }
        // A recycled row still has the listener of the position it showed before. It is dropped
        // first, so setting this position's value does not write it to that position.
        holder.chkUse.setOnCheckedChangeListener(null);
        // If values is shorter than the grade list, the row starts unchecked.
        try {
            holder.chkUse.setChecked(values[position]);
        } catch (IndexOutOfBoundsException iobe) {
            holder.chkUse.setChecked(false);
        }

        Grade item = getItem(position);

        if(item == null)
            Timber.e("Invalid item for position: " + position);

        String japaneseGrade = item.getJapanese();

        holder.txtGrade.setText(japaneseGrade);
        holder.imgBelt.setImageDrawable(UiHelper.getBeltBitmapByLevel(context, item.getLevel()));
        // The listener is set on every getView, so a toggle writes to the position the row is
        // currently showing.
        holder.chkUse.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                values[position] = isChecked;
            }
        });

        return convertView;
    }


    static class TestGradeViewHolder {

        @BindView(R.id.kyu_grade)
        TextView txtGrade = null;

        @BindView(R.id.kyu_grade_image)
        ImageView imgBelt = null;

        @BindView(R.id.kyu_grade_check)
        CheckBox chkUse = null;

        public TestGradeViewHolder(View v) {
            ButterKnife.bind(this, v);
        }

        /**
         * Tapping the grade text or belt image toggles the checkbox. performClick fires the change
         * listener above, so values is updated too.
         */
        @OnClick({R.id.kyu_grade, R.id.kyu_grade_image})
        void clickRowItem() {
            chkUse.performClick();
        }
    }

}
