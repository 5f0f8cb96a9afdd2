/*
 * Tests the multiple-choice quiz and its options screen. The options screen stores chosen grades
 * and builds the quiz intent. The quiz marks each answer, scores the run and stars the questions
 * answered wrongly, keeps animating after a full lifecycle cycle, closes when there are too few
 * questions, and lets option flags select technique types. Grades travel as a bitmask with level n
 * at bit 1 << (n - 1), so 1 is 6th Kyu, 2 is 5th Kyu and 60 covers levels 3 to 6. The question
 * counts asserted here depend on the seeded technique data.
 */
package net.sylano.judo.techniques.test;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import net.sylano.judo.JudoTestCase;
import net.sylano.judo.MainActivity;
import net.sylano.judo.R;
import net.sylano.judo.data.model.GradeModel;
import net.sylano.judo.data.model.TechniqueModel;
import net.sylano.judo.data.model.Waza;
import net.sylano.judo.data.room.Technique;
import net.sylano.judo.preferences.settings.Settings;

import static net.sylano.judo.techniques.test.TestTechniqueOptionsFragment.OPTION_FAV;
import static net.sylano.judo.techniques.test.TestTechniqueOptionsFragment.OPTION_NEWAZA;
import static net.sylano.judo.techniques.test.TestTechniqueOptionsFragment.OPTION_SHIME_KANSETSU;
import static net.sylano.judo.techniques.test.TestTechniqueOptionsFragment.OPTION_TACHIWAZA;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TestYourselfTest extends JudoTestCase {

    /**
     * The four answer button ids, scanned in this order by answer() and when collecting the shown
     * choices.
     */
    private static final int[] ANSWERS = {R.id.test_answer_1, R.id.test_answer_2, R.id.test_answer_3, R.id.test_answer_4};

    private final Context context = RuntimeEnvironment.getApplication();

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private View openOptions(MainActivity main) {
        main.findViewById(R.id.landing_test_technique_options).performClick();
        idle();
        // Returns the view of whatever fragment fills content_frame after the landing tile is
        // tapped.
        return main.getSupportFragmentManager().findFragmentById(R.id.content_frame).getView();
    }

    private TestTechniqueActivity startQuiz(int options, int grades) throws Exception {
        return start(TestTechniqueActivity.getIntent(context, options, grades));
    }

    /** The question count a quiz shows ("1/N"), or 0 when it closes at once. */
    private int questions(int options, int grades) throws Exception {
        Activity quiz = startQuiz(options, grades);
        // The position text reads "1/N" on the first question, and substring(2) drops the "1/"
        // prefix, so "1/13" gives 13. A quiz that is already finishing counts as 0.
        return quiz.isFinishing() ? 0 : Integer.parseInt(text(quiz.getWindow().getDecorView(), R.id.position).substring(2));
    }

    private static Button answer(Activity quiz, String romanji, boolean right) {
        for (int id : ANSWERS) {
            Button button = quiz.findViewById(id);
            // With right true this returns the button showing the romanji; with false, the first
            // button that doesn't. It fails if there is no such button.
            if (button.getText().toString().equals(romanji) == right) return button;
        }
        throw new AssertionError(romanji);
    }

    private void star(int level, Waza type) {
        TechniqueModel techniques = new TechniqueModel(context);
        GradeModel grades = new GradeModel(context);
        for (Technique technique : techniques.list()) {
            // Stars only the first stored technique with this level and type, and does nothing if
            // none matches.
            if (grades.getById(technique.getGradeId()).getLevel() == level && technique.getType() == type.getValue()) {
                techniques.favourite(technique, true);
                return;
            }
        }
    }

    @Test
    public void optionsStoreTheGradesAndStartTheQuizWithThem() throws Exception {
        launchWithGrade(6);
        MainActivity main = start(new Intent(context, MainActivity.class));
        View options = openOptions(main);
        assertEquals(context.getString(R.string.test_yourself), main.getSupportActionBar().getTitle());
        // At 1st Kyu (level 6) all four boxes start ticked and all six grades are listed.
        for (int id : new int[]{R.id.chk_tachi_waza, R.id.chk_ne_waza, R.id.chk_shime_waza, R.id.chk_weight_favourites}) {
            assertTrue(((CheckBox) options.findViewById(id)).isChecked());
        }
        assertEquals("1st, 2nd, 3rd, 4th, 5th, 6th Kyu", text(options, R.id.test_grade_list));

        options.findViewById(R.id.test_option_filter_grade).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView grades = dialog.findViewById(R.id.grade_list);
        // 6th Kyu unticked by its box, 5th Kyu by its name.
        grades.getChildAt(0).findViewById(R.id.kyu_grade_check).performClick();
        grades.getChildAt(1).findViewById(R.id.kyu_grade).performClick();
        // The unticked 6th Kyu row, recycled for 4th Kyu, shows 4th Kyu's tick and leaves 6th Kyu's alone.
        View recycled = grades.getAdapter().getView(2, grades.getChildAt(0), grades);
        assertTrue(((CheckBox) recycled.findViewById(R.id.kyu_grade_check)).isChecked());
        dialog.findViewById(R.id.btn_confirm).performClick();
        idle();
        assertEquals("1st, 2nd, 3rd, 4th Kyu", text(options, R.id.test_grade_list));
        // Levels 3 to 6: 4 + 8 + 16 + 32.
        assertEquals(60, new Settings(context).getTestTechniqueGrades(new GradeModel(context)));

        // Unticking ne-waza leaves the other three flags, which the intent carries ORed together.
        options.findViewById(R.id.chk_ne_waza).performClick();
        options.findViewById(R.id.test_choose_technique).performClick();
        Intent quiz = nextStartedActivity();
        assertEquals(TestTechniqueActivity.class.getName(), quiz.getComponent().getClassName());
        assertEquals(OPTION_TACHIWAZA | OPTION_SHIME_KANSETSU | OPTION_FAV, quiz.getIntExtra("options", -1));
        assertEquals(60, quiz.getIntExtra("grades", -1));

        // The stored choice is shown on the next visit.
        assertEquals("1st, 2nd, 3rd, 4th Kyu", text(openOptions(main), R.id.test_grade_list));
    }

    @Test
    public void quizMarksAnswersScoresAndStarsTheMissedOnes() throws Exception {
        launchWithGrade(6);
        // Standing and ground techniques of 6th and 5th Kyu: twelve questions.
        TestTechniqueActivity quiz = startQuiz(OPTION_TACHIWAZA | OPTION_NEWAZA, 1 | 2);
        Set<Long> missed = new HashSet<>();
        // Questions 1 and 2 are each first answered wrongly, so their techniques are recorded as
        // missed before the right answer is clicked.
        for (int question = 1; question <= 12; question++) {
            assertEquals(question + "/12", text(quiz.getWindow().getDecorView(), R.id.position));
            Technique asked = quiz.getCurrentAnswer();
            Set<String> shown = new HashSet<>();
            for (int id : ANSWERS) shown.add(((Button) quiz.findViewById(id)).getText().toString());
            // Four distinct labels, one of them the asked technique's romanji.
            assertEquals(4, shown.size());
            assertTrue(shown.contains(asked.getRomanji()));
            if (question <= 2) {
                Button wrong = answer(quiz, asked.getRomanji(), false);
                wrong.performClick();
                assertEquals(R.drawable.button_background_wrong, shadowOf(wrong.getBackground()).getCreatedFromResId());
                missed.add(asked.getId());
            }
            Button right = answer(quiz, asked.getRomanji(), true);
            right.performClick();
            assertEquals(R.drawable.button_background_correct, shadowOf(right.getBackground()).getCreatedFromResId());
            // 600 ms of looper time lets the quiz move on to the next question after a correct
            // answer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        }

        View results = quiz.getSupportFragmentManager().findFragmentById(R.id.test_fragment_container).getView();
        // Twelve questions with two missed gives 10/12, so the full-marks view must not be
        // visible.
        assertEquals("10/12", text(results, R.id.score));
        assertNotEquals(View.VISIBLE, results.findViewById(R.id.full_marks).getVisibility());
        results.findViewById(R.id.favourite_button).performClick();
        // The favourite button stars the two missed techniques and is then disabled.
        assertEquals("2 item(s) have been added", ShadowToast.getTextOfLatestToast());
        assertFalse(results.findViewById(R.id.favourite_button).isEnabled());

        Set<Long> favourites = new HashSet<>();
        for (Technique technique : new TechniqueModel(context).getFavourites()) favourites.add(technique.getId());
        // The stored favourites must equal exactly the missed set, since nothing was starred
        // before the quiz.
        assertEquals(missed, favourites);
    }

    @Test
    public void illustrationPlaysOnAfterPauseAndResume() throws Exception {
        // Image loading runs at once, its results still through the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        launchWithGrade(6);
        ActivityController<TestTechniqueActivity> quiz = Robolectric.buildActivity(TestTechniqueActivity.class,
                TestTechniqueActivity.getIntent(context, OPTION_TACHIWAZA | OPTION_NEWAZA, 1 | 2)).setup();
        idle();
        // A full pause, stop, restart, start and resume cycle; 900 ms after it the illustration
        // must still move to another frame.
        quiz.pause().stop().restart().start().resume();
        idle();
        ImageView illustration = quiz.get().findViewById(R.id.test_illustration);
        Object shown = ((BitmapDrawable) illustration.getDrawable()).getBitmap();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        assertNotSame(shown, ((BitmapDrawable) illustration.getDrawable()).getBitmap());
    }

    @Test
    public void fewerThanFiveTechniquesToastAndClose() throws Exception {
        launchWithGrade(6);
        // Three 6th Kyu standing techniques, one starred so asked twice more: five questions of three.
        star(1, Waza.tachi);
        Activity quiz = startQuiz(OPTION_TACHIWAZA | OPTION_FAV, 1);
        assertEquals("Your multiple-choice test did not have more than 4 items, please review your options!",
                ShadowToast.getTextOfLatestToast());
        // The toast is shown and the activity is already finishing when start returns.
        assertTrue(quiz.isFinishing());
    }

    @Test
    public void optionFlagsChooseTheTechniqueTypes() throws Exception {
        launchWithGrade(6);
        // 3rd and 2nd Kyu: 13 standing, 5 strangles and 5 armlocks, no ground techniques.
        int grades = 8 | 16;
        // Ten strangles and armlocks plus 13 standing techniques gives 23. With no ground
        // techniques, the ne-waza quiz closes at once and counts as 0.
        assertEquals(13, questions(OPTION_TACHIWAZA, grades));
        assertEquals(10, questions(OPTION_SHIME_KANSETSU, grades));
        assertEquals(23, questions(OPTION_TACHIWAZA | OPTION_SHIME_KANSETSU, grades));
        assertEquals(0, questions(OPTION_NEWAZA, grades));
        // A starred one that passes the filters is asked twice more.
        star(4, Waza.tachi);
        // The starred one is a 3rd Kyu (level 4) standing technique, so 13 + 2 = 15.
        assertEquals(15, questions(OPTION_TACHIWAZA | OPTION_FAV, grades));
    }
}
