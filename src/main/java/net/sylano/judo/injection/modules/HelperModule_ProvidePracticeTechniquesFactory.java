/*
 * Builds PracticeTechniques by first getting a TechniquePoolModel from the held provider and then
 * passing it to the module's providePracticeTechniques. It fails with a NullPointerException if
 * the result is null.
 */
package net.sylano.judo.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.sylano.judo.data.model.TechniquePoolModel;
import net.sylano.judo.techniques.practice.PracticeTechniques;

public final class HelperModule_ProvidePracticeTechniquesFactory
    implements Factory<PracticeTechniques> {
  private final HelperModule module;

  /**
   * Source of the pool model; its get() runs on every request to this factory.
   */
  private final Provider<TechniquePoolModel> techniquePoolModelProvider;

  public HelperModule_ProvidePracticeTechniquesFactory(
      HelperModule module, Provider<TechniquePoolModel> techniquePoolModelProvider) {
    this.module = module;
    this.techniquePoolModelProvider = techniquePoolModelProvider;
  }

  @Override
  public PracticeTechniques get() {
    // The pool model is fetched before the module method runs. providePracticeTechniques passes it
    // to a new PracticeTechniques, so each call yields a separate object.
    return Preconditions.checkNotNull(
        module.providePracticeTechniques(techniquePoolModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HelperModule_ProvidePracticeTechniquesFactory create(
      HelperModule module, Provider<TechniquePoolModel> techniquePoolModelProvider) {
    return new HelperModule_ProvidePracticeTechniquesFactory(module, techniquePoolModelProvider);
  }

  public static PracticeTechniques proxyProvidePracticeTechniques(
      HelperModule instance, TechniquePoolModel techniquePoolModel) {
    return Preconditions.checkNotNull(
        instance.providePracticeTechniques(techniquePoolModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
