/*
 * Looks up the pager and tab views for the activity and clears them again on unbind. The base
 * activity's bindings are set up before these and released after them.
 */
package net.sylano.judo.techniques.details;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import net.sylano.judo.JudoActivity_ViewBinding;
import net.sylano.judo.R;

public class TechniqueDetailsActivity_ViewBinding extends JudoActivity_ViewBinding {
  private TechniqueDetailsActivity target;

  public TechniqueDetailsActivity_ViewBinding(TechniqueDetailsActivity target) {
    // With no root given, the window's decor view is searched, so the layout must already be set,
    // as onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  public TechniqueDetailsActivity_ViewBinding(TechniqueDetailsActivity target, View source) {
    super(target, source);

    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.swipe_technique_details, "field 'viewPager'", ViewPager.class);
    target.mTitleIndicator = Utils.findRequiredViewAsType(source, R.id.titles, "field 'mTitleIndicator'", TabLayout.class);
  }

  @Override
  public void unbind() {
    TechniqueDetailsActivity target = this.target;
    // A second unbind throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.mTitleIndicator = null;

    super.unbind();
  }
}
