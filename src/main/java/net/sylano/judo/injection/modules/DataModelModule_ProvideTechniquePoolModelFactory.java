/*
 * Produces a TechniquePoolModel by handing the module's provideTechniquePoolModel a Context drawn
 * from the stored provider. It throws a NullPointerException with the fixed message if the module
 * returns null.
 */
package net.sylano.judo.injection.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.sylano.judo.data.model.TechniquePoolModel;

public final class DataModelModule_ProvideTechniquePoolModelFactory
    implements Factory<TechniquePoolModel> {
  private final DataModelModule module;

  private final Provider<Context> contextProvider;

  public DataModelModule_ProvideTechniquePoolModelFactory(
      DataModelModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TechniquePoolModel get() {
    // Each call fetches a fresh Context from contextProvider and reruns provideTechniquePoolModel.
    // Whether repeated calls return the same model is up to that module method.
    return Preconditions.checkNotNull(
        module.provideTechniquePoolModel(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DataModelModule_ProvideTechniquePoolModelFactory create(
      DataModelModule module, Provider<Context> contextProvider) {
    return new DataModelModule_ProvideTechniquePoolModelFactory(module, contextProvider);
  }

  /**
   * Direct static route for callers that already hold the module and a Context.
   */
  public static TechniquePoolModel proxyProvideTechniquePoolModel(
      DataModelModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideTechniquePoolModel(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
