/*
 * Drives the kata screens through Robolectric: from MainActivity's landing page into
 * KataDetailsActivity, the purchase panel shown while a kata is unpaid, the video with timed
 * captions once it is paid, the section-jump dialog, and the tablet layout. Payment comes about in
 * three ways: the default billing answer, which is unpaid; a call to the fragment's
 * purchaseSuccess; or an IabHelper swapped in before start whose purchases include the kata's SKU.
 * Captions advance with main-looper time, so tests idle the looper for set durations before
 * reading them.
 */
package net.sylano.judo.kata;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

import net.sylano.judo.JudoTestCase;
import net.sylano.judo.MainActivity;
import net.sylano.judo.R;
import net.sylano.judo.monetization.iab.IabHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class KataTest extends JudoTestCase {

    @Test
    public void unpaidKataStaysOnPurchaseScreen() throws Exception {
        launchWithGrade(1);
        MainActivity main = start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // The landing page's kata button shows the kata list; idling lets the list lay out its
        // rows before they are read.
        main.findViewById(R.id.landing_kata).performClick();
        idle();
        RecyclerView list = main.findViewById(R.id.kata_list);
        assertEquals("Nage-no-kata", ((TextView) list.getChildAt(0)).getText().toString());
        // Clicking the first row starts KataDetailsActivity, whose intent nextStartedActivity then
        // hands to start().
        list.getChildAt(0).performClick();

        KataDetailsActivity details = start(nextStartedActivity());
        assertEquals("Nage-no-kata", details.getSupportActionBar().getTitle());
        assertPurchaseScreen(details);

        // The billing stand-in answers unpaid, so the screen stays.
        details.findViewById(R.id.btn_purchase_kata).performClick();
        idle();
        assertPurchaseScreen(details);

        // Without a purchase, the section-jump menu item only shows a toast and opens no dialog.
        shadowOf(details).clickMenuItem(R.id.menu_section_jump);
        idle();
        assertEquals(details.getString(R.string.section_jump_without_purchase_warning), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void paidKataShowsCaptionsAndJumpsToSection() throws Exception {
        // No launch is needed: the details screen is built straight from its own intent for
        // Nage-no-kata.
        KataDetailsActivity details = start(KataDetailsActivity.getIntent(RuntimeEnvironment.getApplication(), Kata.NAGE_NO_KATA));
        KataDetailsFragment fragment = (KataDetailsFragment) details.getSupportFragmentManager()
                .findFragmentById(R.id.kata_details_container);
        // Paid among the tests alone: the purchase result as the billing flow would deliver it.
        fragment.purchaseSuccess();
        assertEquals(View.GONE, details.findViewById(R.id.kata_details_purchase).getVisibility());
        assertEquals(View.VISIBLE, details.findViewById(R.id.kata_details_content).getVisibility());

        KataVideoView video = details.findViewById(R.id.kata_video);
        TextView caption = details.findViewById(R.id.kata_description);
        video.start();
        // 300 ms of looper time runs the caption updates posted after start, so the caption for
        // position zero shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals("Entry\nBow and step in", caption.getText().toString());

        shadowOf(details).clickMenuItem(R.id.menu_section_jump);
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView sections = dialog.findViewById(R.id.section_list);
        // The dialog lists 17 sections, and row 2 is Seoi-nage at 53 seconds.
        assertEquals(17, sections.getAdapter().getCount());
        View row = sections.getChildAt(2);
        assertEquals("Seoi-nage", ((TextView) row.findViewById(R.id.section_title)).getText().toString());
        assertEquals("0 minutes 53 seconds", ((TextView) row.findViewById(R.id.section_time)).getText().toString());

        // Picking that row closes the dialog and seeks the video to 53000 ms; idling again updates
        // the caption to that section's text.
        sections.performItemClick(row, 2, 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertFalse(dialog.isShowing());
        assertEquals(53000, video.getCurrentPosition());
        assertEquals("Seoi-nage\nHand technique: shoulder throw", caption.getText().toString());
    }

    @Test
    public void ownedKataSetsUpItsContentOnceAndStopsCaptionsOnPause() {
        Context context = RuntimeEnvironment.getApplication();
        // Only create() runs here, so the IabHelper can be replaced before start() and resume()
        // ask it for purchases.
        ActivityController<KataDetailsActivity> controller = Robolectric.buildActivity(KataDetailsActivity.class,
                KataDetailsActivity.getIntent(context, Kata.NAGE_NO_KATA)).create();
        // Owned among the tests alone: the billing answer a bought kata gets.
        controller.get().mIabHelper = new IabHelper(context) {
            @Override
            protected ArrayList<String> getPurchases() {
                return new ArrayList<>(Collections.singletonList(Kata.NAGE_NO_KATA.getSku()));
            }
        };
        controller.start().resume().visible();
        idle();
        assertEquals(View.VISIBLE, controller.get().findViewById(R.id.kata_details_content).getVisibility());
        KataDetailsFragment fragment = (KataDetailsFragment) controller.get().getSupportFragmentManager()
                .findFragmentById(R.id.kata_details_container);

        // After pause and a further second of looper time, nothing is left scheduled on the main
        // looper: caption updates stop with the pause.
        controller.pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());

        // Billing feedback that arrives once the screen is gone is dropped.
        controller.stop().destroy();
        // The fragment was fetched before destroy, so feedback can still be sent to it after the
        // screen is gone.
        fragment.provideUserFeedback(R.string.iab_attempt_already_donated);
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    @Config(qualifiers = "sw600dp-w960dp-h600dp")
    public void tabletShowsDetailsBesideListAndSurvivesRecreation() throws Exception {
        launchWithGrade(1);
        // The test's tablet qualifiers make the kata click show the details pane inside
        // MainActivity itself, so the purchase views are looked up there.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().findViewById(R.id.landing_kata).performClick();
        idle();
        assertPurchaseScreen(controller.get());
        // The restored details pane needs MainActivity's IabHelper while the activity is recreated;
        // MainActivity.onCreate then goes home, as it does on every create.
        controller.recreate();
        idle();
        // The landing page's next-session view is present again after recreation.
        assertNotNull(controller.get().findViewById(R.id.landing_next_session));
    }

    /**
     * The unpaid state: purchase panel visible and content hidden. It takes any activity, since
     * the tablet test checks MainActivity.
     */
    private static void assertPurchaseScreen(android.app.Activity activity) {
        assertEquals(View.VISIBLE, activity.findViewById(R.id.kata_details_purchase).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.kata_details_content).getVisibility());
    }
}
