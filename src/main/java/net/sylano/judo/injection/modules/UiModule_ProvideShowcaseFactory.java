/*
 * Supplies a Showcase by calling the module's provideShowcase, which returns a new ShowcaseImpl,
 * and throws a NullPointerException with the fixed message if null comes back. create builds the
 * factory, and the static proxy runs the same call on a given module.
 */
package net.sylano.judo.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.sylano.judo.tutorial.Showcase;

public final class UiModule_ProvideShowcaseFactory implements Factory<Showcase> {
  private final UiModule module;

  public UiModule_ProvideShowcaseFactory(UiModule module) {
    this.module = module;
  }

  @Override
  public Showcase get() {
    return Preconditions.checkNotNull(
        module.provideShowcase(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UiModule_ProvideShowcaseFactory create(UiModule module) {
    return new UiModule_ProvideShowcaseFactory(module);
  }

  public static Showcase proxyProvideShowcase(UiModule instance) {
    return Preconditions.checkNotNull(
        instance.provideShowcase(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
