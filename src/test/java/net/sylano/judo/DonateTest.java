/*
 * Tests the donation flow from MainActivity's toolbar. With grade 3 stored, the donate menu item
 * opens a dialog that lists four donations with titles and prices. Picking one must call
 * IabHelper.purchaseSku with that donation's sku. The helper is replaced by a subclass that
 * records each sku and then runs the normal purchase. After the purchase the dialog must be closed
 * and no toast shown.
 */
package net.sylano.judo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.sylano.judo.monetization.BuyListener;
import net.sylano.judo.monetization.iab.IabHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class DonateTest extends JudoTestCase {

    @Test
    public void donationPickGoesToBillingAndFailsQuietly() throws Exception {
        launchWithGrade(3);
        MainActivity activity = start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        final List<String> skus = new ArrayList<>();
        // The helper is swapped after the activity starts. The test therefore depends on the menu
        // action reading mIabHelper at click time.
        activity.mIabHelper = new IabHelper(activity) {
            @Override
            public void purchaseSku(Activity buyer, BuyListener buyListener, String sku) {
                skus.add(sku);
                super.purchaseSku(buyer, buyListener, sku);
            }
        };

        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_donate, 0);
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView donations = dialog.findViewById(R.id.donation_list);
        List<String> rows = new ArrayList<>();
        for (int position = 0; position < donations.getCount(); position++) {
            // Each row is built through the adapter, and its title and value texts are joined with
            // a space.
            View row = donations.getAdapter().getView(position, null, donations);
            rows.add(((TextView) row.findViewById(R.id.donation_title)).getText() + " "
                    + ((TextView) row.findViewById(R.id.donation_value)).getText());
        }
        // Both order and prices must match exactly. Position 1 is the beer row.
        assertEquals(Arrays.asList("Buy me a coffee £2.39", "Buy me a beer £3.59", "Support the code £5.99",
                "Buy me a new gi £119.99"), rows);

        // Clicking position 1, "Buy me a beer", must record exactly one sku, donate_beer.
        shadowOf(donations).performItemClick(1);
        idle();
        assertEquals(Arrays.asList("donate_beer"), skus);
        // The dialog closes on a pick even though the purchase does not go through, and no toast
        // reports it.
        assertFalse(dialog.isShowing());
        assertNull(ShadowToast.getLatestToast());
    }
}
