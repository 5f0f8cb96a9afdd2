/*
 * Dagger members injector for GradeDataPopulator that writes a GradeModel straight into its
 * package-visible gradeModel field.
 */
package net.sylano.judo.data.population;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.sylano.judo.data.model.GradeModel;

public final class GradeDataPopulator_MembersInjector implements MembersInjector<GradeDataPopulator> {
  private final Provider<GradeModel> gradeModelProvider;

  public GradeDataPopulator_MembersInjector(Provider<GradeModel> gradeModelProvider) {
    this.gradeModelProvider = gradeModelProvider;
  }

  public static MembersInjector<GradeDataPopulator> create(Provider<GradeModel> gradeModelProvider) {
    return new GradeDataPopulator_MembersInjector(gradeModelProvider);
  }

  @Override
  public void injectMembers(GradeDataPopulator instance) {
    // Asks the provider for a GradeModel on every injection, and whether that is a shared instance
    // depends on how the provider is bound.
    injectGradeModel(instance, gradeModelProvider.get());
  }

  /**
   * Plain field assignment that can also be used without a provider.
   */
  public static void injectGradeModel(GradeDataPopulator instance, GradeModel gradeModel) {
    instance.gradeModel = gradeModel;
  }
}
