/*
 * Shows the one-time hints of Showcase. Each public method first calls firstTime, which reads and
 * then sets a boolean flag in a private preference file. Only when firstTime returns true does the
 * method build and show a JudoDialog. The flag is set before the dialog appears, so a hint that is
 * dismissed without a tap still counts as shown.
 */
package net.sylano.judo.tutorial;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import net.sylano.judo.MainActivity;
import net.sylano.judo.R;
import net.sylano.judo.ui.dialog.JudoDialog;

/**
 * Shows each hint in a JudoDialog and remembers in shared preferences that it was shown.
 */
public class ShowcaseImpl implements Showcase {
    /**
     * One file holds all hint flags. Each hint has its own key, so showing one hint does not
     * suppress the other.
     */
    private static final String SHOWCASE = "Showcase";
    private static final String KEY_YOUTUBE = "youtube_shown";
    private static final String KEY_DONATE = "donate_shown";

    @Override
    public void youtube(Activity activity) {
        if (!firstTime(activity, KEY_YOUTUBE)) {
            return;
        }
        JudoDialog dialog = new JudoDialog(activity);
        dialog.setMessage(activity.getString(R.string.showcase_youtube));
        dialog.setPositiveButton(activity.getString(R.string.ok), null, true);
        dialog.show();
    }

    @Override
    public void donate(final Activity activity) {
        if (!firstTime(activity, KEY_DONATE)) {
            return;
        }
        JudoDialog dialog = new JudoDialog(activity);
        dialog.setMessage(activity.getString(R.string.showcase_donate));
        // The donate action touches the activity only when the button is tapped. Building the
        // dialog needs only an Activity.
        dialog.setPositiveButton(activity.getString(R.string.donate), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) activity).donate();
            }
        }, true);
        // "Not now" only closes the dialog. The flag is already set, so the offer is not made
        // again.
        dialog.setNegativeButton(activity.getString(R.string.not_now), null, true);
        dialog.show();
    }

    /**
     * True only the first time it is called for key; that call marks the hint as shown.
     */
    private boolean firstTime(Activity activity, String key) {
        SharedPreferences preferences = activity.getSharedPreferences(SHOWCASE, Context.MODE_PRIVATE);
        if (preferences.getBoolean(key, false)) {
            return false;
        }
        // commit writes synchronously, so the flag is stored before the dialog shows. apply would
        // return before the write finished.
        preferences.edit().putBoolean(key, true).commit();
        return true;
    }
}
