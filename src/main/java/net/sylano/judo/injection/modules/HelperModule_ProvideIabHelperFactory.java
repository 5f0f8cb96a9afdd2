/*
 * Builds an IabHelper by passing a Context from the stored provider to the module's
 * provideIabHelper. A null result is rejected with a NullPointerException that carries the fixed
 * message.
 */
package net.sylano.judo.injection.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.sylano.judo.monetization.iab.IabHelper;

public final class HelperModule_ProvideIabHelperFactory implements Factory<IabHelper> {
  private final HelperModule module;

  private final Provider<Context> contextProvider;

  public HelperModule_ProvideIabHelperFactory(
      HelperModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IabHelper get() {
    // This class holds no cached value, and provideIabHelper constructs a new IabHelper on each
    // call. Keeping a single instance for the @Singleton binding therefore has to happen outside
    // this factory.
    return Preconditions.checkNotNull(
        module.provideIabHelper(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HelperModule_ProvideIabHelperFactory create(
      HelperModule module, Provider<Context> contextProvider) {
    return new HelperModule_ProvideIabHelperFactory(module, contextProvider);
  }

  public static IabHelper proxyProvideIabHelper(HelperModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideIabHelper(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
