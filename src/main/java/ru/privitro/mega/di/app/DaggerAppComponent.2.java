package ru.privitro.mega.di.app;
import android.location.LocationManager;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.privitro.mega.MegaApplication;
import ru.privitro.mega.analytics.MegaTracker;
import ru.privitro.mega.analytics.parser.ActionLinkParser;
import ru.privitro.mega.analytics.settings.DebugPushProvider;
import ru.privitro.mega.analytics.settings.GaPushSettings;
import ru.privitro.mega.api.InfoApi;
import ru.privitro.mega.api.MallDataInteractor;
import ru.privitro.mega.api.MallDataInteractor_Factory;
import ru.privitro.mega.api.OutsideApi;
import ru.privitro.mega.api.data.AppSettingsInteractor;
import ru.privitro.mega.api.data.AppSettingsInteractor_Factory;
import ru.privitro.mega.api.data.RoutesInteractor_Factory;
import ru.privitro.mega.api.hfs.HfsApi;
import ru.privitro.mega.api.loyalty.LoyaltyApi;
import ru.privitro.mega.api.meetup.MeetUpApi;
import ru.privitro.mega.api.profile.AuthApi;
import ru.privitro.mega.api.profile.ProfileApi;
import ru.privitro.mega.api.push.PushApi;
import ru.privitro.mega.api.request.FeedbackApi;
import ru.privitro.mega.business.auth.interactor.AuthInteractor;
import ru.privitro.mega.business.push.PushInteractor;
import ru.privitro.mega.coords.CoordsStarter;
import ru.privitro.mega.coords.settings.CoordsSettings;
import ru.privitro.mega.dao.PointInteractor;
import ru.privitro.mega.dao.PointInteractor_Factory;
import ru.privitro.mega.dao.VirtualInteractor_Factory;
import ru.privitro.mega.data.DBHelper;
import ru.privitro.mega.data.DBHelper_Factory;
import ru.privitro.mega.data.ImageDownloader;
import ru.privitro.mega.data.LoyaltyInfoScreenDao;
import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.NetworkConnection;
import ru.privitro.mega.data.SentPhone_Factory;
import ru.privitro.mega.data.auth.repository.AuthRepository;
import ru.privitro.mega.data.chat.AudioRecorder;
import ru.privitro.mega.data.chat.ImageCaptureProvider;
import ru.privitro.mega.data.chat.client.ChatClient;
import ru.privitro.mega.data.chat.message.ChatMessageDao;
import ru.privitro.mega.data.db.dao.LoyaltyBenefitDao;
import ru.privitro.mega.data.db.dao.LoyaltyDao;
import ru.privitro.mega.data.db.dao.LoyaltyReceiptDao;
import ru.privitro.mega.data.db.dao.LoyaltyTransactionDao;
import ru.privitro.mega.data.db.dao.MyHobbyClubsDao;
import ru.privitro.mega.data.loyalty.LoyaltyPref;
import ru.privitro.mega.data.loyalty.repository.LoyaltyDataRepository;
import ru.privitro.mega.data.preferences.AppPreferences;
import ru.privitro.mega.data.preferences.MallPreferences;
import ru.privitro.mega.data.preferences.PhoneConfirmSettings;
import ru.privitro.mega.data.repository.EventsRepository;
import ru.privitro.mega.data.repository.EventsRepository_Factory;
import ru.privitro.mega.data.repository.ExportRepository;
import ru.privitro.mega.data.repository.MainScreenRepository;
import ru.privitro.mega.data.repository.MainScreenRepository_Factory;
import ru.privitro.mega.data.repository.MapRepository;
import ru.privitro.mega.data.repository.MapRepository_Factory;
import ru.privitro.mega.data.repository.OffersRepository;
import ru.privitro.mega.data.repository.OffersRepository_Factory;
import ru.privitro.mega.data.repository.PointsRepository;
import ru.privitro.mega.data.repository.PointsRepository_Factory;
import ru.privitro.mega.data.tables.AppSettingsSectionsDao;
import ru.privitro.mega.di.module.AnalyticsModule;
import ru.privitro.mega.di.module.AnalyticsModule_ProvideActionLinkParserFactory;
import ru.privitro.mega.di.module.AnalyticsModule_ProvideDebugPushProviderFactory;
import ru.privitro.mega.di.module.AnalyticsModule_ProvideFirebaseAnaliticsFactory;
import ru.privitro.mega.di.module.AnalyticsModule_ProvideGaPushSettingsFactory;
import ru.privitro.mega.di.module.AnalyticsModule_ProvideMegaTrackerFactory;
import ru.privitro.mega.di.module.AuthModule;
import ru.privitro.mega.di.module.AuthModule_ProvideAuthInteractorFactory;
import ru.privitro.mega.di.module.AuthModule_ProvideAuthRepositoryFactory;
import ru.privitro.mega.di.module.DataModule;
import ru.privitro.mega.di.module.DataModule_ProvideAppPreferencesFactory;
import ru.privitro.mega.di.module.DataModule_ProvideAppSettingsSectionsDaoFactory;
import ru.privitro.mega.di.module.DataModule_ProvideChatMessageDaoFactory;
import ru.privitro.mega.di.module.DataModule_ProvideCoordsSettingsFactory;
import ru.privitro.mega.di.module.DataModule_ProvideLoyaltyBenefitDaoFactory;
import ru.privitro.mega.di.module.DataModule_ProvideLoyaltyDaoFactory;
import ru.privitro.mega.di.module.DataModule_ProvideLoyaltyDataRepositoryFactory;
import ru.privitro.mega.di.module.DataModule_ProvideLoyaltyInfoScreenDaoFactory;
import ru.privitro.mega.di.module.DataModule_ProvideLoyaltyPrefFactory;
import ru.privitro.mega.di.module.DataModule_ProvideLoyaltyReceiptDaoFactory;
import ru.privitro.mega.di.module.DataModule_ProvideLoyaltyTransactionDaoFactory;
import ru.privitro.mega.di.module.DataModule_ProvideMallPreferencesFactory;
import ru.privitro.mega.di.module.DataModule_ProvideMegaPrefFactory;
import ru.privitro.mega.di.module.DataModule_ProvideMyHobbyClubDaoFactory;
import ru.privitro.mega.di.module.DataModule_ProvidePhoneConfirmSettingsFactory;
import ru.privitro.mega.di.module.DataModule_ProvideRoomDatabaseFactory;
import ru.privitro.mega.di.module.DataModule_ProvideRouteDaoFactory;
import ru.privitro.mega.di.module.DataModule_ProvideSearchQueriesDaoFactory;
import ru.privitro.mega.di.module.DataModule_ProvideSearchQueriesOutDaoFactory;
import ru.privitro.mega.di.module.DataModule_ProvideSpyCoordinatesDaoFactory;
import ru.privitro.mega.di.module.DataModule_ProvideTaxiPrefFactory;
import ru.privitro.mega.di.module.DataModule_ProvideTransportDaoFactory;
import ru.privitro.mega.di.module.DataModule_ProvideVisialglobePrefFactory;
import ru.privitro.mega.di.module.NetworkModule;
import ru.privitro.mega.di.module.NetworkModule_ProvideAuthApiFactory;
import ru.privitro.mega.di.module.NetworkModule_ProvideConfigManagerFactory;
import ru.privitro.mega.di.module.NetworkModule_ProvideFeedbackApiFactory;
import ru.privitro.mega.di.module.NetworkModule_ProvideGSONFactory;
import ru.privitro.mega.di.module.NetworkModule_ProvideHfsApiFactory;
import ru.privitro.mega.di.module.NetworkModule_ProvideInfoApiFactory;
import ru.privitro.mega.di.module.NetworkModule_ProvideLoyaltyApiFactory;
import ru.privitro.mega.di.module.NetworkModule_ProvideMeetUpApiFactory;
import ru.privitro.mega.di.module.NetworkModule_ProvideOkHttpClientFactory;
import ru.privitro.mega.di.module.NetworkModule_ProvideOutsideApiFactory;
import ru.privitro.mega.di.module.NetworkModule_ProvideProfileApiFactory;
import ru.privitro.mega.di.module.NetworkModule_ProvidePushApiFactory;
import ru.privitro.mega.di.module.NetworkModule_ProvideRemoteConfigFactory;
import ru.privitro.mega.di.module.NetworkModule_ProvideRetrofitFactory;
import ru.privitro.mega.di.module.NetworkModule_ProvideTaxiApiFactory;
import ru.privitro.mega.fcm.UploadImageWorker;
import ru.privitro.mega.fcm.UploadImageWorker_Factory_Factory;
import ru.privitro.mega.location.LocationInteractor;
import ru.privitro.mega.navigation.Navigator;
import ru.privitro.mega.remoteConfig.ConfigManager;
import ru.privitro.mega.ui.ChatScreenDao;
import ru.privitro.mega.ui.ChatScreenInteractor;
import ru.privitro.mega.ui.EasterDao;
import ru.privitro.mega.ui.EasterInteractor;
import ru.privitro.mega.ui.EasterPref;
import ru.privitro.mega.ui.auth.AuthNavigateDelegate;
import ru.privitro.mega.ui.auth.AuthNavigateDelegate_Factory;
import ru.privitro.mega.ui.auth.AuthWrapper;
import ru.privitro.mega.ui.loyalty.dialog.LoyaltyDialogs;
import ru.privitro.mega.ui.loyalty.dialog.LoyaltyDialogs_Factory;
import ru.privitro.mega.ui.loyalty.state.LoyaltyCatalogState;
import ru.privitro.mega.ui.loyalty.state.LoyaltyCatalogState_Factory;
import ru.privitro.mega.ui.map.utils.MapStateKeeper;
import ru.privitro.mega.ui.map.utils.MapStateKeeper_Factory;
import ru.privitro.mega.ui.map.utils.MarkerGenerator;
import ru.privitro.mega.ui.map.utils.MarkerGenerator_Factory;
import ru.privitro.mega.utils.Badge;
import ru.privitro.mega.utils.Badge_Factory;
import ru.privitro.mega.utils.UIResolver_Factory;
import ru.privitro.mega.utils.error.ErrorHandler;

/**
 * Component that wires the application's dependency graph. Each dependency is exposed through a
 * Provider stored in a field of the nested implementation, and those fields are filled once by
 * initialize.
 */
public final class DaggerAppComponent {
    /**
     * Every Provider field here is written only inside initialize. Any factory created there keeps
     * the Provider reference it was handed, not the field. If a field were still null when passed,
     * that factory would keep null and fail on its first get().
     */
    private static final class AppComponentImpl implements AppComponent {

        /**
         * Providers wrapped in DoubleCheck build their object on the first get() and return that
         * same instance afterwards, so there is one instance per component. Providers assigned
         * without DoubleCheck run their factory again on every get(), so each caller gets a new
         * object.
         */
        private Provider<MegaApplication> provideApplicationProvider;

        private Provider<MegaPref> provideMegaPrefProvider;

        private Provider<AppPreferences> provideAppPreferencesProvider;

        private Provider<LoyaltyPref> provideLoyaltyPrefProvider;

        private Provider<Badge> badgeProvider;

        private Provider<DBHelper> dBHelperProvider;

        private Provider<AuthApi> provideAuthApiProvider;

        private Provider<ChatMessageDao> provideChatMessageDaoProvider;

        private Provider<NetworkConnection> provideConnectionProvider;

        private Provider<ImageCaptureProvider> provideImageCaptureProvider;

        private Provider<AudioRecorder> provideAudioRecorderProvider;

        private Provider<ChatClient> provideChatClientProvider;

        private Provider<LoyaltyDao> provideLoyaltyDaoProvider;

        private Provider<LoyaltyTransactionDao> provideLoyaltyTransactionDaoProvider;

        private Provider<LoyaltyReceiptDao> provideLoyaltyReceiptDaoProvider;

        private Provider<LoyaltyBenefitDao> provideLoyaltyBenefitDaoProvider;

        private Provider<LoyaltyDataRepository> provideLoyaltyDataRepositoryProvider;

        private Provider<MyHobbyClubsDao> provideMyHobbyClubDaoProvider;

        private Provider<ProfileApi> provideProfileApiProvider;

        private Provider<OkHttpClient> provideOkHttpClientProvider;

        private Provider<Gson> provideGSONProvider;

        private Provider<PushApi> providePushApiProvider;

        private Provider<LocationInteractor> provideLocationInteractorProvider;

        private Provider<AuthRepository> provideAuthRepositoryProvider;

        private Provider<AuthInteractor> provideAuthInteractorProvider;

        private Provider<FirebaseAnalytics> provideFirebaseAnaliticsProvider;

        private Provider<LocationManager> provideLocationManagerProvider;

        private Provider<GaPushSettings> provideGaPushSettingsProvider;

        private Provider<DebugPushProvider> provideDebugPushProvider;

        private Provider<MegaTracker> provideMegaTrackerProvider;

        private Provider<PointsRepository> pointsRepositoryProvider;

        private Provider<OffersRepository> offersRepositoryProvider;

        private Provider<EventsRepository> eventsRepositoryProvider;

        private Provider<LoyaltyDialogs> loyaltyDialogsProvider;

        private Provider<MallPreferences> provideMallPreferencesProvider;

        private Provider<MapRepository> mapRepositoryProvider;

        private Provider<MainScreenRepository> mainScreenRepositoryProvider;

        private Provider<MapStateKeeper> mapStateKeeperProvider;

        private Provider<Navigator> provideNavigatorProvider;

        private Provider<AuthNavigateDelegate> authNavigateDelegateProvider;

        private Provider<AuthWrapper> provideGigyaWrapperProvider;

        private Provider<UploadImageWorker.Factory> factoryProvider;

        private Provider<OutsideApi> provideOutsideApiProvider;

        private Provider<InfoApi> provideInfoApiProvider;

        private Provider<ChatScreenDao> provideChatScreenDaoProvider;

        private Provider<ChatScreenInteractor> provideChatScreenInteractorProvider;

        private Provider<CoordsSettings> provideCoordsSettingsProvider;

        private Provider<CoordsStarter> provideCoordsStarterProvider;

        private Provider<ActionLinkParser> provideActionLinkParserProvider;

        private Provider<MarkerGenerator> markerGeneratorProvider;

        private Provider<AppSettingsSectionsDao> provideAppSettingsSectionsDaoProvider;

        private Provider<EasterPref> provideEasterPrefProvider;

        private Provider<EasterDao> provideEasterDaoProvider;

        private Provider<EasterInteractor> provideEasterInteractorProvider;

        private Provider<AppSettingsInteractor> appSettingsInteractorProvider;

        private Provider<PointInteractor> pointInteractorProvider;

        private Provider<ImageDownloader> provideImageDownloaderProvider;

        private Provider<MallDataInteractor> mallDataInteractorProvider;

        private Provider<ExportRepository> provideExportRepositoryProvider;

        private Provider<LoyaltyApi> provideLoyaltyApiProvider;

        private Provider<FeedbackApi> provideFeedbackApiProvider;

        private Provider<HfsApi> provideHfsApiProvider;

        private Provider<PhoneConfirmSettings> providePhoneConfirmSettingsProvider;

        private Provider<ErrorHandler> provideErrorHandlerManagerProvider;

        private Provider<MeetUpApi> provideMeetUpApiProvider;

        private Provider<LoyaltyCatalogState> loyaltyCatalogStateProvider;

        private Provider<LoyaltyInfoScreenDao> provideLoyaltyInfoScreenDaoProvider;

        private Provider<ConfigManager> provideConfigManagerProvider;

        private Provider<PushInteractor> providePushInteractorProvider;

        private Provider<ExoPlayer> provideExoPlayerProvider;

        /**
         * Assignment order is dependency order: each line may only pass providers assigned above
         * it. When moving a line, keep it below every provider it reads. No dependency object is
         * built here; only factories and DoubleCheck wrappers are created, and construction waits
         * for the first get().
         */
        private void initialize(final AppModule appModule, final NetworkModule networkModule,
                                final DataModule dataModule, final AnalyticsModule analyticsModule,
                                final AuthModule authModule) {
            // Almost every later provider reads this one, so it must stay first.
            this.provideApplicationProvider = DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(appModule));
            this.provideMegaPrefProvider = DoubleCheck.provider(DataModule_ProvideMegaPrefFactory.create(dataModule, this.provideApplicationProvider));
            this.provideAppPreferencesProvider = DoubleCheck.provider(DataModule_ProvideAppPreferencesFactory.create(dataModule, this.provideApplicationProvider));
            this.provideLoyaltyPrefProvider = DoubleCheck.provider(DataModule_ProvideLoyaltyPrefFactory.create(dataModule, this.provideApplicationProvider));
            this.provideSharedPreferencesProvider = DoubleCheck.provider(AppModule_ProvideSharedPreferencesFactory.create(appModule));
            // The MegaPref provider is passed in two argument positions. Both receive the same
            // single MegaPref instance.
            this.badgeProvider = DoubleCheck.provider(Badge_Factory.create(this.provideMegaPrefProvider, this.provideSharedPreferencesProvider, this.provideMegaPrefProvider, this.provideApplicationProvider));
            this.provideRoomDatabaseProvider = DoubleCheck.provider(DataModule_ProvideRoomDatabaseFactory.create(dataModule, this.provideApplicationProvider));
            // DBHelper is one instance per component. The loyalty DAOs, chat screen DAO, Easter
            // DAO and the several interactors below all receive this same helper. DBHelper also
            // gets the same Room database object that the Room DAOs below are built from.
            this.dBHelperProvider = DoubleCheck.provider(DBHelper_Factory.create(this.provideApplicationProvider, this.provideMegaPrefProvider, this.provideAppPreferencesProvider, this.provideLoyaltyPrefProvider, this.badgeProvider, this.provideRoomDatabaseProvider));
            // AuthApi is unscoped. Each get() calls the module method again, so AuthRepository
            // keeps whichever instance it was built with, while any other injection point receives
            // a new one.
            this.provideAuthApiProvider = NetworkModule_ProvideAuthApiFactory.create(networkModule, this.provideMegaPrefProvider, this.provideAppPreferencesProvider);
            this.provideChatMessageDaoProvider = DoubleCheck.provider(DataModule_ProvideChatMessageDaoFactory.create(dataModule, this.provideRoomDatabaseProvider));
            this.provideConnectionProvider = DoubleCheck.provider(AppModule_ProvideConnectionFactory.create(appModule));
            this.provideImageCaptureProvider = DoubleCheck.provider(AppModule_ProvideImageCaptureProviderFactory.create(appModule));
            // AudioRecorder is unscoped, so a new recorder is created for each get(). The chat
            // client below receives this provider, not a shared recorder.
            this.provideAudioRecorderProvider = AppModule_ProvideAudioRecorderFactory.create(appModule, this.provideApplicationProvider);
            // The chat client is one instance for the component. Its first get() also forces
            // creation of the chat DAO, the connection, the image capture provider, MegaPref and
            // AppPreferences.
            this.provideChatClientProvider = DoubleCheck.provider(AppModule_ProvideChatClientFactory.create(appModule, this.provideChatMessageDaoProvider, this.provideConnectionProvider, this.provideImageCaptureProvider, this.provideAudioRecorderProvider, this.provideMegaPrefProvider, this.provideAppPreferencesProvider));
            // These four loyalty DAOs and the hobby club DAO come from DBHelper, so their first
            // get() builds DBHelper if it does not exist yet.
            this.provideLoyaltyDaoProvider = DoubleCheck.provider(DataModule_ProvideLoyaltyDaoFactory.create(dataModule, dBHelperProvider));
            this.provideLoyaltyTransactionDaoProvider = DoubleCheck.provider(DataModule_ProvideLoyaltyTransactionDaoFactory.create(dataModule, dBHelperProvider));
            this.provideLoyaltyReceiptDaoProvider = DoubleCheck.provider(DataModule_ProvideLoyaltyReceiptDaoFactory.create(dataModule, dBHelperProvider));
            this.provideLoyaltyBenefitDaoProvider = DoubleCheck.provider(DataModule_ProvideLoyaltyBenefitDaoFactory.create(dataModule, dBHelperProvider));
            this.provideLoyaltyDataRepositoryProvider = DoubleCheck.provider(DataModule_ProvideLoyaltyDataRepositoryFactory.create(dataModule, provideLoyaltyDaoProvider, provideLoyaltyTransactionDaoProvider, provideLoyaltyReceiptDaoProvider, provideLoyaltyBenefitDaoProvider));
            this.provideMyHobbyClubDaoProvider = DoubleCheck.provider(DataModule_ProvideMyHobbyClubDaoFactory.create(dataModule, dBHelperProvider));
            this.provideProfileApiProvider = NetworkModule_ProvideProfileApiFactory.create(networkModule, this.provideMegaPrefProvider, this.provideAppPreferencesProvider);
            // OkHttpClient is unscoped. Every Retrofit build below calls this provider and so gets
            // a new client.
            this.provideOkHttpClientProvider = NetworkModule_ProvideOkHttpClientFactory.create(networkModule, this.provideMegaPrefProvider, this.provideAppPreferencesProvider);
            // One Gson instance is shared by Retrofit, OutsideApi and InfoApi.
            this.provideGSONProvider = DoubleCheck.provider(NetworkModule_ProvideGSONFactory.create(networkModule));
            // Retrofit is unscoped as well. Example: PushApi and LoyaltyApi are scoped and run
            // this factory once each. FeedbackApi is unscoped and runs it on every get().
            // Resolving all three twice therefore means 1 + 1 + 2 = 4 Retrofit factory runs, and
            // each run also gets a new OkHttpClient.
            this.provideRetrofitProvider = NetworkModule_ProvideRetrofitFactory.create(networkModule, this.provideOkHttpClientProvider, this.provideGSONProvider, this.provideAppPreferencesProvider);
            this.providePushApiProvider = DoubleCheck.provider(NetworkModule_ProvidePushApiFactory.create(networkModule, this.provideRetrofitProvider));
            this.provideLocationInteractorProvider = DoubleCheck.provider(AppModule_ProvideLocationInteractorFactory.create(appModule, this.provideApplicationProvider));
            // AuthRepository takes twelve dependency providers. Its first get() creates every
            // scoped one it reads: DBHelper, the chat client, the loyalty repository, PushApi and
            // LocationInteractor. Avoid calling it on a path that must stay light.
            this.provideAuthRepositoryProvider = DoubleCheck.provider(AuthModule_ProvideAuthRepositoryFactory.create(authModule, this.provideAuthApiProvider, this.provideMegaPrefProvider, this.provideLoyaltyPrefProvider, this.provideAppPreferencesProvider, this.provideChatClientProvider, this.provideLoyaltyDataRepositoryProvider, this.provideMyHobbyClubDaoProvider, this.provideProfileApiProvider, this.providePushApiProvider, this.dBHelperProvider, this.provideLocationInteractorProvider));
            this.provideRemoteConfigProvider = DoubleCheck.provider(NetworkModule_ProvideRemoteConfigFactory.create(networkModule, this.provideMegaPrefProvider, this.provideAppPreferencesProvider));
            // AuthInteractor and ConfigManager both read the single remote config instance
            // assigned just above.
            this.provideAuthInteractorProvider = DoubleCheck.provider(AuthModule_ProvideAuthInteractorFactory.create(authModule, this.provideAuthRepositoryProvider, this.provideRemoteConfigProvider));
            this.provideResourceManagerProvider = DoubleCheck.provider(AppModule_ProvideResourceManagerFactory.create(appModule));
            this.provideFirebaseAnaliticsProvider = DoubleCheck.provider(AnalyticsModule_ProvideFirebaseAnaliticsFactory.create(analyticsModule, this.provideApplicationProvider));
            // LocationManager is unscoped. The module method runs on each get(); MegaTracker keeps
            // the instance from its own first creation.
            this.provideLocationManagerProvider = AppModule_ProvideLocationManagerFactory.create(appModule);
            this.provideRouterProvider = DoubleCheck.provider(AppModule_ProvideRouterFactory.create(appModule));
            this.provideGaPushSettingsProvider = DoubleCheck.provider(AnalyticsModule_ProvideGaPushSettingsFactory.create(analyticsModule, this.provideApplicationProvider));
            this.provideDebugPushProvider = DoubleCheck.provider(AnalyticsModule_ProvideDebugPushProviderFactory.create(analyticsModule, this.provideApplicationProvider));
            // MegaTracker is one instance per component. Navigator, AuthWrapper,
            // UploadImageWorker.Factory and PushInteractor all receive this same tracker.
            this.provideMegaTrackerProvider = DoubleCheck.provider(AnalyticsModule_ProvideMegaTrackerFactory.create(analyticsModule, this.provideFirebaseAnaliticsProvider, this.provideLocationManagerProvider, this.provideMegaPrefProvider, this.provideRouterProvider, this.dBHelperProvider, this.provideGaPushSettingsProvider, this.provideDebugPushProvider));
            this.provideResourcesProvider = AppModule_ProvideResourcesFactory.create(appModule);
            this.provideVisialglobePrefProvider = DoubleCheck.provider(DataModule_ProvideVisialglobePrefFactory.create(dataModule, this.provideApplicationProvider));
            // The points, offers and events repositories are shared singletons. Navigator,
            // MapRepository, VirtualInteractor and MallDataInteractor all see the same repository
            // objects and their data.
            this.pointsRepositoryProvider = DoubleCheck.provider(PointsRepository_Factory.create(this.provideRoomDatabaseProvider, this.provideMegaPrefProvider));
            this.offersRepositoryProvider = DoubleCheck.provider(OffersRepository_Factory.create(this.provideRoomDatabaseProvider, this.provideMegaPrefProvider));
            this.eventsRepositoryProvider = DoubleCheck.provider(EventsRepository_Factory.create(this.provideMegaPrefProvider, this.provideRoomDatabaseProvider));
            // LoyaltyDialogs is unscoped. The scoped Navigator holds the instance created at the
            // Navigator's first get().
            this.loyaltyDialogsProvider = LoyaltyDialogs_Factory.create(this.provideRouterProvider);
            this.provideMallPreferencesProvider = DoubleCheck.provider(DataModule_ProvideMallPreferencesFactory.create(dataModule, this.provideApplicationProvider));
            this.mapRepositoryProvider = DoubleCheck.provider(MapRepository_Factory.create(this.pointsRepositoryProvider));
            // These factories take no arguments, but wrapping them in DoubleCheck still makes one
            // app-wide instance. Any state held in MainScreenRepository or MapStateKeeper outlives
            // the screens that use it.
            this.mainScreenRepositoryProvider = DoubleCheck.provider(MainScreenRepository_Factory.create());
            this.mapStateKeeperProvider = DoubleCheck.provider(MapStateKeeper_Factory.create());
            // Navigator reads fifteen providers, all assigned above. Its first get() can therefore
            // build the tracker, DBHelper, the chat client and all the repositories.
            this.provideNavigatorProvider = DoubleCheck.provider(AppModule_ProvideNavigatorFactory.create(appModule, this.provideResourcesProvider, this.provideMegaTrackerProvider, this.provideMegaPrefProvider, this.provideVisialglobePrefProvider, this.provideRouterProvider, this.pointsRepositoryProvider, this.offersRepositoryProvider, this.eventsRepositoryProvider, this.dBHelperProvider, this.provideChatClientProvider, this.loyaltyDialogsProvider, this.provideMallPreferencesProvider, this.mapRepositoryProvider, this.mainScreenRepositoryProvider, this.mapStateKeeperProvider));
            // AuthNavigateDelegate is unscoped and must be assigned after Navigator and
            // AuthInteractor. A new delegate is built for each get(). The wrapper on the next line
            // keeps the one created at its own first get().
            this.authNavigateDelegateProvider = AuthNavigateDelegate_Factory.create(this.provideAuthInteractorProvider, this.provideMegaPrefProvider, this.provideNavigatorProvider, this.provideRouterProvider);
            // The AuthWrapper singleton must come after authNavigateDelegateProvider, which it
            // reads.
            this.provideGigyaWrapperProvider = DoubleCheck.provider(AppModule_ProvideGigyaWrapperFactory.create(appModule, this.provideMegaPrefProvider, this.provideAppPreferencesProvider, this.dBHelperProvider, this.provideAuthInteractorProvider, this.provideResourceManagerProvider, this.provideMegaTrackerProvider, this.provideApplicationProvider, this.authNavigateDelegateProvider));
            // OutsideApi is unscoped and built from the shared Gson. UploadImageWorker.Factory and
            // EasterInteractor receive providers for it.
            this.provideOutsideApiProvider = NetworkModule_ProvideOutsideApiFactory.create(networkModule, this.provideGSONProvider, this.provideAppPreferencesProvider);
            // The worker factory is unscoped, so a new UploadImageWorker.Factory is returned on
            // each get().
            this.factoryProvider = UploadImageWorker_Factory_Factory.create(this.provideOutsideApiProvider, this.provideMegaPrefProvider, this.provideMegaTrackerProvider);
            // InfoApi is unscoped. The chat screen interactor, AppSettingsInteractor,
            // RoutesInteractor and MallDataInteractor each create their own instance through this
            // provider.
            this.provideInfoApiProvider = NetworkModule_ProvideInfoApiFactory.create(networkModule, this.provideMegaPrefProvider, this.provideAppPreferencesProvider, this.provideGSONProvider);
            this.provideChatScreenDaoProvider = DoubleCheck.provider(AppModule_ProvideChatScreenDaoFactory.create(appModule, this.dBHelperProvider));
            this.provideChatScreenInteractorProvider = DoubleCheck.provider(AppModule_ProvideChatScreenInteractorFactory.create(appModule, this.provideInfoApiProvider, this.provideMegaPrefProvider, this.provideChatScreenDaoProvider));
            this.provideReviewManagerProvider = DoubleCheck.provider(AppModule_ProvideReviewManagerFactory.create(appModule));
            this.provideCoordsSettingsProvider = DoubleCheck.provider(DataModule_ProvideCoordsSettingsFactory.create(dataModule, this.provideApplicationProvider));
            this.provideCoordsStarterProvider = DoubleCheck.provider(AppModule_ProvideCoordsStarterFactory.create(appModule, this.provideApplicationProvider, this.provideCoordsSettingsProvider));
            this.provideActionLinkParserProvider = DoubleCheck.provider(AnalyticsModule_ProvideActionLinkParserFactory.create(analyticsModule, this.provideApplicationProvider, this.dBHelperProvider));
            this.uIResolverProvider = DoubleCheck.provider(UIResolver_Factory.create(this.provideApplicationProvider));
            this.provideTaxiPrefProvider = DoubleCheck.provider(DataModule_ProvideTaxiPrefFactory.create(dataModule, this.provideApplicationProvider));
            this.provideRouteDaoProvider = DoubleCheck.provider(DataModule_ProvideRouteDaoFactory.create(dataModule, this.provideRoomDatabaseProvider));
            this.provideTransportDaoProvider = DoubleCheck.provider(DataModule_ProvideTransportDaoFactory.create(dataModule, this.provideRoomDatabaseProvider));
            this.provideTaxiApiProvider = DoubleCheck.provider(NetworkModule_ProvideTaxiApiFactory.create(networkModule));
            this.markerGeneratorProvider = DoubleCheck.provider(MarkerGenerator_Factory.create(this.provideApplicationProvider));
            this.provideAppSettingsSectionsDaoProvider = DoubleCheck.provider(DataModule_ProvideAppSettingsSectionsDaoFactory.create(dataModule, this.provideRoomDatabaseProvider));
            this.provideEasterPrefProvider = DoubleCheck.provider(AppModule_ProvideEasterPrefFactory.create(appModule));
            this.provideEasterDaoProvider = DoubleCheck.provider(AppModule_ProvideEasterDaoFactory.create(appModule, this.dBHelperProvider));
            // EasterInteractor is scoped, so the new AppSettingsInteractor built for each request
            // still shares one EasterInteractor.
            this.provideEasterInteractorProvider = DoubleCheck.provider(AppModule_ProvideEasterInteractorFactory.create(appModule, this.provideEasterPrefProvider, this.provideOutsideApiProvider, this.provideEasterDaoProvider));
            this.provideSystemManagerProvider = DoubleCheck.provider(AppModule_ProvideSystemManagerFactory.create(appModule));
            this.provideSearchQueriesDaoProvider = DoubleCheck.provider(DataModule_ProvideSearchQueriesDaoFactory.create(dataModule, this.provideRoomDatabaseProvider));
            // AppSettingsInteractor, RoutesInteractor, VirtualInteractor and PointInteractor are
            // unscoped. A new one is made each time MallDataInteractor or another caller asks for
            // one.
            this.appSettingsInteractorProvider = AppSettingsInteractor_Factory.create(this.provideAppSettingsSectionsDaoProvider, this.provideInfoApiProvider, this.provideMegaPrefProvider, this.provideVisialglobePrefProvider, this.dBHelperProvider, this.provideEasterInteractorProvider, this.provideSystemManagerProvider);
            this.routesInteractorProvider = RoutesInteractor_Factory.create(this.provideInfoApiProvider, this.provideRouteDaoProvider, this.provideTransportDaoProvider, this.provideMegaPrefProvider, this.dBHelperProvider);
            this.virtualInteractorProvider = VirtualInteractor_Factory.create(this.dBHelperProvider, this.pointsRepositoryProvider, this.provideMegaPrefProvider, this.provideResourceManagerProvider);
            this.pointInteractorProvider = PointInteractor_Factory.create(this.provideMegaPrefProvider, this.dBHelperProvider);
            // ImageDownloader is unscoped, so a new downloader is created per get().
            this.provideImageDownloaderProvider = AppModule_ProvideImageDownloaderFactory.create(appModule, this.provideApplicationProvider);
            // MallDataInteractor is unscoped. Each get() runs its factory again with twenty
            // dependency providers. Eight of them are unscoped and yield new objects: InfoApi,
            // ProfileApi, OutsideApi, AppSettingsInteractor, RoutesInteractor, VirtualInteractor,
            // PointInteractor and ImageDownloader. The other twelve return shared instances.
            this.mallDataInteractorProvider = MallDataInteractor_Factory.create(this.provideMegaPrefProvider, this.provideTaxiPrefProvider, this.dBHelperProvider, this.provideInfoApiProvider, this.provideProfileApiProvider, this.provideOutsideApiProvider, this.markerGeneratorProvider, this.provideResourceManagerProvider, this.mainScreenRepositoryProvider, this.appSettingsInteractorProvider, this.routesInteractorProvider, this.provideSearchQueriesDaoProvider, this.virtualInteractorProvider, this.mapRepositoryProvider, this.pointsRepositoryProvider, this.offersRepositoryProvider, this.eventsRepositoryProvider, this.pointInteractorProvider, this.provideImageDownloaderProvider, this.provideSystemManagerProvider);
            // ExportRepository is a singleton, so it keeps the MallDataInteractor built at its own
            // first get() rather than a new one per use.
            this.provideExportRepositoryProvider = DoubleCheck.provider(AppModule_ProvideExportRepositoryFactory.create(appModule, this.dBHelperProvider, this.mallDataInteractorProvider));
            // LoyaltyApi is scoped and keeps the Retrofit created at its first get(). FeedbackApi
            // on the next line is unscoped and builds a new Retrofit each time.
            this.provideLoyaltyApiProvider = DoubleCheck.provider(NetworkModule_ProvideLoyaltyApiFactory.create(networkModule, this.provideRetrofitProvider));
            this.provideFeedbackApiProvider = NetworkModule_ProvideFeedbackApiFactory.create(networkModule, this.provideRetrofitProvider);
            // HfsApi and MeetUpApi are unscoped and are built from MegaPref and AppPreferences on
            // every get().
            this.provideHfsApiProvider = NetworkModule_ProvideHfsApiFactory.create(networkModule, this.provideMegaPrefProvider, this.provideAppPreferencesProvider);
            this.providePhoneConfirmSettingsProvider = DoubleCheck.provider(DataModule_ProvidePhoneConfirmSettingsFactory.create(dataModule, this.provideApplicationProvider));
            this.sentPhoneProvider = DoubleCheck.provider(SentPhone_Factory.create());
            this.provideErrorHandlerManagerProvider = DoubleCheck.provider(AppModule_ProvideErrorHandlerManagerFactory.create(appModule, this.provideResourceManagerProvider));
            this.provideMeetUpApiProvider = NetworkModule_ProvideMeetUpApiFactory.create(networkModule, this.provideMegaPrefProvider, this.provideAppPreferencesProvider);
            // LoyaltyCatalogState is one instance for the whole component, so any state it holds
            // is shared by every screen that injects it.
            this.loyaltyCatalogStateProvider = DoubleCheck.provider(LoyaltyCatalogState_Factory.create());
            this.provideLoyaltyInfoScreenDaoProvider = DoubleCheck.provider(DataModule_ProvideLoyaltyInfoScreenDaoFactory.create(dataModule, this.dBHelperProvider));
            this.provideConfigManagerProvider = DoubleCheck.provider(NetworkModule_ProvideConfigManagerFactory.create(networkModule, this.provideMegaPrefProvider, this.provideRemoteConfigProvider));
            // PushInteractor shares the scoped PushApi, tracker and LocationInteractor with
            // AuthRepository and MegaTracker.
            this.providePushInteractorProvider = DoubleCheck.provider(AppModule_ProvidePushInteractorFactory.create(appModule, this.providePushApiProvider, this.provideAppPreferencesProvider, this.provideMegaTrackerProvider, this.provideResourceManagerProvider, this.provideLocationInteractorProvider));
            this.provideSearchQueriesOutDaoProvider = DoubleCheck.provider(DataModule_ProvideSearchQueriesOutDaoFactory.create(dataModule, this.provideRoomDatabaseProvider));
            this.provideSpyCoordinatesDaoProvider = DoubleCheck.provider(DataModule_ProvideSpyCoordinatesDaoFactory.create(dataModule, this.provideRoomDatabaseProvider));
            // ExoPlayer is unscoped, so each get() creates a separate player. The caller owns the
            // player it receives and has to release it.
            this.provideExoPlayerProvider = AppModule_ProvideExoPlayerFactory.create(appModule);
        }
    }
}
