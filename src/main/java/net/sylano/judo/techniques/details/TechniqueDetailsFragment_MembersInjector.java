/*
 * Sets the fragment's TechniqueModel field from a provider. injectMembers asks the provider for a
 * value on each call and passes it to injectTechniqueModel, which also serves callers that already
 * hold a model.
 */
package net.sylano.judo.techniques.details;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.sylano.judo.data.model.TechniqueModel;

public final class TechniqueDetailsFragment_MembersInjector
        implements MembersInjector<TechniqueDetailsFragment> {
  private final Provider<TechniqueModel> techniqueModelProvider;

  /**
   * Only the provider is stored, and no model is fetched until injectMembers runs.
   */
  public TechniqueDetailsFragment_MembersInjector(Provider<TechniqueModel> techniqueModelProvider) {
    this.techniqueModelProvider = techniqueModelProvider;
  }

  public static MembersInjector<TechniqueDetailsFragment> create(
      Provider<TechniqueModel> techniqueModelProvider) {
    return new TechniqueDetailsFragment_MembersInjector(techniqueModelProvider);
  }

  @Override
  public void injectMembers(TechniqueDetailsFragment instance) {
    injectTechniqueModel(instance, techniqueModelProvider.get());
  }

  public static void injectTechniqueModel(
      TechniqueDetailsFragment instance, TechniqueModel techniqueModel) {
    instance.techniqueModel = techniqueModel;
  }
}
