/*
 * Declares the Dagger component that joins five modules into one graph. It has one
 * member-injection method for each class that receives @Inject fields. A class calls the matching
 * inject with itself, as KataContainerFragment and KataDetailsActivity do in onCreate, and gets
 * its fields filled. The @Singleton annotation lets the component hold the modules' scoped
 * bindings, and those instances live as long as the component does.
 */
package net.sylano.judo.injection.modules;

import dagger.Component;

import javax.inject.Singleton;

import net.sylano.judo.Bootstrap;
import net.sylano.judo.JudoActivity;
import net.sylano.judo.JudoApplication;
import net.sylano.judo.LandingFragment;
import net.sylano.judo.MainActivity;
import net.sylano.judo.data.adapter.TechniqueFragmentPagerAdapter;
import net.sylano.judo.data.manager.TechniquePoolManager;
import net.sylano.judo.data.model.GradeModel;
import net.sylano.judo.data.population.GradeDataPopulator;
import net.sylano.judo.data.population.TechniqueDataPopulator;
import net.sylano.judo.data.population.TermDataPopulator;
import net.sylano.judo.kata.KataContainerFragment;
import net.sylano.judo.kata.KataDetailsActivity;
import net.sylano.judo.kata.KataDetailsFragment;
import net.sylano.judo.monetization.donation.WaitBeforeBugging;
import net.sylano.judo.navigation.bootstrap.BootstrapActivity;
import net.sylano.judo.navigation.menu.MenuFragment;
import net.sylano.judo.notifications.BootReceiver;
import net.sylano.judo.notifications.NotificationService;
import net.sylano.judo.preferences.PreferencesFragment;
import net.sylano.judo.preferences.ScheduleSessionActivity;
import net.sylano.judo.techniques.TechniqueContainerFragment;
import net.sylano.judo.techniques.details.TechniqueDetailsActivity;
import net.sylano.judo.techniques.details.TechniqueDetailsFragment;
import net.sylano.judo.techniques.list.AllTechniqueProvider;
import net.sylano.judo.techniques.list.FavouriteTechniqueProvider;
import net.sylano.judo.techniques.list.PracticeTechniqueProvider;
import net.sylano.judo.techniques.list.TechniqueListFragment;
import net.sylano.judo.techniques.test.TestTechniqueActivity;
import net.sylano.judo.techniques.test.TestTechniqueFragment;
import net.sylano.judo.techniques.test.TestTechniqueOptionsFragment;
import net.sylano.judo.tutorial.OnBoardingSettingsFragment;
import net.sylano.judo.ui.dialog.GradeDialog;
import net.sylano.judo.ui.dialog.GradeDialogPreference;
import net.sylano.judo.ui.dialog.MultipleGradesDialog;
import net.sylano.judo.vocab.VocabListFragment;

/**
 * The app's object graph. Each inject method fills the @Inject fields of the given instance.
 * DaggerJudoReferenceComponent implements them.
 */
@Singleton
@Component(modules = {JudoReferenceModule.class, DataModelModule.class, HelperModule.class,
        UiModule.class, BootstrapModule.class})
public interface JudoReferenceComponent {

    // Dagger picks the method by the argument's static type, so each class with @Inject fields
    // needs an overload that names that exact class.
    void inject(BootReceiver bootReceiver);

    void inject(LandingFragment landingFragment);

    void inject(ScheduleSessionActivity scheduleSessionActivity);

    void inject(OnBoardingSettingsFragment onBoardingSettingsFragment);

    void inject(TechniqueListFragment techniqueListFragment);

    void inject(TechniqueDetailsFragment techniqueDetailsFragment);

    void inject(TestTechniqueActivity testTechniqueActivity);

    void inject(GradeDialog gradeDialog);

    void inject(VocabListFragment vocabListFragment);

    void inject(TechniqueFragmentPagerAdapter techniqueFragmentPagerAdapter);

    void inject(MultipleGradesDialog multipleGradesDialog);

    void inject(TestTechniqueOptionsFragment testTechniqueOptionsFragment);

    // Fills only the fields declared in JudoActivity and its supertypes. A subclass such as
    // KataDetailsActivity injects through its own overload, so that its own fields are set too.
    void inject(JudoActivity judoActivity);

    void inject(GradeDialogPreference gradeDialogPreference);

    void inject(NotificationService notificationService);

    void inject(BootstrapActivity bootstrapActivity);

    void inject(MainActivity mainActivity);

    void inject(TechniquePoolManager techniquePoolManager);

    void inject(TestTechniqueFragment testTechniqueFragment);

    void inject(TechniqueDataPopulator techniqueDataPopulator);

    void inject(GradeDataPopulator gradeDataPopulator);

    void inject(TermDataPopulator termDataPopulator);

    // Dagger gives no field injection to objects built with new in a @Provides method. A
    // GradeModel from DataModelModule can have its fields filled only by calling this.
    void inject(GradeModel gradeModel);

    void inject(MenuFragment menuFragment);

    void inject(JudoApplication judoApplication);

    void inject(FavouriteTechniqueProvider favouriteTechniqueProvider);

    void inject(PracticeTechniqueProvider practiceTechniqueProvider);

    void inject(AllTechniqueProvider allTechniqueProvider);

    // KataContainerFragment calls this in onCreate, so mShowcase is set before its view is built.
    void inject(KataContainerFragment kataContainerFragment);

    void inject(KataDetailsFragment kataDetailsFragment);

    // Bootstrap is also provided, unscoped, by BootstrapModule; this overload is what fills its
    // @Inject fields.
    void inject(Bootstrap bootstrap);

    void inject(WaitBeforeBugging waitBeforeBugging);

    void inject(TechniqueContainerFragment techniqueContainerFragment);

    void inject(TechniqueDetailsActivity techniqueDetailsActivity);

    // Sets both mShowcase and mIabHelper on KataDetailsActivity.
    void inject(KataDetailsActivity kataDetailsActivity);

    void inject(PreferencesFragment preferencesFragment);
}
