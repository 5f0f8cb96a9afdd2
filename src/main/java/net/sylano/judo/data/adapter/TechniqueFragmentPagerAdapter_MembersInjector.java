/*
 * Fills the three injected model fields of a TechniqueFragmentPagerAdapter for Dagger. It keeps
 * one provider per field, and injectMembers takes a value from each provider and writes it into
 * the matching field. The static inject methods each perform one of those field writes and can
 * also be called on their own, while create builds an injector from the three providers.
 */
package net.sylano.judo.data.adapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.sylano.judo.data.model.GradeModel;
import net.sylano.judo.data.model.TechniqueModel;
import net.sylano.judo.data.model.TechniquePoolModel;

public final class TechniqueFragmentPagerAdapter_MembersInjector implements MembersInjector<TechniqueFragmentPagerAdapter> {
  private final Provider<GradeModel> gradeModelProvider;

  private final Provider<TechniqueModel> techniqueModelProvider;

  private final Provider<TechniquePoolModel> techniquePoolModelProvider;

  public TechniqueFragmentPagerAdapter_MembersInjector(
      Provider<GradeModel> gradeModelProvider,
      Provider<TechniqueModel> techniqueModelProvider,
      Provider<TechniquePoolModel> techniquePoolModelProvider) {
    this.gradeModelProvider = gradeModelProvider;
    this.techniqueModelProvider = techniqueModelProvider;
    this.techniquePoolModelProvider = techniquePoolModelProvider;
  }

  @Override
  public void injectMembers(TechniqueFragmentPagerAdapter instance) {
    // A value is requested from every provider on each injectMembers call, so whether adapters
    // share model instances depends on how the providers are scoped.
    injectGradeModel(instance, gradeModelProvider.get());
    injectTechniqueModel(instance, techniqueModelProvider.get());
    injectTechniquePoolModel(instance, techniquePoolModelProvider.get());
  }

  public static MembersInjector<TechniqueFragmentPagerAdapter> create(
      Provider<GradeModel> gradeModelProvider,
      Provider<TechniqueModel> techniqueModelProvider,
      Provider<TechniquePoolModel> techniquePoolModelProvider) {
    return new TechniqueFragmentPagerAdapter_MembersInjector(
        gradeModelProvider, techniqueModelProvider, techniquePoolModelProvider);
  }

  public static void injectGradeModel(
      TechniqueFragmentPagerAdapter instance, GradeModel gradeModel) {
    // Writes the package-private field directly, which requires this class to live in the same
    // package as the adapter.
    instance.gradeModel = gradeModel;
  }

  public static void injectTechniqueModel(
      TechniqueFragmentPagerAdapter instance, TechniqueModel techniqueModel) {
    instance.techniqueModel = techniqueModel;
  }

  public static void injectTechniquePoolModel(
      TechniqueFragmentPagerAdapter instance,
      TechniquePoolModel techniquePoolModel) {
    instance.techniquePoolModel = techniquePoolModel;
  }
}
