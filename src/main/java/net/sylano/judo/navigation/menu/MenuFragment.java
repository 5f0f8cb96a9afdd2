/*
 * Side menu fragment. It inflates main_menu, binds its buttons through ButterKnife, and sends six
 * of them to MainActivity.switchContent with their Menu tag. Settings opens SettingsActivity, and
 * feedback opens the app's Play Store page. Clicks on favourites are blocked with a toast while
 * the technique model has no favourites. Switching is silently skipped when the fragment is
 * detached or hosted by an activity other than MainActivity.
 */
package net.sylano.judo.navigation.menu;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

import net.sylano.judo.JudoApplication;
import net.sylano.judo.MainActivity;
import net.sylano.judo.R;
import net.sylano.judo.data.model.TechniqueModel;
import net.sylano.judo.preferences.SettingsActivity;

public class MenuFragment extends Fragment {

    /**
     * The Menu
     */
    @BindView(R.id.landing_home) View btnHome;
    @BindView(R.id.landing_all_techniques) View btnAllTechniques;
    @BindView(R.id.landing_favourites) View btnFavouriteTechniques;
    @BindView(R.id.landing_vocab) View btnVocab;
    @BindView(R.id.landing_settings) View btnSettings;
    @BindView(R.id.landing_test_technique_options) View btnTestOptions;
    @BindView(R.id.landing_kata) View btnKata;
    @BindView(R.id.landing_feedback) View btnFeedback;

    @Inject TechniqueModel mTechniqueModel;

    /**
     * Injection runs in the constructor, so mTechniqueModel is set before any view exists. This
     * requires the application component to be ready whenever the fragment is instantiated.
     */
    public MenuFragment(){
        JudoApplication.get().component().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.main_menu, container, false);
        // Binding must come before setClickListeners, because the button fields are null until
        // ButterKnife fills them.
        ButterKnife.bind(this, view);

        setClickListeners();

        return view;
    }

    private void setClickListeners(){
        registerClickFragment(btnHome, Menu.LANDING_FRAGMENT);
        registerClickFragment(btnAllTechniques, Menu.TECHNIQUE_FRAGMENT);
        registerClickFragment(btnFavouriteTechniques, Menu.FAVOURITE_FRAGMENT);
        registerClickFragment(btnVocab, Menu.VOCAB_FRAGMENT);
        registerClickFragment(btnTestOptions, Menu.TEST_TECHNIQUE_OPTIONS_FRAGMENT);
        registerClickFragment(btnKata, Menu.KATA_FRAGMENT);
    }

    @OnClick(R.id.landing_settings)
    void settingsClick(){
        Intent i = new Intent(getActivity(), SettingsActivity.class);
        getActivity().startActivity(i);
    }

    @OnClick(R.id.landing_feedback)
    void feedbackClick(){
        String packageName = getResources().getResourcePackageName(R.id.used_for_package_name_retrieval);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));

        // If no installed activity handles the market URI, startActivity throws, and the catch
        // shows a toast instead of crashing.
        try {
            getContext().startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(getContext(), "Unable to open play store :(", Toast.LENGTH_SHORT).show();
        }
    }

    private void registerClickFragment(View v, final String menuTag) {
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Favourites is refused while the list is empty, leaving the current content in
                // place. Every other tag switches at once.
                if (menuTag.equals(Menu.FAVOURITE_FRAGMENT) &&
                        mTechniqueModel.getFavourites().size() == 0) {
                    Toast.makeText(getActivity(),
                            "No favourites! Why not add some?", Toast.LENGTH_SHORT).show();
                } else {
                    switchFragment(menuTag);
                }
            }
        });
    }

    /**
     * Does nothing when the fragment is detached or its activity is not a MainActivity.
     */
    protected void switchFragment(String menuItem) {
        if (getActivity() == null) {
            return;
        }

        if (getActivity() instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) getActivity();
            mainActivity.switchContent(menuItem);
        }
    }
}
