package net.sylano.judo.data.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.sylano.judo.R;

/**
 * Besides binding the views, this wires clicks on the grade text and belt image to clickRowItem.
 */
public class SelectTestGradeAdapter$TestGradeViewHolder_ViewBinding implements Unbinder {
  private SelectTestGradeAdapter.TestGradeViewHolder target;

  /**
   * The click views are kept so unbind can remove their listeners.
   */
  private View txtGradeClickView;

  private View imgBeltClickView;

  public SelectTestGradeAdapter$TestGradeViewHolder_ViewBinding(
      final SelectTestGradeAdapter.TestGradeViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.kyu_grade, "field 'txtGrade' and method 'clickRowItem'");
    target.txtGrade = Utils.castView(view, R.id.kyu_grade, "field 'txtGrade'", TextView.class);
    txtGradeClickView = view;
    // The debounced listener ignores a second click that arrives before the first is handled, so a
    // quick double tap toggles only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickRowItem();
      }
    });
    view = Utils.findRequiredView(source, R.id.kyu_grade_image, "field 'imgBelt' and method 'clickRowItem'");
    target.imgBelt = Utils.castView(view, R.id.kyu_grade_image, "field 'imgBelt'", ImageView.class);
    imgBeltClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickRowItem();
      }
    });
    // The checkbox gets no click binding. Its own clicks go straight to the change listener set in
    // the adapter.
    target.chkUse = Utils.findRequiredViewAsType(source, R.id.kyu_grade_check, "field 'chkUse'", CheckBox.class);
  }

  @Override
  public void unbind() {
    SelectTestGradeAdapter.TestGradeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtGrade = null;
    target.imgBelt = null;
    target.chkUse = null;

    // Removing the listeners drops the reference each one holds to the holder.
    txtGradeClickView.setOnClickListener(null);
    txtGradeClickView = null;
    imgBeltClickView.setOnClickListener(null);
    imgBeltClickView = null;
  }
}
