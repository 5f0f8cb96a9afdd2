/*
 * Holds one provider for each of the five injected fields of Bootstrap, and when injectMembers
 * runs it writes a value from each provider into its field through the static inject setters.
 * Bootstrap's constructor asks the app component for injection, and setupApp then reads settings,
 * so that field must be filled before setupApp is called.
 */
package net.sylano.judo;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.sylano.judo.data.model.DayModel;
import net.sylano.judo.data.model.GradeModel;
import net.sylano.judo.data.model.TechniqueModel;
import net.sylano.judo.data.model.VocabModel;
import net.sylano.judo.preferences.settings.Settings;

public final class Bootstrap_MembersInjector implements MembersInjector<Bootstrap> {
  private final Provider<DayModel> dayModelProvider;

  private final Provider<GradeModel> gradeModelProvider;

  private final Provider<TechniqueModel> techniqueModelProvider;

  private final Provider<VocabModel> mVocabModelProvider;

  private final Provider<Settings> settingsProvider;

  /**
   * The constructor only stores the providers, and no provider is asked for a value until
   * injectMembers runs.
   */
  public Bootstrap_MembersInjector(
      Provider<DayModel> dayModelProvider,
      Provider<GradeModel> gradeModelProvider,
      Provider<TechniqueModel> techniqueModelProvider,
      Provider<VocabModel> mVocabModelProvider,
      Provider<Settings> settingsProvider) {
    this.dayModelProvider = dayModelProvider;
    this.gradeModelProvider = gradeModelProvider;
    this.techniqueModelProvider = techniqueModelProvider;
    this.mVocabModelProvider = mVocabModelProvider;
    this.settingsProvider = settingsProvider;
  }

  /**
   * This static factory has the same effect as the constructor and returns the MembersInjector
   * interface, so callers need not name this class.
   */
  public static MembersInjector<Bootstrap> create(
      Provider<DayModel> dayModelProvider,
      Provider<GradeModel> gradeModelProvider,
      Provider<TechniqueModel> techniqueModelProvider,
      Provider<VocabModel> mVocabModelProvider,
      Provider<Settings> settingsProvider) {
    return new Bootstrap_MembersInjector(
        dayModelProvider,
        gradeModelProvider,
        techniqueModelProvider,
        mVocabModelProvider,
        settingsProvider);
  }

  /**
   * Each provider is asked once per call, in field order.
   */
  @Override
  public void injectMembers(Bootstrap instance) {
    injectDayModel(instance, dayModelProvider.get());
    injectGradeModel(instance, gradeModelProvider.get());
    injectTechniqueModel(instance, techniqueModelProvider.get());
    injectMVocabModel(instance, mVocabModelProvider.get());
    injectSettings(instance, settingsProvider.get());
  }

  /**
   * Each static setter writes one field straight onto the instance. This works because Bootstrap's
   * fields are package-private and this class shares their package. The value is stored as given,
   * null included.
   */
  public static void injectDayModel(Bootstrap instance, DayModel dayModel) {
    instance.dayModel = dayModel;
  }

  public static void injectGradeModel(Bootstrap instance, GradeModel gradeModel) {
    instance.gradeModel = gradeModel;
  }

  public static void injectTechniqueModel(Bootstrap instance, TechniqueModel techniqueModel) {
    instance.techniqueModel = techniqueModel;
  }

  public static void injectMVocabModel(Bootstrap instance, VocabModel mVocabModel) {
    instance.mVocabModel = mVocabModel;
  }

  public static void injectSettings(Bootstrap instance, Settings settings) {
    instance.settings = settings;
  }
}
