/*
 * Shows one technique on a pager page, with its belt, names, type, banned marker, favourite heart
 * and an illustration driven by a ViewController. setTechnique and onResume both call
 * BindViewControls, which only proceeds once the view exists and a technique is set, so whichever
 * comes last does the binding. Playback stops when the technique changes, when the fragment pauses
 * and when the page is hidden. Favourite toggles go through the injected TechniqueModel.
 */
package net.sylano.judo.techniques.details;

import android.animation.ObjectAnimator;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.BounceInterpolator;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.Locale;

import javax.inject.Inject;

import net.sylano.judo.JudoApplication;
import net.sylano.judo.R;
import net.sylano.judo.data.model.TechniqueModel;
import net.sylano.judo.data.model.Waza;
import net.sylano.judo.data.room.Technique;
import net.sylano.judo.techniques.test.ViewController;
import net.sylano.judo.ui.UiHelper;
import net.sylano.judo.ui.play_button.PlayPauseFab;
import net.sylano.judo.ui.views.TechniqueImageView;

public class TechniqueDetailsFragment extends Fragment {
    private static final String TECHNIQUE = "technique";

    /**
     * Length in milliseconds of each axis of the heart scale animation.
     */
    public final static int HEART_ANIMATION_DURATION = 500;  // miliseconds

    /**
     * Stays null until setTechnique runs or saved state restores it. The methods below that read
     * it assume it has been set.
     */
    private Technique technique = null;

    @BindView(R.id.details_illustration) TechniqueImageView illustration;

    @BindView(R.id.details_technique_belt) ImageView beltColour = null;
    @BindView(R.id.details_technique_name_english) TextView engName=null;
    @BindView(R.id.details_technique_description) TextView description=null;
    @BindView(R.id.details_technique_type) TextView type = null;
    @BindView(R.id.technique_banned) TextView banned = null;
    @BindView(R.id.details_favorite_button) ImageButton heartImageButton = null;
    @BindView(R.id.play_button) PlayPauseFab playButton = null;

    @Inject TechniqueModel techniqueModel;

    private ViewController mViewController;

    /**
     * Injecting in the constructor sets techniqueModel before any view callback can use it.
     */
    public TechniqueDetailsFragment(){
        JudoApplication.get().component().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_technique_details, container, false);
        ButterKnife.bind(this, view);

        // Restoring the technique here lets the BindViewControls call in onResume rebuild the page
        // without a new setTechnique call.
        if (savedInstanceState != null){
            technique = (Technique)savedInstanceState.getSerializable(TECHNIQUE);
        }

        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState){

        outState.putSerializable(TECHNIQUE, technique);
        super.onSaveInstanceState(outState);
    }

    /**
     * Try and bind view controllers to the fragment. They are only bound if:
     *      1. On View has been created
     *      2. setTechnique has been called
     *      3. They are Not already bound OR force is true
     * @param force Force to re bind the view controller
     */
    public void BindViewControls(boolean force){
        // These require the views to be created
        if (getView() != null && technique != null) {
            // The controller must exist before updateUI, because its updateImage hands the
            // controller the image name. With force false, an existing controller and its display
            // are left as they are.
            if (mViewController == null || force) {
                mViewController = new ViewController(illustration, playButton, getActivity().getAssets());
                updateUI();
                loadData();
            }
        }
    }

    /**
     * Sets the technique to display and tries to bind the view controllers
     * @param technique the technique to display
     * @param force Force to re bind the view controller
     */
    public void setTechnique(Technique technique, boolean force){
        // The old technique's playback is stopped before the technique is replaced. If the view
        // does not exist yet, the new technique is only stored, and binding waits for onResume.
        if (mViewController!=null){
            mViewController.stop();
        }

        this.technique = technique;
        BindViewControls(force);
    }

    @Override
    public void onResume() {
        super.onResume();
        BindViewControls(false);
    }

    public Technique getTechnique(){
        return technique;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint is read back after the superclass stores it. Only the hidden case stops
        // playback, so a page swiped away halts its illustration.
        if (!getUserVisibleHint() && mViewController != null) {
            mViewController.stop();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (mViewController != null)
            mViewController.stop();
    }

    protected void loadData() {
        loadFavouriteState();
    }

    @OnClick(R.id.play_button)
    public void onPlayClick() {
        // The play button only forwards a click to the illustration, so both controls go through
        // the illustration's own click handling.
        illustration.performClick();
    }

    @OnClick(R.id.details_favorite_button)
    public void onFaveClick() {
        // An unset starred state counts as not favourite, so the first tap stores true. Otherwise
        // the value flips: for example, false is saved as true and the heart grows from 1.0 to
        // 1.2. The model is told before the local field changes.
        if (technique.getStarred() == null) {
            techniqueModel.favourite(technique, true);
            technique.setStarred(true);
        }
        else {
            techniqueModel.favourite(technique, !technique.getStarred());
            technique.setStarred(!technique.getStarred());
        }

        loadFavouriteState();
    }

    /**
     * This runs on every bind through loadData as well as on each tap, so the heart also animates
     * when a page is first shown.
     */
    private void loadFavouriteState(){
        String desc;
        int drawableId;

        // An unset starred state counts as not favourite
        if (Boolean.TRUE.equals(technique.getStarred())){
            desc = getString(R.string.favourite);
            drawableId = R.drawable.fav_checked;
            animateHeart(1.0F, 1.2F);
        }
        else{
            desc = getString(R.string.not_favourite);
            animateHeart(1.2F, 1.0F);
            drawableId = R.drawable.fav_unchecked;
        }

        heartImageButton.setImageDrawable(getContext().getResources().getDrawable(drawableId));
        heartImageButton.setContentDescription(desc);
    }

    private void animateHeart(float from, float to){
        // X and Y get separate animators with the same duration and bounce interpolator, started
        // back to back so the heart scales evenly.
        ObjectAnimator scaleAnimatorX = ObjectAnimator.ofFloat(heartImageButton, "scaleX", from, to);
        scaleAnimatorX.setDuration(HEART_ANIMATION_DURATION);
        scaleAnimatorX.setInterpolator(new BounceInterpolator());

        scaleAnimatorX.start();

        ObjectAnimator scaleAnimatorY = ObjectAnimator.ofFloat(heartImageButton, "scaleY", from, to);
        scaleAnimatorY.setDuration(HEART_ANIMATION_DURATION);
        scaleAnimatorY.setInterpolator(new BounceInterpolator());

        scaleAnimatorY.start();
    }

    public void performYouTubeSearch(Context context){
        try{
            // The search intent is limited to a single package. When no activity there handles it,
            // ActivityNotFoundException leads to the toast instead.
            Intent ytIntent = new Intent("android.intent.action.SEARCH");
            ytIntent.setPackage("com.google.android.youtube");

            String query = technique.getRomanji();
            // Hyphens become spaces, so a romanji name such as "O-goshi" is searched as "O goshi".
            query = query.replace("-", " ");
            ytIntent.putExtra("query", query);
            ytIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(ytIntent);
        }
        catch(ActivityNotFoundException ex){
            Toast.makeText(context, context.getResources().getString(R.string.error_missing_youtube_app), Toast.LENGTH_SHORT).show();
        }
    }

    private void updateUI(){

        String typeName = techniqueModel.getTechniqueTypeName(Waza.Companion.fromValue(technique.getType()));

        // Belt rows are zero-based against the grade id, so grade 1 gives row 0 and grade 3 gives
        // row 2.
        int row = (int)(technique.getGradeId() - 1);
        Drawable beltDrawable = UiHelper.getBeltBitmapByLevel(getContext(), row);

        beltColour.setImageDrawable(beltDrawable);
        engName.setText(technique.getEnglish());
        description.setText(technique.getDescription());
        type.setText(typeName);

        // INVISIBLE rather than GONE keeps the banned label's space in the layout either way.
        int bannedVisibility = technique.getBanned() ? View.VISIBLE : View.INVISIBLE;
        banned.setVisibility(bannedVisibility);

        updateImage();
    }
    private void updateImage(){

        // The romanji is lowercased under Locale.US so the device language cannot change the
        // letters, then trimmed, with hyphens turned into underscores: " O-goshi" becomes
        // "o_goshi".
        String image = technique.getRomanji().toLowerCase(Locale.US).trim().replace("-", "_");
        mViewController.setTechnique(image, false);
    }
}
