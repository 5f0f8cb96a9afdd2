/*
 * Yields a GradeModel by passing a Context from the held provider into the module's
 * provideGradeModel, and throws a NullPointerException with the fixed message if that returns
 * null.
 */
package net.sylano.judo.injection.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.sylano.judo.data.model.GradeModel;

public final class DataModelModule_ProvideGradeModelFactory implements Factory<GradeModel> {
  private final DataModelModule module;

  private final Provider<Context> contextProvider;

  public DataModelModule_ProvideGradeModelFactory(
      DataModelModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GradeModel get() {
    // Java evaluates contextProvider.get() before provideGradeModel runs, so an exception from the
    // provider surfaces here before the module is called.
    return Preconditions.checkNotNull(
        module.provideGradeModel(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DataModelModule_ProvideGradeModelFactory create(
      DataModelModule module, Provider<Context> contextProvider) {
    return new DataModelModule_ProvideGradeModelFactory(module, contextProvider);
  }

  /**
   * Lets a caller that already holds a Context get the same checked result without building a
   * factory.
   */
  public static GradeModel proxyProvideGradeModel(DataModelModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideGradeModel(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
