/*
 * Fills the title, image and value views of a DonationViewHolder from a row view, and later nulls
 * them. Each instance can be unbound only once.
 */
package net.sylano.judo.monetization.donation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.sylano.judo.R;

public class SelectDonationAdapter$DonationViewHolder_ViewBinding implements Unbinder {
  private SelectDonationAdapter.DonationViewHolder target;

  public SelectDonationAdapter$DonationViewHolder_ViewBinding(SelectDonationAdapter.DonationViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or has the wrong view type, naming the field in its
    // message.
    target.title = Utils.findRequiredViewAsType(source, R.id.donation_title, "field 'title'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.donation_image, "field 'image'", ImageView.class);
    target.value = Utils.findRequiredViewAsType(source, R.id.donation_value, "field 'value'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectDonationAdapter.DonationViewHolder target = this.target;
    // Clearing target before the fields makes any later unbind call fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.image = null;
    target.value = null;
  }
}
