/*
 * Looks up GradeDialog's grade list, stores it as lvGrades and routes item clicks by position to
 * the dialog's onItemClickListener, which saves the picked grade; unbind clears the field and the
 * click listener.
 */
package net.sylano.judo.ui.dialog;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.sylano.judo.R;

public class GradeDialog_ViewBinding implements Unbinder {
  private GradeDialog target;

  private View lvGradesView;

  public GradeDialog_ViewBinding(GradeDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public GradeDialog_ViewBinding(final GradeDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.grade_list, "field 'lvGrades' and method 'onItemClickListener'");
    target.lvGrades = Utils.castView(view, R.id.grade_list, "field 'lvGrades'", ListView.class);
    lvGradesView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the position is passed on; the dialog resolves it to a Grade through its adapter.
        target.onItemClickListener(p2);
      }
    });
  }

  @Override
  public void unbind() {
    GradeDialog target = this.target;
    // Calling unbind twice throws, since target is nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvGrades = null;

    ((AdapterView<?>) lvGradesView).setOnItemClickListener(null);
    lvGradesView = null;
  }
}
