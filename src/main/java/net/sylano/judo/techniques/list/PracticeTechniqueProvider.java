/*
 * Supplies the techniques in practice through the model's getInPractice; the constructor injects
 * the model through the application component, and the package-private field lets same-package
 * injection set it.
 */
package net.sylano.judo.techniques.list;

import java.util.List;

import javax.inject.Inject;

import net.sylano.judo.JudoApplication;
import net.sylano.judo.data.model.TechniqueModel;
import net.sylano.judo.data.room.Technique;

public class PracticeTechniqueProvider implements TechniqueProvider {

    @Inject
    TechniqueModel techniqueModel;

    public PracticeTechniqueProvider(){
        JudoApplication.get().component().inject(this);
    }

    @Override
    public List<Technique> getTechniques() {
        return techniqueModel.getInPractice();
    }
}
