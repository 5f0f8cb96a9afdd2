/*
 * Sets the three injected fields of a TestTechniqueOptionsFragment from Dagger providers.
 * injectMembers takes one instance from each provider per call, in the order model, settings,
 * helper, and assigns each one through a static setter. The static setters can also be called
 * directly with ready instances. These fields must be set before the fragment's onCreateView,
 * which reads gradeModel and settings through loadData.
 */
package net.sylano.judo.techniques.test;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.sylano.judo.data.GradeHelper;
import net.sylano.judo.data.model.GradeModel;
import net.sylano.judo.preferences.settings.Settings;

public final class TestTechniqueOptionsFragment_MembersInjector implements MembersInjector<TestTechniqueOptionsFragment> {
    private final Provider<GradeModel> gradeModelProvider;

    private final Provider<Settings> settingsProvider;

    private final Provider<GradeHelper> gradeHelperProvider;

    public TestTechniqueOptionsFragment_MembersInjector(Provider<GradeModel> gradeModelProvider,
            Provider<Settings> settingsProvider, Provider<GradeHelper> gradeHelperProvider) {
        this.gradeModelProvider = gradeModelProvider;
        this.settingsProvider = settingsProvider;
        this.gradeHelperProvider = gradeHelperProvider;
    }

    /**
     * Static factory that does the same as calling the constructor with the three providers.
     */
    public static MembersInjector<TestTechniqueOptionsFragment> create(Provider<GradeModel> gradeModelProvider,
            Provider<Settings> settingsProvider, Provider<GradeHelper> gradeHelperProvider) {
        return new TestTechniqueOptionsFragment_MembersInjector(gradeModelProvider, settingsProvider, gradeHelperProvider);
    }

    @Override
    public void injectMembers(TestTechniqueOptionsFragment instance) {
        injectGradeModel(instance, gradeModelProvider.get());
        injectSettings(instance, settingsProvider.get());
        injectGradeHelper(instance, gradeHelperProvider.get());
    }

    public static void injectGradeModel(TestTechniqueOptionsFragment instance, GradeModel gradeModel) {
        instance.gradeModel = gradeModel;
    }

    public static void injectSettings(TestTechniqueOptionsFragment instance, Settings settings) {
        instance.settings = settings;
    }

    public static void injectGradeHelper(TestTechniqueOptionsFragment instance, GradeHelper gradeHelper) {
        instance.gradeHelper = gradeHelper;
    }
}
