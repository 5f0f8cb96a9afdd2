/*
 * Dagger members injector for BootstrapActivity. Each injectMembers call takes one value from each
 * provider and writes it straight into the activity's package-visible fields. The static inject
 * methods let a caller set either field on its own, and create simply wraps the two providers.
 */
package net.sylano.judo.navigation.bootstrap;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.sylano.judo.Bootstrap;
import net.sylano.judo.preferences.settings.Settings;

public final class BootstrapActivity_MembersInjector implements MembersInjector<BootstrapActivity> {
  private final Provider<Bootstrap> mBootstrapProvider;

  private final Provider<Settings> mSettingsProvider;

  public BootstrapActivity_MembersInjector(
      Provider<Bootstrap> mBootstrapProvider, Provider<Settings> mSettingsProvider) {
    this.mBootstrapProvider = mBootstrapProvider;
    this.mSettingsProvider = mSettingsProvider;
  }

  public static MembersInjector<BootstrapActivity> create(
      Provider<Bootstrap> mBootstrapProvider, Provider<Settings> mSettingsProvider) {
    return new BootstrapActivity_MembersInjector(mBootstrapProvider, mSettingsProvider);
  }

  @Override
  public void injectMembers(BootstrapActivity instance) {
    // Bootstrap is injected before settings. Each provider's get is called once per injection, so
    // a provider that does not cache hands out a fresh object every time.
    injectMBootstrap(instance, mBootstrapProvider.get());
    injectMSettings(instance, mSettingsProvider.get());
  }

  public static void injectMBootstrap(BootstrapActivity instance, Bootstrap mBootstrap) {
    instance.mBootstrap = mBootstrap;
  }

  public static void injectMSettings(BootstrapActivity instance, Settings mSettings) {
    instance.mSettings = mSettings;
  }
}
