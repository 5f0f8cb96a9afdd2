/*
 * Dagger members injector for TechniqueDataPopulator that holds one provider per injected field.
 * In injectMembers it pulls a value from each provider and writes it into the matching
 * package-visible field.
 */
package net.sylano.judo.data.population;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.sylano.judo.data.model.GradeModel;
import net.sylano.judo.data.model.TechniqueModel;
import net.sylano.judo.data.model.TechniquePoolModel;

public final class TechniqueDataPopulator_MembersInjector implements MembersInjector<TechniqueDataPopulator> {
  private final Provider<TechniqueModel> techniqueModelProvider;
  private final Provider<TechniquePoolModel> techniquePoolModelProvider;
  private final Provider<GradeModel> gradeModelProvider;

  public TechniqueDataPopulator_MembersInjector(Provider<TechniqueModel> techniqueModelProvider, Provider<TechniquePoolModel> techniquePoolModelProvider, Provider<GradeModel> gradeModelProvider) {
    this.techniqueModelProvider = techniqueModelProvider;
    this.techniquePoolModelProvider = techniquePoolModelProvider;
    this.gradeModelProvider = gradeModelProvider;
  }

  /**
   * create only wraps the providers, and nothing is fetched from them until injectMembers runs.
   */
  public static MembersInjector<TechniqueDataPopulator> create(Provider<TechniqueModel> techniqueModelProvider, Provider<TechniquePoolModel> techniquePoolModelProvider, Provider<GradeModel> gradeModelProvider) {
    return new TechniqueDataPopulator_MembersInjector(techniqueModelProvider, techniquePoolModelProvider, gradeModelProvider);
  }

  @Override
  public void injectMembers(TechniqueDataPopulator instance) {
    // Fields are set in the order techniqueModel, techniquePoolModel, gradeModel, and each
    // provider is asked once per injection. Whether repeated injections share one model instance
    // depends on how each provider is bound.
    injectTechniqueModel(instance, techniqueModelProvider.get());
    injectTechniquePoolModel(instance, techniquePoolModelProvider.get());
    injectGradeModel(instance, gradeModelProvider.get());
  }

  /**
   * Each of these static setters assigns one field directly, with no provider involved, so any of
   * them can be used on its own.
   */
  public static void injectTechniqueModel(TechniqueDataPopulator instance, TechniqueModel techniqueModel) {
    instance.techniqueModel = techniqueModel;
  }

  public static void injectTechniquePoolModel(TechniqueDataPopulator instance, TechniquePoolModel techniquePoolModel) {
    instance.techniquePoolModel = techniquePoolModel;
  }

  public static void injectGradeModel(TechniqueDataPopulator instance, GradeModel gradeModel) {
    instance.gradeModel = gradeModel;
  }
}
