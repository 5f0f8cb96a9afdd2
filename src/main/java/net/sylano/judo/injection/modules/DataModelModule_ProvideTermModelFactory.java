/*
 * Produces a VocabModel through the module method provideTermModel, supplying a Context fetched
 * from the stored provider. It raises a NullPointerException with the fixed message when the
 * method returns null.
 */
package net.sylano.judo.injection.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.sylano.judo.data.model.VocabModel;

public final class DataModelModule_ProvideTermModelFactory implements Factory<VocabModel> {
  private final DataModelModule module;

  private final Provider<Context> contextProvider;

  public DataModelModule_ProvideTermModelFactory(
      DataModelModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public VocabModel get() {
    // The Context is taken from contextProvider on each call, and the method's return is checked
    // before it leaves this factory.
    return Preconditions.checkNotNull(
        module.provideTermModel(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DataModelModule_ProvideTermModelFactory create(
      DataModelModule module, Provider<Context> contextProvider) {
    return new DataModelModule_ProvideTermModelFactory(module, contextProvider);
  }

  /**
   * Static variant that takes the module and Context directly, with the same null check.
   */
  public static VocabModel proxyProvideTermModel(DataModelModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideTermModel(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
