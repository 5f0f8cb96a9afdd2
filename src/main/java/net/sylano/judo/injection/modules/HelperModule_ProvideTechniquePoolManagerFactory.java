/*
 * Assembles a TechniquePoolManager from four inputs, each drawn from its own provider: the pool
 * model, technique model, grade model and Settings. get() pulls all four, hands them to the
 * module's provideTechniquePoolManager, and rejects a null result with a NullPointerException. The
 * static proxy does the same with values the caller already has, and create is the static way to
 * build the factory.
 */
package net.sylano.judo.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.sylano.judo.data.manager.TechniquePoolManager;
import net.sylano.judo.data.model.GradeModel;
import net.sylano.judo.data.model.TechniqueModel;
import net.sylano.judo.data.model.TechniquePoolModel;
import net.sylano.judo.preferences.settings.Settings;

public final class HelperModule_ProvideTechniquePoolManagerFactory
    implements Factory<TechniquePoolManager> {
  private final HelperModule module;

  private final Provider<TechniquePoolModel> techniquePoolModelProvider;

  private final Provider<TechniqueModel> techniqueModelProvider;

  private final Provider<GradeModel> gradeModelProvider;

  private final Provider<Settings> settingsProvider;

  /**
   * The providers are only stored here; none is called until get(), so building this factory
   * obtains no models.
   */
  public HelperModule_ProvideTechniquePoolManagerFactory(
      HelperModule module,
      Provider<TechniquePoolModel> techniquePoolModelProvider,
      Provider<TechniqueModel> techniqueModelProvider,
      Provider<GradeModel> gradeModelProvider,
      Provider<Settings> settingsProvider) {
    this.module = module;
    this.techniquePoolModelProvider = techniquePoolModelProvider;
    this.techniqueModelProvider = techniqueModelProvider;
    this.gradeModelProvider = gradeModelProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public TechniquePoolManager get() {
    // Java evaluates the arguments left to right, so the providers are asked in the order pool
    // model, technique model, grade model, Settings. If one throws, the later ones are not called
    // and no manager is built.
    return Preconditions.checkNotNull(
        module.provideTechniquePoolManager(
            techniquePoolModelProvider.get(),
            techniqueModelProvider.get(),
            gradeModelProvider.get(),
            settingsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HelperModule_ProvideTechniquePoolManagerFactory create(
      HelperModule module,
      Provider<TechniquePoolModel> techniquePoolModelProvider,
      Provider<TechniqueModel> techniqueModelProvider,
      Provider<GradeModel> gradeModelProvider,
      Provider<Settings> settingsProvider) {
    return new HelperModule_ProvideTechniquePoolManagerFactory(
        module,
        techniquePoolModelProvider,
        techniqueModelProvider,
        gradeModelProvider,
        settingsProvider);
  }

  /**
   * The module method constructs a new TechniquePoolManager, so every call through here or through
   * get() returns a different manager.
   */
  public static TechniquePoolManager proxyProvideTechniquePoolManager(
      HelperModule instance,
      TechniquePoolModel techniquePoolModel,
      TechniqueModel techniqueModel,
      GradeModel gradeModel,
      Settings settings) {
    return Preconditions.checkNotNull(
        instance.provideTechniquePoolManager(
            techniquePoolModel, techniqueModel, gradeModel, settings),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
