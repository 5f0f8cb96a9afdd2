/*
 * Fills the two injected model fields of TestTechniqueFragment from their providers. injectMembers
 * sets the grade model first and then the technique model, taking an instance from each provider
 * on every call. The static helpers assign the fields directly, so both fields must stay visible
 * within the package rather than private.
 */
package net.sylano.judo.techniques.test;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.sylano.judo.data.model.GradeModel;
import net.sylano.judo.data.model.TechniqueModel;

public final class TestTechniqueFragment_MembersInjector implements MembersInjector<TestTechniqueFragment> {
  private final Provider<GradeModel> gradeModelProvider;

  private final Provider<TechniqueModel> techniqueModelProvider;

  public TestTechniqueFragment_MembersInjector(
      Provider<GradeModel> gradeModelProvider,
      Provider<TechniqueModel> techniqueModelProvider) {
    this.gradeModelProvider = gradeModelProvider;
    this.techniqueModelProvider = techniqueModelProvider;
  }

  public static MembersInjector<TestTechniqueFragment> create(
      Provider<GradeModel> gradeModelProvider,
      Provider<TechniqueModel> techniqueModelProvider) {
    return new TestTechniqueFragment_MembersInjector(gradeModelProvider, techniqueModelProvider);
  }

  @Override
  public void injectMembers(TestTechniqueFragment instance) {
    injectGradeModel(instance, gradeModelProvider.get());
    injectTechniqueModel(instance, techniqueModelProvider.get());
  }

  /**
   * Each helper sets one field, and either can be used alone with a model obtained elsewhere.
   */
  public static void injectGradeModel(TestTechniqueFragment instance, GradeModel gradeModel) {
    instance.gradeModel = gradeModel;
  }

  public static void injectTechniqueModel(TestTechniqueFragment instance,
      TechniqueModel techniqueModel) {
    instance.techniqueModel = techniqueModel;
  }
}
