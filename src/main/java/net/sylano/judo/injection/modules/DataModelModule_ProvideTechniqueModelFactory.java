/*
 * Produces a TechniqueModel from the module's provideTechniqueModel, feeding it a Context pulled
 * from the stored provider at call time, and refuses a null result with a NullPointerException.
 */
package net.sylano.judo.injection.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.sylano.judo.data.model.TechniqueModel;

public final class DataModelModule_ProvideTechniqueModelFactory
    implements Factory<TechniqueModel> {
  private final DataModelModule module;

  private final Provider<Context> contextProvider;

  public DataModelModule_ProvideTechniqueModelFactory(
      DataModelModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TechniqueModel get() {
    // No result is kept, so every get() asks the provider for a Context again and calls
    // provideTechniqueModel again.
    return Preconditions.checkNotNull(
        module.provideTechniqueModel(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DataModelModule_ProvideTechniqueModelFactory create(
      DataModelModule module, Provider<Context> contextProvider) {
    return new DataModelModule_ProvideTechniqueModelFactory(module, contextProvider);
  }

  /**
   * Static path that takes an explicit module and Context and applies the same null check.
   */
  public static TechniqueModel proxyProvideTechniqueModel(
      DataModelModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideTechniqueModel(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
