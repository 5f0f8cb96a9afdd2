/*
 * Checks the landing page's feedback button. With grade 3 stored, the click starts a view intent
 * for the app's store page. Once Robolectric requires a matching activity for every start, the
 * same click shows a toast instead and starts nothing.
 */
package net.sylano.judo.navigation;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import net.sylano.judo.JudoTestCase;
import net.sylano.judo.MainActivity;
import net.sylano.judo.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class FeedbackTest extends JudoTestCase {

    @Test
    public void feedbackOpensStorePageOrToasts() throws Exception {
        launchWithGrade(3);
        MainActivity activity = start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        activity.findViewById(R.id.landing_feedback).performClick();
        Intent store = nextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=net.sylano.judo", store.getDataString());

        // Nothing handles the store page now.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // Idle first, so that the debouncing from the first click does not drop the second.
        idle();
        activity.findViewById(R.id.landing_feedback).performClick();
        idle(); // lets ButterKnife's debouncing take clicks again, for the tests that follow
        assertEquals("Unable to open play store :(", ShadowToast.getTextOfLatestToast());
        assertNull(nextStartedActivity());
    }
}
