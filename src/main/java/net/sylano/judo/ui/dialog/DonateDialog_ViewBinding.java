/*
 * Connects a DonateDialog to its views: it looks up the donation list, stores it in the dialog's
 * field and forwards list item clicks, by position, to the dialog's onItemClickListener; unbind
 * undoes both.
 */
package net.sylano.judo.ui.dialog;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.sylano.judo.R;

public class DonateDialog_ViewBinding implements Unbinder {
  private DonateDialog target;

  private View donationListView;

  public DonateDialog_ViewBinding(DonateDialog target) {
    // Without an explicit view, lookups search the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public DonateDialog_ViewBinding(final DonateDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, with a message naming the field and method that
    // need it.
    view = Utils.findRequiredView(source, R.id.donation_list, "field 'donationList' and method 'onItemClickListener'");
    target.donationList = Utils.castView(view, R.id.donation_list, "field 'donationList'", ListView.class);
    donationListView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onItemClickListener(p2);
      }
    });
  }

  @Override
  public void unbind() {
    DonateDialog target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.donationList = null;

    ((AdapterView<?>) donationListView).setOnItemClickListener(null);
    donationListView = null;
  }
}
