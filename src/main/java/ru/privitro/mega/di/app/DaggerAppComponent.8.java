package ru.privitro.mega.di.app;

import android.content.SharedPreferences;

import javax.inject.Provider;

import ru.privitro.mega.MegaApplication;
import ru.privitro.mega.analytics.MegaTracker;
import ru.privitro.mega.analytics.parser.ActionLinkParser;
import ru.privitro.mega.api.MallDataInteractor;
import ru.privitro.mega.api.data.AppSettingsInteractor;
import ru.privitro.mega.api.data.AppSettingsInteractor_Factory;
import ru.privitro.mega.api.data.AppSettingsInteractor_MembersInjector;
import ru.privitro.mega.api.data.MallInteractor;
import ru.privitro.mega.api.data.RoutesInteractor;
import ru.privitro.mega.api.data.RoutesInteractor_Factory;
import ru.privitro.mega.api.data.RoutesInteractor_MembersInjector;
import ru.privitro.mega.api.push.PushApi;
import ru.privitro.mega.api.push.SendPushStatus;
import ru.privitro.mega.business.auth.interactor.AuthInteractor;
import ru.privitro.mega.business.hobby.interactor.HobbyClubInteractorImpl;
import ru.privitro.mega.business.meetup.interactor.MeetUpInteractorImpl;
import ru.privitro.mega.business.push.PushInteractor;
import ru.privitro.mega.coords.CoordsStarter;
import ru.privitro.mega.dao.GetOffers;
import ru.privitro.mega.dao.PointInteractor;
import ru.privitro.mega.dao.PointInteractor_Factory;
import ru.privitro.mega.dao.PointInteractor_MembersInjector;
import ru.privitro.mega.dao.PopulateVirtual;
import ru.privitro.mega.dao.VirtualInteractor;
import ru.privitro.mega.data.DBHelper;
import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.chat.client.ChatClient;
import ru.privitro.mega.data.hobby.repository.HobbyClubRepositoryImpl;
import ru.privitro.mega.data.meetup.extra.MeetUpAppResolver;
import ru.privitro.mega.data.meetup.mapper.MeetUpMapper;
import ru.privitro.mega.data.preferences.AppPreferences;
import ru.privitro.mega.data.preferences.MallPreferences;
import ru.privitro.mega.data.preferences.PromoSettings;
import ru.privitro.mega.data.repository.EventsRepository;
import ru.privitro.mega.data.repository.MainScreenRepository;
import ru.privitro.mega.data.repository.MapRepository;
import ru.privitro.mega.data.repository.OffersRepository;
import ru.privitro.mega.data.repository.PointsRepository;
import ru.privitro.mega.data.review.ReviewManager;
import ru.privitro.mega.data.services.resource.ResourceManager;
import ru.privitro.mega.data.services.system.SystemManager;
import ru.privitro.mega.data.tables.AppSettingsSectionsDao;
import ru.privitro.mega.data.tables.RouteDao;
import ru.privitro.mega.data.tables.SearchQueriesDao;
import ru.privitro.mega.data.tables.TransportDao;
import ru.privitro.mega.data.taxi.TaxiPref;
import ru.privitro.mega.data.visialglobe.VisioglobePref;
import ru.privitro.mega.di.navigation.NavigationComponent;
import ru.privitro.mega.di.navigation.NavigationModule;
import ru.privitro.mega.di.scopes.MeetUpComponent;
import ru.privitro.mega.di.splash.SplashComponent;
import ru.privitro.mega.location.LocationInteractor;
import ru.privitro.mega.navigation.Navigator;
import ru.privitro.mega.navigation.Router;
import ru.privitro.mega.remoteConfig.ConfigManager;
import ru.privitro.mega.ui.EasterInteractor;
import ru.privitro.mega.ui.auth.AuthWrapper;
import ru.privitro.mega.ui.change_mall.SelectMallActivity;
import ru.privitro.mega.ui.change_mall.SelectMallActivity_MembersInjector;
import ru.privitro.mega.ui.filter.meetUp.FilterMeetUpPresenter;
import ru.privitro.mega.ui.map.utils.MarkerGenerator;
import ru.privitro.mega.ui.meetup.meetup_list.MeetUpListPresenter;
import ru.privitro.mega.ui.navigation.v2.NavigationActivity;
import ru.privitro.mega.ui.navigation.v2.NavigationActivity_MembersInjector;
import ru.privitro.mega.ui.navigation.v2.NavigationPresenter;
import ru.privitro.mega.ui.navigation.v2.NavigationPresenter_MembersInjector;
import ru.privitro.mega.ui.splash.SplashActivity;
import ru.privitro.mega.ui.splash.SplashPresenter;
import ru.privitro.mega.ui.splash.SplashPresenter_MembersInjector;
import ru.privitro.mega.utils.UIResolver;

/**
 * Holds the component implementations for navigation, splash and meet-up. Each one builds its
 * objects from the providers and API accessors of an AppComponentImpl instead of keeping its own
 * copies.
 */
public final class DaggerAppComponent {

    /**
     * Serves NavigationActivity, SelectMallActivity and NavigationPresenter. Every private factory
     * method here builds a new object on each call, while its dependencies come from
     * appComponentImpl. Whether a provider's get() returns a shared instance depends on how that
     * provider is set up there.
     */
    private static final class NavigationComponentImpl implements NavigationComponent {
        private final NavigationComponentImpl navigationComponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        /**
         * The NavigationModule argument is not stored, so every binding below comes from
         * appComponentImpl or from the factory methods in this class.
         */
        private NavigationComponentImpl(AppComponentImpl appComponentImpl,
                NavigationModule navigationModuleParam) {
            this.appComponentImpl = appComponentImpl;

        }

        /**
         * A new PromoSettings is built on each call. NavigationActivity and NavigationPresenter
         * therefore each get their own instance, backed by the same two providers.
         */
        private PromoSettings promoSettings() {
            return new PromoSettings((SharedPreferences) appComponentImpl.provideSharedPreferencesProvider.get(), (MegaPref) appComponentImpl.provideMegaPrefProvider.get());
        }

        /**
         * newInstance() returns an object with no members set, so it must go through
         * injectPointInteractor before anyone uses it. Skipping that step leaves mPref and
         * mDBHelper null.
         */
        private PointInteractor pointInteractor() {
            return injectPointInteractor(PointInteractor_Factory.newInstance());
        }

        /**
         * Same pattern as pointInteractor(): construct first, then fill the seven members in
         * injectAppSettingsInteractor.
         */
        private AppSettingsInteractor appSettingsInteractor() {
            return injectAppSettingsInteractor(AppSettingsInteractor_Factory.newInstance());
        }

        /**
         * Calls appSettingsInteractor(), so every MallInteractor gets its own
         * AppSettingsInteractor rather than sharing one.
         */
        private MallInteractor mallInteractor() {
            return new MallInteractor(appComponentImpl.infoApi(), (PushApi) appComponentImpl.providePushApiProvider.get(), (MegaPref) appComponentImpl.provideMegaPrefProvider.get(), (VisioglobePref) appComponentImpl.provideVisialglobePrefProvider.get(), (DBHelper) appComponentImpl.dBHelperProvider.get(), (LocationInteractor) appComponentImpl.provideLocationInteractorProvider.get(), appSettingsInteractor(), (ResourceManager) appComponentImpl.provideResourceManagerProvider.get());
        }

        /**
         * Construct first, then fill the members in injectRoutesInteractor, so the API, DAOs,
         * prefs and DBHelper are set before the object is returned.
         */
        private RoutesInteractor routesInteractor() {
            return injectRoutesInteractor(RoutesInteractor_Factory.newInstance());
        }

        private VirtualInteractor virtualInteractor() {
            return new VirtualInteractor((DBHelper) appComponentImpl.dBHelperProvider.get(), (PointsRepository) appComponentImpl.pointsRepositoryProvider.get(), (MegaPref) appComponentImpl.provideMegaPrefProvider.get(), (ResourceManager) appComponentImpl.provideResourceManagerProvider.get());
        }

        /**
         * The arguments are positional and must follow the MallDataInteractor constructor order
         * exactly. This call builds a fresh AppSettingsInteractor, RoutesInteractor,
         * VirtualInteractor and PointInteractor. When it is reached from
         * injectNavigationPresenter, the presenter's own PointInteractor and the one held by
         * MallDataInteractor are two separate objects.
         */
        private MallDataInteractor mallDataInteractor() {
            return new MallDataInteractor((MegaPref) appComponentImpl.provideMegaPrefProvider.get(), (TaxiPref) appComponentImpl.provideTaxiPrefProvider.get(), (DBHelper) appComponentImpl.dBHelperProvider.get(), appComponentImpl.infoApi(), appComponentImpl.profileApi(), appComponentImpl.outsideApi(), (MarkerGenerator) appComponentImpl.markerGeneratorProvider.get(), (ResourceManager) appComponentImpl.provideResourceManagerProvider.get(), (MainScreenRepository) appComponentImpl.mainScreenRepositoryProvider.get(), appSettingsInteractor(), routesInteractor(), (SearchQueriesDao) appComponentImpl.provideSearchQueriesDaoProvider.get(), virtualInteractor(), (MapRepository) appComponentImpl.mapRepositoryProvider.get(), (PointsRepository) appComponentImpl.pointsRepositoryProvider.get(), (OffersRepository) appComponentImpl.offersRepositoryProvider.get(), (EventsRepository) appComponentImpl.eventsRepositoryProvider.get(), pointInteractor(), appComponentImpl.imageDownloader(), (SystemManager) appComponentImpl.provideSystemManagerProvider.get());
        }

        private PopulateVirtual populateVirtual() {
            return new PopulateVirtual((MegaApplication) appComponentImpl.provideApplicationProvider.get(), (DBHelper) appComponentImpl.dBHelperProvider.get(), (PointsRepository) appComponentImpl.pointsRepositoryProvider.get(), (MegaPref) appComponentImpl.provideMegaPrefProvider.get());
        }

        private GetOffers getOffers() {
            return new GetOffers((MegaPref) appComponentImpl.provideMegaPrefProvider.get(), (DBHelper) appComponentImpl.dBHelperProvider.get());
        }

        private SendPushStatus sendPushStatus() {
            return new SendPushStatus((PushApi) appComponentImpl.providePushApiProvider.get());
        }

        /**
         * The three inject overloads are chosen by the static type of the argument. Each one only
         * delegates to the matching private method.
         */
        @Override
        public void inject(NavigationActivity activity) {
            injectNavigationActivity(activity);
        }

        @Override
        public void inject(SelectMallActivity activity) {
            injectSelectMallActivity(activity);
        }

        @Override
        public void inject(NavigationPresenter presenter) {
            injectNavigationPresenter(presenter);
        }

        /**
         * Sets the fields one after another, each value taken from its provider at this moment.
         * promoSettings() is the only value built here rather than fetched.
         */
        private NavigationActivity injectNavigationActivity(NavigationActivity instance) {
            NavigationActivity_MembersInjector.injectRouter(instance, (Router) appComponentImpl.provideRouterProvider.get());
            NavigationActivity_MembersInjector.injectTracker(instance, (MegaTracker) appComponentImpl.provideMegaTrackerProvider.get());
            NavigationActivity_MembersInjector.injectDbHelper(instance, (DBHelper) appComponentImpl.dBHelperProvider.get());
            NavigationActivity_MembersInjector.injectPromoSettings(instance, promoSettings());
            NavigationActivity_MembersInjector.injectNavigator(instance, (Navigator) appComponentImpl.provideNavigatorProvider.get());
            NavigationActivity_MembersInjector.injectUiResolver(instance, (UIResolver) appComponentImpl.uIResolverProvider.get());
            NavigationActivity_MembersInjector.injectReviewManager(instance, (ReviewManager) appComponentImpl.provideReviewManagerProvider.get());
            NavigationActivity_MembersInjector.injectAppPreferences(instance, (AppPreferences) appComponentImpl.provideAppPreferencesProvider.get());
            NavigationActivity_MembersInjector.injectVgPref(instance, (VisioglobePref) appComponentImpl.provideVisialglobePrefProvider.get());
            NavigationActivity_MembersInjector.injectMegaPref(instance, (MegaPref) appComponentImpl.provideMegaPrefProvider.get());
            NavigationActivity_MembersInjector.injectActionLinkParser(instance, (ActionLinkParser) appComponentImpl.provideActionLinkParserProvider.get());
            NavigationActivity_MembersInjector.injectConfigManager(instance, (ConfigManager) appComponentImpl.provideConfigManagerProvider.get());
            NavigationActivity_MembersInjector.injectEasterInteractor(instance, (EasterInteractor) appComponentImpl.provideEasterInteractorProvider.get());
            NavigationActivity_MembersInjector.injectPushInteractor(instance, (PushInteractor) appComponentImpl.providePushInteractorProvider.get());
            return instance;
        }

        /**
         * SelectMallActivity needs only the info API and DBHelper, so nothing else is set on it.
         */
        private SelectMallActivity injectSelectMallActivity(SelectMallActivity instance) {
            SelectMallActivity_MembersInjector.injectInfoApi(instance, appComponentImpl.infoApi());
            SelectMallActivity_MembersInjector.injectDbHelper(instance, (DBHelper) appComponentImpl.dBHelperProvider.get());
            return instance;
        }

        /**
         * Called only through pointInteractor(). It fills the two members that newInstance()
         * leaves unset.
         */
        private PointInteractor injectPointInteractor(PointInteractor instance) {
            PointInteractor_MembersInjector.injectMPref(instance, (MegaPref) appComponentImpl.provideMegaPrefProvider.get());
            PointInteractor_MembersInjector.injectMDBHelper(instance, (DBHelper) appComponentImpl.dBHelperProvider.get());
            return instance;
        }

        /**
         * Must set all seven members before the instance is returned, because nothing else in this
         * class fills them afterwards.
         */
        private AppSettingsInteractor injectAppSettingsInteractor(
                AppSettingsInteractor instance) {
            AppSettingsInteractor_MembersInjector.injectAppSettingsDao(instance, (AppSettingsSectionsDao) appComponentImpl.provideAppSettingsSectionsDaoProvider.get());
            AppSettingsInteractor_MembersInjector.injectApi(instance, appComponentImpl.infoApi());
            AppSettingsInteractor_MembersInjector.injectPref(instance, (MegaPref) appComponentImpl.provideMegaPrefProvider.get());
            AppSettingsInteractor_MembersInjector.injectVgPref(instance, (VisioglobePref) appComponentImpl.provideVisialglobePrefProvider.get());
            AppSettingsInteractor_MembersInjector.injectDbHelper(instance, (DBHelper) appComponentImpl.dBHelperProvider.get());
            AppSettingsInteractor_MembersInjector.injectEasterInteractor(instance, (EasterInteractor) appComponentImpl.provideEasterInteractorProvider.get());
            AppSettingsInteractor_MembersInjector.injectSystemManager(instance, (SystemManager) appComponentImpl.provideSystemManagerProvider.get());
            return instance;
        }

        /**
         * Sets the API, both DAOs, prefs and DBHelper in turn, then returns the same instance it
         * was given.
         */
        private RoutesInteractor injectRoutesInteractor(RoutesInteractor instance) {
            RoutesInteractor_MembersInjector.injectApi(instance, appComponentImpl.infoApi());
            RoutesInteractor_MembersInjector.injectRouteDao(instance, (RouteDao) appComponentImpl.provideRouteDaoProvider.get());
            RoutesInteractor_MembersInjector.injectTransportDao(instance, (TransportDao) appComponentImpl.provideTransportDaoProvider.get());
            RoutesInteractor_MembersInjector.injectPref(instance, (MegaPref) appComponentImpl.provideMegaPrefProvider.get());
            RoutesInteractor_MembersInjector.injectDbHelper(instance, (DBHelper) appComponentImpl.dBHelperProvider.get());
            return instance;
        }

        /**
         * PromoSettings, PointInteractor, MallInteractor, MallDataInteractor, PopulateVirtual,
         * GetOffers and SendPushStatus are built fresh for this presenter. Every other value comes
         * from a provider on appComponentImpl.
         */
        private NavigationPresenter injectNavigationPresenter(NavigationPresenter instance) {
            NavigationPresenter_MembersInjector.injectAppPreferences(instance, (AppPreferences) appComponentImpl.provideAppPreferencesProvider.get());
            NavigationPresenter_MembersInjector.injectMegaPref(instance, (MegaPref) appComponentImpl.provideMegaPrefProvider.get());
            NavigationPresenter_MembersInjector.injectPromoSettings(instance, promoSettings());
            // This PointInteractor is separate from the one built two lines down inside
            // mallDataInteractor().
            NavigationPresenter_MembersInjector.injectPointInteractor(instance, pointInteractor());
            // mallInteractor() and mallDataInteractor() each build their own
            // AppSettingsInteractor, so this presenter ends up with two independent instances.
            NavigationPresenter_MembersInjector.injectMallInteractor(instance, mallInteractor());
            NavigationPresenter_MembersInjector.injectMallDataInteractor(instance, mallDataInteractor());
            NavigationPresenter_MembersInjector.injectPopulateVirtual(instance, populateVirtual());
            NavigationPresenter_MembersInjector.injectGetOffersFromDB(instance, getOffers());
            NavigationPresenter_MembersInjector.injectPointsRepository(instance, (PointsRepository) appComponentImpl.pointsRepositoryProvider.get());
            NavigationPresenter_MembersInjector.injectOffersRepository(instance, (OffersRepository) appComponentImpl.offersRepositoryProvider.get());
            NavigationPresenter_MembersInjector.injectEventsRepository(instance, (EventsRepository) appComponentImpl.eventsRepositoryProvider.get());
            NavigationPresenter_MembersInjector.injectMapRepository(instance, (MapRepository) appComponentImpl.mapRepositoryProvider.get());
            NavigationPresenter_MembersInjector.injectSystemManager(instance, (SystemManager) appComponentImpl.provideSystemManagerProvider.get());
            NavigationPresenter_MembersInjector.injectSendPushStatus(instance, sendPushStatus());
            NavigationPresenter_MembersInjector.injectCoordsStarter(instance, (CoordsStarter) appComponentImpl.provideCoordsStarterProvider.get());
            NavigationPresenter_MembersInjector.injectMallPreferences(instance, (MallPreferences) appComponentImpl.provideMallPreferencesProvider.get());
            NavigationPresenter_MembersInjector.injectMainScreenRepository(instance, (MainScreenRepository) appComponentImpl.mainScreenRepositoryProvider.get());
            NavigationPresenter_MembersInjector.injectResourceManager(instance, (ResourceManager) appComponentImpl.provideResourceManagerProvider.get());
            NavigationPresenter_MembersInjector.injectChatClient(instance, (ChatClient) appComponentImpl.provideChatClientProvider.get());
            NavigationPresenter_MembersInjector.injectHfsApi(instance, appComponentImpl.hfsApi());
            NavigationPresenter_MembersInjector.injectNavigator(instance, (Navigator) appComponentImpl.provideNavigatorProvider.get());
            NavigationPresenter_MembersInjector.injectDbHelper(instance, (DBHelper) appComponentImpl.dBHelperProvider.get());
            NavigationPresenter_MembersInjector.injectMegaTracker(instance, (MegaTracker) appComponentImpl.provideMegaTrackerProvider.get());
            NavigationPresenter_MembersInjector.injectActionLinkParser(instance, (ActionLinkParser) appComponentImpl.provideActionLinkParserProvider.get());
            // The AuthWrapper value comes from provideGigyaWrapperProvider. Keep that provider's
            // type in line with AuthWrapper, because the cast here is checked only at run time.
            NavigationPresenter_MembersInjector.injectAuthWrapper(instance, (AuthWrapper) appComponentImpl.provideGigyaWrapperProvider.get());
            NavigationPresenter_MembersInjector.injectPushInteractor(instance, (PushInteractor) appComponentImpl.providePushInteractorProvider.get());
            NavigationPresenter_MembersInjector.injectAuthInteractor(instance, (AuthInteractor) appComponentImpl.provideAuthInteractorProvider.get());
            return instance;
        }
    }

    private static final class SplashComponentImpl implements SplashComponent {
        private final AppComponentImpl appComponentImpl;

        @Override
        public void inject(SplashActivity activity) {
        }

        /**
         * Same seven members, in the same order, as the navigation component's version. Keep the
         * two in step if AppSettingsInteractor gains or loses a field.
         */
        private AppSettingsInteractor injectAppSettingsInteractor(
                AppSettingsInteractor instance) {
            AppSettingsInteractor_MembersInjector.injectAppSettingsDao(instance, (AppSettingsSectionsDao) appComponentImpl.provideAppSettingsSectionsDaoProvider.get());
            AppSettingsInteractor_MembersInjector.injectApi(instance, appComponentImpl.infoApi());
            AppSettingsInteractor_MembersInjector.injectPref(instance, (MegaPref) appComponentImpl.provideMegaPrefProvider.get());
            AppSettingsInteractor_MembersInjector.injectVgPref(instance, (VisioglobePref) appComponentImpl.provideVisialglobePrefProvider.get());
            AppSettingsInteractor_MembersInjector.injectDbHelper(instance, (DBHelper) appComponentImpl.dBHelperProvider.get());
            AppSettingsInteractor_MembersInjector.injectEasterInteractor(instance, (EasterInteractor) appComponentImpl.provideEasterInteractorProvider.get());
            AppSettingsInteractor_MembersInjector.injectSystemManager(instance, (SystemManager) appComponentImpl.provideSystemManagerProvider.get());
            return instance;
        }

        /**
         * Sets the splash presenter's prefs, navigator, DBHelper and system manager from
         * appComponentImpl. Only the MallInteractor is built per call.
         */
        private SplashPresenter injectSplashPresenter(SplashPresenter instance) {
            SplashPresenter_MembersInjector.injectMegaPref(instance, (MegaPref) appComponentImpl.provideMegaPrefProvider.get());
            SplashPresenter_MembersInjector.injectNavigator(instance, (Navigator) appComponentImpl.provideNavigatorProvider.get());
            SplashPresenter_MembersInjector.injectAppPreferences(instance, (AppPreferences) appComponentImpl.provideAppPreferencesProvider.get());
            SplashPresenter_MembersInjector.injectDbHelper(instance, (DBHelper) appComponentImpl.dBHelperProvider.get());
            SplashPresenter_MembersInjector.injectMallInteractor(instance, mallInteractor());
            SplashPresenter_MembersInjector.injectSystemManager(instance, (SystemManager) appComponentImpl.provideSystemManagerProvider.get());
            return instance;
        }
    }

    /**
     * One Provider field for each meet-up type, from the repository and resolver through the
     * interactors to the list and filter presenters.
     */
    private static final class MeetUpComponentImpl implements MeetUpComponent {
        private Provider<HobbyClubRepositoryImpl> hobbyClubRepositoryImplProvider;

        private Provider<MeetUpAppResolver> meetUpAppResolverProvider;

        private Provider<HobbyClubInteractorImpl> hobbyClubInteractorImplProvider;

        private Provider<MeetUpMapper> meetUpMapperProvider;

        private Provider<MeetUpInteractorImpl> meetUpInteractorImplProvider;

        private Provider<FilterMeetUpPresenter> filterMeetUpPresenterProvider;

        private Provider<MeetUpListPresenter> meetUpListPresenterProvider;
    }
}
