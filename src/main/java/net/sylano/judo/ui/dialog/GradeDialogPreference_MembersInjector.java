/*
 * Fills the injected fields of a GradeDialogPreference from three providers: settings, grade model
 * and technique pool manager. injectMembers asks each provider for one instance per call and
 * assigns it, so each preference gets whatever scope each provider gives. The static inject
 * methods each set a single field.
 */
package net.sylano.judo.ui.dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.sylano.judo.data.manager.TechniquePoolManager;
import net.sylano.judo.data.model.GradeModel;
import net.sylano.judo.preferences.settings.Settings;

public final class GradeDialogPreference_MembersInjector
    implements MembersInjector<GradeDialogPreference> {
  private final Provider<Settings> settingsProvider;

  private final Provider<GradeModel> gradeModelProvider;

  private final Provider<TechniquePoolManager> techniquePoolManagerProvider;

  public GradeDialogPreference_MembersInjector(
      Provider<Settings> settingsProvider,
      Provider<GradeModel> gradeModelProvider,
      Provider<TechniquePoolManager> techniquePoolManagerProvider) {
    this.settingsProvider = settingsProvider;
    this.gradeModelProvider = gradeModelProvider;
    this.techniquePoolManagerProvider = techniquePoolManagerProvider;
  }

  public static MembersInjector<GradeDialogPreference> create(
      Provider<Settings> settingsProvider,
      Provider<GradeModel> gradeModelProvider,
      Provider<TechniquePoolManager> techniquePoolManagerProvider) {
    return new GradeDialogPreference_MembersInjector(
        settingsProvider, gradeModelProvider, techniquePoolManagerProvider);
  }

  @Override
  public void injectMembers(GradeDialogPreference instance) {
    // Each provider is read on every call, so injecting the same instance twice replaces all three
    // fields.
    injectSettings(instance, settingsProvider.get());
    injectGradeModel(instance, gradeModelProvider.get());
    injectTechniquePoolManager(instance, techniquePoolManagerProvider.get());
  }

  /**
   * Assigning directly needs non-private target fields, which is why GradeDialogPreference
   * declares them package-private in this same package.
   */
  public static void injectSettings(GradeDialogPreference instance, Settings settings) {
    instance.settings = settings;
  }

  public static void injectGradeModel(GradeDialogPreference instance, GradeModel gradeModel) {
    instance.gradeModel = gradeModel;
  }

  public static void injectTechniquePoolManager(GradeDialogPreference instance, TechniquePoolManager techniquePoolManager) {
    instance.techniquePoolManager = techniquePoolManager;
  }
}
