/*
 * Hosts the multiple-choice technique test. It places TestTechniqueFragment in the container and
 * passes on the launch extras. It collects the techniques the fragment reports as answered right
 * or wrong. On showScore it swaps in TestResultsFragment with the counts taken from those lists.
 * The incorrect list also feeds starIncorrect, which marks every missed technique as a favourite.
 */
package net.sylano.judo.techniques.test;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.sylano.judo.JudoActivity;
import net.sylano.judo.JudoApplication;
import net.sylano.judo.R;
import net.sylano.judo.data.model.TechniqueModel;
import net.sylano.judo.data.room.Technique;

public class TestTechniqueActivity extends JudoActivity implements TechniqueTest {

    private List<Technique> incorrectAnswers = new ArrayList<Technique>();
    private List<Technique> correctAnswers = new ArrayList<Technique>();

    private TestTechniqueFragment testTechniqueFragment;

    @Inject
    TechniqueModel techniqueModel;

    /**
     * options and grades are packed ints that the fragment decodes from its arguments. For
     * options, 5 means the 4 flag plus the 1 flag.
     */
    public static Intent getIntent(Context context, int options, int grades) {
        Intent newIntent = new Intent(context, TestTechniqueActivity.class);
        newIntent.putExtra("options", options);
        newIntent.putExtra("grades", grades);
        return newIntent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        JudoApplication.get().component().inject(this);
        setContentView(R.layout.activity_test_technique);
        ButterKnife.bind(this);
        setupDefaultToolbar(getResources().getString(R.string.all_techniques_test));

        testTechniqueFragment = new TestTechniqueFragment();
        // The intent extras become the fragment's arguments, and that is where it reads options
        // and grades.
        testTechniqueFragment.setArguments(getIntent().getExtras());

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.test_fragment_container, testTechniqueFragment).commit();
    }

    public Technique getCurrentAnswer() {
        return testTechniqueFragment.getAnswer();
    }

    @Override
    public void starIncorrect() {
        for (Technique item : incorrectAnswers) {
            // Each missed technique is favourited. The toast's count is the size of the list,
            // including techniques that may already have been favourites.
            techniqueModel.favourite(item, true);
        }
        Toast.makeText(this, incorrectAnswers.size() + " item(s) have been added", Toast.LENGTH_LONG).show();
    }

    @Override
    public void showScore() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The total is the size of both lists together, not the number of questions asked.
        int total = incorrectAnswers.size() + correctAnswers.size();
        transaction.replace(R.id.test_fragment_container, TestResultsFragment.newInstance(correctAnswers.size(), total));
        transaction.commit();
    }

    @Override
    public void addIncorrectAnswer(Technique technique) {
        // A technique that contains already finds in this list is not added again, so repeated
        // questions do not grow the list.
        if (!incorrectAnswers.contains(technique)) incorrectAnswers.add(technique);
    }

    @Override
    public void addCorrectAnswer(Technique technique) {
        if (!correctAnswers.contains(technique)) correctAnswers.add(technique);
    }
}
