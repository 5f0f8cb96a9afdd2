/*
 * Drives MainActivity's landing screen under Robolectric through small helpers. home stores grade
 * 3 and starts the activity. click taps a view and then runs idle. content and title read the
 * fragment in content_frame and the action bar title. The tests cover the practice and
 * next-session cards, checking that each landing item swaps the content fragment and title and
 * that Back returns to LandingFragment. They also check that the donation prompt appears on the
 * fifth home visit and never again.
 */
package net.sylano.judo;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import net.sylano.judo.data.model.TechniquePoolModel;
import net.sylano.judo.data.model.TrainingSessionModel;
import net.sylano.judo.data.room.Technique;
import net.sylano.judo.data.room.TrainingSession;
import net.sylano.judo.kata.KataContainerFragment;
import net.sylano.judo.preferences.SettingsActivity;
import net.sylano.judo.techniques.TechniqueContainerFragment;
import net.sylano.judo.techniques.test.TestTechniqueOptionsFragment;
import net.sylano.judo.ui.dialog.DonateDialog;
import net.sylano.judo.vocab.VocabContainerFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class HomeTest extends JudoTestCase {

    /**
     * Grade 3 is stored before the start so every test begins from the same landing state. That
     * first start counts as home visit 1 in the donation test.
     */
    private MainActivity home() throws Exception {
        launchWithGrade(3);
        return start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static Fragment content(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    private static String title(MainActivity activity) {
        return activity.getSupportActionBar().getTitle().toString();
    }

    /**
     * idle runs after the click so that any work the click queued finishes before the next
     * assertion.
     */
    private static void click(MainActivity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    @Test
    public void homeShowsPracticeTechniquesAndNextSession() throws Exception {
        MainActivity activity = home();
        StringBuilder practice = new StringBuilder();
        // The expected text is rebuilt from the same pool model, one romanji per line with no
        // trailing newline. This way the test does not fix which techniques are picked.
        for (Technique technique : new TechniquePoolModel(activity).getTechniquesInPractice()) {
            practice.append(practice.length() == 0 ? "" : "\n").append(technique.getRomanji());
        }
        assertEquals("Judo", title(activity));
        assertEquals(practice.toString(), text(activity, R.id.landing_practice_techniques));
        // Only the count is fixed: three techniques in practice.
        assertEquals(3, practice.toString().split("\n").length);
        assertEquals("No training sessions scheduled", text(activity, R.id.landing_next_session));

        // A day value of 2 must display as Monday, as the assertion below checks.
        TrainingSession monday = new TrainingSession();
        monday.setDay(2);
        monday.setHour(19);
        monday.setMinute(30);
        new TrainingSessionModel(activity).insert(monday);
        // Tapping the home item reloads the landing cards, which then show the inserted session.
        click(activity, R.id.landing_home);
        assertEquals("Monday 19:30", text(activity, R.id.landing_next_session));
    }

    @Test
    public void drawerSwitchesContentAndTitleAndBackReturnsHome() throws Exception {
        MainActivity activity = home();
        // The three arrays run in parallel: item i must show content i under title i. The practice
        // item reuses TechniqueContainerFragment, and kata keeps the title "Judo".
        int[] items = {R.id.landing_all_techniques, R.id.landing_vocab, R.id.landing_test_technique_options,
                R.id.landing_kata, R.id.landing_practice};
        Class<?>[] contents = {TechniqueContainerFragment.class, VocabContainerFragment.class,
                TestTechniqueOptionsFragment.class, KataContainerFragment.class, TechniqueContainerFragment.class};
        String[] titles = {"All techniques", "Vocabulary", "Test yourself", "Judo", "Practice"};
        for (int i = 0; i < items.length; i++) {
            click(activity, items[i]);
            assertTrue(contents[i].isInstance(content(activity)));
            assertEquals(titles[i], title(activity));
            // Back after each item must pop to LandingFragment and bring back the title "Judo"
            // before the next item is tried.
            activity.onBackPressed();
            idle();
            assertTrue(content(activity) instanceof LandingFragment);
            assertEquals("Judo", title(activity));
        }

        // No favourites yet: a toast, and home stays.
        Fragment landing = content(activity);
        click(activity, R.id.landing_favourites);
        assertEquals("No favourites! Why not add some?", ShadowToast.getTextOfLatestToast());
        assertSame(landing, content(activity));

        click(activity, R.id.landing_settings);
        // Settings opens a separate activity, so the check is made on the next started intent
        // rather than on content_frame.
        assertEquals(SettingsActivity.class.getName(), nextStartedActivity().getComponent().getClassName());

        // With only LandingFragment left, Back finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void donationPromptOnFifthHomeVisitOnly() throws Exception {
        MainActivity activity = home();
        // Visits count from 2 because starting the activity was visit 1. Each pass leaves home for
        // vocabulary and then comes back.
        for (int visit = 2; visit <= 7; visit++) {
            click(activity, R.id.landing_vocab);
            activity.onBackPressed();
            idle();
            if (visit < 5) {
                // Visits 2 to 4 show no dialog at all.
                assertTrue(ShadowDialog.getShownDialogs().isEmpty());
            } else if (visit == 5) {
                Dialog prompt = ShadowDialog.getLatestDialog();
                assertEquals(activity.getString(R.string.showcase_donate),
                        ((TextView) prompt.findViewById(R.id.dialog_content)).getText().toString());
                // The primary positive button is the donate button, and it must open DonateDialog.
                // That dialog is dismissed so later visits start without it.
                prompt.findViewById(R.id.dialog_positive_primary).performClick();
                idle();
                assertTrue(ShadowDialog.getLatestDialog() instanceof DonateDialog);
                ShadowDialog.getLatestDialog().dismiss();
            } else {
                // The count of shown dialogs stays at two, the prompt and DonateDialog, so visits
                // 6 and 7 show nothing new.
                assertEquals(2, ShadowDialog.getShownDialogs().size());
            }
        }
    }
}
