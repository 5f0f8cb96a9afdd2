/*
 * Looks up the session text and the delete icon by id in a row view, checks their types and stores
 * them in the TrainingSessionAdapter's fields. unbind clears both fields and drops the link to the
 * adapter.
 */
package net.sylano.judo.data.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.sylano.judo.R;

public class TrainingSessionAdapter_ViewBinding implements Unbinder {
  private TrainingSessionAdapter target;

  public TrainingSessionAdapter_ViewBinding(TrainingSessionAdapter target, View source) {
    this.target = target;

    target.mTxtSession = Utils.findRequiredViewAsType(source, R.id.session_text, "field 'mTxtSession'", TextView.class);
    target.mImgDelete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'mImgDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    TrainingSessionAdapter target = this.target;
    // Unbinding twice throws, because the first call already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtSession = null;
    target.mImgDelete = null;
  }
}
