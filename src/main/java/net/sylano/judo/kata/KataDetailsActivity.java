/*
 * Hosts a KataDetailsFragment for the Kata passed in the starting Intent and titles the toolbar
 * with the kata's Japanese name. It sends the section-jump menu item on to that fragment. It also
 * exposes the injected IabHelper through IabHelperContainer.
 */
package net.sylano.judo.kata;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.ButterKnife;

import javax.inject.Inject;

import net.sylano.judo.JudoActivity;
import net.sylano.judo.JudoApplication;
import net.sylano.judo.R;
import net.sylano.judo.monetization.iab.IabHelper;
import net.sylano.judo.monetization.iab.IabHelperContainer;
import net.sylano.judo.tutorial.Showcase;

/**
 * Shows one kata's details on a phone and offers the jump to a section in its menu.
 */
public class KataDetailsActivity extends JudoActivity implements IabHelperContainer {
    private static final String EXTRA_KATA = "extra_kata";

    @Inject
    Showcase mShowcase;

    @Inject
    IabHelper mIabHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs first: a restored KataDetailsFragment asks for the IabHelper while
        // super.onCreate restores it.
        JudoApplication.get().component().inject(this);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_kata_details);
        ButterKnife.bind(this);

        // The extra has to be set through getIntent; without it, kata is null and the next line
        // throws.
        Kata kata = (Kata) getIntent().getSerializableExtra(EXTRA_KATA);
        setupDefaultToolbar(kata.getJapanese());

        // On recreation the fragment manager restores the details fragment.
        if (savedInstanceState == null) {
            // The fragment receives the kata and the package name through newInstance.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.kata_details_container, KataDetailsFragment.newInstance(kata, getPackageName()))
                    .commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_kata_details, menu);
        super.onCreateOptionsMenu(menu);
        // Returning true makes the menu appear.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The cast assumes the container holds a KataDetailsFragment, which onCreate or state
        // restore put there.
        if (item.getItemId() == R.id.menu_section_jump) {
            ((KataDetailsFragment) getSupportFragmentManager().findFragmentById(R.id.kata_details_container))
                    .jumpToSection();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public IabHelper getIabHelper() {
        return mIabHelper;
    }

    public static Intent getIntent(Context context, Kata kata) {
        Intent intent = new Intent(context, KataDetailsActivity.class);
        // Kata is an enum and therefore Serializable, which is how it travels as an extra and
        // comes back through getSerializableExtra.
        intent.putExtra(EXTRA_KATA, kata);
        return intent;
    }
}
