/*
 * Hosts a swipeable pager of technique detail pages with tab titles, opening on a chosen page.
 * Callers build the launch intent with getIntent, and onCreate reads its provider, filter and
 * index back, or reads them from saved state after recreation. onResume builds the pager adapter
 * from those values, onPause records the current page, and onSaveInstanceState writes the same
 * three keys, so a restored activity reopens on the last page viewed. The options menu runs a
 * YouTube search for the technique on the page in view.
 */
package net.sylano.judo.techniques.details;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;

import javax.inject.Inject;

import net.sylano.judo.JudoActivity;
import net.sylano.judo.JudoApplication;
import net.sylano.judo.R;
import net.sylano.judo.data.adapter.TechniqueFragmentPagerAdapter;
import net.sylano.judo.techniques.list.TechniqueProviderEnum;
import net.sylano.judo.tutorial.Showcase;

/**
 * Activity for viewing a technique
 */

public class TechniqueDetailsActivity extends JudoActivity {

    /**
     * Provider and filter are handed unchanged to each new pager adapter in onResume, and
     * defaultIndex is the page shown on resume.
     */
    private TechniqueProviderEnum techniqueProviderEnum;
    private String filter;
    private int defaultIndex;

    @Inject
    Showcase mShowcase;

    @BindView(R.id.swipe_technique_details)
    ViewPager viewPager = null;

    @BindView(R.id.titles)
    TabLayout mTitleIndicator;

    TechniqueFragmentPagerAdapter techniquePagerAdapter = null;

    public static final String FILTER = "Filter";
    public static final String TECHNIQUE_INDEX = "TechniqueIndex";
    public static final String TECHNIQUE_PROVIDER = "techniqueProvider";

    /**
     * These are aliases of the same keys, so extras written under either name read back
     * identically.
     */
    public static final String EXTRA_TECHNIQUE_INDEX = TECHNIQUE_INDEX;
    public static final String EXTRA_FILTER = FILTER;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection runs before the menu is built, because onCreateOptionsMenu uses mShowcase.
        JudoApplication.get().component().inject(this);

        setContentView(R.layout.activity_technique_details);
        ButterKnife.bind(this);

        setupDefaultToolbar(getResources().getString(R.string.all_techniques));

        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();

        // Saved state, when present, wins over the launch extras. Both are written under the same
        // three keys, so the reads below work for either source.
        if (savedInstanceState != null){
            bundle = savedInstanceState;
        }

        filter = bundle.getString(FILTER);
        techniqueProviderEnum = (TechniqueProviderEnum) bundle.getSerializable(TECHNIQUE_PROVIDER);
        defaultIndex = bundle.getInt(TECHNIQUE_INDEX);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {

        outState.putSerializable(TECHNIQUE_PROVIDER, techniqueProviderEnum);
        outState.putString(FILTER, filter);
        outState.putInt(TECHNIQUE_INDEX, defaultIndex);

        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The page shown now is the one to return to, and the one onSaveInstanceState keeps.
        defaultIndex = viewPager.getCurrentItem();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The adapter is rebuilt on every resume, which returns the pager to defaultIndex: the
        // launch position, or the page shown when the activity was last paused.
        techniquePagerAdapter = new TechniqueFragmentPagerAdapter(getSupportFragmentManager(), filter, techniqueProviderEnum);
        viewPager.setAdapter(techniquePagerAdapter);

        mTitleIndicator.setupWithViewPager(viewPager);

        viewPager.setCurrentItem(defaultIndex);
    }

   @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_technique_details, menu);
        super.onCreateOptionsMenu(menu);
        mShowcase.youtube(this);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_youtube:
                // The adapter is asked for the fragment of the page in view, so the search uses
                // the technique the user sees. Other menu items go to the superclass.
                TechniqueDetailsFragment fragment =
                        techniquePagerAdapter.getItem(viewPager.getCurrentItem());
                fragment.performYouTubeSearch(this);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * position becomes the page the pager opens on, and filter and provider decide what the
     * adapter built in onResume shows.
     */
    public static Intent getIntent(Context context, int position, String filter, TechniqueProviderEnum techniqueProviderEnum) {
        Intent intent = new Intent(context, TechniqueDetailsActivity.class);
        intent.putExtra(TECHNIQUE_PROVIDER, techniqueProviderEnum);

        intent.putExtra(TECHNIQUE_INDEX, position);
        intent.putExtra(FILTER, filter);
        return intent;
    }
}
