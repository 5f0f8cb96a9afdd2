package net.sylano.judo.preferences;

import android.os.Bundle;

import butterknife.ButterKnife;

import net.sylano.judo.JudoActivity;
import net.sylano.judo.R;

/**
 * Hosts PreferencesFragment. It is a framework fragment, so it goes through getFragmentManager.
 */
public class SettingsActivity extends JudoActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        ButterKnife.bind(this);
        setupDefaultToolbar(getResources().getString(R.string.settings));

        // On recreation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction()
                    .replace(R.id.settings_container, new PreferencesFragment())
                    .commit();
        }
    }
}
