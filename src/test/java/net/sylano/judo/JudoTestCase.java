package net.sylano.judo;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import net.sylano.judo.data.room.Grade;
import net.sylano.judo.data.room.JudoDatabase;
import net.sylano.judo.navigation.bootstrap.BootstrapActivity;
import net.sylano.judo.ui.dialog.GradeDialog;

import static org.robolectric.Shadows.shadowOf;

/**
 * Shared set-up of the app's tests: the first launch through the launcher activity, a grade chosen as a
 * user chooses it, and a new database for each test (the database object is a static singleton).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JudoTestCase {

    @After
    public void finishAndForgetDatabase() {
        // Runs what is still posted, e.g. ButterKnife's re-enabling of clicks, so no test leaks into the next.
        idle();
        JudoDatabase.Companion.destroyInstance();
    }

    /** Starts the app from its launcher activity and returns the intent of the activity it opens. */
    protected Intent launch() {
        Robolectric.buildActivity(BootstrapActivity.class).setup();
        return nextStartedActivity();
    }

    /** Launches the app, then picks the grade of this level in GradeDialog: stored, and the pool re-picked. */
    protected void launchWithGrade(int level) {
        launch();
        GradeDialog dialog = new GradeDialog(RuntimeEnvironment.getApplication());
        ListView grades = dialog.findViewById(R.id.grade_list);
        for (int position = 0; ; position++) {
            if (((Grade) grades.getAdapter().getItem(position)).getLevel() == level) {
                dialog.onItemClickListener(position);
                return;
            }
        }
    }

    protected Intent nextStartedActivity() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Builds the activity an intent names, as the system would, up to its resumed and visible state. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T start(Intent intent) throws ClassNotFoundException {
        Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
