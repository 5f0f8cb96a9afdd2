package net.sylano.judo.preferences;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.sylano.judo.JudoActivity;
import net.sylano.judo.JudoApplication;
import net.sylano.judo.R;
import net.sylano.judo.data.adapter.TrainingSessionAdapter;
import net.sylano.judo.data.manager.SessionManager;
import net.sylano.judo.data.manager.TechniquePoolManager;
import net.sylano.judo.data.model.DayModel;
import net.sylano.judo.data.model.TrainingSessionModel;
import net.sylano.judo.data.room.TrainingSession;
import net.sylano.judo.notifications.AlertManager;
import net.sylano.judo.ui.UiHelper;
import net.sylano.judo.ui.dialog.SessionTimeDialog;

/**
 * Edits training sessions. Every change rewrites the whole session table from the `sessions` list
 * and adds alarms for each session.
 */
public class ScheduleSessionActivity extends JudoActivity
        implements TrainingSessionAdapter.OnTrainingSessionsChangedListener {

    @Inject
    TrainingSessionModel trainingSessionModel;

    @Inject
    DayModel dayModel;

    @Inject
    TechniquePoolManager techniquePoolManager;

    @BindView(R.id.session_list)
    ViewGroup vgSessionList;

    List<TrainingSession> sessions = new ArrayList<>();
    @BindView(R.id.sessions)
    ListView lstSession = null;
    @BindView(R.id.no_sessions)
    TextView txtNoSessions = null;

    AlertManager alert = null;
    Context context = null;
    TrainingSessionAdapter adapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must run before loadExistingSessions reads trainingSessionModel.
        JudoApplication.get().component().inject(this);

        setContentView(R.layout.activity_schedule);

        // Binding must run before bindControls touches the list and container views.
        ButterKnife.bind(this);

        setupDefaultToolbar(getString(R.string.schedule_session));

        context = this;
        alert = new AlertManager(this);

        // Load containers and adapter
        loadExistingSessions(); // Load existing data
        bindControls(); // Bind UI controls


    }

    /**
     * Load the existing sessions from the database
     */
    protected void loadExistingSessions() {
        sessions = trainingSessionModel.list();
    }

    /**
     * Provide UI data bindings to the UI controls
     */
    protected void bindControls() {

        // Sorted before the adapter receives the list. The adapter holds this same list object.
        UiHelper.sortTrainingSessions(sessions);
        adapter = new TrainingSessionAdapter(context, sessions, this);

        lstSession.setAdapter(adapter);
        evaluateSessionCount();
        ViewCompat.setElevation(vgSessionList, 1);
    }

    /**
     * Show the SessionDialog
     */
    @OnClick(R.id.add_session)
    public void clickAddSession() {
        final SessionTimeDialog dialog = new SessionTimeDialog(context);
        dialog.setTitle("When?");

        // Dismissal also happens on cancel, so addSession acts only when dialog.selected is set.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dlgInterface) {
                addSession((SessionTimeDialog) dlgInterface);
            }
        });

        dialog.show();
    }

    /**
     * Add a session to one of the temporary data lists, and update the
     * adapter that binds the data into the UI control.
     *
     * @param dialog The dialog that the user entered the session part of
     */
    private void addSession(SessionTimeDialog dialog) {
        if (dialog.selected) {
            TrainingSession newSession = new TrainingSession();
            newSession.setDay(dayModel.getByName(dialog.selectedDay).getLegacyValue());
            newSession.setHour(dialog.selectedHour);
            newSession.setMinute(dialog.selectedMinute);

            // saveSessions below clears the table and inserts the whole list again, this session
            // included.
            trainingSessionModel.insert(newSession);
            sessions.add(newSession);

            UiHelper.sortTrainingSessions(sessions);
            adapter.setData(sessions);

            saveSessions();
        }
    }

    @Override
    protected void onDestroy() {
        // Saved before super.onDestroy while the adapter and views are still set, since
        // evaluateSessionCount uses them.
        saveSessions();
        super.onDestroy();
    }

    /**
     * Copy local schedules into the application database
     */
    public void saveSessions() {
        // Clear comes before insert so the table ends up holding exactly the `sessions` list.
        removeAllSessions();
        addAllSessions();
        evaluateSessionCount();

        SessionManager.sessionsChanged(techniquePoolManager);
    }

    /**
     * Remove existing schedules from the application database
     */
    private void removeAllSessions() {
        // The stored list still holds a deleted session, so its alarms are cancelled here too.
        alert.removeAlarms(trainingSessionModel.list());
        trainingSessionModel.clearAll();
    }

    /**
     * Copy local schedules into the application database and schedule their alarms
     */
    private void addAllSessions() {
        trainingSessionModel.insertAll(sessions);
        // Alarm ids come from day, hour and minute, so re-adding a session replaces its earlier
        // alarm.
        alert.addAlarms(sessions);
    }

    /**
     * Hide/Show listview contents if there are any sessions
     */
    private void evaluateSessionCount() {
        // Shows the empty-state text when there are no sessions and hides the list container.
        if (adapter.getCount() == 0) {
            txtNoSessions.setVisibility(View.VISIBLE);
            vgSessionList.setVisibility(View.GONE);
        } else {
            txtNoSessions.setVisibility(View.GONE);
            vgSessionList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void trainingSessionsUpdated() {
        // Called by the adapter when it changes sessions; the whole list is saved.
        saveSessions();
    }
}
