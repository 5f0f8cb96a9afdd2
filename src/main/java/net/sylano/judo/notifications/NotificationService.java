package net.sylano.judo.notifications;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import net.sylano.judo.JudoApplication;
import net.sylano.judo.R;
import net.sylano.judo.data.manager.TechniquePoolManager;
import net.sylano.judo.data.model.TrainingSessionModel;
import net.sylano.judo.data.room.TrainingSession;
import net.sylano.judo.preferences.settings.Settings;
import net.sylano.judo.techniques.practice.PracticeListActivity;

/**
 * NotificationService
 * <p/>
 * This broadcast receiver kicks off notifications for the alert manager and
 * handles logic to actually show a notification. Broadcasts are routed by the
 * "type" extra, or by the refresh extra which reschedules all alarms.
 */
public class NotificationService extends BroadcastReceiver {
    /**
     * Routes alarm broadcasts. A refresh extra reschedules every alarm; otherwise the "type" extra
     * selects a notification or an update.
     */
    private final String TAG = NotificationService.class.getSimpleName();

    Context mContext;
    NotificationManager mNotificationManager;
    AlertManager mAlertManager;

    @Inject
    TrainingSessionModel trainingSessionModel;

    @Inject
    TechniquePoolManager techniquePoolManager;

    // Flag for alarm manager to tell us to schedule this object to run again starting now
    private final String KEY_REFRESH = "trigger_refresh";

    @Override
    public void onReceive(Context context, Intent intent) {

        // Injection must run before either injected field is used.
        JudoApplication.get().component().inject(this);

        mContext = context;

        // The refresh intent carries no "type", so this reads 0 for it. Intents must carry extras,
        // since getExtras() returns null otherwise.
        int type = intent.getExtras().getInt("type");
        mAlertManager = new AlertManager(context);

        // Check whether the alarms should be refreshed
        Bundle extras = intent.getExtras();

        // The refresh check comes before the type switch and takes priority over it.
        if (extras.containsKey(KEY_REFRESH) && extras.getBoolean(KEY_REFRESH)) {
            // Refresh alarms

            List<TrainingSession> sessions = trainingSessionModel.list();
            // Remove then add rebuilds both alarms for every session. This is how one-shot exact
            // alarms keep recurring weekly.
            mAlertManager.removeAlarms(sessions);
            mAlertManager.addAlarms(sessions);

        } else {

            switch (type) {
                case AlertManager.ALERT_TYPE_NOTIFICATION:
                    runNotification();
                    break;
                case AlertManager.ALERT_TYPE_UPDATE:
                    runUpdate();
                    break;
                // Reached for 0, the value read when "type" is absent.
                default:
                    // If we have no alert, do nothing
            }
        }

    }

    /**
     * Marks techniques as practiced after the session, then re-arms all alarms.
     */
    private void runUpdate() {
        techniquePoolManager.techniquesHaveBeenPracticed();
        scheduleNextNotification();
    }

    /**
     * Create a new notification and display it. Used for ALARM broadcasts
     */
    private void runNotification() {

        // The setting is read when the alarm fires, so turning notifications off needs no
        // rescheduling.
        if (!(new Settings(mContext).getNotifications()))
            // If notifications are off, don't send one
            return;

        mNotificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        Resources res = mContext.getResources();

        // Set the info for the views that show in the notification panel.
        createNotification(	res.getString(R.string.app_name),	// the name of the app
                res.getString(R.string.notification_message)); 	// the contents
    }


    /**
     * Create a new notification
     *
     * @param title       the main title of the notification
     * @param message     the message to display for the user
     */
    @SuppressWarnings("deprecation")
    private void createNotification(CharSequence title, CharSequence message) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext);

        builder.setSmallIcon(R.drawable.notification_icon);
        builder.setContentTitle(title);

        // Add vibration, lights and sound to the notification
        addFlair(builder);

        // Message to display
        builder.setContentText(message);

        // When was this thing set off?
        builder.setWhen(System.currentTimeMillis());

        // Intent to fire on click
        builder.setContentIntent(getPendingIntent());
        // Tapping the notification removes it.
        builder.setAutoCancel(true);

        // The fixed id 1 makes each new notification replace the previous one rather than stack.
        mNotificationManager.notify(1, builder.build());
    }

    /**
     * Generates the pending intent to open the correct activities when a user clicks on the
     * status bar notification
     *
     * @return a full pending intent of the activity to start
     */
    @SuppressWarnings("deprecation")
    private PendingIntent getPendingIntent() {
        Intent notificationIntent;

        notificationIntent = new Intent(mContext, PracticeListActivity.class);
        notificationIntent.putExtra("header", mContext.getResources().getString(R.string.practice_techniques_list_header));
        notificationIntent.putExtra("headerText", mContext.getResources().getString(R.string.practice_techniques_list_header_text));
        // Reuses a PracticeListActivity already at the top of its task instead of stacking
        // another.
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        // FLAG_CANCEL_CURRENT makes the PendingIntent carry the header extras built above.
        return PendingIntent.getActivity(mContext, 0, notificationIntent, PendingIntent.FLAG_CANCEL_CURRENT);
    }

    /**
     * Adds vibration, light, and sound notifications to the generated notification
     *
     * @param builder the notification to add the settings to
     */
    private void addFlair(NotificationCompat.Builder builder) {
        Uri toneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // Pattern: wait 150 ms, vibrate 500 ms, wait 150 ms, vibrate 500 ms.
        builder.setVibrate(new long[]{150, 500, 150, 500});

        // LED on for 1 s, off for 15 s.
        builder.setLights(Color.BLUE, 1000, 15000);

        builder.setSound(toneUri);

    }

    /**
     * Schedule an alarm 2 seconds from now that refreshes all training session alarms
     */
    private void scheduleNextNotification() {
        // Cannot schedule the next notification in versions of Android without setExact
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) return;

        // Create an intent to this class that asks for the alarms to be refreshed
        Intent serviceIntent = new Intent(mContext, NotificationService.class);
        Bundle extras = new Bundle();
        extras.putBoolean(KEY_REFRESH, true);
        serviceIntent.putExtras(extras);

        // Request code 4 is below the smallest alarm id, 1001 (day 1, 00:00, type 1), so it
        // matches no session alarm.
        PendingIntent refreshIntent = PendingIntent.getBroadcast(mContext, 4, serviceIntent, PendingIntent.FLAG_CANCEL_CURRENT);
        // Fires 2000 ms from now, after the update alarm. The session's notification time has then
        // passed, so addAlarms moves it to the next week.
        mAlertManager.schedule(refreshIntent, Calendar.getInstance().getTime().getTime() + 2000);
    }

}
