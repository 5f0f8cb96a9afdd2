/*
 * Lists katas in a vertical RecyclerView, leaving out every Kata constant whose Japanese name
 * starts with "android.test". Once the view exists, loadData builds a KataAdapter over that list
 * with the selection listener and, after the first global layout, asks the listener to load the
 * first item before unregistering the observer so this happens once. setKataSelectedListener has
 * to be called before the view is created, since loadData uses the listener directly.
 */
package net.sylano.judo.kata;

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

import net.sylano.judo.R;

public class KataListFragment extends Fragment {
    @BindView(R.id.kata_list)
    RecyclerView recyclerView;

    /**
     * Root view kept so loadData can register a layout observer on it.
     */
    private View view;
    private KataAdapter adapter;
    private KataAdapter.KataSelectedListener listener;

    /**
     * Built once per fragment instance through an initializer block; order follows Kata.values().
     */
    private List<Kata> mKatas = new ArrayList<Kata>() {
        {
            for (Kata k : Kata.values()) {
                if (!k.getJapanese().startsWith("android.test")) {
                    add(k);
                }
            }
        }
    };

    public static KataListFragment newInstance() {
        return new KataListFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_kata_list, container, false);
        ButterKnife.bind(this, view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadData();
    }

    /**
     * Must be set before onViewCreated; the layout callback calls the listener without a null
     * check.
     */
    public void setKataSelectedListener(KataAdapter.KataSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Public, so each call replaces the adapter with a new one over the same list.
     */
    public void loadData() {
        adapter = new KataAdapter(mKatas, listener);
        recyclerView.setAdapter(adapter);

        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Runs after layout, once the adapter's first row can exist.
                listener.tryLoadFirstItem();

                // API 16 and later use removeOnGlobalLayoutListener, older versions the earlier
                // name; without removal this would fire on every layout pass.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
            }
        });
    }

    /**
     * Returns the fragment's own list, not a copy.
     */
    public List<Kata> getKatas() {
        return mKatas;
    }
}
