/*
 * Shows vocabulary terms from the injected VocabModel in a RecyclerView and narrows them by text
 * typed into a SearchView in the options menu. onCreate injects the model, then onViewCreated
 * binds the views and calls loadData. Each query change goes through filterData, which stores the
 * lowercased filter and calls loadData again; loadData rebuilds the filtered list and sets a fresh
 * adapter. The model is queried only while the cached term list is empty.
 */
package net.sylano.judo.vocab;

import android.app.SearchManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tonicartos.superslim.LayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import net.sylano.judo.JudoApplication;
import net.sylano.judo.R;
import net.sylano.judo.data.adapter.VocabularyAdapter;
import net.sylano.judo.data.model.VocabModel;
import net.sylano.judo.data.room.Term;

public class VocabListFragment extends Fragment {

    /**
     * Set by VocabListFragment_MembersInjector from onCreate; it must be there before loadData
     * runs.
     */
    @Inject
    VocabModel mVocabModel;
    VocabularyAdapter adapter;
    /**
     * Cache of every term; it starts empty so the first loadTerms fetches from the model.
     */
    private List<Term> terms = new ArrayList<>();
    /**
     * Either the very same list as terms (no filter) or a new list of matches.
     */
    private List<Term> filteredTerms;
    /**
     * Lowercased query, or null for no filtering.
     */
    private String filter;
    private ViewHolder mViews;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection has to happen here, before onViewCreated calls loadData, which reads
        // mVocabModel.
        JudoApplication.get().component().inject(this);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_vocabulary_list, container, false);
        ButterKnife.bind(this, v);

        return v;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mViews = new ViewHolder(view);
        mViews.initViews(new LayoutManager(getActivity()));
        loadData();
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        inflater.inflate(R.menu.menu_vocabulary_list, menu);
        addSearchToMenu(menu);
    }

    private void loadTerms() {
        // A model that returns an empty list is asked again on every load.
        if (terms.size() <= 0)
            terms = mVocabModel.list();

        // Matching is a substring test on lowercased romanji or English; with filter "uchi", a
        // term with romanji "Uchi Mata" becomes "uchi mata", contains "uchi" and is kept.
        if (filter == null)
            filteredTerms = terms;
        else {
            filteredTerms = new ArrayList<>();
            for (Term t : terms) {
                if ((filter != null && (t.getRomanji().toLowerCase(Locale.US).contains(filter))) ||
                        t.getEnglish().toLowerCase(Locale.US).contains(filter))
                    filteredTerms.add(t);
            }
        }
    }

    protected void loadData() {
        loadTerms();
        // A new adapter is built on every load and replaces the old one in the list.
        adapter = new VocabularyAdapter(getActivity(), filteredTerms, 16);
        mViews.setAdapter(adapter);
    }

    private void addSearchToMenu(final Menu menu) {
        SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);

        // The menu_search item must carry a SearchView as its action view, or this cast fails.
        SearchView searchView = (SearchView) menu.findItem(R.id.menu_search)
                .getActionView();
        searchView.setSearchableInfo(searchManager
                .getSearchableInfo(getActivity().getComponentName()));
        searchView.setIconified(true);
        // Closing the search clears the filter so all terms show again; returning false keeps the
        // SearchView's own close handling.
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {

            @Override
            public boolean onClose() {
                filterData(null);
                return false;
            }
        });

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(final String query) {
                filterData(query);
                // Returning false lets the SearchView also run its default submit action.
                return false;
            }

            @Override
            public boolean onQueryTextChange(final String newText) {
                filterData(newText);
                // Filtering runs on every keystroke; returning true marks the change as handled.
                return true;
            }
        });
    }

    public void clearFilter() {
        filterData(null);
    }

    /**
     * Locale.US lowercasing keeps matching the same on every device locale, in line with the
     * lowercasing of terms in loadTerms.
     */
    public void filterData(final String query) {
        if (query == null)
            filter = null;
        else
            filter = query.toLowerCase(Locale.US);

        loadData();
    }

    /**
     * Holds the list's RecyclerView, whose field is filled by
     * VocabListFragment$ViewHolder_ViewBinding.
     */
    public static class ViewHolder {
        @BindView(R.id.vocab_list) RecyclerView mRecyclerView;

        public ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }

        public void initViews(LayoutManager layoutManager) {
            mRecyclerView.setLayoutManager(layoutManager);
        }

        public void setAdapter(RecyclerView.Adapter<?> adapter) {
            mRecyclerView.setAdapter(adapter);
        }
    }
}
