/*
 * Checks the screen for scheduling training sessions and the order sessions sort in. addSession
 * works the add dialog as a user would: it selects the day in the spinner by its Day name, sets
 * the time picker and confirms. The first test reads the shown rows, the stored sessions and the
 * request codes of armed alarms after each add and delete. The second calls
 * UiHelper.sortTrainingSessions directly and expects the sessions ordered by their next occurrence
 * from now.
 */
package net.sylano.judo.preferences;

import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.sylano.judo.JudoTestCase;
import net.sylano.judo.R;
import net.sylano.judo.data.Day;
import net.sylano.judo.data.model.TrainingSessionModel;
import net.sylano.judo.data.room.TrainingSession;
import net.sylano.judo.ui.UiHelper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class ScheduleSessionTest extends JudoTestCase {

    private final Context context = RuntimeEnvironment.getApplication();

    /** The weekday this many days from today. */
    private static int inDays(int days) {
        // Returns Calendar's DAY_OF_WEEK, 1 for Sunday to 7 for Saturday, the day value
        // TrainingSession takes.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, days);
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    private static void addSession(ScheduleSessionActivity schedule, int day, int hour, int minute) {
        schedule.findViewById(R.id.add_session).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        Spinner days = dialog.findViewById(R.id.schedule_day);
        // Compares every entry with the Day name; if no entry matches, the spinner keeps its
        // current selection.
        for (int position = 0; position < days.getCount(); position++) {
            if (days.getItemAtPosition(position).equals(Day.Companion.fromLegacyValue(day).name())) days.setSelection(position);
        }
        TimePicker time = dialog.findViewById(R.id.schedule_time);
        time.setCurrentHour(hour);
        time.setCurrentMinute(minute);
        // Confirming stores the session and arms its alarms; idling lets the list refresh.
        dialog.findViewById(R.id.confirm_session).performClick();
        idle();
    }

    /**
     * Reads the laid-out child rows, which hold every session in these short lists.
     */
    private static List<String> rows(ListView list) {
        List<String> rows = new ArrayList<>();
        for (int row = 0; row < list.getChildCount(); row++) {
            rows.add(((TextView) list.getChildAt(row).findViewById(R.id.session_text)).getText().toString());
        }
        return rows;
    }

    private Set<Integer> alarmIds() {
        Set<Integer> ids = new HashSet<>();
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
            ids.add(shadowOf(alarm.operation).getRequestCode());
        }
        return ids;
    }

    /**
     * The text a session row shows: the day's string form, a space and the time as given,
     * zero-padded by the caller.
     */
    private static String name(int day, String time) {
        return Day.Companion.fromLegacyValue(day) + " " + time;
    }

    @Test
    public void sessionsAreSortedStoredArmedAndDeleted() throws Exception {
        launchWithGrade(6);
        ScheduleSessionActivity schedule = start(new Intent(context, ScheduleSessionActivity.class));
        assertEquals(View.VISIBLE, schedule.findViewById(R.id.no_sessions).getVisibility());

        int later = inDays(2);
        int sooner = inDays(1);
        // The later day is added first, so the shown order proves sorting rather than insertion
        // order.
        addSession(schedule, later, 9, 5);
        addSession(schedule, sooner, 18, 30);
        ListView list = schedule.findViewById(R.id.sessions);
        assertEquals(View.GONE, schedule.findViewById(R.id.no_sessions).getVisibility());
        assertEquals(Arrays.asList(name(sooner, "18:30"), name(later, "09:05")), rows(list));
        assertEquals(2, new TrainingSessionModel(context).list().size());
        // Ids are day, two-digit hour and minute, then 1 for the reminder and 2 for the update, as digits.
        assertEquals(new HashSet<>(Arrays.asList(sooner * 100000 + 18301, sooner * 100000 + 18302,
                later * 100000 + 9051, later * 100000 + 9052)), alarmIds());

        // Deleting the top row removes the sooner session's row, its stored record and both of its
        // alarms.
        list.getChildAt(0).findViewById(R.id.delete).performClick();
        idle();
        assertEquals(Collections.singletonList(name(later, "09:05")), rows(list));
        assertEquals(name(later, "09:05"), new TrainingSessionModel(context).list().get(0).toString());
        assertEquals(new HashSet<>(Arrays.asList(later * 100000 + 9051, later * 100000 + 9052)), alarmIds());

        list.getChildAt(0).findViewById(R.id.delete).performClick();
        idle();
        // With no sessions left, the empty view shows again and no alarm stays armed.
        assertEquals(View.VISIBLE, schedule.findViewById(R.id.no_sessions).getVisibility());
        assertEquals(0, new TrainingSessionModel(context).list().size());
        assertEquals(Collections.emptySet(), alarmIds());
    }

    @Test
    public void sessionsSortByNextOccurrence() {
        TrainingSession yesterday = new TrainingSession(null, inDays(-1), 12, 0);
        TrainingSession tomorrowNoon = new TrainingSession(null, inDays(1), 12, 0);
        TrainingSession tomorrowMorning = new TrainingSession(null, inDays(1), 9, 0);
        TrainingSession dayAfter = new TrainingSession(null, inDays(2), 8, 0);
        List<TrainingSession> sessions = new ArrayList<>(Arrays.asList(yesterday, dayAfter, tomorrowNoon, tomorrowMorning));
        // Yesterday's weekday next comes six days on, so it sorts last; on the same day, 9:00
        // comes before 12:00.
        UiHelper.sortTrainingSessions(sessions);
        assertEquals(Arrays.asList(tomorrowMorning, tomorrowNoon, dayAfter, yesterday), sessions);
    }
}
