package net.sylano.judo.injection.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the Context held by the module. This class caches nothing; the component wraps it in
 * DoubleCheck so the module is asked only once.
 */
public final class JudoReferenceModule_ProvideContextFactory implements Factory<Context> {
  private final JudoReferenceModule module;

  public JudoReferenceModule_ProvideContextFactory(JudoReferenceModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    // Throws NullPointerException if provideContext returns null.
    return Preconditions.checkNotNull(
        module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static JudoReferenceModule_ProvideContextFactory create(JudoReferenceModule module) {
    return new JudoReferenceModule_ProvideContextFactory(module);
  }

  public static Context proxyProvideContext(JudoReferenceModule instance) {
    return Preconditions.checkNotNull(
        instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
