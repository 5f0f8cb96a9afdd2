package net.sylano.judo;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the toolbar every JudoActivity layout holds. Subclass bindings call this first.
 */
public class JudoActivity_ViewBinding implements Unbinder {
  private JudoActivity target;

  public JudoActivity_ViewBinding(JudoActivity target) {
    // Binds against the window's decor view, so this must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public JudoActivity_ViewBinding(JudoActivity target, View source) {
    this.target = target;

    // Throws if the layout has no toolbar or the view is not a Toolbar.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    JudoActivity target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
