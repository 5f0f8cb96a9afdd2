/*
 * Fills the dialog's spinner and time picker fields and routes the cancel and confirm buttons to
 * onCancel and onConfirm. unbind clears the fields and detaches both click listeners.
 */
package net.sylano.judo.ui.dialog;

import android.view.View;
import android.widget.Spinner;
import android.widget.TimePicker;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.sylano.judo.R;

public class SessionTimeDialog_ViewBinding implements Unbinder {
  private SessionTimeDialog target;

  private View view2131296334;

  private View view2131296351;

  public SessionTimeDialog_ViewBinding(SessionTimeDialog target) {
    // Uses the window's decor view as the root, so setContentView must already have run, as it
    // does in the dialog's constructor.
    this(target, target.getWindow().getDecorView());
  }

  public SessionTimeDialog_ViewBinding(final SessionTimeDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup fails immediately if the id is missing or the view has a different type.
    target.spnDay = Utils.findRequiredViewAsType(source, R.id.schedule_day, "field 'spnDay'", Spinner.class);
    target.tpTime = Utils.findRequiredViewAsType(source, R.id.schedule_time, "field 'tpTime'", TimePicker.class);
    view = Utils.findRequiredView(source, R.id.cancel_session, "method 'onCancel'");
    view2131296334 = view;
    // The debouncing listener ignores further taps on any such listener until the main thread
    // re-enables it, so a quick double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_session, "method 'onConfirm'");
    // Kept so unbind can remove this listener.
    view2131296351 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirm();
      }
    });
  }

  @Override
  public void unbind() {
    SessionTimeDialog target = this.target;
    // Calling unbind twice throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spnDay = null;
    target.tpTime = null;

    view2131296334.setOnClickListener(null);
    view2131296334 = null;
    view2131296351.setOnClickListener(null);
    view2131296351 = null;
  }
}
