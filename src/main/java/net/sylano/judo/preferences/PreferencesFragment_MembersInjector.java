/*
 * Supplies the techniquePoolManager field that PreferencesFragment uses when the grade or random
 * seed preference changes. The provider passed at construction is asked once per injectMembers
 * call, and the static setter writes the package-visible field directly.
 */
package net.sylano.judo.preferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.sylano.judo.data.manager.TechniquePoolManager;

public final class PreferencesFragment_MembersInjector
    implements MembersInjector<PreferencesFragment> {
  private final Provider<TechniquePoolManager> techniquePoolManagerProvider;

  public PreferencesFragment_MembersInjector(
      Provider<TechniquePoolManager> techniquePoolManagerProvider) {
    this.techniquePoolManagerProvider = techniquePoolManagerProvider;
  }

  public static MembersInjector<PreferencesFragment> create(
      Provider<TechniquePoolManager> techniquePoolManagerProvider) {
    return new PreferencesFragment_MembersInjector(techniquePoolManagerProvider);
  }

  @Override
  public void injectMembers(PreferencesFragment instance) {
    // The manager must be in place before the fragment registers its preference listener in
    // onResume.
    injectTechniquePoolManager(instance, techniquePoolManagerProvider.get());
  }

  public static void injectTechniquePoolManager(PreferencesFragment instance,
      TechniquePoolManager techniquePoolManager) {
    instance.techniquePoolManager = techniquePoolManager;
  }
}
