/*
 * Tells Dagger how to build the app's data models, most of them from the shared application
 * Context.
 */
package net.sylano.judo.injection.modules;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import net.sylano.judo.data.model.DayModel;
import net.sylano.judo.data.model.GradeModel;
import net.sylano.judo.data.model.TechniqueModel;
import net.sylano.judo.data.model.TechniquePoolModel;
import net.sylano.judo.data.model.TrainingSessionModel;
import net.sylano.judo.data.model.VocabModel;

/**
 * Every model is scoped, so the whole app shares one of each.
 */
@Module
public class DataModelModule {

  @Provides
  @Singleton
  TrainingSessionModel provideTrainingSessionModel(Context context) {
    return new TrainingSessionModel(context);
  }

  @Provides
  @Singleton
  TechniquePoolModel provideTechniquePoolModel(Context context) {
    return new TechniquePoolModel(context);
  }

  /**
   * DayModel is the only model here built without a Context.
   */
  @Provides
  @Singleton
  DayModel provideDayModel() {
    return new DayModel();
  }

  @Provides
  @Singleton
  TechniqueModel provideTechniqueModel(Context context) {
    return new TechniqueModel(context);
  }

  @Provides
  @Singleton
  GradeModel provideGradeModel(Context context) {
    return new GradeModel(context);
  }

  /**
   * Dagger matches bindings by return type, so this method supplies VocabModel whatever the method
   * is called.
   */
  @Provides
  @Singleton
  VocabModel provideTermModel(Context context) {
    return new VocabModel(context);
  }
}
