package net.sylano.judo.tutorial;

import android.app.Activity;

/**
 * One-time hints. Each is shown at most once per install, however often it is asked for.
 */
public interface Showcase {
    /**
     * Tells of the YouTube search item on the technique screens.
     */
    void youtube(Activity activity);

    /**
     * Offers the donation dialog. The activity must be a MainActivity.
     */
    void donate(Activity activity);
}
