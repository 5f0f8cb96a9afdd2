/*
 * Checks the alarms that remind users of training sessions and update the technique pool after
 * them. Sessions are stored, and a boot-completed broadcast makes the app arm their alarms.
 * armed() indexes the alarm manager's alarms by PendingIntent request code, and fire() triggers
 * one by that code and runs what it posts; a fired alarm leaves the armed set. The tests cover the
 * reminder notification and the preference that silences it, and the update that moves rows from
 * in practice to practised and picks three new ones. They also cover the refresh that re-arms both
 * alarms, and the trigger times AlertManager computes from a weekday and time.
 */
package net.sylano.judo.notifications;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.sylano.judo.JudoTestCase;
import net.sylano.judo.R;
import net.sylano.judo.data.model.TechniquePoolModel;
import net.sylano.judo.data.model.TrainingSessionModel;
import net.sylano.judo.data.room.TechniquePool;
import net.sylano.judo.data.room.TrainingSession;
import net.sylano.judo.preferences.settings.Settings;
import net.sylano.judo.techniques.practice.PracticeListActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RemindersTest extends JudoTestCase {

    private static final long HOUR = 3600000L;
    // Saturday 18:30: reminder alarm 718301, update alarm 718302.
    private static final int REMINDER = 718301;
    private static final int UPDATE = 718302;

    private final Context context = RuntimeEnvironment.getApplication();
    private final ShadowAlarmManager alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
    private final ShadowNotificationManager notifications =
            shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));

    /**
     * Keyed by request code, so two alarms sharing a code would keep only the last one; the codes
     * here are distinct.
     */
    private Map<Integer, ShadowAlarmManager.ScheduledAlarm> armed() {
        Map<Integer, ShadowAlarmManager.ScheduledAlarm> armed = new HashMap<>();
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            armed.put(shadowOf(alarm.operation).getRequestCode(), alarm);
        }
        return armed;
    }

    /**
     * Idling after firing runs the broadcast work the alarm posts to the main looper.
     */
    private void fire(int id) {
        alarms.fireAlarm(armed().get(id));
        idle();
    }

    /** A stored Saturday session, armed as at boot. */
    private void bootWithSession() {
        launchWithGrade(6);
        // Day 7 is Calendar's Saturday, so this session is the one REMINDER and UPDATE belong to.
        new TrainingSessionModel(context).insert(new TrainingSession(null, 7, 18, 30));
        boot();
        assertEquals(new HashSet<>(Arrays.asList(REMINDER, UPDATE)), armed().keySet());
    }

    private void boot() {
        context.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        idle();
    }

    private static Set<Long> ids(List<TechniquePool> rows) {
        Set<Long> ids = new HashSet<>();
        for (TechniquePool row : rows) ids.add(row.getId());
        return ids;
    }

    @Test
    public void reminderPostsNotificationOpeningPracticeListWhenTurnedOn() throws Exception {
        bootWithSession();
        // With notifications off, firing the reminder posts nothing.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(Settings.KEY_NOTIFICATIONS, false).commit();
        fire(REMINDER);
        assertEquals(0, notifications.getAllNotifications().size());

        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(Settings.KEY_NOTIFICATIONS, true).commit();
        // Firing removed the reminder alarm, so boot again to re-arm it before the second firing.
        boot();
        fire(REMINDER);
        assertEquals(1, notifications.getAllNotifications().size());
        Notification notification = notifications.getAllNotifications().get(0);
        assertEquals(context.getString(R.string.notification_message), shadowOf(notification).getContentText());
        // Sending the content intent starts the practice list, which is then built from the
        // recorded intent.
        notification.contentIntent.send();
        PracticeListActivity practice = start(nextStartedActivity());
        assertEquals(context.getString(R.string.practice), practice.getSupportActionBar().getTitle());
    }

    @Test
    public void updateMarksPractisedPicksThreeAndRefreshRearms() {
        bootWithSession();
        TechniquePoolModel pool = new TechniquePoolModel(context);
        Set<Long> before = ids(pool.getAllInPractice());
        fire(REMINDER);
        fire(UPDATE);
        // The update moved exactly the rows that were in practice to practised, and the three now
        // in practice share no id with them.
        assertEquals(before, ids(pool.getAllPracticed()));
        Set<Long> next = ids(pool.getAllInPractice());
        assertEquals(3, next.size());
        assertTrue(Collections.disjoint(next, before));

        // The update asks for a refresh (request code 4) two seconds on; it re-arms the fired alarms.
        assertEquals(Collections.singleton(4), armed().keySet());
        fire(4);
        assertEquals(new HashSet<>(Arrays.asList(REMINDER, UPDATE)), armed().keySet());
    }

    @Test
    public void alarmsRingAnHourBeforeAndTwoHoursAfterTheNextSession() {
        Calendar midnight = Calendar.getInstance();
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        int today = midnight.get(Calendar.DAY_OF_WEEK);
        // Wraps Saturday to Sunday: 7 % 7 + 1 = 1, while Tuesday, 3, gives 4.
        int tomorrow = today % 7 + 1;
        // Tomorrow 18:05, and today 00:00 whose reminder time has passed, so it moves a week on.
        TrainingSession next = new TrainingSession(null, tomorrow, 18, 5);
        TrainingSession missed = new TrainingSession(null, today, 0, 0);
        new AlertManager(context).addAlarms(Arrays.asList(next, missed));

        long start = midnight.getTimeInMillis();
        midnight.add(Calendar.DAY_OF_YEAR, 1);
        midnight.set(Calendar.HOUR_OF_DAY, 18);
        midnight.set(Calendar.MINUTE, 5);
        long session = midnight.getTimeInMillis();
        Map<Integer, ShadowAlarmManager.ScheduledAlarm> armed = armed();
        // Tomorrow at 18:05 gives day × 100000 + 1805 × 10 + 1 or 2. Today at 00:00 gives day ×
        // 100000 + 1 or 2, since hour and minute add zero.
        assertEquals(new HashSet<>(Arrays.asList(tomorrow * 100000 + 18051, tomorrow * 100000 + 18052, today * 100000 + 1, today * 100000 + 2)),
                armed.keySet());
        assertAt(session - HOUR, armed.get(tomorrow * 100000 + 18051));
        assertAt(session + 2 * HOUR, armed.get(tomorrow * 100000 + 18052));
        // The missed session's reminder, an hour before today's 00:00, is already past, so both of
        // its alarms sit 168 hours (a week) after today's times.
        assertAt(start - HOUR + 168 * HOUR, armed.get(today * 100000 + 1));
        assertAt(start + 2 * HOUR + 168 * HOUR, armed.get(today * 100000 + 2));

    }

    /** Within the second: the alarm keeps the milliseconds of the moment it was set. */
    private static void assertAt(long expected, ShadowAlarmManager.ScheduledAlarm alarm) {
        // For example, a trigger 400 ms after the expected time passes, while one 1000 ms after it
        // or any time before it fails.
        assertTrue(alarm.triggerAtTime - expected >= 0 && alarm.triggerAtTime - expected < 1000);
    }
}
