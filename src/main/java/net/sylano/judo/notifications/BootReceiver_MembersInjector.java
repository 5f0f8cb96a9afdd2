/*
 * Sets the trainingSessionModel field of a BootReceiver from a Provider held since construction.
 * injectMembers takes one value from the provider per call and hands it to the static setter,
 * which can also be called directly with any value, such as a test double.
 */
package net.sylano.judo.notifications;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.sylano.judo.data.model.TrainingSessionModel;

public final class BootReceiver_MembersInjector implements MembersInjector<BootReceiver> {
  private final Provider<TrainingSessionModel> trainingSessionModelProvider;

  public BootReceiver_MembersInjector(
      Provider<TrainingSessionModel> trainingSessionModelProvider) {
    this.trainingSessionModelProvider = trainingSessionModelProvider;
  }

  public static MembersInjector<BootReceiver> create(
      Provider<TrainingSessionModel> trainingSessionModelProvider) {
    return new BootReceiver_MembersInjector(trainingSessionModelProvider);
  }

  @Override
  public void injectMembers(BootReceiver instance) {
    // The provider is asked anew on each injection, so nothing is cached here.
    injectTrainingSessionModel(instance, trainingSessionModelProvider.get());
  }

  public static void injectTrainingSessionModel(BootReceiver instance,
      TrainingSessionModel trainingSessionModel) {
    instance.trainingSessionModel = trainingSessionModel;
  }
}
