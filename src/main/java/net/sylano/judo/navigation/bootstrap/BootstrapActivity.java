/*
 * Launch activity: injects its dependencies, runs app setup, then opens either the main screen or
 * onboarding depending on whether a grade is stored, and finishes itself.
 */
package net.sylano.judo.navigation.bootstrap;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import javax.inject.Inject;

import net.sylano.judo.Bootstrap;
import net.sylano.judo.JudoApplication;
import net.sylano.judo.MainActivity;
import net.sylano.judo.preferences.settings.Settings;
import net.sylano.judo.tutorial.OnBoardingActivity;

public class BootstrapActivity extends Activity {
    @Inject Bootstrap mBootstrap;
    @Inject Settings mSettings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come first, because mBootstrap and mSettings stay null until it runs.
        JudoApplication.get().component().inject(this);

        mBootstrap.setupApp();

        // A grade counts as set only when it is non-null and not the literal text "null". A stored
        // "null" string therefore still leads to onboarding.
        if (mSettings.getGrade() != null && !mSettings.getGrade().equals("null")) {
            Intent i = new Intent(this, MainActivity.class);
            startActivity(i);
        } else {
            Intent i = new Intent(this, OnBoardingActivity.class);
            startActivity(i);
        }

        // This activity is no longer needed once the next one is started
        finish();
    }
}
