/*
 * Runs the last onboarding page. Dagger fills gradeModel and settings in onCreate. The view then
 * shows the stored grade, opens a dialog to change it and lets the finish button through only when
 * a grade is stored. Settings holds the grade as a string. This fragment only reads it, through
 * hasGrade and the label, and never writes it.
 */
package net.sylano.judo.tutorial;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import javax.inject.Inject;

import net.sylano.judo.JudoApplication;
import net.sylano.judo.MainActivity;
import net.sylano.judo.R;
import net.sylano.judo.data.model.GradeModel;
import net.sylano.judo.data.room.Grade;
import net.sylano.judo.preferences.settings.Settings;
import net.sylano.judo.ui.dialog.GradeDialog;

/**
 * The last onboarding page. The grade is chosen here; finishing opens MainActivity only once a
 * grade is set.
 */
public class OnBoardingSettingsFragment extends Fragment {

    @Inject
    GradeModel gradeModel;
    @Inject
    Settings settings;

    private TextView txtGrade;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreateView reads both injected fields, so injection has to happen here, before the
        // view is built.
        JudoApplication.get().component().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_onboarding_settings, container, false);
        txtGrade = view.findViewById(R.id.onboarding_grade);
        if (hasGrade()) {
            // The grade is stored as a decimal string, so "3" is parsed to 3 before its English
            // name is looked up.
            txtGrade.setText(gradeModel.getEnglishName(Integer.parseInt(settings.getGrade())));
        }

        // GradeDialog stores the grade and re-picks the technique pool before calling back.
        txtGrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new GradeDialog(getActivity(), new GradeDialog.OnGradeSelectedListener() {
                    @Override
                    public void gradeSelected(Grade grade) {
                        // Only the label changes here. The finish check reads Settings again, so
                        // it sees the grade the dialog saved.
                        txtGrade.setText(grade.getEnglish());
                    }
                }).show();
            }
        });

        view.findViewById(R.id.onboarding_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no grade, a short toast explains why and the page stays open.
                if (!hasGrade()) {
                    Toast.makeText(getActivity(), R.string.onboard_grade_needed, Toast.LENGTH_SHORT).show();
                    return;
                }
                startActivity(new Intent(getActivity(), MainActivity.class));
                // Finishing the host activity takes onboarding off the back stack, so Back from
                // MainActivity does not come back here.
                getActivity().finish();
            }
        });
        return view;
    }

    /**
     * The literal "null" counts as no grade, as in BootstrapActivity.
     */
    private boolean hasGrade() {
        // For example, null and "null" both give false, and "3" gives true.
        return settings.getGrade() != null && !settings.getGrade().equals("null");
    }
}
