package net.sylano.judo.kata;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.List;

import javax.inject.Inject;

import net.sylano.judo.JudoApplication;
import net.sylano.judo.R;
import net.sylano.judo.tutorial.Showcase;

/**
 * Always shows the kata list. Only when the layout has a kata_details pane (sw600dp) does it also
 * show the picked kata's details beside it; otherwise a pick opens KataDetailsActivity.
 */
public class KataContainerFragment extends Fragment implements KataAdapter.KataSelectedListener {

    @Inject
    Showcase mShowcase;

    KataListFragment listFragment = null;
    KataDetailsFragment detailsFragment = null;
    private boolean mTwoPane;

    public static KataContainerFragment newInstance() {
        return new KataContainerFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        JudoApplication.get().component().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_kata_container, container, false);

        // A new list fragment is built on every view creation, so it always carries the listener.
        listFragment = KataListFragment.newInstance();
        listFragment.setKataSelectedListener(this);
        getChildFragmentManager().beginTransaction().replace(R.id.list_katas, listFragment).commit();

        mTwoPane = view.findViewById(R.id.kata_details) != null;
        // The section jump item belongs to the details pane.
        setHasOptionsMenu(mTwoPane);
        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.menu_kata_details, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_section_jump && detailsFragment != null) {
            detailsFragment.jumpToSection();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void kataSelected(Kata kata) {
        if (mTwoPane) {
            detailsFragment = KataDetailsFragment.newInstance(kata, getActivity().getPackageName());
            getChildFragmentManager().beginTransaction().replace(R.id.kata_details, detailsFragment).commit();
        } else if (getActivity() != null) {
            startActivity(KataDetailsActivity.getIntent(getActivity(), kata));
        }
    }

    @Override
    public void tryLoadFirstItem() {
        // Only applies in two-pane mode.
        if (!mTwoPane) {
            return;
        }

        List<Kata> katas = listFragment.getKatas();
        if (!katas.isEmpty()) {
            kataSelected(katas.get(0));
        }
    }
}
