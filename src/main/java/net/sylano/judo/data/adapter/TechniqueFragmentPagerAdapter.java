/*
 * Pages through a filtered list of techniques, one TechniqueDetailsFragment per page, with each
 * page titled by the technique's romanji name. The list is built once in the constructor: Dagger
 * first fills the model fields, then TechniqueModel filters the techniques from a new instance of
 * the chosen provider by the given grade ids. Nothing shown replaces the list afterwards, so the
 * count, items and titles all read from that one list.
 */
package net.sylano.judo.data.adapter;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.sylano.judo.JudoApplication;
import net.sylano.judo.data.model.GradeModel;
import net.sylano.judo.data.model.TechniqueModel;
import net.sylano.judo.data.model.TechniquePoolModel;
import net.sylano.judo.data.room.Technique;
import net.sylano.judo.techniques.details.TechniqueDetailsFragment;
import net.sylano.judo.techniques.list.TechniqueProviderEnum;

public class TechniqueFragmentPagerAdapter extends FragmentStatePagerAdapter {

    @Inject
    GradeModel gradeModel;
    @Inject
    TechniqueModel techniqueModel;
    @Inject
    TechniquePoolModel techniquePoolModel;

    private List<Technique> filteredTechniques = new ArrayList<>();
    
    public TechniqueFragmentPagerAdapter(FragmentManager fm, String gradeIds, TechniqueProviderEnum techniqueProvider) {
        super(fm);

        // Injection must come before the next line, which reads techniqueModel; without it that
        // field would still be null.
        JudoApplication.get().component().inject(this);

        filteredTechniques = techniqueModel.listFiltered(gradeIds, techniqueProvider.newInstance().getTechniques());
    }

    @Override
    public TechniqueDetailsFragment getItem(int position) {
        // A new fragment is built for every position requested, and FragmentStatePagerAdapter
        // decides when to ask again.
        TechniqueDetailsFragment techniqueDetailsFragment = new TechniqueDetailsFragment();
        techniqueDetailsFragment.setTechnique(filteredTechniques.get(position), false);
        return techniqueDetailsFragment;
    }

    @Override
    public int getCount() {
        return filteredTechniques.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return filteredTechniques.get(position).getRomanji();
    }
}
