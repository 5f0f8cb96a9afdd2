/*
 * Fills the package-private techniqueModel field of a PracticeTechniqueProvider: create wraps a
 * Provider of the model, and injectMembers draws one value from it per call and hands it to the
 * static injectTechniqueModel, which assigns the field directly; whether each injection gets a new
 * or a shared model is up to the Provider.
 */
package net.sylano.judo.techniques.list;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.sylano.judo.data.model.TechniqueModel;

public final class PracticeTechniqueProvider_MembersInjector implements MembersInjector<PracticeTechniqueProvider> {
  private final Provider<TechniqueModel> techniqueModelProvider;

  public PracticeTechniqueProvider_MembersInjector(
      Provider<TechniqueModel> techniqueModelProvider) {
    this.techniqueModelProvider = techniqueModelProvider;
  }

  public static MembersInjector<PracticeTechniqueProvider> create(
      Provider<TechniqueModel> techniqueModelProvider) {
    return new PracticeTechniqueProvider_MembersInjector(techniqueModelProvider);
  }

  @Override
  public void injectMembers(PracticeTechniqueProvider instance) {
    injectTechniqueModel(instance, techniqueModelProvider.get());
  }

  public static void injectTechniqueModel(PracticeTechniqueProvider instance,
      TechniqueModel techniqueModel) {
    instance.techniqueModel = techniqueModel;
  }
}
