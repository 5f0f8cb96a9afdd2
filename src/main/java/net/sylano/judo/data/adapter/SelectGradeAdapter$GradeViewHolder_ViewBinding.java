package net.sylano.judo.data.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.sylano.judo.R;

/**
 * Both views are required, and a missing id throws when the holder is built.
 */
public class SelectGradeAdapter$GradeViewHolder_ViewBinding implements Unbinder {
  private SelectGradeAdapter.GradeViewHolder target;

  public SelectGradeAdapter$GradeViewHolder_ViewBinding(SelectGradeAdapter.GradeViewHolder target,
      View source) {
    this.target = target;

    target.txtGrade = Utils.findRequiredViewAsType(source, R.id.kyu_grade, "field 'txtGrade'", TextView.class);
    target.imgBelt = Utils.findRequiredViewAsType(source, R.id.kyu_grade_image, "field 'imgBelt'", ImageView.class);
  }

  @Override
  public void unbind() {
    SelectGradeAdapter.GradeViewHolder target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtGrade = null;
    target.imgBelt = null;
  }
}
