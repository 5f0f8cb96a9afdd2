/*
 * Looks up JudoDialog's content text view and six buttons in a source view and stores each in the
 * dialog's field; unbind clears them. No click listeners are installed here, since JudoDialog
 * attaches its own in its button setters.
 */
package net.sylano.judo.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.sylano.judo.R;

public class JudoDialog_ViewBinding implements Unbinder {
  private JudoDialog target;

  public JudoDialog_ViewBinding(JudoDialog target) {
    // With only the dialog given, lookups search its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public JudoDialog_ViewBinding(JudoDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class, naming the
    // field in the message.
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.dialog_content, "field 'txtContent'", TextView.class);
    target.btnPositive = Utils.findRequiredViewAsType(source, R.id.dialog_positive_primary, "field 'btnPositive'", Button.class);
    target.btnNegative = Utils.findRequiredViewAsType(source, R.id.dialog_negative_primary, "field 'btnNegative'", Button.class);
    target.btnNeutral = Utils.findRequiredViewAsType(source, R.id.dialog_neutral_primary, "field 'btnNeutral'", Button.class);
    target.btnNegativeSecondary = Utils.findRequiredViewAsType(source, R.id.dialog_negative_secondary, "field 'btnNegativeSecondary'", Button.class);
    target.btnNeutralSecondary = Utils.findRequiredViewAsType(source, R.id.dialog_neutral_secondary, "field 'btnNeutralSecondary'", Button.class);
    target.btnPositiveSecondary = Utils.findRequiredViewAsType(source, R.id.dialog_positive_secondary, "field 'btnPositiveSecondary'", Button.class);
  }

  @Override
  public void unbind() {
    JudoDialog target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtContent = null;
    target.btnPositive = null;
    target.btnNegative = null;
    target.btnNeutral = null;
    target.btnNegativeSecondary = null;
    target.btnNeutralSecondary = null;
    target.btnPositiveSecondary = null;
  }
}
