/*
 * Shows a filterable RecyclerView list of techniques whose source is a TechniqueProviderEnum taken
 * from the arguments and kept across recreation in the saved state. After the view is built, and
 * on each filter change, loadData asks the enum for a fresh provider, filters its list through the
 * injected model and installs a new adapter. Once the next layout pass finishes, the selection
 * listener's tryLoadFirstItem runs.
 */
package net.sylano.judo.techniques.list;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import net.sylano.judo.JudoApplication;
import net.sylano.judo.R;
import net.sylano.judo.data.adapter.TechniqueAdapter;
import net.sylano.judo.data.model.TechniqueModel;
import net.sylano.judo.data.room.Technique;

public class TechniqueListFragment extends Fragment {

    public final static String TECHNIQUE_PROVIDER_ARG = "techniqueProvider";

    protected List<Technique> techniques = new ArrayList<>();
    protected TechniqueAdapter adapter;
    @BindView(R.id.technique_list)
    RecyclerView recyclerView;
    private View view;

    private String filter = null;
    private TechniqueProviderEnum mTechniqueProviderEnum;

    @Inject
    protected TechniqueModel techniqueModel;
    private TechniqueProvider techniqueProvider;

    /**
     * Create the fragment through this method, because onCreate reads the provider choice from
     * these arguments when there is no saved state.
     */
    public static TechniqueListFragment newInstance(TechniqueProviderEnum tpe) {
        TechniqueListFragment fragment = new TechniqueListFragment();

        Bundle arguments = new Bundle();
        arguments.putSerializable(TECHNIQUE_PROVIDER_ARG, tpe);
        fragment.setArguments(arguments);

        return fragment;
    }

    public TechniqueListFragment() {
        JudoApplication.get().component().inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        Bundle fromBundle = null;

        if (savedInstanceState == null){
            fromBundle = getArguments();
        } else {
            fromBundle = savedInstanceState;
        }

        // Both sources carry the enum under the same key, because onSaveInstanceState writes it
        // back there.
        mTechniqueProviderEnum = (TechniqueProviderEnum) fromBundle.getSerializable(TECHNIQUE_PROVIDER_ARG);

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putSerializable(TECHNIQUE_PROVIDER_ARG, mTechniqueProviderEnum);
        super.onSaveInstanceState(outState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_technique_list, container, false);
        ButterKnife.bind(this, view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.getActivity()));

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadData(this.view);
    }

    public void clearFilter(){
        this.filter = null;
        loadData(this.view);
    }

    public void filterData(String filter) {
        // Lowercasing with a fixed locale keeps the result the same whatever the device language;
        // the view must already exist, because loadData uses the bound RecyclerView.
        this.filter = filter.toLowerCase(Locale.US);
        loadData(this.view);
    }

    private TechniqueAdapter.TechniqueSelectedListener listener;
    /**
     * Set this before the view is laid out, because the layout callback in loadData calls
     * tryLoadFirstItem on it.
     */
    public void setTechniqueSelectedListener(TechniqueAdapter.TechniqueSelectedListener listener) {
        this.listener = listener;
    }

    protected void loadTechniques() {
        techniqueProvider = mTechniqueProviderEnum.newInstance();
        // A new provider is built on every load, so each call reads the model's current list;
        // after clearFilter the filter passed here is null.
        techniques = techniqueModel.listFiltered(this.filter, techniqueProvider.getTechniques());
    }

    public List<Technique> getTechniques() {
        return techniques;
    }

    private void loadData(final View view) {
        loadTechniques();

        adapter = new TechniqueAdapter(this.getActivity(), techniques, listener);
        recyclerView.setAdapter(adapter);


        // Every loadData call adds its own listener; each one fires on the next global layout and
        // then removes itself, so tryLoadFirstItem runs once per load.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                listener.tryLoadFirstItem();

                // removeOnGlobalLayoutListener exists only from Jelly Bean on; older versions have
                // only the older method name.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                else
                    view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });
    }
}
