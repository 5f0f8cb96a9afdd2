package net.sylano.judo.preferences;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

import net.sylano.judo.JudoApplication;
import net.sylano.judo.R;
import net.sylano.judo.data.manager.GradeManager;
import net.sylano.judo.data.manager.TechniquePoolManager;
import net.sylano.judo.preferences.settings.Settings;

/**
 * The main settings and preferences page.
 */
public class PreferencesFragment extends PreferenceFragment
        implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Used by the listener below when the grade or random seed changes.
     */
    @Inject
    TechniquePoolManager techniquePoolManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must run before techniquePoolManager can be used by the listener.
        JudoApplication.get().component().inject(this);

        // Must run before findPreference. Each key used below must exist in this resource, or
        // findPreference returns null.
        addPreferencesFromResource(R.xml.preferences);

        // Set onclick for session scheduler
        Preference preference = findPreference("KEY_SCHEDULE");
        // Returning true marks the click as handled.
        preference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                // Start the scheduler activity and don't wait for a result. By doing this, we will
                // make the scheduler activity responsible for committing changes
                Intent schedule = new Intent(getActivity(), ScheduleSessionActivity.class);
                startActivity(schedule);
                return true;
            }
        });

        // Set onclick for sync preference
        preference = findPreference("KEY_SYNC_TECHNIQUES");
        preference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {

            @Override
            public boolean onPreferenceClick(Preference preference) {
                Settings settings = new Settings(getActivity());

                // Use today's date as the random seed
                SimpleDateFormat formatter = new SimpleDateFormat("MMMM d, yyyy", Locale.ENGLISH);
                Date date = new Date();
                String seed = formatter.format(date);

                settings.setRandomSeed(seed);

                // Show user new technique pool has been created
                Toast toast = Toast.makeText(getActivity(), "New technique pool created!", Toast.LENGTH_SHORT);

                toast.show();

                return true;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Register to listen for preference changes
        getPreferenceManager().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Stop listening for preference changes
        getPreferenceManager().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // A grade change goes to GradeManager. A seed change tidies the pool before marking
        // in-practice techniques as needing practice.
        if (key.equals(Settings.KEY_GRADE)) {
            new GradeManager().gradeChanged(techniquePoolManager);
        } else if (key.equals(Settings.KEY_RANDOM_SEED)) {
            techniquePoolManager.tidyTechniquePool();
            techniquePoolManager.markInPracticeNeedsPractice();
        }
    }
}
