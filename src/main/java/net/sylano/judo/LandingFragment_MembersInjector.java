/*
 * Keeps a provider for each injected field of LandingFragment, and in injectMembers hands a value
 * from each to the matching static setter, which assigns the package-private field directly.
 * LandingFragment requests injection in onCreate, and onResume then uses mPracticeTechniques,
 * trainingSessionModel and mWaitBeforeBugging, so injection has to finish before the fragment
 * first resumes.
 */
package net.sylano.judo;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.sylano.judo.data.model.TechniquePoolModel;
import net.sylano.judo.data.model.TrainingSessionModel;
import net.sylano.judo.monetization.donation.WaitBeforeBugging;
import net.sylano.judo.preferences.settings.Settings;
import net.sylano.judo.techniques.practice.PracticeTechniques;

/**
 * Fills LandingFragment's five injected fields from their providers.
 */
public final class LandingFragment_MembersInjector implements MembersInjector<LandingFragment> {
  /**
   * Providers are kept rather than values, so each injection of a new fragment instance gets
   * whatever the provider returns at that time. A scoped binding yields the same shared object,
   * and an unscoped one yields a new one.
   */
  private final Provider<TrainingSessionModel> trainingSessionModelProvider;

  private final Provider<TechniquePoolModel> techniquePoolModelProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<PracticeTechniques> mPracticeTechniquesProvider;

  private final Provider<WaitBeforeBugging> mWaitBeforeBuggingProvider;

  /**
   * The constructor only stores the providers and asks none of them for a value.
   */
  public LandingFragment_MembersInjector(
      Provider<TrainingSessionModel> trainingSessionModelProvider,
      Provider<TechniquePoolModel> techniquePoolModelProvider,
      Provider<Settings> settingsProvider,
      Provider<PracticeTechniques> mPracticeTechniquesProvider,
      Provider<WaitBeforeBugging> mWaitBeforeBuggingProvider) {
    this.trainingSessionModelProvider = trainingSessionModelProvider;
    this.techniquePoolModelProvider = techniquePoolModelProvider;
    this.settingsProvider = settingsProvider;
    this.mPracticeTechniquesProvider = mPracticeTechniquesProvider;
    this.mWaitBeforeBuggingProvider = mWaitBeforeBuggingProvider;
  }

  /**
   * This static factory does exactly what the constructor does and returns the injector by its
   * interface type.
   */
  public static MembersInjector<LandingFragment> create(
      Provider<TrainingSessionModel> trainingSessionModelProvider,
      Provider<TechniquePoolModel> techniquePoolModelProvider,
      Provider<Settings> settingsProvider,
      Provider<PracticeTechniques> mPracticeTechniquesProvider,
      Provider<WaitBeforeBugging> mWaitBeforeBuggingProvider) {
    return new LandingFragment_MembersInjector(
        trainingSessionModelProvider,
        techniquePoolModelProvider,
        settingsProvider,
        mPracticeTechniquesProvider,
        mWaitBeforeBuggingProvider);
  }

  @Override
  public void injectMembers(LandingFragment instance) {
    // Every call fetches a value from each provider, in field order.
    injectTrainingSessionModel(instance, trainingSessionModelProvider.get());
    injectTechniquePoolModel(instance, techniquePoolModelProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectMPracticeTechniques(instance, mPracticeTechniquesProvider.get());
    injectMWaitBeforeBugging(instance, mWaitBeforeBuggingProvider.get());
  }

  /**
   * These static setters let a single field be injected on its own.
   */
  public static void injectTrainingSessionModel(LandingFragment instance,
      TrainingSessionModel trainingSessionModel) {
    instance.trainingSessionModel = trainingSessionModel;
  }

  /**
   * Like the other setters, this one stores the value as given, null included, and touches no
   * other field.
   */
  public static void injectTechniquePoolModel(LandingFragment instance,
      TechniquePoolModel techniquePoolModel) {
    instance.techniquePoolModel = techniquePoolModel;
  }

  public static void injectSettings(LandingFragment instance, Settings settings) {
    instance.settings = settings;
  }

  public static void injectMPracticeTechniques(LandingFragment instance,
      PracticeTechniques mPracticeTechniques) {
    instance.mPracticeTechniques = mPracticeTechniques;
  }

  /**
   * mWaitBeforeBugging is the object whose donate method onResume calls on each visit to home, so
   * leaving it unset would fail on the first resume.
   */
  public static void injectMWaitBeforeBugging(LandingFragment instance,
      WaitBeforeBugging mWaitBeforeBugging) {
    instance.mWaitBeforeBugging = mWaitBeforeBugging;
  }
}
