/*
 * Binds the fragment's two optional views from an inflated layout and clears them again on unbind.
 * Both lookups tolerate a missing view, so a layout without a details pane or tablet title leaves
 * the matching field null, which the fragment reads as single-pane mode.
 */
package net.sylano.judo.techniques;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.sylano.judo.R;

public class TechniqueContainerFragment_ViewBinding implements Unbinder {
  private TechniqueContainerFragment target;

  @UiThread
  public TechniqueContainerFragment_ViewBinding(TechniqueContainerFragment target, View source) {
    this.target = target;

    target.tabletTitle = Utils.findOptionalViewAsType(source, R.id.tablet_technique_title, "field 'tabletTitle'", TextView.class);
    target.mTechniqueDetails = source.findViewById(R.id.technique_details);
  }

  @Override
  @CallSuper
  public void unbind() {
    TechniqueContainerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A null target marks the bindings as cleared; a second unbind call sees it and throws.
    this.target = null;

    target.tabletTitle = null;
    target.mTechniqueDetails = null;
  }
}
