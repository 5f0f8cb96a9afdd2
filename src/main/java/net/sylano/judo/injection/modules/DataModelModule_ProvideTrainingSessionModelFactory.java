/*
 * Supplies a TrainingSessionModel by calling the module's provideTrainingSessionModel with a
 * Context obtained from the held provider. A null return becomes a NullPointerException with the
 * fixed message.
 */
package net.sylano.judo.injection.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.sylano.judo.data.model.TrainingSessionModel;

public final class DataModelModule_ProvideTrainingSessionModelFactory
    implements Factory<TrainingSessionModel> {
  private final DataModelModule module;

  private final Provider<Context> contextProvider;

  public DataModelModule_ProvideTrainingSessionModelFactory(
      DataModelModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TrainingSessionModel get() {
    // Both the Context lookup and the module call happen on each get(), and nothing is cached
    // between calls.
    return Preconditions.checkNotNull(
        module.provideTrainingSessionModel(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DataModelModule_ProvideTrainingSessionModelFactory create(
      DataModelModule module, Provider<Context> contextProvider) {
    return new DataModelModule_ProvideTrainingSessionModelFactory(module, contextProvider);
  }

  /**
   * Static shortcut for callers that already hold the module and a Context; it applies the same
   * null check.
   */
  public static TrainingSessionModel proxyProvideTrainingSessionModel(
      DataModelModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideTrainingSessionModel(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
