/*
 * Fills the techniqueModel field of an AllTechniqueProvider: create wraps a Provider, and
 * injectMembers fetches one model from it per call and hands it to the static
 * injectTechniqueModel, which assigns the field directly; this works because the field is
 * protected and both classes share a package.
 */
package net.sylano.judo.techniques.list;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.sylano.judo.data.model.TechniqueModel;

public final class AllTechniqueProvider_MembersInjector implements MembersInjector<AllTechniqueProvider> {
  private final Provider<TechniqueModel> techniqueModelProvider;

  public AllTechniqueProvider_MembersInjector(Provider<TechniqueModel> techniqueModelProvider) {
    this.techniqueModelProvider = techniqueModelProvider;
  }

  public static MembersInjector<AllTechniqueProvider> create(
      Provider<TechniqueModel> techniqueModelProvider) {
    return new AllTechniqueProvider_MembersInjector(techniqueModelProvider);
  }

  @Override
  public void injectMembers(AllTechniqueProvider instance) {
    injectTechniqueModel(instance, techniqueModelProvider.get());
  }

  public static void injectTechniqueModel(AllTechniqueProvider instance,
      TechniqueModel techniqueModel) {
    instance.techniqueModel = techniqueModel;
  }
}
