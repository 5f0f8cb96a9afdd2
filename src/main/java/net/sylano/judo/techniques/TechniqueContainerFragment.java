/*
 * Hosts a technique list and, on layouts that have a details pane, a details fragment beside it;
 * without that pane, selecting a technique opens a separate details activity. The provider enum
 * comes in through newInstance arguments and is restored from saved state; it selects which list
 * is built and whether search is offered. onCreateView builds the child fragments, so a non-null
 * detailsFragment is the two-pane signal checked by selection, first-item loading and the YouTube
 * menu action. Submitted queries are kept in filter and forwarded to the list, closing search
 * clears both, and the filter goes along when the details activity is opened.
 */
package net.sylano.judo.techniques;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import javax.inject.Inject;

import net.sylano.judo.JudoApplication;
import net.sylano.judo.R;
import net.sylano.judo.data.adapter.TechniqueAdapter;
import net.sylano.judo.data.room.Technique;
import net.sylano.judo.techniques.details.TechniqueDetailsActivity;
import net.sylano.judo.techniques.details.TechniqueDetailsFragment;
import net.sylano.judo.techniques.list.TechniqueListFragment;
import net.sylano.judo.techniques.list.TechniqueProviderEnum;
import net.sylano.judo.tutorial.Showcase;

public class TechniqueContainerFragment extends Fragment implements TechniqueAdapter.TechniqueSelectedListener, SearchView.OnQueryTextListener {
    public static final String TECHNIQUE_PROVIDER = "techniqueProvider";
    public static final String TAG = TechniqueContainerFragment.class.getSimpleName();

    /**
     * Optional because only some layouts include the details container; its presence switches the
     * fragment into two-pane mode.
     */
    @BindView(R.id.technique_details) @Nullable View mTechniqueDetails;

    TechniqueDetailsFragment detailsFragment = null;
    TechniqueListFragment listFragment = null;

    /**
     * Present only in layouts that show a title above the details pane.
     */
    @BindView(R.id.tablet_technique_title) @Nullable TextView tabletTitle = null;

    private TechniqueProviderEnum mTechniqueProviderEnum;

    /**
     * The last submitted query, or null when no search is active.
     */
    String filter = null;

    @Inject
    Showcase mShowcase;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen here, before onViewCreated uses mShowcase.
        JudoApplication.get().component().inject(this);

        // After recreation the saved state takes precedence; both bundles hold the enum under the
        // same key.
        Bundle arguments = savedInstanceState == null ? getArguments() : savedInstanceState;
        mTechniqueProviderEnum = (TechniqueProviderEnum) arguments.getSerializable(TECHNIQUE_PROVIDER);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putSerializable(TECHNIQUE_PROVIDER, mTechniqueProviderEnum);

        super.onSaveInstanceState(outState);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_techniques, container, false);
        ButterKnife.bind(this, view);

        // Each call creates a fresh list fragment, and replace swaps out any child already in the
        // container.
        listFragment = TechniqueListFragment.newInstance(mTechniqueProviderEnum);
        listFragment.setTechniqueSelectedListener(this);

        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        ft.replace(R.id.list_techniques, listFragment);

        // Example: a layout without technique_details adds only the list, so detailsFragment stays
        // null and selection goes through the activity.
        if (mTechniqueDetails != null)
        {
            detailsFragment = new TechniqueDetailsFragment();

            ft.replace(R.id.technique_details, detailsFragment);
        }

        ft.commit();

        // Without this call, onCreateOptionsMenu would never be invoked for this fragment.
        setHasOptionsMenu(true);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mShowcase.youtube(getActivity());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId())
        {
            case R.id.menu_youtube:
                // In single-pane mode there is no details fragment, so the action does nothing but
                // is still reported as handled.
                if (detailsFragment != null)
                {
                    detailsFragment.performYouTubeSearch(getActivity());
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.menu_technique_list, menu);

        // Practice lists hide the search item; every other provider gets a search view wired to
        // this fragment.
        if (mTechniqueProviderEnum == TechniqueProviderEnum.practice)
        {
            MenuItem menuItem = menu.findItem(R.id.menu_search);
            menuItem.setVisible(false);
        }
        else
        {
            addSearchToMenu(menu);
        }

        super.onCreateOptionsMenu(menu, inflater);
    }

    private void addSearchToMenu(Menu menu)
    {
        SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
        // The menu_search item's action view must be an appcompat SearchView for this cast to
        // succeed.
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.menu_search));
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));
        searchView.setIconified(true);

        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                filter = null;
                listFragment.clearFilter();

                // Returning false lets the SearchView carry out its default close behaviour after
                // the filter is cleared.
                return false;
            }
        });

        searchView.setOnQueryTextListener(this);
    }

    @Override
    public void techniqueSelected(Technique technique) {
        if (detailsFragment != null)
        {
            // The title view exists only in some two-pane layouts, so it is updated only when
            // bound.
            if (tabletTitle != null)
            {
                tabletTitle.setText(technique.getRomanji());
            }
            detailsFragment.setTechnique(technique, true);
        }
        else if (getActivity() != null) {
            // The activity receives the technique's index in the list fragment's current list,
            // along with the active filter and the provider.
            List<Technique> techniques = listFragment.getTechniques();
            int position = techniques.indexOf(technique);
            Intent intent = TechniqueDetailsActivity.getIntent(getActivity(), position, filter, mTechniqueProviderEnum);
            getActivity().startActivity(intent);
        }
    }

    @Override
    public void tryLoadFirstItem()
    {
        // Only two-pane mode preselects an item; in single-pane mode this would otherwise open the
        // details activity on its own.
        if (detailsFragment == null)
        {
            return;
        }

        List<Technique> techniques = listFragment.getTechniques();
        // A null or empty list leaves the details pane untouched.
        if (techniques != null && techniques.size() > 0)
        {
            techniqueSelected(techniques.get(0));
        }
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Returning true consumes each keystroke without filtering; the list is filtered only on
        // submit.
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        filter = query;
        listFragment.filterData(query);
        return true;
    }

    /**
     * Passing the provider through arguments lets onCreate read it back after the system recreates
     * the fragment.
     */
    public static TechniqueContainerFragment newInstance(TechniqueProviderEnum techniqueProviderEnum)
    {
        TechniqueContainerFragment f = new TechniqueContainerFragment();

        Bundle args = new Bundle();
        args.putSerializable(TECHNIQUE_PROVIDER, techniqueProviderEnum);
        f.setArguments(args);

        return f;
    }
}
