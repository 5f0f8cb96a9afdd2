/*
 * Runs the multiple-choice quiz. On the first resume it builds a question list from the chosen
 * technique types, grades, banned setting and favourites, then shuffles it. It shows one question
 * at a time, with an illustration, the English name and four romanji answer buttons. A wrong tap
 * reports the technique as incorrect and the question stays on screen. A correct tap locks the
 * buttons, reports the technique as correct if it was the first try, and moves on after 600 ms;
 * after the last question the host's showScore replaces this screen. questionPosition, shared by
 * pickNextItem and getAnswer, points one past the question on show.
 */
package net.sylano.judo.techniques.test;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;

import javax.inject.Inject;

import net.sylano.judo.JudoApplication;
import net.sylano.judo.R;
import net.sylano.judo.data.GradeHelper;
import net.sylano.judo.data.model.GradeModel;
import net.sylano.judo.data.model.TechniqueModel;
import net.sylano.judo.data.model.Waza;
import net.sylano.judo.data.room.Grade;
import net.sylano.judo.data.room.Technique;
import net.sylano.judo.preferences.settings.Settings;
import net.sylano.judo.ui.views.TechniqueImageView;

public class TestTechniqueFragment extends Fragment {

    @BindView(R.id.test_visual) LinearLayout topSection = null;
    @BindView(R.id.test_first_buttons) LinearLayout middleSection = null;
    @BindView(R.id.test_second_buttons) LinearLayout bottomSection = null;

    @BindView(R.id.test_english) TextView english = null;

    @BindView(R.id.test_answer_1) Button buttonOne;
    @BindView(R.id.test_answer_2) Button buttonTwo;
    @BindView(R.id.test_answer_3) Button buttonThree;
    @BindView(R.id.test_answer_4) Button buttonFour;

    @BindView(R.id.position) TextView position = null;

    @BindView(R.id.test_illustration) TechniqueImageView illustration = null;

    /**
     * Favourites are added first and are not capped; the other techniques are added only while the
     * list holds fewer than MAX_TECHNIQUES entries.
     */
    protected List<Technique> items = new ArrayList<Technique>();
    /**
     * Number of questions picked so far; it also serves as the index of the next question.
     */
    protected int questionPosition = 0;
    protected int correctAnswers = 0;
    protected int totalAnswers = 0;
    /**
     * Becomes false after a wrong tap on the current question. loadNextQuestion resets it, so only
     * answers right on the first try count as correct.
     */
    protected boolean correct = true;

    protected AnimationSet animateOut = new AnimationSet(false);
    protected Animation fadeOut = null;

    protected AnimationSet animateIn = new AnimationSet(false);
    protected Animation fadeIn = null;

    private TechniqueTest mTechniqueTest;

    private ViewController mViewController;

    private boolean screenSetUp = false;

    private final int MAX_TECHNIQUES = 30;

    /**
     * These flags are set by loadExtraOptions from the packed options int, and they decide which
     * technique types pass filterType.
     */
    private boolean shimeKansetsu = false;
    private boolean tachiWaza = false;
    private boolean neWaza = false;
    private boolean favs = false;
    private boolean showBanned = false;

    /**
     * A technique passes filterGrade only if its grade level matches one of these, so an empty
     * list lets no technique through.
     */
    private List<Grade> grades = new ArrayList<>();

    @Inject
    TechniqueModel techniqueModel;

    @Inject
    GradeModel gradeModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        JudoApplication.get().component().inject(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof TechniqueTest) mTechniqueTest = (TechniqueTest) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mTechniqueTest = null;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_technique_test, container, false);
        ButterKnife.bind(this, v);
        return v;
    }

    protected void loadControls() {
        // Must run before updateImage, onPause or the play call in onResume, because each of them
        // uses mViewController.
        mViewController = new ViewController(illustration, null, getResources().getAssets());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Setup runs once, so returning from a pause keeps the current order and position, and
        // the illustration that onPause stopped plays on.
        if (!screenSetUp) {
            loadControls();
            loadAnimations();
            showBanned = new Settings(getActivity()).getPracticeBanned();
            loadData();
            totalAnswers = items.size();
            // Four distinct answers are drawn from items, so the test needs more than four
            // different techniques; favourites appear more than once.
            if (new HashSet<>(items).size() <= 4) {
                Toast.makeText(getActivity(), "Your multiple-choice test did not have more than 4 items, please review your options!", Toast.LENGTH_LONG).show();
                getActivity().finish();
            } else {
                randomizeItems();
                updateControls();
            }
            screenSetUp = true;
        } else {
            mViewController.play();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // mViewController is created in the first onResume, which always comes before a pause.
        mViewController.stop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when the fragment is destroyed before it was ever resumed.
        if (mViewController != null) mViewController.dispose();
    }

    protected void loadData() {
        Bundle args = getArguments();

        // Check for option numbers
        loadExtraOptions(args);
        // Both options and grades must be loaded before any filterTechnique call, since filterType
        // reads the flags and filterGrade reads the grade list.
        loadExtraGrades(args);

        // Add favourites first
        if (favs) addFavourites();

        // Fill the rest of the tests with other techniques
        List<Technique> availableTechniqueList = techniqueModel.list();

        // Each technique that passes is copied with only id, English and romanji set.
        for (Technique item : availableTechniqueList) {
            if (filterTechnique(item)) {
                Technique technique = new Technique();
                technique.setId(item.getId());
                technique.setEnglish(item.getEnglish());
                technique.setRomanji(item.getRomanji());
                // The size is checked before adding, so the list stops at MAX_TECHNIQUES, or adds
                // nothing when the favourites already reach it.
                if (items.size() >= MAX_TECHNIQUES) break;
                items.add(technique);
            }
        }
    }

    private void loadExtraOptions(Bundle args) {
        // Decodes the flags by subtracting from the highest: 8 is shimeKansetsu, 4 is tachiWaza, 2
        // is neWaza and 1 is favs. For example, 13 sets shimeKansetsu (13-8=5), tachiWaza (5-4=1)
        // and favs, and leaves neWaza off. A missing extra reads as 0 and sets no flags.
        int options = args.getInt("options");
        if (options >= 8) {
            shimeKansetsu = true;
            options -= 8;
        }

        if (options >= 4) {
            tachiWaza = true;
            options -= 4;
        }

        if (options >= 2) {
            neWaza = true;
            options -= 2;
        }

        if (options >= 1) {
            favs = true;
        }
    }

    private boolean filterType(Technique item) {
        // A technique passes if its type matches any enabled flag. Both Waza.shimi and
        // Waza.kansetsu pass under shimeKansetsu.
        if (item.getType() == Waza.tachi.getValue() && tachiWaza) return true;
        if (item.getType() == Waza.ne.getValue() && neWaza) return true;
        return (item.getType() == Waza.shimi.getValue() ||
                item.getType() == Waza.kansetsu.getValue()) && shimeKansetsu;
    }

    private boolean filterTechnique(Technique item) {
        return filterGrade(item) && filterBanned(item) && filterType(item);
    }

    private boolean filterBanned(Technique item) {
        // Banned techniques pass only when the practice-banned setting is on.
        return showBanned || !item.getBanned();
    }

    private boolean filterGrade(Technique item) {
        // Compares grade levels, not grade objects. The technique's grade is looked up by id once
        // for each grade in the list.
        for (Grade grade : grades)
            if (grade.getLevel() == gradeModel.getById(item.getGradeId()).getLevel()) return true;
        return false;
    }

    private void loadExtraGrades(Bundle args) {
        GradeHelper helper = new GradeHelper();
        grades = helper.getGradesFromInt(gradeModel, args.getInt("grades"));
    }

    private void addFavourites() {
        List<Technique> examTechniques = new ArrayList<>();

        // Favourites go through the same filters, so a favourite of an unselected type or grade is
        // left out.
        List<Technique> favouriteList = techniqueModel.getFavourites();
        for (Technique item : favouriteList) {
            if (filterTechnique(item)) examTechniques.add(item);
        }

        // Two entries per favourite give it two chances to be asked. Because they are added before
        // the size check in loadData, they are never capped.
        for (Technique item : examTechniques) {
            // Add same item twice (stripped down)
            for (int i = 0; i < 2; i++) {
                Technique itemToAdd = new Technique();
                itemToAdd.setId(item.getId());
                itemToAdd.setEnglish(item.getEnglish());
                itemToAdd.setRomanji(item.getRomanji());
                items.add(itemToAdd);
            }
        }
    }

    protected void updateControls() {
        // Picking advances questionPosition before the position text is set, so the first question
        // shows, for example, "1/20".
        Technique item = pickNextItem();
        english.setText(item.getEnglish());
        position.setText(questionPosition + "/" + items.size());

        updateImage(item);
        setupButtons(item);
    }

    private void updateImage(Technique technique) {
        // Builds the illustration name from the romanji: "Seoi-Nage " becomes "seoi_nage" after
        // lowercasing, trimming and replacing hyphens.
        String file = technique.getRomanji().toLowerCase().trim().replace("-", "_");
        mViewController.setTechnique(file, true);
    }

    protected void slideInControls() {
        topSection.startAnimation(fadeIn);
        english.startAnimation(fadeIn);
        animateIn.start();
    }

    protected void slideOutControls() {
        topSection.setAnimation(fadeOut);
        english.setAnimation(fadeOut);
        animateOut.start();
    }

    protected void loadAnimations() {
        fadeOut = AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_out);
        fadeIn = AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_in);

        loadSlideInAnimations();
        loadSlideOutAnimations();
    }

    protected void loadSlideInAnimations() {
        animateOut = new AnimationSet(false);
        fadeIn = AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_in);
        fadeIn.setDuration(400);
        animateIn.addAnimation(fadeIn);
    }

    protected void loadSlideOutAnimations() {
        animateIn = new AnimationSet(false);
        fadeOut = AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_out);
        fadeOut.setDuration(300);
        // Fill-after keeps the faded views transparent until fadeIn is started on them again.
        fadeOut.setFillAfter(true);
        animateOut.addAnimation(fadeOut);
    }

    /**
     * Keeps drawing random items until it has four different romanji names. The loop ends only
     * when items holds at least four different romanji values. The current question's name may not
     * be among those drawn.
     */
    private List<String> getAnswers() {
        List<String> answers = new ArrayList<String>();
        while(answers.size() < 4) {
            Technique technique = items.get(new Random().nextInt(items.size()));
            boolean unique = true;
            for (String answer : answers) {
                if (answer.equals(technique.getRomanji())) unique = false;
            }
            if (unique) answers.add(technique.getRomanji());
        }
        return answers;
    }

    protected void setupButtons(Technique item) {
        List<String> answers = getAnswers();

        // The random slot is used only when the current technique's name was not drawn. For
        // example, drawn names A, B, C, D for question E with random 2 become A, B, E, D, and the
        // third button is correct.
        int random = new Random().nextInt(4);

        int correctAnswer;
        if (answers.contains(item.getRomanji())) {
            correctAnswer = answers.indexOf(item.getRomanji());
        } else {
            correctAnswer = random;
            answers.set(random, item.getRomanji());
        }

        setupButton(buttonOne, 0, correctAnswer, answers.get(0));
        setupButton(buttonTwo, 1, correctAnswer, answers.get(1));
        setupButton(buttonThree, 2, correctAnswer, answers.get(2));
        setupButton(buttonFour, 3, correctAnswer, answers.get(3));
    }

    protected void setupButton(final Button button, final int position, final int correctAnswer,
                               String value) {
        // Every question resets all four buttons, undoing the colour and the lock left by the
        // previous question.
        button.setClickable(true);
        button.setBackgroundDrawable(getResources().getDrawable(R.drawable.button));
        button.setText(value);
        button.setTag("answerButton");
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Disabling the tapped button stops a repeat tap on the same wrong answer from
                // being reported again.
                button.setClickable(false);
                answerQuestion(view, position, correctAnswer);
            }
        });
    }

    protected Technique pickNextItem() {
        // Returns the current item and moves the position past it. It is called once per question,
        // from updateControls.
        Technique technique = items.get(questionPosition);
        questionPosition += 1;
        return technique;
    }

    Technique getAnswer() {
        // Requires updateControls to have shown at least one question; it then returns the item on
        // show.
        return items.get(questionPosition - 1);
    }

    protected void randomizeItems() {
        // Swaps each position with a random position anywhere in the list, which also spreads the
        // doubled favourites among the other questions.
        Random random = new Random();
        for (int position = 0; position < items.size(); position++) {
            int randomPosition = random.nextInt(items.size());
            Technique item = items.get(position);
            items.set(position, items.get(randomPosition));
            items.set(randomPosition, item);
        }
    }

    protected void answerQuestion(View view, int value, int correctAnswer) {
        // Read before the delayed updateControls from loadNextQuestion moves questionPosition on.
        Technique answer = getAnswer();
        if (value == correctAnswer) {
            view.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_background_correct));
            // Answered: no other tap counts until setupButton readies the buttons for the next one.
            buttonOne.setClickable(false);
            buttonTwo.setClickable(false);
            buttonThree.setClickable(false);
            buttonFour.setClickable(false);
            if (correct) {
                correctAnswers += 1;
                if (mTechniqueTest != null) mTechniqueTest.addCorrectAnswer(answer);
            }
            // questionPosition equals the list size only once the last question has been picked,
            // for example 20 of 20. At that point the score is shown instead of loading another
            // question.
            if (questionPosition == items.size()) {
                if (mTechniqueTest != null) mTechniqueTest.showScore();
            } else {
                slideOutControls();
                loadNextQuestion();
            }
            animateCorrect(view);
        } else {
            view.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_background_wrong));
            // Every wrong tap reports the technique. correct turns false, so a later right tap on
            // this question is not counted as correct.
            if (mTechniqueTest != null) mTechniqueTest.addIncorrectAnswer(answer);
            correct = false;
            animateWrong(view);
        }
    }

    private void animateWrong(View view) {
        AnimatorSet wrongAnswer = (AnimatorSet) AnimatorInflater.loadAnimator(getContext(),
                R.animator.test_answer_wrong);
        wrongAnswer.setTarget(view);
        wrongAnswer.start();
    }

    private void animateCorrect(View view) {
        AnimatorSet correctAnswer = (AnimatorSet) AnimatorInflater.loadAnimator(getContext(),
                R.animator.test_answer_correct);
        correctAnswer.setTarget(view);
        correctAnswer.start();
    }

    protected void loadNextQuestion() {
        // Reset at once so the next question starts as a first try. The new question appears 600
        // ms later, which leaves time for the correct-answer animation and the fade out to play.
        correct = true;
        Handler handler = new Handler();
        Runnable delayFeedback = new Runnable() {
            @Override
            public void run() {
                updateControls();
                slideInControls();
            }
        };
        handler.postDelayed(delayFeedback, 600);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only the fade animations are reloaded; the question list and position stay as they are.
        loadAnimations();
    }
}
