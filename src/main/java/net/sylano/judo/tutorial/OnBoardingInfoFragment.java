/*
 * Builds one onboarding info page from three values kept in the fragment's argument bundle.
 * newInstance packs the drawable id, the title and the description under fixed keys. onCreateView
 * reads them back by the same keys into the inflated image and text views.
 */
package net.sylano.judo.tutorial;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import net.sylano.judo.R;

/**
 * One onboarding page: an image, a title and a description.
 */
public class OnBoardingInfoFragment extends Fragment {
    /**
     * The keys are shared by newInstance and onCreateView. If only one side changes, Bundle reads
     * 0 for the drawable and null for the texts.
     */
    private static final String ARG_DRAWABLE = "drawable";
    private static final String ARG_TITLE = "title";
    private static final String ARG_DESCRIPTION = "description";

    /**
     * The page content is passed as arguments so it is kept when the fragment is recreated.
     */
    public static OnBoardingInfoFragment newInstance(int drawableResId, String title, String description) {
        OnBoardingInfoFragment fragment = new OnBoardingInfoFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_DRAWABLE, drawableResId);
        args.putString(ARG_TITLE, title);
        args.putString(ARG_DESCRIPTION, description);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's container adds the returned view itself.
        View view = inflater.inflate(R.layout.fragment_onboarding_info, container, false);
        // This is set only when the fragment was made through newInstance. A fragment built with
        // the bare constructor has no arguments, and the reads below would then run on null.
        Bundle args = getArguments();
        ((ImageView) view.findViewById(R.id.onboarding_image)).setImageResource(args.getInt(ARG_DRAWABLE));
        ((TextView) view.findViewById(R.id.onboarding_title)).setText(args.getString(ARG_TITLE));
        ((TextView) view.findViewById(R.id.onboarding_description)).setText(args.getString(ARG_DESCRIPTION));
        return view;
    }
}
