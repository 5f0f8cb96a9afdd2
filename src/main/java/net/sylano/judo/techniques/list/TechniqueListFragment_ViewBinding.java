/*
 * Binds a TechniqueListFragment's technique list from the given root view and clears it again on
 * unbind. The constructor needs a view that already holds that list, and unbind works only once.
 */
package net.sylano.judo.techniques.list;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.sylano.judo.R;

public class TechniqueListFragment_ViewBinding implements Unbinder {
  private TechniqueListFragment target;

  @UiThread
  public TechniqueListFragment_ViewBinding(TechniqueListFragment target, View source) {
    this.target = target;

    // Throws if technique_list is absent from source or is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.technique_list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TechniqueListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind stops at the null check above with IllegalStateException.
    this.target = null;

    target.recyclerView = null;
  }
}
