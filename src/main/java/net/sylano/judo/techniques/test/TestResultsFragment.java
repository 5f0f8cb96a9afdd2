/*
 * Shows the final test score as "correct/total" and animates it into view with a spin and a
 * bouncing growth. The two counts arrive as arguments from newInstance and are read in onCreate.
 * onCreateView then formats them. On a perfect score it shows the full-marks text and hides the
 * star row; otherwise it wires the star button. A tap on that button asks the attached
 * TechniqueTest host to star the missed techniques, then disables the button.
 */
package net.sylano.judo.techniques.test;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.BounceInterpolator;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import net.sylano.judo.R;

public class TestResultsFragment extends Fragment implements View.OnClickListener{

    private static final String ARG_CORRECT = "arg_correct";
    private static final String ARG_TOTAL = "arg_total";

    private int mCorrect;
    private int mTotal;

    @BindView(R.id.score)
    TextView score;

    @BindView(R.id.full_marks)
    TextView fullMarks;

    @BindView(R.id.favourite_button)
    Button starButton;

    @BindView(R.id.favourite_layout)
    LinearLayout starLayout;

    TechniqueTest mTechniqueTest;

    /**
     * Puts both counts in the arguments bundle, which Android keeps with the fragment, so onCreate
     * finds them again after the fragment is recreated.
     */
    public static TestResultsFragment newInstance(int correct, int total) {
        TestResultsFragment fragment = new TestResultsFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_CORRECT, correct);
        args.putInt(ARG_TOTAL, total);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only a host that implements TechniqueTest is kept. With any other host, onClick sees
        // null and star taps do nothing.
        if (context instanceof TechniqueTest) mTechniqueTest = (TechniqueTest) context;
    }

    @Override
    public void onDetach() {
        // Cleared so that a click arriving later cannot reach a detached activity.
        mTechniqueTest = null;
        super.onDetach();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();

        // Without arguments there is no score to show, so the hosting activity is closed instead
        // and both counts stay 0.
        if (args == null) {
            if (getActivity() != null) getActivity().finish();
        } else {
            mCorrect = args.getInt(ARG_CORRECT, 0);
            mTotal = args.getInt(ARG_TOTAL, 0);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(ARG_CORRECT, mCorrect);
        outState.putInt(ARG_TOTAL, mTotal);
        super.onSaveInstanceState(outState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.fragment_test_results, container, false);
        ButterKnife.bind(this, v);

        String totalScore = mCorrect + "/" + mTotal;

        score.setText(totalScore);

        // Equal counts mean full marks, for example 12/12, and 0/0 also takes this branch. The
        // star row is made INVISIBLE rather than GONE, so it still holds its space in the layout.
        if (mCorrect == mTotal) {
            fullMarks.setVisibility(View.VISIBLE);
            starLayout.setVisibility(View.INVISIBLE);
        } else starButton.setOnClickListener(this);

        // The three animators start together on the score view. The spin lasts 500 ms, the
        // horizontal growth ends at 1500 ms and the vertical growth at 2000 ms. Both scales start
        // at 0, so the text first appears flat and stretches wide before reaching full height.
        ObjectAnimator flipAnimator = ObjectAnimator.ofFloat(score, "rotation", 0f, 360f);
        flipAnimator.setDuration(500);
        flipAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        flipAnimator.start();

        ObjectAnimator growAnimatorX = ObjectAnimator.ofFloat(score, "scaleX", 0f, 1f);
        growAnimatorX.setDuration(1500);
        growAnimatorX.setInterpolator(new BounceInterpolator());
        growAnimatorX.start();

        ObjectAnimator growAnimatorY = ObjectAnimator.ofFloat(score, "scaleY", 0f, 1f);
        growAnimatorY.setDuration(2000);
        growAnimatorY.setInterpolator(new BounceInterpolator());
        growAnimatorY.start();

        return v;
    }

    @Override
    public void onClick(View v) {
        // Without a host the tap is ignored and the button stays enabled.
        if (mTechniqueTest != null) {
            mTechniqueTest.starIncorrect();
            starButton.setEnabled(false);
        }
    }
}
