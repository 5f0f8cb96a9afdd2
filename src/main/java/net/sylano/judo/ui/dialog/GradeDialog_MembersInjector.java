/*
 * Sets GradeDialog's three injected fields (mSettings, gradeModel and techniquePoolManager) from
 * their providers. GradeDialog calls its component's inject in its constructor, and that must
 * finish before gradeModel.list() is used.
 */
package net.sylano.judo.ui.dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.sylano.judo.data.manager.TechniquePoolManager;
import net.sylano.judo.data.model.GradeModel;
import net.sylano.judo.preferences.settings.Settings;

public final class GradeDialog_MembersInjector implements MembersInjector<GradeDialog> {
  private final Provider<Settings> mSettingsProvider;

  private final Provider<GradeModel> gradeModelProvider;

  private final Provider<TechniquePoolManager> techniquePoolManagerProvider;

  public GradeDialog_MembersInjector(
      Provider<Settings> mSettingsProvider,
      Provider<GradeModel> gradeModelProvider,
      Provider<TechniquePoolManager> techniquePoolManagerProvider) {
    this.mSettingsProvider = mSettingsProvider;
    this.gradeModelProvider = gradeModelProvider;
    this.techniquePoolManagerProvider = techniquePoolManagerProvider;
  }

  public static MembersInjector<GradeDialog> create(
      Provider<Settings> mSettingsProvider,
      Provider<GradeModel> gradeModelProvider,
      Provider<TechniquePoolManager> techniquePoolManagerProvider) {
    return new GradeDialog_MembersInjector(
        mSettingsProvider, gradeModelProvider, techniquePoolManagerProvider);
  }

  @Override
  public void injectMembers(GradeDialog instance) {
    // One instance is fetched from each provider per call, so a fresh GradeDialog gets whatever
    // the bindings' scopes give, shared or new.
    injectMSettings(instance, mSettingsProvider.get());
    injectGradeModel(instance, gradeModelProvider.get());
    injectTechniquePoolManager(instance, techniquePoolManagerProvider.get());
  }

  /**
   * The field is named mSettings, so this setter and its provider carry the m prefix too. The
   * fields are package-private so this class in the same package can assign them.
   */
  public static void injectMSettings(GradeDialog instance, Settings mSettings) {
    instance.mSettings = mSettings;
  }

  public static void injectGradeModel(GradeDialog instance, GradeModel gradeModel) {
    instance.gradeModel = gradeModel;
  }

  public static void injectTechniquePoolManager(GradeDialog instance, TechniquePoolManager techniquePoolManager) {
    instance.techniquePoolManager = techniquePoolManager;
  }
}
