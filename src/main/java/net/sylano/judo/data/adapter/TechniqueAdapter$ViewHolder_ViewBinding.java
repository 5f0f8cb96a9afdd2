/*
 * Wires the four views of a technique row into a TechniqueAdapter.ViewHolder by looking each one
 * up by id in the source view and checking its type, and clears those fields again on unbind. A
 * binding instance supports a single unbind, because it forgets its target on the first call.
 */
package net.sylano.judo.data.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.sylano.judo.R;

public class TechniqueAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TechniqueAdapter.ViewHolder target;

  public TechniqueAdapter$ViewHolder_ViewBinding(TechniqueAdapter.ViewHolder target, View source) {
    this.target = target;

    target.txtTechniqueEng = Utils.findRequiredViewAsType(source, R.id.technique_english, "field 'txtTechniqueEng'", TextView.class);
    target.txtTechniqueJap = Utils.findRequiredViewAsType(source, R.id.technique_japanese, "field 'txtTechniqueJap'", TextView.class);
    target.txtBanned = Utils.findRequiredViewAsType(source, R.id.technique_banned, "field 'txtBanned'", TextView.class);
    target.imgGrade = Utils.findRequiredViewAsType(source, R.id.grade, "field 'imgGrade'", ImageView.class);
  }

  @Override
  public void unbind() {
    TechniqueAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already dropped and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTechniqueEng = null;
    target.txtTechniqueJap = null;
    target.txtBanned = null;
    target.imgGrade = null;
  }
}
