/*
 * Fills the three injected fields of a ScheduleSessionActivity: the session model, the day model
 * and the technique pool manager. Each comes from its own Provider held since construction, and
 * injectMembers asks each provider once and passes the value to a static setter that writes the
 * package-visible field. The activity injects itself in onCreate before loading sessions, so all
 * three fields must be set by then. loadExistingSessions reads the session model right away, while
 * addSession and saveSessions use the other two.
 */
package net.sylano.judo.preferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.sylano.judo.data.manager.TechniquePoolManager;
import net.sylano.judo.data.model.DayModel;
import net.sylano.judo.data.model.TrainingSessionModel;

public final class ScheduleSessionActivity_MembersInjector
    implements MembersInjector<ScheduleSessionActivity> {
  private final Provider<TrainingSessionModel> trainingSessionModelProvider;

  private final Provider<DayModel> dayModelProvider;

  private final Provider<TechniquePoolManager> techniquePoolManagerProvider;

  public ScheduleSessionActivity_MembersInjector(
      Provider<TrainingSessionModel> trainingSessionModelProvider,
      Provider<DayModel> dayModelProvider,
      Provider<TechniquePoolManager> techniquePoolManagerProvider) {
    this.trainingSessionModelProvider = trainingSessionModelProvider;
    this.dayModelProvider = dayModelProvider;
    this.techniquePoolManagerProvider = techniquePoolManagerProvider;
  }

  public static MembersInjector<ScheduleSessionActivity> create(
      Provider<TrainingSessionModel> trainingSessionModelProvider,
      Provider<DayModel> dayModelProvider,
      Provider<TechniquePoolManager> techniquePoolManagerProvider) {
    return new ScheduleSessionActivity_MembersInjector(trainingSessionModelProvider, dayModelProvider, techniquePoolManagerProvider);
  }

  @Override
  public void injectMembers(ScheduleSessionActivity instance) {
    // Each setter gets a fresh get() result. Whether the activity shares objects with other
    // injected classes, such as NotificationService, rests on the providers' scopes.
    injectTrainingSessionModel(instance, trainingSessionModelProvider.get());
    injectDayModel(instance, dayModelProvider.get());
    injectTechniquePoolManager(instance, techniquePoolManagerProvider.get());
  }

  public static void injectTrainingSessionModel(ScheduleSessionActivity instance,
      TrainingSessionModel trainingSessionModel) {
    instance.trainingSessionModel = trainingSessionModel;
  }

  public static void injectDayModel(ScheduleSessionActivity instance, DayModel dayModel) {
    instance.dayModel = dayModel;
  }

  public static void injectTechniquePoolManager(ScheduleSessionActivity instance,
      TechniquePoolManager techniquePoolManager) {
    instance.techniquePoolManager = techniquePoolManager;
  }
}
