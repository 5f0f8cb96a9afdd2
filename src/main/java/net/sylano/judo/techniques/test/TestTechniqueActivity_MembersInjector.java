/*
 * Sets the injected TechniqueModel field on TestTechniqueActivity. injectMembers takes an instance
 * from the provider on each call and assigns it directly, so the field must be visible within the
 * package rather than private.
 */
package net.sylano.judo.techniques.test;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.sylano.judo.data.model.TechniqueModel;

public final class TestTechniqueActivity_MembersInjector implements MembersInjector<TestTechniqueActivity> {
  private final Provider<TechniqueModel> techniqueModelProvider;

  public TestTechniqueActivity_MembersInjector(Provider<TechniqueModel> techniqueModelProvider) {
    this.techniqueModelProvider = techniqueModelProvider;
  }

  public static MembersInjector<TestTechniqueActivity> create(
      Provider<TechniqueModel> techniqueModelProvider) {
    return new TestTechniqueActivity_MembersInjector(techniqueModelProvider);
  }

  @Override
  public void injectMembers(TestTechniqueActivity instance) {
    injectTechniqueModel(instance, techniqueModelProvider.get());
  }

  /**
   * Being static, this assignment also works on its own, with a model obtained elsewhere.
   */
  public static void injectTechniqueModel(TestTechniqueActivity instance,
      TechniqueModel techniqueModel) {
    instance.techniqueModel = techniqueModel;
  }
}
