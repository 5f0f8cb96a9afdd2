/*
 * Shows the options screen for a technique test: four category checkboxes, all checked each time
 * the view is created, and a label that lists the chosen grades. Three pieces of shared state hold
 * the grade choice: the sorted grades array, the parallel gradeValues flags handed to the grade
 * dialog, and the gradeOptions list that feeds the label, the saved setting and the test launch.
 * onCreate must inject the models before onCreateView calls loadData. loadData reads the saved
 * grades and marks the matching flags before updateGradeLabel reads gradeOptions. The start
 * control packs the checkbox states into bit flags and the grades into an int for
 * TestTechniqueActivity.
 */
package net.sylano.judo.techniques.test;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

import net.sylano.judo.JudoApplication;
import net.sylano.judo.R;
import net.sylano.judo.data.GradeHelper;
import net.sylano.judo.data.model.GradeModel;
import net.sylano.judo.data.room.Grade;
import net.sylano.judo.preferences.settings.Settings;
import net.sylano.judo.ui.dialog.MultipleGradesDialog;

public class TestTechniqueOptionsFragment extends Fragment {
    private final String PLEASE_SELECT = "Please select..";
    @BindView(R.id.test_grade_list)
    TextView txtGradeList = null;
    /**
     * loadData sorts this by level, ascending, and index i here always matches gradeValues[i].
     */
    Grade[] grades = null;
    /**
     * Same length as grades; gradesSelected rebuilds gradeOptions from whichever entries of this
     * array are true.
     */
    boolean[] gradeValues = null;
    List<Grade> gradeOptions = new ArrayList<>();
    @Inject
    GradeModel gradeModel;
    @Inject
    Settings settings;
    @BindView(R.id.chk_weight_favourites)
    CheckBox chkWeight;
    @BindView(R.id.chk_ne_waza)
    CheckBox chkNeWaza;
    @BindView(R.id.chk_tachi_waza)
    CheckBox chkTachiWaza;
    @BindView(R.id.chk_shime_waza)
    CheckBox chkShime;
    @Inject
    GradeHelper gradeHelper;
    private Unbinder unbinder;
    /**
     * Each option is a distinct bit, so they can be OR-ed into one int. For example, favourites
     * plus tachi waza give 1 | 4 = 5, and all four together give 15.
     */
    public static final int OPTION_TACHIWAZA = 4;
    public static final int OPTION_NEWAZA = 2;
    public static final int OPTION_FAV = 1;
    public static final int OPTION_SHIME_KANSETSU = 8;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        JudoApplication.get().component().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_test_technique_options, container, false);
        unbinder = ButterKnife.bind(this, view);
        setState();
        loadData();
        updateGradeLabel();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private void setState() {
        chkWeight.setChecked(true);
        chkNeWaza.setChecked(true);
        chkTachiWaza.setChecked(true);
        chkShime.setChecked(true);
    }

    protected void loadData() {
        List<Grade> grades = gradeModel.getBelow(8);

        // remove(0) runs before sorting, so the grade it drops is whichever comes first in the
        // model's own order.
        grades.remove(0); // drop the first grade

        //Sort the grades so the levels are in order starting with lowest level
        Collections.sort(grades, new Comparator<Grade>() {
            @Override
            public int compare(Grade lhs, Grade rhs) {
                // Subtracting gives ascending order by level; for example, levels 3 and 5 give -2,
                // so level 3 sorts first.
                return lhs.getLevel() - rhs.getLevel();
            }
        });

        // * Convert to array
        this.grades = new Grade[grades.size()];
        this.grades = grades.toArray(this.grades);
        // Every flag starts false until the saved grades are matched against it below.
        gradeValues = new boolean[this.grades.length];

        gradeOptions.clear();
        GradeHelper helper = new GradeHelper();
        // Decodes the saved int setting into Grade objects; from here gradeOptions refers to the
        // list this call returns.
        gradeOptions = helper.getGradesFromInt(gradeModel, settings.getTestTechniqueGrades(gradeModel));
        // Grades are matched by level, not by identity. For example, saved levels {2,4} against
        // sorted levels [2,3,4] give the flags [true,false,true].
        for(int i = 0; i < grades.size(); i++) {
            for(Grade grade : gradeOptions) {
                if(grades.get(i).getLevel() == grade.getLevel()) {
                    gradeValues[i] = true;
                    break;
                }
            }
        }
    }

    private void updateGradeLabel() {
        List<String> grades = new ArrayList<String>();

        boolean isKyu = false;
        for (Grade grade : gradeOptions) {
            // One grade at level 6 or below is enough for the whole label to end in Kyu.
            if (grade.getLevel() <= 6) {
                isKyu = true;
            }
            grades.add(grade.getJapanese());
        }

        StringBuilder sb = new StringBuilder();
        // prefix is empty for the first name and ", " after it, so names are comma-separated with
        // no leading separator.
        String prefix = "";
        for (String gradeName : grades) {
            sb.append(prefix);
            prefix = ", ";
            // Each " Kyu" suffix is removed so the word appears only once, at the end. For
            // example, names "A Kyu" and "B Kyu" with a qualifying level give "A, B Kyu".
            String grade = gradeName.replaceAll(" Kyu", "");
            sb.append(grade);
        }
        String gradeList;
        if (sb.length() > 0) {
            gradeList = sb.toString();
            if (isKyu) {
                gradeList += " Kyu";
            }
        } else {
            // With no grades chosen, the label shows the prompt instead.
            gradeList = PLEASE_SELECT;
        }
        txtGradeList.setText(gradeList);
    }

    @OnClick(R.id.test_choose_technique)
    public void clickChooseTechniques() {
        int flags = 0;
        if(chkTachiWaza.isChecked()) {
            flags = flags | OPTION_TACHIWAZA;
        }
        if(chkWeight.isChecked()) {
            flags = flags | OPTION_FAV;
        }
        if (chkShime.isChecked()) {
            flags = flags | OPTION_SHIME_KANSETSU;
        }
        if(chkNeWaza.isChecked()) {
            flags = flags | OPTION_NEWAZA;
        }

        // GradeHelper packs the chosen grades into one int, the same encoding that gradesSelected
        // saves to settings.
        int grades = gradeHelper.getIntFromGrades(gradeOptions);
        startActivity(TestTechniqueActivity.getIntent(getActivity(), flags, grades));
    }

    @OnClick(R.id.test_option_filter_grade)
    public void clickChooseGrade() {
        MultipleGradesDialog gradesDialog = new MultipleGradesDialog(getActivity(), gradeValues, new MultipleGradesDialog.OnGradesSelectedListener() {
            @Override
            public void gradesSelected() {
                gradeOptions.clear();
                // The walk goes from the highest index down, so gradeOptions ends in descending
                // level order. For example, flags [true,false,true] add grades[2] first and then
                // grades[0].
                for (int i = gradeValues.length-1; i >= 0; i--) {
                    if (gradeValues[i]) {
                        gradeOptions.add(grades[i]);
                    }
                }
                updateGradeLabel();
                // The choice is saved so that loadData restores it the next time the view is
                // created.
                settings.setTestTechniqueGrades(new GradeHelper().getIntFromGrades(gradeOptions));
            }
        });
        gradesDialog.show();
    }
}
