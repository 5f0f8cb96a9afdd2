/*
 * Supplies every technique from the injected model as a TechniqueProvider; the constructor injects
 * the model through the application component, so it is ready as soon as construction returns.
 */
package net.sylano.judo.techniques.list;

import java.util.List;

import javax.inject.Inject;

import net.sylano.judo.JudoApplication;
import net.sylano.judo.data.model.TechniqueModel;
import net.sylano.judo.data.room.Technique;

public class AllTechniqueProvider implements TechniqueProvider {

    @Inject
    protected TechniqueModel techniqueModel;

    public AllTechniqueProvider(){
        JudoApplication.get().component().inject(this);
    }

    @Override
    public List<Technique> getTechniques() {
        return techniqueModel.list();
    }
}
