/*
 * Counts calls in private SharedPreferences and asks the injected Showcase to show its donate
 * prompt once the count reaches VIEWS_UNTIL_ACTION. The Showcase is supplied through the
 * application component when the object is built, and donate skips a null or finishing activity.
 */
package net.sylano.judo.monetization.donation;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;

import net.sylano.judo.JudoApplication;
import net.sylano.judo.tutorial.Showcase;

public class WaitBeforeBugging {
    private static final String BUG_USER = "BugUser";
    private static final String LANDING_HIT_COUNT = "landing_hit_count";
    /**
     * The prompt appears on the fifth counted call.
     */
    private static final int VIEWS_UNTIL_ACTION = 5;

    @Inject
    Showcase mShowcase;

    public WaitBeforeBugging() {
        // JudoApplication.get() must already return a working component before this object is
        // built, or mShowcase stays unset.
        JudoApplication.get().component().inject(this);
    }

    public void donate(Activity activity) {
        // The count is neither read nor changed for an activity that is null or finishing.
        if (!checkActivity(activity)) {
            return;
        }
        SharedPreferences preferences = activity.getSharedPreferences(BUG_USER, Context.MODE_PRIVATE);
        long landingHits = preferences.getLong(LANDING_HIT_COUNT, 0);

        // The count is saved only when it does not trigger the prompt: calls one to four store 1
        // through 4, the fifth reaches 5 and shows the prompt without saving, so the stored value
        // stays 4 and every later call reaches 5 and prompts again.
        if (++landingHits == VIEWS_UNTIL_ACTION) {
            mShowcase.donate(activity);
        } else {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putLong(LANDING_HIT_COUNT, landingHits);
            // commit writes synchronously on the calling thread.
            editor.commit();
        }
    }

    private boolean checkActivity(Activity activity) {
        return activity != null && !activity.isFinishing();
    }
}
