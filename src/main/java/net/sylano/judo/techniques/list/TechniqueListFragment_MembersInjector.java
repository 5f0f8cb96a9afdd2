/*
 * Fills the techniqueModel field of a TechniqueListFragment: create wraps a Provider, and
 * injectMembers takes one model from it and passes it to the static injectTechniqueModel, which
 * assigns it straight to the protected field, reachable because both classes share a package.
 */
package net.sylano.judo.techniques.list;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.sylano.judo.data.model.TechniqueModel;

public final class TechniqueListFragment_MembersInjector implements MembersInjector<TechniqueListFragment> {
  private final Provider<TechniqueModel> techniqueModelProvider;

  public TechniqueListFragment_MembersInjector(Provider<TechniqueModel> techniqueModelProvider) {
    this.techniqueModelProvider = techniqueModelProvider;
  }

  public static MembersInjector<TechniqueListFragment> create(
      Provider<TechniqueModel> techniqueModelProvider) {
    return new TechniqueListFragment_MembersInjector(techniqueModelProvider);
  }

  @Override
  public void injectMembers(TechniqueListFragment instance) {
    injectTechniqueModel(instance, techniqueModelProvider.get());
  }

  public static void injectTechniqueModel(TechniqueListFragment instance,
      TechniqueModel techniqueModel) {
    instance.techniqueModel = techniqueModel;
  }
}
