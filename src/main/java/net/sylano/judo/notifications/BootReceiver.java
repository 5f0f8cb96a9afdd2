package net.sylano.judo.notifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;

import java.util.List;

import javax.inject.Inject;

import net.sylano.judo.JudoApplication;
import net.sylano.judo.R;
import net.sylano.judo.data.model.TrainingSessionModel;
import net.sylano.judo.data.room.TrainingSession;

/**
 * BootReceiver
 * <p/>
 * This receiver is loaded at device boot, loads the training sessions from database and schedules
 * them in the AlarmManager
 */
public class BootReceiver extends BroadcastReceiver {

    @Inject
    TrainingSessionModel trainingSessionModel;

    /**
     * Runs at device boot, when all stored sessions need their alarms scheduled again.
     */
    @Override
    public void onReceive(Context context, Intent intent) {

        // Injection must run before trainingSessionModel is read below.
        JudoApplication.get().component().inject(this);

        // Ensure settings are loaded before proceeding
        PreferenceManager.setDefaultValues(context, R.xml.preferences, false);

        AlertManager alertManager = new AlertManager(context);
        List<TrainingSession> sessions = trainingSessionModel.list();
        // Removes before adding, so each session's alarms are rebuilt from the stored schedule.
        alertManager.removeAlarms(sessions);
        alertManager.addAlarms(sessions);
    }

}
