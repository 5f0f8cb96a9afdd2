package net.sylano.judo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.List;

import javax.inject.Inject;

import net.sylano.judo.data.model.TechniquePoolModel;
import net.sylano.judo.data.model.TrainingSessionModel;
import net.sylano.judo.data.room.TrainingSession;
import net.sylano.judo.monetization.donation.WaitBeforeBugging;
import net.sylano.judo.navigation.menu.Menu;
import net.sylano.judo.preferences.settings.Settings;
import net.sylano.judo.techniques.practice.PracticeTechniques;
import net.sylano.judo.ui.UiHelper;

/**
 * The home content: the techniques to practise next session and the next training session.
 */
public class LandingFragment extends Fragment {
    public static final String TAG = Menu.LANDING_FRAGMENT;

    @Inject
    TrainingSessionModel trainingSessionModel;
    @Inject
    TechniquePoolModel techniquePoolModel;
    @Inject
    Settings settings;
    @Inject
    PracticeTechniques mPracticeTechniques;
    @Inject
    WaitBeforeBugging mWaitBeforeBugging;

    private TextView txtPractice;
    private TextView txtNextSession;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        JudoApplication.get().component().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_landing, container, false);
        txtPractice = view.findViewById(R.id.landing_practice_techniques);
        txtNextSession = view.findViewById(R.id.landing_next_session);

        // The practice section opens the full practice list in the content frame.
        view.findViewById(R.id.landing_practice).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).switchContent(Menu.PRACTICE_FRAGMENT);
            }
        });
        return view;
    }

    /**
     * Refreshed on every resume, since settings and the schedule may have changed meanwhile. Each
     * time home is shown counts as a visit towards the donation prompt.
     */
    @Override
    public void onResume() {
        super.onResume();
        txtPractice.setText(mPracticeTechniques.asString().trim());

        List<TrainingSession> sessions = trainingSessionModel.list();
        if (sessions.isEmpty()) {
            txtNextSession.setText(R.string.landing_no_sessions);
        } else {
            UiHelper.sortTrainingSessions(sessions);
            txtNextSession.setText(sessions.get(0).toString());
        }

        mWaitBeforeBugging.donate(getActivity());
    }
}
