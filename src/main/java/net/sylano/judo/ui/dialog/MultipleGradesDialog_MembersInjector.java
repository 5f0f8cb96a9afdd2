/*
 * Sets a MultipleGradesDialog's GradeModel field from a Provider. Each injectMembers call fetches
 * a value with get() and assigns it through injectGradeModel.
 */
package net.sylano.judo.ui.dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.sylano.judo.data.model.GradeModel;

public final class MultipleGradesDialog_MembersInjector implements MembersInjector<MultipleGradesDialog> {
  private final Provider<GradeModel> gradeModelProvider;

  public MultipleGradesDialog_MembersInjector(Provider<GradeModel> gradeModelProvider) {
    this.gradeModelProvider = gradeModelProvider;
  }

  public static MembersInjector<MultipleGradesDialog> create(
      Provider<GradeModel> gradeModelProvider) {
    return new MultipleGradesDialog_MembersInjector(gradeModelProvider);
  }

  @Override
  public void injectMembers(MultipleGradesDialog instance) {
    injectGradeModel(instance, gradeModelProvider.get());
  }

  public static void injectGradeModel(MultipleGradesDialog instance, GradeModel gradeModel) {
    // Writes the package-private field directly, which works because this class is in the same
    // package as the dialog.
    instance.gradeModel = gradeModel;
  }
}
