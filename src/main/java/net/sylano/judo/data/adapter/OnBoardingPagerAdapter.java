package net.sylano.judo.data.adapter;

import android.content.Context;
import android.content.res.Resources;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import net.sylano.judo.R;
import net.sylano.judo.tutorial.OnBoardingInfoFragment;
import net.sylano.judo.tutorial.OnBoardingSettingsFragment;

/**
 * Shows five fixed onboarding pages: four info pages and then the settings page. getCount must
 * stay in step with the switch cases.
 */
public class OnBoardingPagerAdapter extends FragmentPagerAdapter{

    private Context context = null;

    public OnBoardingPagerAdapter(FragmentManager fm, Context c) {
        super(fm);
        context = c;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position){
            case 0:
                return getInfoFragment(R.drawable.onboarding_techniques, R.string.onboard_techniques_title, R.string.onboard_techniques_description);
            case 1:
                return getInfoFragment(R.drawable.onboarding_search, R.string.onboard_search_title, R.string.onboard_search_description);
            case 2:
                return getInfoFragment(R.drawable.onboarding_test, R.string.onboard_test_title, R.string.onboard_test_description);
            case 3:
                return getInfoFragment(R.drawable.onboarding_reminder, R.string.onboard_reminder_title, R.string.onboard_reminder_description);
            case 4:
                return new OnBoardingSettingsFragment();
            default:
                // Positions outside 0 to 4 return null. The pager never asks for them while
                // getCount is 5.
                return null;
        }
    }

    private OnBoardingInfoFragment getInfoFragment(int drawableResId, int titleResId, int descriptionResId) {
        // Strings are resolved here, so the info fragment receives plain text rather than resource
        // ids.
        Resources res = context.getResources();
        return OnBoardingInfoFragment.newInstance(drawableResId, res.getString(titleResId), res.getString(descriptionResId));
    }

    @Override
    public int getCount() {
        return 5;
    }

    /**
     * Every page has an empty title.
     */
    public CharSequence getPageTitle(int position) {
        return "";
    }
}
