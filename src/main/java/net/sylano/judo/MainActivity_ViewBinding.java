package net.sylano.judo;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Binds MainActivity's views on top of the bindings made by JudoActivity_ViewBinding.
 */
public class MainActivity_ViewBinding extends JudoActivity_ViewBinding {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    // Binds against the window's decor view, so any view in the activity layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    // The app bar is optional and may come back null. The drawer and menu frame are required and
    // throw if their ids are missing.
    target.mAppBarLayout = Utils.findOptionalViewAsType(source, R.id.appbar, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mMenuFrame = Utils.findRequiredView(source, R.id.menu_frame, "field 'mMenuFrame'");
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDrawerLayout = null;
    target.mAppBarLayout = null;
    target.mMenuFrame = null;

    // Fields are cleared before the parent's bindings.
    super.unbind();
  }
}
