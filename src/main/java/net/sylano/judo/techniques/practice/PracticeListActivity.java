/*
 * Practice screen: sets the layout and a toolbar titled with the practice string, then places a
 * TechniqueContainerFragment set up with the practice provider into its container.
 */
package net.sylano.judo.techniques.practice;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import net.sylano.judo.JudoActivity;
import net.sylano.judo.R;
import net.sylano.judo.techniques.TechniqueContainerFragment;
import net.sylano.judo.techniques.list.TechniqueProviderEnum;

public class PracticeListActivity extends JudoActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_practice_list);
        ButterKnife.bind(this);
        setupDefaultToolbar(getResources().getString(R.string.practice));

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // replace rather than add, so after the commit this container holds only this one
        // fragment.
        transaction.replace(R.id.practice_list_fragment_container, TechniqueContainerFragment.newInstance(TechniqueProviderEnum.practice));
        transaction.commit();
    }
}
