/*
 * Yields a DayModel by calling the module's no-argument provideDayModel on each get() and turning
 * a null result into a NullPointerException with the fixed message. create builds the factory, and
 * the static proxy method runs the same checked call on any module instance without one.
 */
package net.sylano.judo.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.sylano.judo.data.model.DayModel;

public final class DataModelModule_ProvideDayModelFactory implements Factory<DayModel> {
  private final DataModelModule module;

  public DataModelModule_ProvideDayModelFactory(DataModelModule module) {
    this.module = module;
  }

  @Override
  public DayModel get() {
    return Preconditions.checkNotNull(
        module.provideDayModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DataModelModule_ProvideDayModelFactory create(DataModelModule module) {
    return new DataModelModule_ProvideDayModelFactory(module);
  }

  public static DayModel proxyProvideDayModel(DataModelModule instance) {
    return Preconditions.checkNotNull(
        instance.provideDayModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
