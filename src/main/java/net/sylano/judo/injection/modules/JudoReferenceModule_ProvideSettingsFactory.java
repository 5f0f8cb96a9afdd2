/*
 * Supplies Settings by giving the module's provideSettings a Context taken from the held provider.
 * It throws a NullPointerException with the fixed message if the method returns null.
 */
package net.sylano.judo.injection.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.sylano.judo.preferences.settings.Settings;

public final class JudoReferenceModule_ProvideSettingsFactory implements Factory<Settings> {
  private final JudoReferenceModule module;

  private final Provider<Context> contextProvider;

  public JudoReferenceModule_ProvideSettingsFactory(
      JudoReferenceModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Settings get() {
    // Each call asks contextProvider again and reruns provideSettings; no value is stored here.
    return Preconditions.checkNotNull(
        module.provideSettings(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static JudoReferenceModule_ProvideSettingsFactory create(
      JudoReferenceModule module, Provider<Context> contextProvider) {
    return new JudoReferenceModule_ProvideSettingsFactory(module, contextProvider);
  }

  /**
   * Static form that takes the module and Context directly and applies the same null check.
   */
  public static Settings proxyProvideSettings(JudoReferenceModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideSettings(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
