/*
 * Fills OnBoardingSettingsFragment's gradeModel and settings fields. create wraps the two
 * providers. injectMembers takes one value from each provider and hands it to a static setter,
 * which writes the package-visible field directly.
 */
package net.sylano.judo.tutorial;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.sylano.judo.data.model.GradeModel;
import net.sylano.judo.preferences.settings.Settings;

/**
 * Fills OnBoardingSettingsFragment's two injected fields from their providers.
 */
public final class OnBoardingSettingsFragment_MembersInjector
    implements MembersInjector<OnBoardingSettingsFragment> {
  private final Provider<GradeModel> gradeModelProvider;

  private final Provider<Settings> settingsProvider;

  public OnBoardingSettingsFragment_MembersInjector(
      Provider<GradeModel> gradeModelProvider, Provider<Settings> settingsProvider) {
    this.gradeModelProvider = gradeModelProvider;
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<OnBoardingSettingsFragment> create(
      Provider<GradeModel> gradeModelProvider, Provider<Settings> settingsProvider) {
    return new OnBoardingSettingsFragment_MembersInjector(gradeModelProvider, settingsProvider);
  }

  @Override
  public void injectMembers(OnBoardingSettingsFragment instance) {
    // GradeModel is set first, then Settings. get() is called on every injection, so the
    // providers' scoping decides whether instances are shared between fragments.
    injectGradeModel(instance, gradeModelProvider.get());
    injectSettings(instance, settingsProvider.get());
  }

  /**
   * Static so the field can be set directly, without a provider.
   */
  public static void injectGradeModel(OnBoardingSettingsFragment instance, GradeModel gradeModel) {
    instance.gradeModel = gradeModel;
  }

  /**
   * Like injectGradeModel, it writes the value as given, with no null check.
   */
  public static void injectSettings(OnBoardingSettingsFragment instance, Settings settings) {
    instance.settings = settings;
  }
}
