/*
 * Drives the first-launch onboarding screen to its last page and checks what the finish button
 * does. One test picks a grade from the dialog and expects a saved setting, a seeded practice
 * pool, and a hand-off to MainActivity. The other finishes with no grade chosen and expects only a
 * toast, with the activity left open. Each interaction is followed by idle() before its results
 * are read.
 */
package net.sylano.judo.tutorial;

import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import net.sylano.judo.JudoTestCase;
import net.sylano.judo.MainActivity;
import net.sylano.judo.R;
import net.sylano.judo.data.model.TechniquePoolModel;
import net.sylano.judo.data.room.Grade;
import net.sylano.judo.preferences.settings.Settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OnBoardingTest extends JudoTestCase {

    /** Starts the app on a first launch and turns to the last (settings) page. */
    private OnBoardingActivity settingsPage() throws Exception {
        OnBoardingActivity activity = start(launch());
        ViewPager pager = activity.findViewById(R.id.onboarding_pager);
        assertEquals(5, pager.getAdapter().getCount());
        // Index 4 is the last of the five pages asserted above. Passing false skips the
        // smooth-scroll animation, so the page switch takes effect without waiting.
        pager.setCurrentItem(4, false);
        idle();
        return activity;
    }

    @Test
    public void gradeChosenThenFinishOpensHome() throws Exception {
        OnBoardingActivity activity = settingsPage();
        TextView grade = activity.findViewById(R.id.onboarding_grade);
        grade.performClick();
        idle();
        ListView grades = ShadowDialog.getLatestDialog().findViewById(R.id.grade_list);
        // Grades are matched by level rather than by a fixed row, so their order in the dialog
        // does not matter. If no row has level 2, nothing is clicked and the assertions below
        // fail.
        for (int position = 0; position < grades.getCount(); position++) {
            if (((Grade) grades.getItemAtPosition(position)).getLevel() == 2) {
                shadowOf(grades).performItemClick(position);
            }
        }
        idle();

        assertEquals("5th Kyu", grade.getText().toString());
        // Picking the level-2 grade should label it "5th Kyu", store its level as the string "2",
        // and put three techniques into practice.
        assertEquals("2", new Settings(RuntimeEnvironment.getApplication()).getGrade());
        assertEquals(3, new TechniquePoolModel(RuntimeEnvironment.getApplication()).getAllInPractice().size());

        activity.findViewById(R.id.onboarding_finish).performClick();
        assertEquals(MainActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutGradeFinishOnlyAsksForOne() throws Exception {
        OnBoardingActivity activity = settingsPage();
        activity.findViewById(R.id.onboarding_finish).performClick();

        assertEquals("Choose your grade first", ShadowToast.getTextOfLatestToast());
        // The only effect should be the toast: no activity is started and the onboarding screen
        // stays open.
        assertNull(nextStartedActivity());
        assertFalse(activity.isFinishing());
    }
}
