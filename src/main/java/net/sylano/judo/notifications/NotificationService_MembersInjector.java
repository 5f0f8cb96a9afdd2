/*
 * Fills the two injected fields of a NotificationService, trainingSessionModel and
 * techniquePoolManager, from providers held since construction. injectMembers asks each provider
 * once per call and passes the values to the matching static setters, which write the
 * package-visible fields directly. NotificationService uses both fields while handling a
 * broadcast, the model for a refresh and the pool manager for an update, so injection must run
 * before either branch.
 */
package net.sylano.judo.notifications;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.sylano.judo.data.manager.TechniquePoolManager;
import net.sylano.judo.data.model.TrainingSessionModel;

public final class NotificationService_MembersInjector
    implements MembersInjector<NotificationService> {
  private final Provider<TrainingSessionModel> trainingSessionModelProvider;

  private final Provider<TechniquePoolManager> techniquePoolManagerProvider;

  public NotificationService_MembersInjector(
      Provider<TrainingSessionModel> trainingSessionModelProvider,
      Provider<TechniquePoolManager> techniquePoolManagerProvider) {
    this.trainingSessionModelProvider = trainingSessionModelProvider;
    this.techniquePoolManagerProvider = techniquePoolManagerProvider;
  }

  public static MembersInjector<NotificationService> create(
      Provider<TrainingSessionModel> trainingSessionModelProvider,
      Provider<TechniquePoolManager> techniquePoolManagerProvider) {
    return new NotificationService_MembersInjector(trainingSessionModelProvider, techniquePoolManagerProvider);
  }

  @Override
  public void injectMembers(NotificationService instance) {
    // The model is set first, then the pool manager. Each get() may build a new object, depending
    // on the provider's scope.
    injectTrainingSessionModel(instance, trainingSessionModelProvider.get());
    injectTechniquePoolManager(instance, techniquePoolManagerProvider.get());
  }

  public static void injectTrainingSessionModel(NotificationService instance,
      TrainingSessionModel trainingSessionModel) {
    instance.trainingSessionModel = trainingSessionModel;
  }

  public static void injectTechniquePoolManager(NotificationService instance,
      TechniquePoolManager techniquePoolManager) {
    instance.techniquePoolManager = techniquePoolManager;
  }
}
