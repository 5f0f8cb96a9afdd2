/*
 * Supplies a Bootstrap on demand by asking the module's provideBootstrap for one with a Context
 * taken from the held provider. A null result is rejected with a NullPointerException that carries
 * the fixed message. create builds the factory, and the static proxy method runs the same checked
 * call with a Context the caller passes in.
 */
package net.sylano.judo.injection.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.sylano.judo.Bootstrap;

public final class BootstrapModule_ProvideBootstrapFactory implements Factory<Bootstrap> {
  private final BootstrapModule module;

  private final Provider<Context> contextProvider;

  public BootstrapModule_ProvideBootstrapFactory(
      BootstrapModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Bootstrap get() {
    // The Context is fetched from contextProvider on every call, so each get() runs
    // provideBootstrap afresh. This class stores no result.
    return Preconditions.checkNotNull(
        module.provideBootstrap(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BootstrapModule_ProvideBootstrapFactory create(
      BootstrapModule module, Provider<Context> contextProvider) {
    return new BootstrapModule_ProvideBootstrapFactory(module, contextProvider);
  }

  public static Bootstrap proxyProvideBootstrap(BootstrapModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideBootstrap(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
