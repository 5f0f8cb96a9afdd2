/*
 * Joins the romanji names of the pool's techniques in practice into one string, one name per line.
 */
package net.sylano.judo.techniques.practice;

import net.sylano.judo.data.model.TechniquePoolModel;
import net.sylano.judo.data.room.Technique;

public class PracticeTechniques {

    private final TechniquePoolModel mTechniquePoolModel;

    public PracticeTechniques(TechniquePoolModel techniquePoolModel) {
        mTechniquePoolModel = techniquePoolModel;
    }

    public String asString(){
        // Each name is followed by a newline, including the last, so names A and B give A,
        // newline, B, newline.
        String techniques = "";
        for(Technique technique : mTechniquePoolModel.getTechniquesInPractice()){
            techniques += technique.getRomanji() + "\n";
        }

        return techniques;
    }
}
