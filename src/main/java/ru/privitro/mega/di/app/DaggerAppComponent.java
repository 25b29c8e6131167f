package ru.privitro.mega.di.app;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.location.LocationManager;
import androidx.work.Worker;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import ru.privitro.mega.MegaApplication;
import ru.privitro.mega.analytics.MegaTracker;
import ru.privitro.mega.analytics.parser.ActionLinkParser;
import ru.privitro.mega.analytics.settings.DebugPushProvider;
import ru.privitro.mega.analytics.settings.GaPushSettings;
import ru.privitro.mega.api.InfoApi;
import ru.privitro.mega.api.MallDataInteractor;
import ru.privitro.mega.api.OutsideApi;
import ru.privitro.mega.api.TaxiApi;
import ru.privitro.mega.api.data.AppSettingsInteractor;
import ru.privitro.mega.api.data.AppSettingsInteractor_Factory;
import ru.privitro.mega.api.data.RoutesInteractor;
import ru.privitro.mega.api.data.RoutesInteractor_Factory;
import ru.privitro.mega.api.hfs.HfsApi;
import ru.privitro.mega.api.loyalty.LoyaltyApi;
import ru.privitro.mega.api.meetup.MeetUpApi;
import ru.privitro.mega.api.profile.AuthApi;
import ru.privitro.mega.api.profile.ProfileApi;
import ru.privitro.mega.api.push.PushApi;
import ru.privitro.mega.api.request.FeedbackApi;
import ru.privitro.mega.business.auth.interactor.AuthInteractor;
import ru.privitro.mega.business.confirm_phone.ConfirmPhoneInteractor;
import ru.privitro.mega.business.push.PushInteractor;
import ru.privitro.mega.coords.CoordsStarter;
import ru.privitro.mega.coords.settings.CoordsSettings;
import ru.privitro.mega.dao.PointInteractor;
import ru.privitro.mega.dao.PointInteractor_Factory;
import ru.privitro.mega.dao.VirtualInteractor;
import ru.privitro.mega.data.DBHelper;
import ru.privitro.mega.data.ImageDownloader;
import ru.privitro.mega.data.LoyaltyInfoScreenDao;
import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.NetworkConnection;
import ru.privitro.mega.data.SentPhone;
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
import ru.privitro.mega.data.repository.ExportRepository;
import ru.privitro.mega.data.repository.MainScreenRepository;
import ru.privitro.mega.data.repository.MapRepository;
import ru.privitro.mega.data.repository.OffersRepository;
import ru.privitro.mega.data.repository.PointsRepository;
import ru.privitro.mega.data.review.ReviewManager;
import ru.privitro.mega.data.services.resource.ResourceManager;
import ru.privitro.mega.data.services.system.SystemManager;
import ru.privitro.mega.data.tables.AppDatabase;
import ru.privitro.mega.data.tables.AppSettingsSectionsDao;
import ru.privitro.mega.data.tables.RouteDao;
import ru.privitro.mega.data.tables.SearchQueriesDao;
import ru.privitro.mega.data.tables.SearchQueriesOutDao;
import ru.privitro.mega.data.tables.TransportDao;
import ru.privitro.mega.data.tables.UserCoordinatesDao;
import ru.privitro.mega.data.taxi.TaxiPref;
import ru.privitro.mega.data.visialglobe.VisioglobePref;
import ru.privitro.mega.di.module.AnalyticsModule;
import ru.privitro.mega.di.module.AuthModule;
import ru.privitro.mega.di.module.ChildWorkerFactory;
import ru.privitro.mega.di.module.DataModule;
import ru.privitro.mega.di.module.DataModule_ProvideConfirmPhoneInteractorFactory;
import ru.privitro.mega.di.module.NetworkModule;
import ru.privitro.mega.di.module.NetworkModule_ProvideFeedbackApiFactory;
import ru.privitro.mega.di.module.NetworkModule_ProvideHfsApiFactory;
import ru.privitro.mega.di.module.NetworkModule_ProvideInfoApiFactory;
import ru.privitro.mega.di.module.NetworkModule_ProvideOkHttpClientFactory;
import ru.privitro.mega.di.module.NetworkModule_ProvideOutsideApiFactory;
import ru.privitro.mega.di.module.NetworkModule_ProvideProfileApiFactory;
import ru.privitro.mega.di.module.NetworkModule_ProvideRetrofitFactory;
import ru.privitro.mega.fcm.UploadImageWorker;
import ru.privitro.mega.location.LocationInteractor;
import ru.privitro.mega.navigation.Navigator;
import ru.privitro.mega.navigation.Router;
import ru.privitro.mega.remoteConfig.ConfigManager;
import ru.privitro.mega.remoteConfig.RemoteConfig;
import ru.privitro.mega.ui.ChatScreenDao;
import ru.privitro.mega.ui.ChatScreenInteractor;
import ru.privitro.mega.ui.EasterDao;
import ru.privitro.mega.ui.EasterInteractor;
import ru.privitro.mega.ui.EasterPref;
import ru.privitro.mega.ui.auth.AuthNavigateDelegate;
import ru.privitro.mega.ui.auth.AuthWrapper;
import ru.privitro.mega.ui.loyalty.dialog.LoyaltyDialogs;
import ru.privitro.mega.ui.loyalty.state.LoyaltyCatalogState;
import ru.privitro.mega.ui.map.utils.MapStateKeeper;
import ru.privitro.mega.ui.map.utils.MarkerGenerator;
import ru.privitro.mega.utils.Badge;
import ru.privitro.mega.utils.UIResolver;
import ru.privitro.mega.utils.error.ErrorHandler;

public final class DaggerAppComponent {

  /**
   * Not instantiable; components are obtained only through builder().
   */
  private DaggerAppComponent() {
  }

  /**
   * Each call returns a fresh Builder, so separate builds give separate component instances that
   * share no provider fields.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds one Provider per binding plus the three modules that the helper methods below call into.
   * A helper method here builds a new object on every call. Only values taken from provider fields
   * can be shared between callers.
   */
  private static final class AppComponentImpl implements AppComponent {
    private Provider<AppSettingsInteractor> appSettingsInteractorProvider;

    private Provider<AuthNavigateDelegate> authNavigateDelegateProvider;

    private Provider<Badge> badgeProvider;

    private Provider<DBHelper> dBHelperProvider;

    private Provider<EventsRepository> eventsRepositoryProvider;

    private Provider<UploadImageWorker.Factory> factoryProvider;

    private Provider<LoyaltyCatalogState> loyaltyCatalogStateProvider;

    private Provider<LoyaltyDialogs> loyaltyDialogsProvider;

    private Provider<MainScreenRepository> mainScreenRepositoryProvider;

    private Provider<MallDataInteractor> mallDataInteractorProvider;

    private Provider<MapRepository> mapRepositoryProvider;

    private Provider<MapStateKeeper> mapStateKeeperProvider;

    private Provider<MarkerGenerator> markerGeneratorProvider;

    private Provider<OffersRepository> offersRepositoryProvider;

    private Provider<PointInteractor> pointInteractorProvider;

    private Provider<PointsRepository> pointsRepositoryProvider;

    private Provider<ActionLinkParser> provideActionLinkParserProvider;

    private Provider<AppPreferences> provideAppPreferencesProvider;

    private Provider<AppSettingsSectionsDao> provideAppSettingsSectionsDaoProvider;

    private Provider<MegaApplication> provideApplicationProvider;

    private Provider<AudioRecorder> provideAudioRecorderProvider;

    private Provider<AuthApi> provideAuthApiProvider;

    private Provider<AuthInteractor> provideAuthInteractorProvider;

    private Provider<AuthRepository> provideAuthRepositoryProvider;

    private Provider<ChatClient> provideChatClientProvider;

    private Provider<ChatMessageDao> provideChatMessageDaoProvider;

    private Provider<ChatScreenDao> provideChatScreenDaoProvider;

    private Provider<ChatScreenInteractor> provideChatScreenInteractorProvider;

    private Provider<ConfigManager> provideConfigManagerProvider;

    private Provider<NetworkConnection> provideConnectionProvider;

    private Provider<CoordsSettings> provideCoordsSettingsProvider;

    private Provider<CoordsStarter> provideCoordsStarterProvider;

    private Provider<DebugPushProvider> provideDebugPushProvider;

    private Provider<EasterDao> provideEasterDaoProvider;

    private Provider<EasterInteractor> provideEasterInteractorProvider;

    private Provider<EasterPref> provideEasterPrefProvider;

    private Provider<ErrorHandler> provideErrorHandlerManagerProvider;

    private Provider<ExoPlayer> provideExoPlayerProvider;

    private Provider<ExportRepository> provideExportRepositoryProvider;

    private Provider<FeedbackApi> provideFeedbackApiProvider;

    private Provider<FirebaseAnalytics> provideFirebaseAnaliticsProvider;

    private Provider<Gson> provideGSONProvider;

    private Provider<GaPushSettings> provideGaPushSettingsProvider;

    private Provider<AuthWrapper> provideGigyaWrapperProvider;

    private Provider<HfsApi> provideHfsApiProvider;

    private Provider<ImageCaptureProvider> provideImageCaptureProvider;

    private Provider<ImageDownloader> provideImageDownloaderProvider;

    private Provider<InfoApi> provideInfoApiProvider;

    private Provider<LocationInteractor> provideLocationInteractorProvider;

    private Provider<LocationManager> provideLocationManagerProvider;

    private Provider<LoyaltyApi> provideLoyaltyApiProvider;

    private Provider<LoyaltyBenefitDao> provideLoyaltyBenefitDaoProvider;

    private Provider<LoyaltyDao> provideLoyaltyDaoProvider;

    private Provider<LoyaltyDataRepository> provideLoyaltyDataRepositoryProvider;

    private Provider<LoyaltyInfoScreenDao> provideLoyaltyInfoScreenDaoProvider;

    private Provider<LoyaltyPref> provideLoyaltyPrefProvider;

    private Provider<LoyaltyReceiptDao> provideLoyaltyReceiptDaoProvider;

    private Provider<LoyaltyTransactionDao> provideLoyaltyTransactionDaoProvider;

    private Provider<MallPreferences> provideMallPreferencesProvider;

    private Provider<MeetUpApi> provideMeetUpApiProvider;

    private Provider<MegaPref> provideMegaPrefProvider;

    private Provider<MegaTracker> provideMegaTrackerProvider;

    private Provider<MyHobbyClubsDao> provideMyHobbyClubDaoProvider;

    private Provider<Navigator> provideNavigatorProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<OutsideApi> provideOutsideApiProvider;

    private Provider<PhoneConfirmSettings> providePhoneConfirmSettingsProvider;

    private Provider<ProfileApi> provideProfileApiProvider;

    private Provider<PushApi> providePushApiProvider;

    private Provider<PushInteractor> providePushInteractorProvider;

    private Provider<RemoteConfig> provideRemoteConfigProvider;

    private Provider<ResourceManager> provideResourceManagerProvider;

    private Provider<Resources> provideResourcesProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<ReviewManager> provideReviewManagerProvider;

    private Provider<AppDatabase> provideRoomDatabaseProvider;

    private Provider<RouteDao> provideRouteDaoProvider;

    private Provider<Router> provideRouterProvider;

    private Provider<SearchQueriesDao> provideSearchQueriesDaoProvider;

    private Provider<SearchQueriesOutDao> provideSearchQueriesOutDaoProvider;

    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    private Provider<UserCoordinatesDao> provideSpyCoordinatesDaoProvider;

    private Provider<SystemManager> provideSystemManagerProvider;

    private Provider<TaxiApi> provideTaxiApiProvider;

    private Provider<TaxiPref> provideTaxiPrefProvider;

    private Provider<TransportDao> provideTransportDaoProvider;

    private Provider<VisioglobePref> provideVisialglobePrefProvider;

    private Provider<RoutesInteractor> routesInteractorProvider;

    private Provider<SentPhone> sentPhoneProvider;

    private Provider<UIResolver> uIResolverProvider;

    private Provider<VirtualInteractor> virtualInteractorProvider;

    /**
     * Same object as this.
     */
    private final AppComponentImpl appComponentImpl = this;

    private final NetworkModule networkModule;

    private final AppModule appModule;

    private final DataModule dataModule;

    private AppComponentImpl(
        AppModule appModuleParam,
        NetworkModule networkModuleParam,
        DataModule dataModuleParam,
        AnalyticsModule analyticsModuleParam,
        AuthModule authModuleParam) {
      // The helper methods read these three module fields, so they are assigned before initialize
      // runs and are never null during or after initialization. AnalyticsModule and AuthModule are
      // only passed to initialize and are not kept.
      this.networkModule = networkModuleParam;
      this.appModule = appModuleParam;
      this.dataModule = dataModuleParam;
      initialize(appModuleParam, networkModuleParam, dataModuleParam, analyticsModuleParam, authModuleParam);
    }

    /**
     * Maps each Worker class to the provider of its ChildWorkerFactory.
     */
    private Map<Class<? extends Worker>, Provider<ChildWorkerFactory>> mapOfClassOfAndProviderOfChildWorkerFactory() {
      // singletonMap gives an immutable map with exactly one entry, so looking up any worker class
      // other than UploadImageWorker returns null, and adding a second worker means replacing this
      // call. The raw Provider cast is needed because Java generics are invariant: a Provider of
      // UploadImageWorker.Factory is not a Provider of ChildWorkerFactory, so the cast is
      // unchecked.
      return Collections.<Class<? extends Worker>, Provider<ChildWorkerFactory>>singletonMap(UploadImageWorker.class, (Provider) factoryProvider);
    }

    private InfoApi infoApi() {
      // InfoApi, ProfileApi and HfsApi are built from the preference objects rather than from
      // retrofit(). InfoApi and OutsideApi also take the Gson instance.
      return NetworkModule_ProvideInfoApiFactory.provideInfoApi(networkModule, provideMegaPrefProvider.get(), provideAppPreferencesProvider.get(), provideGSONProvider.get());
    }

    private ProfileApi profileApi() {
      return NetworkModule_ProvideProfileApiFactory.provideProfileApi(networkModule, provideMegaPrefProvider.get(), provideAppPreferencesProvider.get());
    }

    private OutsideApi outsideApi() {
      return NetworkModule_ProvideOutsideApiFactory.provideOutsideApi(networkModule, provideGSONProvider.get(), provideAppPreferencesProvider.get());
    }

    private AppSettingsInteractor appSettingsInteractor() {
      // The object is created with no constructor arguments and its members are injected
      // afterwards. Injected fields are therefore still unset while its constructor runs.
      return injectAppSettingsInteractor(AppSettingsInteractor_Factory.newInstance());
    }

    private RoutesInteractor routesInteractor() {
      // Same two-step creation as appSettingsInteractor(): construct first, inject members after.
      return injectRoutesInteractor(RoutesInteractor_Factory.newInstance());
    }

    private VirtualInteractor virtualInteractor() {
      // Constructed directly with its four dependencies taken from provider fields at call time.
      return new VirtualInteractor(dBHelperProvider.get(), pointsRepositoryProvider.get(), provideMegaPrefProvider.get(), provideResourceManagerProvider.get());
    }

    private PointInteractor pointInteractor() {
      // Same two-step creation: construct first, inject members after.
      return injectPointInteractor(PointInteractor_Factory.newInstance());
    }

    private ImageDownloader imageDownloader() {
      // Built from appModule and the application instance supplied by provideApplicationProvider.
      return AppModule_ProvideImageDownloaderFactory.provideImageDownloader(appModule, provideApplicationProvider.get());
    }

    /**
     * Each call builds new InfoApi, ProfileApi, OutsideApi, AppSettingsInteractor,
     * RoutesInteractor, VirtualInteractor, PointInteractor and ImageDownloader instances. The
     * remaining arguments come from provider fields. The twenty arguments are positional, so their
     * order must match the MallDataInteractor constructor exactly.
     */
    private MallDataInteractor mallDataInteractor() {
      return new MallDataInteractor(provideMegaPrefProvider.get(), provideTaxiPrefProvider.get(), dBHelperProvider.get(), infoApi(), profileApi(), outsideApi(), markerGeneratorProvider.get(), provideResourceManagerProvider.get(), mainScreenRepositoryProvider.get(), appSettingsInteractor(), routesInteractor(), provideSearchQueriesDaoProvider.get(), virtualInteractor(), mapRepositoryProvider.get(), pointsRepositoryProvider.get(), offersRepositoryProvider.get(), eventsRepositoryProvider.get(), pointInteractor(), imageDownloader(), provideSystemManagerProvider.get());
    }

    private LoyaltyDialogs loyaltyDialogs() {
      // A new LoyaltyDialogs is created per call, wrapping whatever Router provideRouterProvider
      // supplies.
      return new LoyaltyDialogs(provideRouterProvider.get());
    }

    /**
     * Calls the module factory directly instead of going through provideOkHttpClientProvider, so
     * each call builds the client from the module again.
     */
    private OkHttpClient okHttpClient() {
      return NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(networkModule, provideMegaPrefProvider.get(), provideAppPreferencesProvider.get());
    }

    /**
     * Each call produces a Retrofit on top of a freshly obtained okHttpClient(). It also bypasses
     * provideRetrofitProvider.
     */
    private Retrofit retrofit() {
      return NetworkModule_ProvideRetrofitFactory.provideRetrofit(networkModule, okHttpClient(), provideGSONProvider.get(), provideAppPreferencesProvider.get());
    }

    private FeedbackApi feedbackApi() {
      // Calling this runs the whole chain okHttpClient() -> retrofit() -> provideFeedbackApi on
      // every call. The FeedbackApi's client and Retrofit come from that chain, not from the
      // provider fields.
      return NetworkModule_ProvideFeedbackApiFactory.provideFeedbackApi(networkModule, retrofit());
    }

    private HfsApi hfsApi() {
      return NetworkModule_ProvideHfsApiFactory.provideHfsApi(networkModule, provideMegaPrefProvider.get(), provideAppPreferencesProvider.get());
    }

    private ConfirmPhoneInteractor confirmPhoneInteractor() {
      // Combines the phone-confirmation settings and the sent-phone record through dataModule.
      // Both are read from their providers at call time.
      return DataModule_ProvideConfirmPhoneInteractorFactory.provideConfirmPhoneInteractor(dataModule, providePhoneConfirmSettingsProvider.get(), sentPhoneProvider.get());
    }
  }
}
