/*
 * Connects the dialog's section list to its field and routes the list's item taps to
 * onItemClickListener. unbind undoes both.
 */
package net.sylano.judo.ui.dialog;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.sylano.judo.R;

public class KataSectionJumpDialog_ViewBinding implements Unbinder {
  private KataSectionJumpDialog target;

  private View view2131296545;

  public KataSectionJumpDialog_ViewBinding(KataSectionJumpDialog target) {
    // Looks views up in the window's decor view, so the dialog's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public KataSectionJumpDialog_ViewBinding(final KataSectionJumpDialog target, View source) {
    this.target = target;

    View view;
    // Fails at bind time if the layout has no section_list view. The view is kept so unbind can
    // detach the listener.
    view = Utils.findRequiredView(source, R.id.section_list, "field 'sectionList' and method 'onItemClickListener'");
    target.sectionList = Utils.castView(view, R.id.section_list, "field 'sectionList'", ListView.class);
    view2131296545 = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the position is forwarded; the parent, row view and row id are dropped.
        target.onItemClickListener(p2);
      }
    });
  }

  @Override
  public void unbind() {
    KataSectionJumpDialog target = this.target;
    // A second unbind throws, because the first one cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sectionList = null;

    ((AdapterView<?>) view2131296545).setOnItemClickListener(null);
    view2131296545 = null;
  }
}
