/*
 * Supplies the favourite techniques as a TechniqueProvider by asking the injected model for
 * getFavourites; the constructor injects that model through the application component before any
 * call is possible.
 */
package net.sylano.judo.techniques.list;

import java.util.List;

import javax.inject.Inject;

import net.sylano.judo.JudoApplication;
import net.sylano.judo.data.model.TechniqueModel;
import net.sylano.judo.data.room.Technique;

public class FavouriteTechniqueProvider implements TechniqueProvider {

    @Inject
    protected TechniqueModel techniqueModel;

    public FavouriteTechniqueProvider(){
        JudoApplication.get().component().inject(this);
    }

    @Override
    public List<Technique> getTechniques() {
        return techniqueModel.getFavourites();
    }
}
