/*
 * Builds the object graph that hands the app's activities, fragments, dialogs, services, data
 * populators and list providers their dependencies. The Builder collects module instances,
 * requires only JudoReferenceModule and fills in the rest with defaults. The component's
 * initialize step wraps the Context and data-model factories in Dagger's DoubleCheck, so each of
 * those objects is created once per component and then shared. Settings, PracticeTechniques,
 * TechniquePoolManager, Bootstrap and the UiModule values are not cached here and are requested
 * from their module on every use. Each public inject overload delegates to a private helper that
 * writes values into the target through its MembersInjector.
 */
package net.sylano.judo.injection.modules;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.sylano.judo.Bootstrap;
import net.sylano.judo.Bootstrap_MembersInjector;
import net.sylano.judo.JudoActivity;
import net.sylano.judo.JudoApplication;
import net.sylano.judo.LandingFragment;
import net.sylano.judo.LandingFragment_MembersInjector;
import net.sylano.judo.MainActivity;
import net.sylano.judo.MainActivity_MembersInjector;
import net.sylano.judo.data.adapter.TechniqueFragmentPagerAdapter;
import net.sylano.judo.data.adapter.TechniqueFragmentPagerAdapter_MembersInjector;
import net.sylano.judo.data.manager.TechniquePoolManager;
import net.sylano.judo.data.model.DayModel;
import net.sylano.judo.data.model.GradeModel;
import net.sylano.judo.data.model.TechniqueModel;
import net.sylano.judo.data.model.TechniquePoolModel;
import net.sylano.judo.data.model.TrainingSessionModel;
import net.sylano.judo.data.model.VocabModel;
import net.sylano.judo.data.population.GradeDataPopulator;
import net.sylano.judo.data.population.GradeDataPopulator_MembersInjector;
import net.sylano.judo.data.population.TechniqueDataPopulator;
import net.sylano.judo.data.population.TechniqueDataPopulator_MembersInjector;
import net.sylano.judo.data.population.TermDataPopulator;
import net.sylano.judo.data.population.TermDataPopulator_MembersInjector;
import net.sylano.judo.kata.KataContainerFragment;
import net.sylano.judo.kata.KataContainerFragment_MembersInjector;
import net.sylano.judo.kata.KataDetailsActivity;
import net.sylano.judo.kata.KataDetailsActivity_MembersInjector;
import net.sylano.judo.kata.KataDetailsFragment;
import net.sylano.judo.monetization.donation.WaitBeforeBugging;
import net.sylano.judo.monetization.donation.WaitBeforeBugging_MembersInjector;
import net.sylano.judo.monetization.iab.IabHelper;
import net.sylano.judo.navigation.bootstrap.BootstrapActivity;
import net.sylano.judo.navigation.bootstrap.BootstrapActivity_MembersInjector;
import net.sylano.judo.navigation.menu.MenuFragment;
import net.sylano.judo.navigation.menu.MenuFragment_MembersInjector;
import net.sylano.judo.notifications.BootReceiver;
import net.sylano.judo.notifications.BootReceiver_MembersInjector;
import net.sylano.judo.notifications.NotificationService;
import net.sylano.judo.notifications.NotificationService_MembersInjector;
import net.sylano.judo.preferences.PreferencesFragment;
import net.sylano.judo.preferences.PreferencesFragment_MembersInjector;
import net.sylano.judo.preferences.ScheduleSessionActivity;
import net.sylano.judo.preferences.ScheduleSessionActivity_MembersInjector;
import net.sylano.judo.preferences.settings.Settings;
import net.sylano.judo.techniques.TechniqueContainerFragment;
import net.sylano.judo.techniques.TechniqueContainerFragment_MembersInjector;
import net.sylano.judo.techniques.details.TechniqueDetailsActivity;
import net.sylano.judo.techniques.details.TechniqueDetailsActivity_MembersInjector;
import net.sylano.judo.techniques.details.TechniqueDetailsFragment;
import net.sylano.judo.techniques.details.TechniqueDetailsFragment_MembersInjector;
import net.sylano.judo.techniques.list.AllTechniqueProvider;
import net.sylano.judo.techniques.list.AllTechniqueProvider_MembersInjector;
import net.sylano.judo.techniques.list.FavouriteTechniqueProvider;
import net.sylano.judo.techniques.list.FavouriteTechniqueProvider_MembersInjector;
import net.sylano.judo.techniques.list.PracticeTechniqueProvider;
import net.sylano.judo.techniques.list.PracticeTechniqueProvider_MembersInjector;
import net.sylano.judo.techniques.list.TechniqueListFragment;
import net.sylano.judo.techniques.list.TechniqueListFragment_MembersInjector;
import net.sylano.judo.techniques.practice.PracticeTechniques;
import net.sylano.judo.techniques.test.TestTechniqueActivity;
import net.sylano.judo.techniques.test.TestTechniqueActivity_MembersInjector;
import net.sylano.judo.techniques.test.TestTechniqueFragment;
import net.sylano.judo.techniques.test.TestTechniqueFragment_MembersInjector;
import net.sylano.judo.techniques.test.TestTechniqueOptionsFragment;
import net.sylano.judo.techniques.test.TestTechniqueOptionsFragment_MembersInjector;
import net.sylano.judo.tutorial.OnBoardingSettingsFragment;
import net.sylano.judo.tutorial.OnBoardingSettingsFragment_MembersInjector;
import net.sylano.judo.ui.dialog.GradeDialog;
import net.sylano.judo.ui.dialog.GradeDialogPreference;
import net.sylano.judo.ui.dialog.GradeDialogPreference_MembersInjector;
import net.sylano.judo.ui.dialog.GradeDialog_MembersInjector;
import net.sylano.judo.ui.dialog.MultipleGradesDialog;
import net.sylano.judo.ui.dialog.MultipleGradesDialog_MembersInjector;
import net.sylano.judo.vocab.VocabListFragment;
import net.sylano.judo.vocab.VocabListFragment_MembersInjector;

/**
 * Instances come only from Builder.build(), because the constructor is private; that keeps the
 * required-module check and the defaulting of the other modules from being skipped.
 */
public final class DaggerJudoReferenceComponent implements JudoReferenceComponent {

    /**
     * Cached through DoubleCheck, so MainActivity and KataDetailsActivity receive the same
     * IabHelper object from one component.
     */
    private Provider<IabHelper> provideIabHelperProvider;

    /**
     * Root of the cached graph. Every data-model provider except the DayModel one is created with
     * this provider as an argument, so it has to be assigned before them.
     */
    private Provider<Context> provideContextProvider;

    private Provider<TrainingSessionModel> provideTrainingSessionModelProvider;

    /**
     * Besides direct injection, this one TechniquePoolModel is also passed into every
     * PracticeTechniques and TechniquePoolManager built by the getters below, so all of them work
     * on the same pool model.
     */
    private Provider<TechniquePoolModel> provideTechniquePoolModelProvider;

    /**
     * The only data-model provider built without the Context provider; ScheduleSessionActivity and
     * Bootstrap share its instance.
     */
    private Provider<DayModel> provideDayModelProvider;

    /**
     * The most widely injected dependency: lists, details, tests, menu, pager adapter, populator
     * and Bootstrap all get this single TechniqueModel.
     */
    private Provider<TechniqueModel> provideTechniqueModelProvider;

    /**
     * One GradeModel per component, shared by dialogs, settings screens, tests, the pager adapter
     * and both populators.
     */
    private Provider<GradeModel> provideGradeModelProvider;

    /**
     * Shared VocabModel handed to VocabListFragment, TermDataPopulator and Bootstrap.
     */
    private Provider<VocabModel> provideTermModelProvider;

    /**
     * Kept after construction because getSettings calls into this module on every request instead
     * of once.
     */
    private JudoReferenceModule judoReferenceModule;

    /**
     * Kept for the per-request PracticeTechniques, TechniquePoolManager and grade-helper calls.
     */
    private HelperModule helperModule;

    /**
     * Kept because the WaitBeforeBugging and showcase values are requested from it anew on each
     * injection.
     */
    private UiModule uiModule;

    /**
     * Kept only for getBootstrap.
     */
    private BootstrapModule bootstrapModule;

    /**
     * Runs initialize exactly once, reading the modules that the Builder has already validated or
     * defaulted.
     */
    private DaggerJudoReferenceComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Entry point; judoReferenceModule must be set on the returned Builder before build(), or
     * build throws.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Not cached: every call invokes the module method again with the shared Context. GradeDialog,
     * GradeDialogPreference and LandingFragment injections each trigger their own call.
     */
    private Settings getSettings() {
        return JudoReferenceModule_ProvideSettingsFactory.proxyProvideSettings(judoReferenceModule, provideContextProvider.get());
    }

    /**
     * Not cached: every call builds from the module with the single shared TechniquePoolModel, so
     * separate PracticeTechniques values still see the same pool data.
     */
    private PracticeTechniques getPracticeTechniques() {
        return HelperModule_ProvidePracticeTechniquesFactory.proxyProvidePracticeTechniques(helperModule, provideTechniquePoolModelProvider.get());
    }

    /**
     * Not cached and combines three cached models with a fresh getSettings call. Example:
     * injecting a GradeDialog calls getSettings once for mSettings and a second time inside this
     * method, so the module's Settings method runs twice for one dialog.
     */
    private TechniquePoolManager getTechniquePoolManager() {
        return HelperModule_ProvideTechniquePoolManagerFactory.proxyProvideTechniquePoolManager(helperModule, provideTechniquePoolModelProvider.get(), provideTechniqueModelProvider.get(), provideGradeModelProvider.get(), getSettings());
    }

    /**
     * Returns the module's Bootstrap for BootstrapActivity. Nothing in this method calls
     * injectBootstrap, so the Bootstrap's own members are filled only through inject(Bootstrap).
     */
    private Bootstrap getBootstrap() {
        return BootstrapModule_ProvideBootstrapFactory.proxyProvideBootstrap(bootstrapModule, provideContextProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // The Context provider comes first because the factories below capture this provider
        // object when they are created; if they were created before this assignment, they would
        // capture null.
        this.provideContextProvider = DoubleCheck.provider(JudoReferenceModule_ProvideContextFactory.create(builder.judoReferenceModule));
        // DoubleCheck.provider makes the first get() call the factory and every later get() return
        // that same object, with locking so concurrent first calls still yield one instance.
        this.provideTrainingSessionModelProvider = DoubleCheck.provider(DataModelModule_ProvideTrainingSessionModelFactory.create(builder.dataModelModule, provideContextProvider));
        this.provideTechniquePoolModelProvider = DoubleCheck.provider(DataModelModule_ProvideTechniquePoolModelFactory.create(builder.dataModelModule, provideContextProvider));
        // These modules are copied to fields because the unscoped getters use them after
        // construction. dataModelModule is not stored, since only the factories created here need
        // it.
        this.judoReferenceModule = builder.judoReferenceModule;
        this.helperModule = builder.helperModule;
        this.uiModule = builder.uiModule;
        // DayModel's factory takes no Context, so its position in this sequence does not matter.
        this.provideDayModelProvider = DoubleCheck.provider(DataModelModule_ProvideDayModelFactory.create(builder.dataModelModule));
        this.provideTechniqueModelProvider = DoubleCheck.provider(DataModelModule_ProvideTechniqueModelFactory.create(builder.dataModelModule, provideContextProvider));
        this.provideGradeModelProvider = DoubleCheck.provider(DataModelModule_ProvideGradeModelFactory.create(builder.dataModelModule, provideContextProvider));
        this.provideTermModelProvider = DoubleCheck.provider(DataModelModule_ProvideTermModelFactory.create(builder.dataModelModule, provideContextProvider));
        this.bootstrapModule = builder.bootstrapModule;
        // Created last; nothing else in initialize depends on the IabHelper provider.
        this.provideIabHelperProvider = DoubleCheck.provider(HelperModule_ProvideIabHelperFactory.create(builder.helperModule, provideContextProvider));
    }

    /**
     * Like every overload here, this delegates to a private helper and discards the returned
     * instance.
     */
    @Override
    public void inject(BootReceiver bootReceiver) {
        injectBootReceiver(bootReceiver);
    }

    @Override
    public void inject(LandingFragment landingFragment) {
        injectLandingFragment(landingFragment);
    }

    @Override
    public void inject(ScheduleSessionActivity scheduleSessionActivity) {
        injectScheduleSessionActivity(scheduleSessionActivity);
    }

    @Override
    public void inject(OnBoardingSettingsFragment onBoardingSettingsFragment) {
        injectOnBoardingSettingsFragment(onBoardingSettingsFragment);
    }

    @Override
    public void inject(TechniqueListFragment techniqueListFragment) {
        injectTechniqueListFragment(techniqueListFragment);
    }

    @Override
    public void inject(TechniqueDetailsFragment techniqueDetailsFragment) {
        injectTechniqueDetailsFragment(techniqueDetailsFragment);
    }

    @Override
    public void inject(TestTechniqueActivity testTechniqueActivity) {
        injectTestTechniqueActivity(testTechniqueActivity);
    }

    @Override
    public void inject(GradeDialog gradeDialog) {
        injectGradeDialog(gradeDialog);
    }

    @Override
    public void inject(VocabListFragment vocabListFragment) {
        injectVocabListFragment(vocabListFragment);
    }

    @Override
    public void inject(TechniqueFragmentPagerAdapter techniqueFragmentPagerAdapter) {
        injectTechniqueFragmentPagerAdapter(techniqueFragmentPagerAdapter);
    }

    @Override
    public void inject(MultipleGradesDialog multipleGradesDialog) {
        injectMultipleGradesDialog(multipleGradesDialog);
    }

    @Override
    public void inject(TestTechniqueOptionsFragment testTechniqueOptionsFragment) {
        injectTestTechniqueOptionsFragment(testTechniqueOptionsFragment);
    }

    /**
     * Sets no members on JudoActivity; the call returns without effect.
     */
    @Override
    public void inject(JudoActivity judoActivity) {

    }

    @Override
    public void inject(GradeDialogPreference gradeDialogPreference) {
        injectGradeDialogPreference(gradeDialogPreference);
    }

    @Override
    public void inject(NotificationService notificationService) {
        injectNotificationService(notificationService);
    }

    @Override
    public void inject(BootstrapActivity bootstrapActivity) {
        injectBootstrapActivity(bootstrapActivity);
    }

    @Override
    public void inject(MainActivity mainActivity) {
        injectMainActivity(mainActivity);
    }

    /**
     * Sets no members on TechniquePoolManager; instances built by getTechniquePoolManager come
     * straight from the module.
     */
    @Override
    public void inject(TechniquePoolManager techniquePoolManager) {
    }

    @Override
    public void inject(TestTechniqueFragment testTechniqueFragment) {
        injectTestTechniqueFragment(testTechniqueFragment);
    }

    @Override
    public void inject(TechniqueDataPopulator techniqueDataPopulator) {
        injectTechniqueDataPopulator(techniqueDataPopulator);
    }

    @Override
    public void inject(GradeDataPopulator gradeDataPopulator) {
        injectGradeDataPopulator(gradeDataPopulator);
    }

    @Override
    public void inject(TermDataPopulator termDataPopulator) {
        injectTermDataPopulator(termDataPopulator);
    }

    /**
     * Sets no members on GradeModel; the call has no effect.
     */
    @Override
    public void inject(GradeModel gradeModel) {

    }

    @Override
    public void inject(MenuFragment menuFragment) {
        injectMenuFragment(menuFragment);
    }

    /**
     * Sets no members on JudoApplication; the call has no effect.
     */
    @Override
    public void inject(JudoApplication judoApplication) {
    }

    @Override
    public void inject(FavouriteTechniqueProvider favouriteTechniqueProvider) {
        injectFavouriteTechniqueProvider(favouriteTechniqueProvider);
    }

    @Override
    public void inject(PracticeTechniqueProvider practiceTechniqueProvider) {
        injectPracticeTechniqueProvider(practiceTechniqueProvider);
    }

    @Override
    public void inject(AllTechniqueProvider allTechniqueProvider) {
        injectAllTechniqueProvider(allTechniqueProvider);
    }

    @Override
    public void inject(KataContainerFragment kataContainerFragment) {
        injectKataContainerFragment(kataContainerFragment);
    }

    /**
     * Sets no members on KataDetailsFragment; the call has no effect.
     */
    @Override
    public void inject(KataDetailsFragment kataDetailsFragment) {
    }

    @Override
    public void inject(Bootstrap bootstrap) {
        injectBootstrap(bootstrap);
    }

    @Override
    public void inject(WaitBeforeBugging waitBeforeBugging) {
        injectWaitBeforeBugging(waitBeforeBugging);
    }

    @Override
    public void inject(TechniqueContainerFragment techniqueContainerFragment) {
        injectTechniqueContainerFragment(techniqueContainerFragment);
    }

    @Override
    public void inject(TechniqueDetailsActivity techniqueDetailsActivity) {
        injectTechniqueDetailsActivity(techniqueDetailsActivity);
    }

    @Override
    public void inject(KataDetailsActivity kataDetailsActivity) {
        injectKataDetailsActivity(kataDetailsActivity);
    }

    @Override
    public void inject(PreferencesFragment preferencesFragment) {
        injectPreferencesFragment(preferencesFragment);
    }

    /**
     * Gives the receiver the component-wide TrainingSessionModel, the same one used by
     * LandingFragment, ScheduleSessionActivity and NotificationService.
     */
    private BootReceiver injectBootReceiver(BootReceiver instance) {
        BootReceiver_MembersInjector.injectTrainingSessionModel(instance, provideTrainingSessionModelProvider.get());
        return instance;
    }

    /**
     * Mixes cached and fresh values. Example: two LandingFragment injections receive the same
     * TrainingSessionModel and TechniquePoolModel, but each gets its own Settings call and its own
     * PracticeTechniques built around that shared pool model.
     */
    private LandingFragment injectLandingFragment(LandingFragment instance) {
        LandingFragment_MembersInjector.injectTrainingSessionModel(instance, provideTrainingSessionModelProvider.get());
        LandingFragment_MembersInjector.injectTechniquePoolModel(instance, provideTechniquePoolModelProvider.get());
        LandingFragment_MembersInjector.injectSettings(instance, getSettings());
        LandingFragment_MembersInjector.injectMPracticeTechniques(instance, getPracticeTechniques());
        // WaitBeforeBugging is requested from uiModule on every injection. Its showcase member is
        // set only if inject(WaitBeforeBugging) is called on it separately.
        LandingFragment_MembersInjector.injectMWaitBeforeBugging(instance, UiModule_ProvideWaitBeforeBuggingFactory.proxyProvideWaitBeforeBugging(uiModule));
        return instance;
    }

    /**
     * The TechniquePoolManager here is freshly built, while TrainingSessionModel and DayModel are
     * the shared cached instances.
     */
    private ScheduleSessionActivity injectScheduleSessionActivity(ScheduleSessionActivity instance) {
        ScheduleSessionActivity_MembersInjector.injectTrainingSessionModel(instance, provideTrainingSessionModelProvider.get());
        ScheduleSessionActivity_MembersInjector.injectDayModel(instance, provideDayModelProvider.get());
        ScheduleSessionActivity_MembersInjector.injectTechniquePoolManager(instance, getTechniquePoolManager());
        return instance;
    }

    /**
     * The settings and grade model given here are the ones later read by other screens, apart from
     * Settings being requested anew each time.
     */
    private OnBoardingSettingsFragment injectOnBoardingSettingsFragment(OnBoardingSettingsFragment instance) {
        OnBoardingSettingsFragment_MembersInjector.injectGradeModel(instance, provideGradeModelProvider.get());
        OnBoardingSettingsFragment_MembersInjector.injectSettings(instance, getSettings());
        return instance;
    }

    private TechniqueListFragment injectTechniqueListFragment(TechniqueListFragment instance) {
        TechniqueListFragment_MembersInjector.injectTechniqueModel(instance, provideTechniqueModelProvider.get());
        return instance;
    }

    private TechniqueDetailsFragment injectTechniqueDetailsFragment(TechniqueDetailsFragment instance) {
        TechniqueDetailsFragment_MembersInjector.injectTechniqueModel(instance, provideTechniqueModelProvider.get());
        return instance;
    }

    private TestTechniqueActivity injectTestTechniqueActivity(TestTechniqueActivity instance) {
        TestTechniqueActivity_MembersInjector.injectTechniqueModel(instance, provideTechniqueModelProvider.get());
        return instance;
    }

    /**
     * Settings is requested twice during this injection: once directly and once inside
     * getTechniquePoolManager.
     */
    private GradeDialog injectGradeDialog(GradeDialog instance) {
        GradeDialog_MembersInjector.injectMSettings(instance, getSettings());
        GradeDialog_MembersInjector.injectGradeModel(instance, provideGradeModelProvider.get());
        GradeDialog_MembersInjector.injectTechniquePoolManager(instance, getTechniquePoolManager());
        return instance;
    }

    private VocabListFragment injectVocabListFragment(VocabListFragment instance) {
        VocabListFragment_MembersInjector.injectMVocabModel(instance, provideTermModelProvider.get());
        return instance;
    }

    /**
     * All three models are the cached instances, so the adapter sees the same data the populators
     * wrote.
     */
    private TechniqueFragmentPagerAdapter injectTechniqueFragmentPagerAdapter(TechniqueFragmentPagerAdapter instance) {
        TechniqueFragmentPagerAdapter_MembersInjector.injectGradeModel(instance, provideGradeModelProvider.get());
        TechniqueFragmentPagerAdapter_MembersInjector.injectTechniqueModel(instance, provideTechniqueModelProvider.get());
        TechniqueFragmentPagerAdapter_MembersInjector.injectTechniquePoolModel(instance, provideTechniquePoolModelProvider.get());
        return instance;
    }

    private MultipleGradesDialog injectMultipleGradesDialog(MultipleGradesDialog instance) {
        MultipleGradesDialog_MembersInjector.injectGradeModel(instance, provideGradeModelProvider.get());
        return instance;
    }

    private TestTechniqueOptionsFragment injectTestTechniqueOptionsFragment(TestTechniqueOptionsFragment instance) {
        TestTechniqueOptionsFragment_MembersInjector.injectGradeModel(instance, provideGradeModelProvider.get());
        TestTechniqueOptionsFragment_MembersInjector.injectSettings(instance, getSettings());
        // The grade helper is obtained from helperModule on each injection, not cached.
        TestTechniqueOptionsFragment_MembersInjector.injectGradeHelper(instance, HelperModule_ProvideGradeHelperFactory.proxyProvideGradeHelper(helperModule));
        return instance;
    }

    /**
     * Same dependency set as GradeDialog, with the same double Settings request.
     */
    private GradeDialogPreference injectGradeDialogPreference(GradeDialogPreference instance) {
        GradeDialogPreference_MembersInjector.injectSettings(instance, getSettings());
        GradeDialogPreference_MembersInjector.injectGradeModel(instance, provideGradeModelProvider.get());
        GradeDialogPreference_MembersInjector.injectTechniquePoolManager(instance, getTechniquePoolManager());
        return instance;
    }

    /**
     * The service gets a freshly built TechniquePoolManager alongside the shared
     * TrainingSessionModel.
     */
    private NotificationService injectNotificationService(NotificationService instance) {
        NotificationService_MembersInjector.injectTrainingSessionModel(instance, provideTrainingSessionModelProvider.get());
        NotificationService_MembersInjector.injectTechniquePoolManager(instance, getTechniquePoolManager());
        return instance;
    }

    /**
     * getBootstrap runs before getSettings, so the module's Bootstrap method is called ahead of
     * the Settings method for each activity injection.
     */
    private BootstrapActivity injectBootstrapActivity(BootstrapActivity instance) {
        BootstrapActivity_MembersInjector.injectMBootstrap(instance, getBootstrap());
        BootstrapActivity_MembersInjector.injectMSettings(instance, getSettings());
        return instance;
    }

    /**
     * Shares its IabHelper with KataDetailsActivity within one component.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
        MainActivity_MembersInjector.injectMIabHelper(instance, provideIabHelperProvider.get());
        return instance;
    }

    private TestTechniqueFragment injectTestTechniqueFragment(TestTechniqueFragment instance) {
        TestTechniqueFragment_MembersInjector.injectGradeModel(instance, provideGradeModelProvider.get());
        TestTechniqueFragment_MembersInjector.injectTechniqueModel(instance, provideTechniqueModelProvider.get());
        return instance;
    }

    /**
     * The populator fills the same cached TechniqueModel, TechniquePoolModel and GradeModel
     * instances that the screens later read, which is why these models must be component-wide.
     */
    private TechniqueDataPopulator injectTechniqueDataPopulator(TechniqueDataPopulator instance) {
        TechniqueDataPopulator_MembersInjector.injectTechniqueModel(instance, provideTechniqueModelProvider.get());
        TechniqueDataPopulator_MembersInjector.injectTechniquePoolModel(instance, provideTechniquePoolModelProvider.get());
        TechniqueDataPopulator_MembersInjector.injectGradeModel(instance, provideGradeModelProvider.get());
        return instance;
    }

    /**
     * Writes into the shared GradeModel used by every grade-aware screen.
     */
    private GradeDataPopulator injectGradeDataPopulator(GradeDataPopulator instance) {
        GradeDataPopulator_MembersInjector.injectGradeModel(instance, provideGradeModelProvider.get());
        return instance;
    }

    /**
     * Writes into the shared VocabModel that VocabListFragment reads.
     */
    private TermDataPopulator injectTermDataPopulator(TermDataPopulator instance) {
        TermDataPopulator_MembersInjector.injectMVocabModel(instance, provideTermModelProvider.get());
        return instance;
    }

    private MenuFragment injectMenuFragment(MenuFragment instance) {
        MenuFragment_MembersInjector.injectMTechniqueModel(instance, provideTechniqueModelProvider.get());
        return instance;
    }

    private FavouriteTechniqueProvider injectFavouriteTechniqueProvider(FavouriteTechniqueProvider instance) {
        FavouriteTechniqueProvider_MembersInjector.injectTechniqueModel(instance, provideTechniqueModelProvider.get());
        return instance;
    }

    private PracticeTechniqueProvider injectPracticeTechniqueProvider(PracticeTechniqueProvider instance) {
        PracticeTechniqueProvider_MembersInjector.injectTechniqueModel(instance, provideTechniqueModelProvider.get());
        return instance;
    }

    private AllTechniqueProvider injectAllTechniqueProvider(AllTechniqueProvider instance) {
        AllTechniqueProvider_MembersInjector.injectTechniqueModel(instance, provideTechniqueModelProvider.get());
        return instance;
    }

    /**
     * The showcase value is requested from uiModule on every injection, as it is for every other
     * showcase target.
     */
    private KataContainerFragment injectKataContainerFragment(KataContainerFragment instance) {
        KataContainerFragment_MembersInjector.injectMShowcase(instance, UiModule_ProvideShowcaseFactory.proxyProvideShowcase(uiModule));
        return instance;
    }

    /**
     * Receives four cached models plus a freshly requested Settings.
     */
    private Bootstrap injectBootstrap(Bootstrap instance) {
        Bootstrap_MembersInjector.injectDayModel(instance, provideDayModelProvider.get());
        Bootstrap_MembersInjector.injectGradeModel(instance, provideGradeModelProvider.get());
        Bootstrap_MembersInjector.injectTechniqueModel(instance, provideTechniqueModelProvider.get());
        Bootstrap_MembersInjector.injectMVocabModel(instance, provideTermModelProvider.get());
        Bootstrap_MembersInjector.injectSettings(instance, getSettings());
        return instance;
    }

    private WaitBeforeBugging injectWaitBeforeBugging(WaitBeforeBugging instance) {
        WaitBeforeBugging_MembersInjector.injectMShowcase(instance, UiModule_ProvideShowcaseFactory.proxyProvideShowcase(uiModule));
        return instance;
    }

    private TechniqueContainerFragment injectTechniqueContainerFragment(TechniqueContainerFragment instance) {
        TechniqueContainerFragment_MembersInjector.injectMShowcase(instance, UiModule_ProvideShowcaseFactory.proxyProvideShowcase(uiModule));
        return instance;
    }

    private TechniqueDetailsActivity injectTechniqueDetailsActivity(TechniqueDetailsActivity instance) {
        TechniqueDetailsActivity_MembersInjector.injectMShowcase(instance, UiModule_ProvideShowcaseFactory.proxyProvideShowcase(uiModule));
        return instance;
    }

    /**
     * Combines a per-injection showcase with the shared IabHelper.
     */
    private KataDetailsActivity injectKataDetailsActivity(KataDetailsActivity instance) {
        KataDetailsActivity_MembersInjector.injectMShowcase(instance, UiModule_ProvideShowcaseFactory.proxyProvideShowcase(uiModule));
        KataDetailsActivity_MembersInjector.injectMIabHelper(instance, provideIabHelperProvider.get());
        return instance;
    }

    /**
     * Receives only a freshly built TechniquePoolManager.
     */
    private PreferencesFragment injectPreferencesFragment(PreferencesFragment instance) {
        PreferencesFragment_MembersInjector.injectTechniquePoolManager(instance, getTechniquePoolManager());
        return instance;
    }

    /**
     * Collects module instances; only JudoReferenceModule has no default.
     */
    public static final class Builder {

        /**
         * Null until a setter is called or build supplies a default.
         */
        private DataModelModule dataModelModule;
        private UiModule uiModule;
        private JudoReferenceModule judoReferenceModule;
        private BootstrapModule bootstrapModule;
        private HelperModule helperModule;

        /**
         * Private; obtain a Builder through DaggerJudoReferenceComponent.builder().
         */
        private Builder() {
        }

        /**
         * Validates and defaults the modules, then constructs the component. The return type is
         * the interface, so callers see only the inject methods.
         */
        public JudoReferenceComponent build() {
            // Example: builder().build() with no judoReferenceModule throws IllegalStateException
            // naming that module's canonical class name, because the Context provider has no
            // fallback.
            if (judoReferenceModule == null) {
                throw new IllegalStateException(JudoReferenceModule.class.getCanonicalName() + " must be set");
            }
            // Defaults are written back into the Builder, so a second build() on the same Builder
            // reuses these module objects while creating a new component with its own cached
            // singletons.
            if (dataModelModule == null) {
                this.dataModelModule = new DataModelModule();
            }
            if (helperModule == null) {
                this.helperModule = new HelperModule();
            }
            if (uiModule == null) {
                this.uiModule = new UiModule();
            }
            if (bootstrapModule == null) {
                bootstrapModule = new BootstrapModule();
            }
            return new DaggerJudoReferenceComponent(this);
        }

        /**
         * Preconditions.checkNotNull throws NullPointerException for null. Repeated calls keep the
         * last value, and returning this allows chaining.
         */
        public Builder dataModelModule(DataModelModule dataModelModule) {
            this.dataModelModule = Preconditions.checkNotNull(dataModelModule);
            return this;
        }

        public Builder uiModule(UiModule uiModule) {
            this.uiModule = Preconditions.checkNotNull(uiModule);
            return this;
        }

        public Builder judoReferenceModule(JudoReferenceModule judoReferenceModule) {
            this.judoReferenceModule = Preconditions.checkNotNull(judoReferenceModule);
            return this;
        }

        public Builder bootstrapModule(BootstrapModule bootstrapModule) {
            this.bootstrapModule = Preconditions.checkNotNull(bootstrapModule);
            return this;
        }

        public Builder helperModule(HelperModule helperModule) {
            this.helperModule = Preconditions.checkNotNull(helperModule);
            return this;
        }
    }
}
