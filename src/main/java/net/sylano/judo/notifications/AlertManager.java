package net.sylano.judo.notifications;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import net.sylano.judo.data.room.TrainingSession;

import timber.log.Timber;

/**
 * Schedules two alarms per training session, both delivered as broadcasts to NotificationService:
 * a notification one hour before the session starts and an update two hours after it.
 */
public class AlertManager {

    private static final String TAG = AlertManager.class.getSimpleName();

    public static final int ALERT_TYPE_NOTIFICATION = 1;
    public static final int ALERT_TYPE_UPDATE = 2;

    private AlarmManager mAlarmManager;
    /**
     * 60 * 60 * 1000 ms.
     */
    private static final long ONE_HOUR = 3600000L;

    private Context mContext = null;

    /**
     * Constructs a new AlertManager
     *
     * @param context the current context
     */
    public AlertManager(Context context) {
        mContext = context;
        mAlarmManager = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
    }

    /**
     * Generates Intent ids based on day of week, time and type of alarm
     *
     * @param session        the training session that will cause the alarm
     * @param isNotification whether the alarm is the user notification
     * @return the id for each kind of alarm
     */
    private int getAlarmId(TrainingSession session, boolean isNotification) {
        int type;
        if (isNotification)
            type = ALERT_TYPE_NOTIFICATION;
        else
            type = ALERT_TYPE_UPDATE;

        // The id is the decimal concatenation of day, two-digit hour, two-digit minute and type. For
        // example, day 3 at 18:05 with type 1 gives "318051", which is 318051. addAlarms and
        // removeAlarms must derive ids the same way so that cancel finds the alarm.
        return Integer.parseInt(Integer.toString(session.getDay()) +
                String.format(Locale.US, "%02d", session.getHour()) +
                String.format(Locale.US, "%02d", session.getMinute()) +
                Integer.toString(type));
    }

    /**
     * Finds the next occurrence of each session and arms its notification and update alarms. An
     * empty list schedules nothing.
     */
    public void addAlarms(List<TrainingSession> sessions) {

        for (TrainingSession ts : sessions) {
            // Starts from now, so the loop below stops at once when today is the session's day.
            Calendar realNotification = Calendar.getInstance();

            // Set the date to the next day of the week
            while (realNotification.get(Calendar.DAY_OF_WEEK) != ts.getDay()) {
                // Steps a whole day at a time until the weekday matches. getDay() must be a
                // Calendar DAY_OF_WEEK value from 1 to 7, or this loop never ends.
                realNotification.add(Calendar.HOUR, 24);
            }

            realNotification.set(Calendar.HOUR_OF_DAY, ts.getHour());
            realNotification.set(Calendar.MINUTE, ts.getMinute());
            realNotification.set(Calendar.SECOND, 0);

            // Cloned before the one-hour shift below, so the update is based on the session start.
            // A session at 18:00 gives an update at 20:00 and a notification at 17:00.
            Calendar updateNotification = (Calendar) realNotification.clone();
            updateNotification.setTime(new Date(realNotification.getTimeInMillis() + (ONE_HOUR * 2)));

            realNotification.setTime(new Date(realNotification.getTimeInMillis() - ONE_HOUR));

            // Schedule for next week if we missed it
            if (realNotification.getTime().getTime() < new Date().getTime()) {
                realNotification.add(Calendar.HOUR, 168);
                updateNotification.add(Calendar.HOUR, 168);
            }

            addAlarm(realNotification, getAlarmId(ts, true), ALERT_TYPE_NOTIFICATION);
            addAlarm(updateNotification, getAlarmId(ts, false), ALERT_TYPE_UPDATE);
        }
    }

    private void addAlarm(Calendar calendar, int id, int type) {
        Timber.tag(TAG).i(calendar.getTime().toString());

        Intent alarmIntent = new Intent(mContext, NotificationService.class);

        Bundle extras = new Bundle();
        extras.putInt("type", type);
        alarmIntent.putExtras(extras);

        // FLAG_CANCEL_CURRENT drops any earlier PendingIntent with the same request code before
        // the new one is created.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(mContext, id, alarmIntent, PendingIntent.FLAG_CANCEL_CURRENT);

        try {
            // repeat is always true here, so before KitKat each alarm repeats weekly.
            setAlarm(mAlarmManager, calendar.getTimeInMillis(), pendingIntent, true);
        } catch (Exception e) {
            Timber.tag(TAG).e("AlarmManager update was not canceled. " + e.toString());
        }

    }

    /**
     * setExact exists only from API 19, so callers must check the version first, as
     * NotificationService does.
     */
    public void schedule(PendingIntent pendingIntent, long triggerTimeInMillis) {
        AlarmManager alarmManager = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
        alarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerTimeInMillis, pendingIntent);
    }

    /**
     * Sets an exact alarm on Android 4.4 and higher. On older versions sets a weekly repeating
     * alarm, or a one-off alarm if it should not repeat.
     *
     * @param manager       the current alarm manager
     * @param timeToTrigger the time for the alarm to trigger
     * @param action        the intent to fire
     * @param repeat        whether or not the alarm should repeat
     */
    private void setAlarm(AlarmManager manager, long timeToTrigger, PendingIntent action, boolean repeat) {
        // From KitKat on, alarms fire once. They are re-armed by the refresh broadcast that
        // follows each update alarm.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            manager.setExact(AlarmManager.RTC_WAKEUP, timeToTrigger, action);
        else if (repeat)
            manager.setRepeating(AlarmManager.RTC_WAKEUP, timeToTrigger, (AlarmManager.INTERVAL_DAY * 7), action);
        else
            manager.set(AlarmManager.RTC_WAKEUP, timeToTrigger, action);
    }

    /**
     * Must receive the same day, hour and minute values that were added, because the ids are
     * derived from them.
     */
    public void removeAlarms(List<TrainingSession> sessions) {

        for (TrainingSession ts : sessions) {
            removeAlarm(getAlarmId(ts, true));
            removeAlarm(getAlarmId(ts, false));
        }

    }

    private void removeAlarm(int alarmId) {
        AlarmManager am = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
        Intent alarmIntent = new Intent(mContext, NotificationService.class);

        // Extras take no part in intent matching, so this matches the intent built in addAlarm
        // that has the same id.
        PendingIntent pi = PendingIntent.getBroadcast(mContext, alarmId, alarmIntent, 0);
        try {
            am.cancel(pi);
        } catch (Exception e) {
            Timber.tag(TAG).e("AlarmManager update was not canceled. " + e.toString());
        }
    }

}
