/*
 * Hands out GradeHelper objects by calling the module's provideGradeHelper, which takes no inputs.
 * It throws a NullPointerException with the fixed message on a null return.
 */
package net.sylano.judo.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.sylano.judo.data.GradeHelper;

public final class HelperModule_ProvideGradeHelperFactory implements Factory<GradeHelper> {
  private final HelperModule module;

  public HelperModule_ProvideGradeHelperFactory(HelperModule module) {
    this.module = module;
  }

  @Override
  public GradeHelper get() {
    // provideGradeHelper constructs a new GradeHelper each time, so every get() returns a distinct
    // object.
    return Preconditions.checkNotNull(
        module.provideGradeHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HelperModule_ProvideGradeHelperFactory create(HelperModule module) {
    return new HelperModule_ProvideGradeHelperFactory(module);
  }

  public static GradeHelper proxyProvideGradeHelper(HelperModule instance) {
    return Preconditions.checkNotNull(
        instance.provideGradeHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
