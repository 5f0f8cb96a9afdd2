/*
 * Lets the user pick a day from a spinner and a time from a picker. The results are stored in
 * public fields that callers read after the dialog closes.
 */
package net.sylano.judo.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.Spinner;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.sylano.judo.R;

public class SessionTimeDialog extends Dialog {

    @BindView(R.id.schedule_day) Spinner spnDay;
    @BindView(R.id.schedule_time) TimePicker tpTime;

    /**
     * These stay null, -1, -1 and false unless confirm is pressed; cancelling leaves them
     * unchanged.
     */
    public String selectedDay = null;
    public int selectedHour = -1;
    public int selectedMinute = -1;
    public boolean selected = false;

    public SessionTimeDialog(Context context) {
        super(context, R.style.app_theme_custom_dialog);
        setContentView(R.layout.dialog_session_time);
        // Binds against the window, so this call must come after setContentView.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.cancel_session)
    public void onCancel() {
        cancel();
    }

    @OnClick(R.id.confirm_session)
    public void onConfirm() {
        selected = true;
        selectedDay = spnDay.getSelectedItem().toString();
        // getCurrentHour reports the hour on a 0–23 scale, whatever the picker's display mode.
        selectedHour = tpTime.getCurrentHour();
        selectedMinute = tpTime.getCurrentMinute();
        dismiss();
    }
}
