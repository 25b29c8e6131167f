package ru.privitro.mega.di.app;
import ru.privitro.mega.api.MallDataInteractor;
import ru.privitro.mega.api.data.AppSettingsInteractor;
import ru.privitro.mega.api.data.AppSettingsInteractor_Factory;
import ru.privitro.mega.api.data.AppSettingsInteractor_MembersInjector;
import ru.privitro.mega.api.data.MallInteractor;
import ru.privitro.mega.api.data.RoutesInteractor;
import ru.privitro.mega.api.data.RoutesInteractor_Factory;
import ru.privitro.mega.api.data.RoutesInteractor_MembersInjector;
import ru.privitro.mega.dao.PointInteractor;
import ru.privitro.mega.dao.PointInteractor_Factory;
import ru.privitro.mega.dao.PointInteractor_MembersInjector;
import ru.privitro.mega.dao.VirtualInteractor;
import ru.privitro.mega.di.data_loading_error.DataLoadingErrorComponent;
import ru.privitro.mega.di.data_loading_error.DataLoadingErrorModule;
import ru.privitro.mega.di.menu.MenuComponent;
import ru.privitro.mega.di.menu.MenuModule;
import ru.privitro.mega.di.personal.PersonalComponent;
import ru.privitro.mega.di.personal.PersonalModule;
import ru.privitro.mega.di.points.PointsComponent;
import ru.privitro.mega.di.splash.SplashComponent;
import ru.privitro.mega.di.splash.SplashModule;
import ru.privitro.mega.ui.data_loading_error.DataLoadingErrorFragment;
import ru.privitro.mega.ui.data_loading_error.DataLoadingErrorFragment_MembersInjector;
import ru.privitro.mega.ui.data_loading_error.DataLoadingErrorPresenter;
import ru.privitro.mega.ui.data_loading_error.DataLoadingErrorPresenter_MembersInjector;
import ru.privitro.mega.ui.meetup.error.MeetUpErrorHelper;
import ru.privitro.mega.ui.menu.MenuDialog;
import ru.privitro.mega.ui.menu.MenuPresenter;
import ru.privitro.mega.ui.points.list.PointsListFragment;
import ru.privitro.mega.ui.points.list.PointsListFragment_MembersInjector;
import ru.privitro.mega.ui.points.list.PointsListPresenter;
import ru.privitro.mega.ui.qr.NumberFragment;
import ru.privitro.mega.ui.qr.NumberFragment_MembersInjector;
import ru.privitro.mega.ui.qr.NumberPresenter;
import ru.privitro.mega.ui.qr.NumberPresenter_MembersInjector;
import ru.privitro.mega.ui.referal_code.ReferralCodeFragment;
import ru.privitro.mega.ui.referal_code.ReferralCodeFragment_MembersInjector;
import ru.privitro.mega.ui.referal_code.ReferralCodePresenter;
import ru.privitro.mega.ui.referal_code.ReferralCodePresenter_MembersInjector;
import ru.privitro.mega.ui.splash.SplashPresenter;

/**
 * Holds the app-level component and its child components, each wiring its screens from
 * dependencies that the parent component holds.
 */
public final class DaggerAppComponent {

    /**
     * Child component for the menu; every dependency is read from the parent component it was
     * created with.
     */
    private static final class MenuComponentImpl implements MenuComponent {
        private final MenuComponentImpl menuComponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        /**
         * The module argument is not kept, so nothing here depends on its state; all objects come
         * from appComponentImpl.
         */
        private MenuComponentImpl(AppComponentImpl appComponentImpl, MenuModule menuModuleParam) {
            this.appComponentImpl = appComponentImpl;

        }

        /**
         * Sets nothing on the presenter; MenuPresenter gets all its dependencies through the
         * constructor in provideMenuPresenter.
         */
        @Override
        public void inject(MenuPresenter menuPresenter) {
        }

        /**
         * Each call builds a new MenuPresenter, so callers that need one shared presenter must
         * hold on to the result.
         */
        @Override
        public MenuPresenter provideMenuPresenter() {
            // The 11 arguments are positional and must keep the order of MenuPresenter's
            // constructor; infoApi() is a method call on the parent, not a provider field.
            return new MenuPresenter(appComponentImpl.pointsRepositoryProvider.get(),
                    appComponentImpl.offersRepositoryProvider.get(), appComponentImpl.provideMegaPrefProvider.get(), appComponentImpl.provideNavigatorProvider.get(), appComponentImpl.dBHelperProvider.get(), appComponentImpl.provideMegaTrackerProvider.get(), appComponentImpl.provideResourceManagerProvider.get(), appComponentImpl.provideSystemManagerProvider.get(), appComponentImpl.provideAuthInteractorProvider.get(), appComponentImpl.provideChatClientProvider.get(), appComponentImpl.infoApi());
        }

        /**
         * Sets nothing on the dialog, so calling it only satisfies the MenuComponent contract.
         */
        @Override
        public void inject(MenuDialog menuDialog) {
        }
    }

    /**
     * Child component for the data-loading-error screen; it builds its interactors itself instead
     * of taking them from the parent.
     */
    private static final class DataLoadingErrorComponentImpl implements DataLoadingErrorComponent {
        private final DataLoadingErrorComponentImpl dataLoadingErrorComponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        /**
         * The module argument is dropped; every dependency comes from appComponentImpl.
         */
        private DataLoadingErrorComponentImpl(AppComponentImpl appComponentImpl,
                                              DataLoadingErrorModule dataLoadingErrorModuleParam) {
            this.appComponentImpl = appComponentImpl;

        }

        /**
         * Returns a new AppSettingsInteractor on every call, with its fields set before it is
         * handed out.
         */
        private AppSettingsInteractor appSettingsInteractor() {
            return injectAppSettingsInteractor(AppSettingsInteractor_Factory.newInstance());
        }

        private RoutesInteractor routesInteractor() {
            return injectRoutesInteractor(RoutesInteractor_Factory.newInstance());
        }

        /**
         * Creates a new VirtualInteractor per call from four parent dependencies.
         */
        private VirtualInteractor virtualInteractor() {
            return new VirtualInteractor(appComponentImpl.dBHelperProvider.get(), appComponentImpl.pointsRepositoryProvider.get(), appComponentImpl.provideMegaPrefProvider.get(), appComponentImpl.provideResourceManagerProvider.get());
        }

        private PointInteractor pointInteractor() {
            return injectPointInteractor(PointInteractor_Factory.newInstance());
        }

        /**
         * Builds a new MallDataInteractor from 20 positional arguments. Four of them (settings,
         * routes, virtual and point interactors) are also created fresh here, so each call makes
         * five new objects. The argument order must match the constructor.
         */
        private MallDataInteractor mallDataInteractor() {
            return new MallDataInteractor(appComponentImpl.provideMegaPrefProvider.get(), appComponentImpl.provideTaxiPrefProvider.get(), appComponentImpl.dBHelperProvider.get(), appComponentImpl.infoApi(), appComponentImpl.profileApi(), appComponentImpl.outsideApi(), appComponentImpl.markerGeneratorProvider.get(), appComponentImpl.provideResourceManagerProvider.get(), appComponentImpl.mainScreenRepositoryProvider.get(), appSettingsInteractor(), routesInteractor(), appComponentImpl.provideSearchQueriesDaoProvider.get(), virtualInteractor(), appComponentImpl.mapRepositoryProvider.get(), appComponentImpl.pointsRepositoryProvider.get(), appComponentImpl.offersRepositoryProvider.get(), appComponentImpl.eventsRepositoryProvider.get(), pointInteractor(), appComponentImpl.imageDownloader(), appComponentImpl.provideSystemManagerProvider.get());
        }

        /**
         * Field injection: the presenter already exists and only receives its members.
         */
        @Override
        public void inject(DataLoadingErrorPresenter dataLoadingErrorPresenter) {
            injectDataLoadingErrorPresenter(dataLoadingErrorPresenter);
        }

        @Override
        public void inject(DataLoadingErrorFragment dataLoadingErrorFragment) {
            injectDataLoadingErrorFragment(dataLoadingErrorFragment);
        }

        /**
         * Returns the same instance it was given, after setting prefs, system manager and
         * navigator on it.
         */
        private DataLoadingErrorFragment injectDataLoadingErrorFragment(DataLoadingErrorFragment instance) {
            DataLoadingErrorFragment_MembersInjector.injectMPrefs(instance, appComponentImpl.provideMegaPrefProvider.get());
            DataLoadingErrorFragment_MembersInjector.injectSystemManager(instance, appComponentImpl.provideSystemManagerProvider.get());
            DataLoadingErrorFragment_MembersInjector.injectNavigator(instance, appComponentImpl.provideNavigatorProvider.get());
            return instance;
        }

        /**
         * Sets seven fields on an interactor that newInstance() built with no arguments. Until
         * this returns, the instance has no DAO, API or prefs. The same steps appear in
         * PointsComponentImpl and must be changed in both places.
         */
        private AppSettingsInteractor injectAppSettingsInteractor(AppSettingsInteractor instance) {
            AppSettingsInteractor_MembersInjector.injectAppSettingsDao(instance, appComponentImpl.provideAppSettingsSectionsDaoProvider.get());
            AppSettingsInteractor_MembersInjector.injectApi(instance, appComponentImpl.infoApi());
            AppSettingsInteractor_MembersInjector.injectPref(instance, appComponentImpl.provideMegaPrefProvider.get());
            AppSettingsInteractor_MembersInjector.injectVgPref(instance, appComponentImpl.provideVisialglobePrefProvider.get());
            AppSettingsInteractor_MembersInjector.injectDbHelper(instance, appComponentImpl.dBHelperProvider.get());
            AppSettingsInteractor_MembersInjector.injectEasterInteractor(instance, appComponentImpl.provideEasterInteractorProvider.get());
            AppSettingsInteractor_MembersInjector.injectSystemManager(instance, appComponentImpl.provideSystemManagerProvider.get());
            return instance;
        }

        /**
         * Sets the route and transport DAOs, API, prefs and DB helper; PointsComponentImpl repeats
         * this sequence.
         */
        private RoutesInteractor injectRoutesInteractor(RoutesInteractor instance) {
            RoutesInteractor_MembersInjector.injectApi(instance, appComponentImpl.infoApi());
            RoutesInteractor_MembersInjector.injectRouteDao(instance, appComponentImpl.provideRouteDaoProvider.get());
            RoutesInteractor_MembersInjector.injectTransportDao(instance, appComponentImpl.provideTransportDaoProvider.get());
            RoutesInteractor_MembersInjector.injectPref(instance, appComponentImpl.provideMegaPrefProvider.get());
            RoutesInteractor_MembersInjector.injectDbHelper(instance, appComponentImpl.dBHelperProvider.get());
            return instance;
        }

        /**
         * Sets the two fields PointInteractor needs; the copy in PointsComponentImpl must stay in
         * step.
         */
        private PointInteractor injectPointInteractor(PointInteractor instance) {
            PointInteractor_MembersInjector.injectMPref(instance, appComponentImpl.provideMegaPrefProvider.get());
            PointInteractor_MembersInjector.injectMDBHelper(instance, appComponentImpl.dBHelperProvider.get());
            return instance;
        }

        /**
         * Building the first-data loader happens inside this call, so each inject on a presenter
         * creates its own full MallDataInteractor graph.
         */
        private DataLoadingErrorPresenter injectDataLoadingErrorPresenter(DataLoadingErrorPresenter instance) {
            DataLoadingErrorPresenter_MembersInjector.injectFirstDataLoader(instance, mallDataInteractor());
            DataLoadingErrorPresenter_MembersInjector.injectRouter(instance, appComponentImpl.provideRouterProvider.get());
            return instance;
        }
    }

    /**
     * Child component for the splash screen; only the presenter is injected.
     */
    private static final class SplashComponentImpl implements SplashComponent {
        private final SplashComponentImpl splashComponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        /**
         * The splash module argument is not stored.
         */
        private SplashComponentImpl(AppComponentImpl appComponentImpl,
                                    SplashModule splashModuleParam) {
            this.appComponentImpl = appComponentImpl;

        }

        private AppSettingsInteractor appSettingsInteractor() {
            return injectAppSettingsInteractor(AppSettingsInteractor_Factory.newInstance());
        }

        /**
         * Creates a new MallInteractor with a fresh AppSettingsInteractor each time; it is not
         * shared with DataLoadingErrorComponentImpl.
         */
        private MallInteractor mallInteractor() {
            return new MallInteractor(appComponentImpl.infoApi(), appComponentImpl.providePushApiProvider.get(), appComponentImpl.provideMegaPrefProvider.get(), appComponentImpl.provideVisialglobePrefProvider.get(), appComponentImpl.dBHelperProvider.get(), appComponentImpl.provideLocationInteractorProvider.get(), appSettingsInteractor(), appComponentImpl.provideResourceManagerProvider.get());
        }

        @Override
        public void inject(SplashPresenter splashPresenter) {
            injectSplashPresenter(splashPresenter);
        }
    }

    /**
     * Child component for the number and referral-code screens.
     */
    private static final class PersonalComponentImpl implements PersonalComponent {
        private final PersonalComponentImpl personalComponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        /**
         * The personal module argument is not stored.
         */
        private PersonalComponentImpl(AppComponentImpl appComponentImpl,
                                      PersonalModule personalModuleParam) {
            this.appComponentImpl = appComponentImpl;

        }

        /**
         * A new helper per call, built around the parent's Gson instance.
         */
        private MeetUpErrorHelper meetUpErrorHelper() {
            return new MeetUpErrorHelper(appComponentImpl.provideGSONProvider.get());
        }

        @Override
        public void inject(NumberPresenter numberPresenter) {
            injectNumberPresenter(numberPresenter);
        }

        @Override
        public void inject(NumberFragment numberFragment) {
            injectNumberFragment(numberFragment);
        }

        @Override
        public void inject(ReferralCodePresenter referralCodePresenter) {
            injectReferralCodePresenter(referralCodePresenter);
        }

        @Override
        public void inject(ReferralCodeFragment referralCodeFragment) {
            injectReferralCodeFragment(referralCodeFragment);
        }

        /**
         * loyaltyDialogs() is called on the parent for every fragment injected.
         */
        private NumberFragment injectNumberFragment(NumberFragment instance) {
            NumberFragment_MembersInjector.injectLoyaltyDialogs(instance, appComponentImpl.loyaltyDialogs());
            return instance;
        }

        /**
         * Sets prefs, navigator, resource manager and tracker; it returns the same presenter.
         */
        private NumberPresenter injectNumberPresenter(NumberPresenter instance) {
            NumberPresenter_MembersInjector.injectMegaPref(instance, appComponentImpl.provideMegaPrefProvider.get());
            NumberPresenter_MembersInjector.injectNavigator(instance, appComponentImpl.provideNavigatorProvider.get());
            NumberPresenter_MembersInjector.injectResourceManager(instance, appComponentImpl.provideResourceManagerProvider.get());
            NumberPresenter_MembersInjector.injectTracker(instance, appComponentImpl.provideMegaTrackerProvider.get());
            return instance;
        }

        /**
         * Same single-field injection as NumberFragment, using the parent's loyaltyDialogs().
         */
        private ReferralCodeFragment injectReferralCodeFragment(ReferralCodeFragment instance) {
            ReferralCodeFragment_MembersInjector.injectLoyaltyDialogs(instance, appComponentImpl.loyaltyDialogs());
            return instance;
        }

        /**
         * The error helper is created fresh for each presenter, while the error handler comes from
         * the parent provider.
         */
        private ReferralCodePresenter injectReferralCodePresenter(ReferralCodePresenter instance) {
            ReferralCodePresenter_MembersInjector.injectMegaPref(instance, appComponentImpl.provideMegaPrefProvider.get());
            ReferralCodePresenter_MembersInjector.injectNavigator(instance, appComponentImpl.provideNavigatorProvider.get());
            ReferralCodePresenter_MembersInjector.injectErrorHandler(instance, appComponentImpl.provideErrorHandlerManagerProvider.get());
            ReferralCodePresenter_MembersInjector.injectErrorHelper(instance, meetUpErrorHelper());
            ReferralCodePresenter_MembersInjector.injectAuthWrapper(instance, appComponentImpl.provideGigyaWrapperProvider.get());
            ReferralCodePresenter_MembersInjector.injectResourceManager(instance, appComponentImpl.provideResourceManagerProvider.get());
            return instance;
        }
    }

    /**
     * Child component for the points list; the presenter inject is empty and the fragment gets its
     * fields through injectPointsListFragment.
     */
    private static final class PointsComponentImpl implements PointsComponent {
        private final AppComponentImpl appComponentImpl;

        /**
         * Sets nothing, so PointsListPresenter must obtain its dependencies elsewhere.
         */
        @Override
        public void inject(PointsListPresenter pointsListPresenter) {
        }

        /**
         * Sets eight fields and returns the same fragment. The filter generator and promo settings
         * are built through this component's own methods, and the rest come from the parent.
         */
        private PointsListFragment injectPointsListFragment(PointsListFragment instance) {
            PointsListFragment_MembersInjector.injectRouter(instance, appComponentImpl.provideRouterProvider.get());
            PointsListFragment_MembersInjector.injectDbHelper(instance, appComponentImpl.dBHelperProvider.get());
            PointsListFragment_MembersInjector.injectMegaPref(instance, appComponentImpl.provideMegaPrefProvider.get());
            PointsListFragment_MembersInjector.injectNavigator(instance, appComponentImpl.provideNavigatorProvider.get());
            PointsListFragment_MembersInjector.injectFilterCategoriesGeneratorNew(instance, filterCategoriesGeneratorNew());
            PointsListFragment_MembersInjector.injectPointsRepository(instance, appComponentImpl.pointsRepositoryProvider.get());
            PointsListFragment_MembersInjector.injectPromoSettings(instance, promoSettings());
            PointsListFragment_MembersInjector.injectMegaTracker(instance, appComponentImpl.provideMegaTrackerProvider.get());
            return instance;
        }

        /**
         * Same as the PointInteractor injection in DataLoadingErrorComponentImpl; keep both in
         * step.
         */
        private PointInteractor injectPointInteractor(PointInteractor instance) {
            PointInteractor_MembersInjector.injectMPref(instance, appComponentImpl.provideMegaPrefProvider.get());
            PointInteractor_MembersInjector.injectMDBHelper(instance, appComponentImpl.dBHelperProvider.get());
            return instance;
        }

        /**
         * Same seven fields as in DataLoadingErrorComponentImpl; a field added to
         * AppSettingsInteractor must be set in both copies.
         */
        private AppSettingsInteractor injectAppSettingsInteractor(AppSettingsInteractor instance) {
            AppSettingsInteractor_MembersInjector.injectAppSettingsDao(instance, appComponentImpl.provideAppSettingsSectionsDaoProvider.get());
            AppSettingsInteractor_MembersInjector.injectApi(instance, appComponentImpl.infoApi());
            AppSettingsInteractor_MembersInjector.injectPref(instance, appComponentImpl.provideMegaPrefProvider.get());
            AppSettingsInteractor_MembersInjector.injectVgPref(instance, appComponentImpl.provideVisialglobePrefProvider.get());
            AppSettingsInteractor_MembersInjector.injectDbHelper(instance, appComponentImpl.dBHelperProvider.get());
            AppSettingsInteractor_MembersInjector.injectEasterInteractor(instance, appComponentImpl.provideEasterInteractorProvider.get());
            AppSettingsInteractor_MembersInjector.injectSystemManager(instance, appComponentImpl.provideSystemManagerProvider.get());
            return instance;
        }

        /**
         * Same route-interactor wiring as in DataLoadingErrorComponentImpl.
         */
        private RoutesInteractor injectRoutesInteractor(RoutesInteractor instance) {
            RoutesInteractor_MembersInjector.injectApi(instance, appComponentImpl.infoApi());
            RoutesInteractor_MembersInjector.injectRouteDao(instance, appComponentImpl.provideRouteDaoProvider.get());
            RoutesInteractor_MembersInjector.injectTransportDao(instance, appComponentImpl.provideTransportDaoProvider.get());
            RoutesInteractor_MembersInjector.injectPref(instance, appComponentImpl.provideMegaPrefProvider.get());
            RoutesInteractor_MembersInjector.injectDbHelper(instance, appComponentImpl.dBHelperProvider.get());
            return instance;
        }
    }
}
