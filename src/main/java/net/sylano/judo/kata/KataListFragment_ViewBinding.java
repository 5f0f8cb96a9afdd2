package net.sylano.judo.kata;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.sylano.judo.R;

/**
 * Binds the fragment's kata list. The list is required, so a layout without kata_list fails at
 * bind time.
 */
public class KataListFragment_ViewBinding implements Unbinder {
  private KataListFragment target;

  public KataListFragment_ViewBinding(KataListFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.kata_list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    KataListFragment target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
