/*
 * Binds and clears the RecyclerView field of VocabListFragment.ViewHolder: the constructor finds
 * vocab_list in the given view and fails if it is missing or of another type, and unbind sets the
 * field back to null.
 */
package net.sylano.judo.vocab;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.sylano.judo.R;

public class VocabListFragment$ViewHolder_ViewBinding implements Unbinder {
  private VocabListFragment.ViewHolder target;

  public VocabListFragment$ViewHolder_ViewBinding(VocabListFragment.ViewHolder target,
      View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.vocab_list, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VocabListFragment.ViewHolder target = this.target;
    // target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
