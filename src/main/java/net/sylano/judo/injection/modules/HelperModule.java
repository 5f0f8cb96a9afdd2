/*
 * Declares how four helper objects are built, each from scratch with its own class's constructor.
 * The inputs are the models, Settings or Context that the injection graph passes in.
 */
package net.sylano.judo.injection.modules;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import net.sylano.judo.data.GradeHelper;
import net.sylano.judo.data.manager.TechniquePoolManager;
import net.sylano.judo.data.model.GradeModel;
import net.sylano.judo.data.model.TechniqueModel;
import net.sylano.judo.data.model.TechniquePoolModel;
import net.sylano.judo.monetization.iab.IabHelper;
import net.sylano.judo.preferences.settings.Settings;
import net.sylano.judo.techniques.practice.PracticeTechniques;

@Module
public class HelperModule {

  @Provides
  GradeHelper provideGradeHelper() {
    return new GradeHelper();
  }

  /**
   * Every call creates a new PracticeTechniques around the supplied pool model, since this binding
   * has no scope.
   */
  @Provides
  PracticeTechniques providePracticeTechniques(TechniquePoolModel techniquePoolModel) {
    return new PracticeTechniques(techniquePoolModel);
  }

  @Provides
  TechniquePoolManager provideTechniquePoolManager(TechniquePoolModel techniquePoolModel,
                                                   TechniqueModel techniqueModel,
                                                   GradeModel gradeModel,
                                                   Settings settings) {
    return new TechniquePoolManager(techniquePoolModel, techniqueModel, gradeModel, settings);
  }

  @Provides
  @Singleton
  IabHelper provideIabHelper(Context context) {
    return new IabHelper(context);
  }
}
