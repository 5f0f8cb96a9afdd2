/*
 * Drives the Settings screen through Robolectric and checks what its rows change in stored
 * preferences and in the technique pool. Each test opens Settings from the home screen menu with
 * openSettings, then clicks preference rows by position: 0 grade, 1 practice-banned toggle, 2
 * notifications toggle, 3 schedule, 4 sync. It reads results back through the Settings and
 * TechniquePoolModel fields, which are built on the application context. Reordering the preference
 * list breaks these tests, because the positions are hard-coded.
 */
package net.sylano.judo.preferences;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import net.sylano.judo.JudoTestCase;
import net.sylano.judo.MainActivity;
import net.sylano.judo.R;
import net.sylano.judo.data.model.TechniqueModel;
import net.sylano.judo.data.model.TechniquePoolModel;
import net.sylano.judo.data.room.Grade;
import net.sylano.judo.data.room.Technique;
import net.sylano.judo.data.room.TechniquePool;
import net.sylano.judo.preferences.settings.Settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SettingsTest extends JudoTestCase {

    /**
     * JUnit builds a new test instance for each test, so both helpers are created fresh each time
     * and read whatever the activity stored during that test.
     */
    private final Settings settings = new Settings(RuntimeEnvironment.getApplication());
    private final TechniquePoolModel pool = new TechniquePoolModel(RuntimeEnvironment.getApplication());

    /** Opens Settings from the home screen's menu, with 4th Kyu chosen; returns its list of preferences. */
    private ListView openSettings() throws Exception {
        launchWithGrade(3);
        MainActivity home = start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        ((Toolbar) home.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.change_settings, 0);
        // The menu action only records an intent; the Settings activity is started here from that
        // recorded intent.
        SettingsActivity activity = start(nextStartedActivity());
        assertEquals("Settings", activity.getSupportActionBar().getTitle().toString());
        return activity.findViewById(android.R.id.list);
    }

    private static void click(ListView list, int position) {
        // Every list click is followed by idle() so that posted work, such as dialogs, stores and
        // toasts, has run before the caller asserts.
        shadowOf(list).performItemClick(position);
        idle();
    }

    private static String gradeSummary(ListView list) {
        // This reads the summary of child 0, so it depends on the grade row being laid out as the
        // first visible child.
        return ((TextView) list.getChildAt(0).findViewById(android.R.id.summary)).getText().toString();
    }

    @Test
    public void settingsShowGradeStoreChoicesAndOpenSchedule() throws Exception {
        ListView list = openSettings();
        assertEquals("4th Kyu", gradeSummary(list));
        assertFalse(settings.getPracticeBanned());
        assertTrue(settings.getNotifications());

        // Starting from the defaults checked above (banned off, notifications on), clicking rows 1
        // and 2 flips each toggle once.
        click(list, 1);
        click(list, 2);
        assertTrue(settings.getPracticeBanned());
        assertFalse(settings.getNotifications());

        click(list, 3);
        assertEquals(ScheduleSessionActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void gradeChangeRepicksPoolForNewGrade() throws Exception {
        ListView list = openSettings();
        click(list, 0);
        ListView grades = ShadowDialog.getLatestDialog().findViewById(R.id.grade_list);
        // Every row of the grade dialog is scanned for level 1 instead of assuming its position,
        // so the dialog's ordering doesn't matter.
        for (int position = 0; position < grades.getCount(); position++) {
            if (((Grade) grades.getItemAtPosition(position)).getLevel() == 1) {
                click(grades, position);
            }
        }

        assertEquals("6th Kyu", gradeSummary(list));
        // The grade is stored as the level in string form, so level 1 shown as "6th Kyu" is stored
        // as "1".
        assertEquals("1", settings.getGrade());
        Set<Long> allowed = new HashSet<>();
        // The expected pool is every non-banned technique of level 1. Comparing it as sets ignores
        // order and duplicates, but still fails on any missing or extra technique.
        for (Technique technique : new TechniqueModel(RuntimeEnvironment.getApplication()).listFor(1)) {
            if (!technique.getBanned()) allowed.add(technique.getId());
        }
        Set<Long> inPool = new HashSet<>();
        for (TechniquePool row : pool.list()) inPool.add(row.getTechniqueId());
        assertEquals(allowed, inPool);
        List<TechniquePool> inPractice = pool.getAllInPractice();
        assertEquals(3, inPractice.size());
        for (TechniquePool row : inPractice) assertTrue(allowed.contains(row.getTechniqueId()));
    }

    @Test
    public void syncSetsTodaysSeedAndRepicksPool() throws Exception {
        ListView list = openSettings();
        List<Long> inPractice = new ArrayList<>();
        // Returning every in-practice row to available empties the practice set, so the count of 3
        // checked after the sync can only come from the sync re-picking.
        for (TechniquePool row : pool.getAllInPractice()) inPractice.add(row.getId());
        pool.markAvailableForPractice(inPractice);
        assertTrue(pool.getAllInPractice().isEmpty());

        click(list, 4);
        assertEquals("New technique pool created!", ShadowToast.getTextOfLatestToast());
        // The seed is today's date in English, formatted as the full month name, the day without
        // padding, and a four-digit year.
        assertEquals(new SimpleDateFormat("MMMM d, yyyy", Locale.ENGLISH).format(new Date()), settings.getRandomSeed());
        assertEquals(3, pool.getAllInPractice().size());
    }
}
