/*
 * Builds the app's object graph with Dagger and hands it out. Builder collects the modules and
 * creates one AppComponentImpl, whose initialize assigns Provider fields; those wrapped in
 * DoubleCheck give one shared instance per AppComponentImpl, while the others build a new object
 * on every get(). Each nested component and sub-builder keeps a reference to that AppComponentImpl
 * and reads its provider fields and helper methods directly, adding its own per-component cached
 * providers for feature presenters and repositories. Targets are filled either by constructing
 * presenters outright or by calling static MembersInjector setters in a fixed order.
 */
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
import dagger.internal.DoubleCheck;
import ru.privitro.mega.api.MallDataInteractor_Factory;
import ru.privitro.mega.dao.VirtualInteractor_Factory;
import ru.privitro.mega.data.DBHelper_Factory;
import ru.privitro.mega.data.SentPhone_Factory;
import ru.privitro.mega.data.repository.EventsRepository_Factory;
import ru.privitro.mega.data.repository.MainScreenRepository_Factory;
import ru.privitro.mega.data.repository.MapRepository_Factory;
import ru.privitro.mega.data.repository.OffersRepository_Factory;
import ru.privitro.mega.data.repository.PointsRepository_Factory;
import ru.privitro.mega.di.module.AnalyticsModule_ProvideActionLinkParserFactory;
import ru.privitro.mega.di.module.AnalyticsModule_ProvideDebugPushProviderFactory;
import ru.privitro.mega.di.module.AnalyticsModule_ProvideFirebaseAnaliticsFactory;
import ru.privitro.mega.di.module.AnalyticsModule_ProvideGaPushSettingsFactory;
import ru.privitro.mega.di.module.AnalyticsModule_ProvideMegaTrackerFactory;
import ru.privitro.mega.di.module.AuthModule_ProvideAuthInteractorFactory;
import ru.privitro.mega.di.module.AuthModule_ProvideAuthRepositoryFactory;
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
import ru.privitro.mega.di.module.NetworkModule_ProvideAuthApiFactory;
import ru.privitro.mega.di.module.NetworkModule_ProvideConfigManagerFactory;
import ru.privitro.mega.di.module.NetworkModule_ProvideGSONFactory;
import ru.privitro.mega.di.module.NetworkModule_ProvideLoyaltyApiFactory;
import ru.privitro.mega.di.module.NetworkModule_ProvideMeetUpApiFactory;
import ru.privitro.mega.di.module.NetworkModule_ProvidePushApiFactory;
import ru.privitro.mega.di.module.NetworkModule_ProvideRemoteConfigFactory;
import ru.privitro.mega.di.module.NetworkModule_ProvideTaxiApiFactory;
import ru.privitro.mega.fcm.UploadImageWorker_Factory_Factory;
import ru.privitro.mega.ui.auth.AuthNavigateDelegate_Factory;
import ru.privitro.mega.ui.loyalty.dialog.LoyaltyDialogs_Factory;
import ru.privitro.mega.ui.loyalty.state.LoyaltyCatalogState_Factory;
import ru.privitro.mega.ui.map.utils.MapStateKeeper_Factory;
import ru.privitro.mega.ui.map.utils.MarkerGenerator_Factory;
import ru.privitro.mega.utils.Badge_Factory;
import ru.privitro.mega.utils.UIResolver_Factory;
import androidx.lifecycle.ViewModel;
import ru.privitro.mega.analytics.screen.RoutesAnalytics;
import ru.privitro.mega.analytics.taxi.TaxiAnalytics;
import ru.privitro.mega.api.data.GetMapsTask;
import ru.privitro.mega.api.data.GetMapsTask_Factory;
import ru.privitro.mega.api.data.MallInteractor;
import ru.privitro.mega.base.ViewModelFactory;
import ru.privitro.mega.coords.CoordsTransferJobService;
import ru.privitro.mega.coords.CoordsTransferJobService_MembersInjector;
import ru.privitro.mega.dao.GetMapsDb;
import ru.privitro.mega.dao.GetMapsDb_Factory;
import ru.privitro.mega.dao.GetRoutesDb;
import ru.privitro.mega.dao.MarkEmptyQueries;
import ru.privitro.mega.dao.MarkEmptyQueries_Factory;
import ru.privitro.mega.dao.SendSearchQueries;
import ru.privitro.mega.dao.SendSearchQueries_Factory;
import ru.privitro.mega.data.preferences.PromoSettings;
import ru.privitro.mega.di.component.FragmentComponent;
import ru.privitro.mega.di.component.ServiceComponent;
import ru.privitro.mega.di.module.FragmentModule;
import ru.privitro.mega.fcm.PushService;
import ru.privitro.mega.fcm.PushService_MembersInjector;
import ru.privitro.mega.fcm.RichPushService;
import ru.privitro.mega.fcm.RichPushService_MembersInjector;
import ru.privitro.mega.location.LocationService;
import ru.privitro.mega.location.LocationService_MembersInjector;
import ru.privitro.mega.searchQueries.SearchQueriesTransferJobService;
import ru.privitro.mega.searchQueries.SearchQueriesTransferJobService_MembersInjector;
import ru.privitro.mega.ui.MapLoaderService;
import ru.privitro.mega.ui.MapLoaderService_MembersInjector;
import ru.privitro.mega.ui.MapSelectionFragment;
import ru.privitro.mega.ui.chat.notifications.ChatPushDeletedService;
import ru.privitro.mega.ui.chat.notifications.ChatPushDeletedService_MembersInjector;
import ru.privitro.mega.ui.data_loading_error.DataLoadingErrorFragment;
import ru.privitro.mega.ui.filter.FilterCategoriesGenerator;
import ru.privitro.mega.ui.filter.FilterCategoriesGeneratorNew;
import ru.privitro.mega.ui.filter.FilterCategoriesGeneratorNew_Factory;
import ru.privitro.mega.ui.filter.FilterCategoriesGenerator_Factory;
import ru.privitro.mega.ui.filter.FilterCategoriesGenerator_MembersInjector;
import ru.privitro.mega.ui.filter.meetUp.FilterMeetUpFragment;
import ru.privitro.mega.ui.filter.offer.OfferFilterFragment;
import ru.privitro.mega.ui.hfs.delivery.points.HfsPointsFragment;
import ru.privitro.mega.ui.hfs.home.HfsHomeFragment;
import ru.privitro.mega.ui.hfs.support_hfs_list.filter.HfsSupportFilterFragment;
import ru.privitro.mega.ui.loyalty.support_bank_loyalty.filter.BankSupportFilterFragment;
import ru.privitro.mega.ui.loyalty.support_bank_loyalty.screen.PointsSupportBankLoyaltyFragment;
import ru.privitro.mega.ui.map.MapFragment;
import ru.privitro.mega.ui.map.MapPointsAdapter;
import ru.privitro.mega.ui.map.MapPointsAdapter_Factory;
import ru.privitro.mega.ui.map.filter.MapFilterDialog;
import ru.privitro.mega.ui.map.filter.MapFilterFragment;
import ru.privitro.mega.ui.map.filter.MapFilterFragmentNew;
import ru.privitro.mega.ui.map_vg.WebViewMapFragment;
import ru.privitro.mega.ui.megacard.InfoFragment;
import ru.privitro.mega.ui.offer_or_event.card.offer.OfferCardFragment;
import ru.privitro.mega.ui.offer_or_event.list.OffersAndNewsListFragment;
import ru.privitro.mega.ui.offer_or_event.list.OffersAndNewsListPresenter;
import ru.privitro.mega.ui.points.cards.PointCardFragment;
import ru.privitro.mega.ui.points.cards.PointCardPresenter;
import ru.privitro.mega.ui.present.PresentAboutFragment;
import ru.privitro.mega.ui.present.PresentFragment;
import ru.privitro.mega.ui.present.PresentWhereToBuyFragment;
import ru.privitro.mega.ui.routes.RoutesFragment;
import ru.privitro.mega.ui.search.SearchFragment;
import ru.privitro.mega.ui.search.SearchTask;
import ru.privitro.mega.ui.working_hours.WorkingHoursFragment;
import ru.privitro.mega.ui.working_hours.WorkingHoursViewModel;
import ru.privitro.mega.ui.working_hours.WorkingHoursViewModel_Factory;
import ru.privitro.mega.api.data.AppSettingsInteractor_MembersInjector;
import ru.privitro.mega.api.data.GetMapsTask_MembersInjector;
import ru.privitro.mega.dao.GetMapsDb_MembersInjector;
import ru.privitro.mega.ui.MapSelectionFragment_MembersInjector;
import ru.privitro.mega.ui.data_loading_error.DataLoadingErrorFragment_MembersInjector;
import ru.privitro.mega.ui.filter.FilterCategoriesGeneratorNew_MembersInjector;
import ru.privitro.mega.ui.hfs.HfsBaseFragment_MembersInjector;
import ru.privitro.mega.ui.hfs.delivery.points.HfsPointsFragment_MembersInjector;
import ru.privitro.mega.ui.hfs.home.HfsHomeFragment_MembersInjector;
import ru.privitro.mega.ui.loyalty.support_bank_loyalty.filter.BankSupportFilterFragment_MembersInjector;
import ru.privitro.mega.ui.loyalty.support_bank_loyalty.screen.PointsSupportBankLoyaltyFragment_MembersInjector;
import ru.privitro.mega.ui.map.MapFragment_MembersInjector;
import ru.privitro.mega.ui.map.MapPointsAdapter_MembersInjector;
import ru.privitro.mega.ui.map.filter.MapFilterFragmentNew_MembersInjector;
import ru.privitro.mega.ui.map.filter.MapFilterFragment_MembersInjector;
import ru.privitro.mega.ui.map_vg.WebViewMapFragment_MembersInjector;
import ru.privitro.mega.ui.megacard.InfoFragment_MembersInjector;
import ru.privitro.mega.ui.offer_or_event.list.OffersAndNewsListFragment_MembersInjector;
import ru.privitro.mega.ui.present.PresentAboutFragment_MembersInjector;
import ru.privitro.mega.ui.present.PresentFragment_MembersInjector;
import ru.privitro.mega.ui.present.PresentWhereToBuyFragment_JuridicFragment_MembersInjector;
import ru.privitro.mega.ui.present.PresentWhereToBuyFragment_MembersInjector;
import ru.privitro.mega.ui.working_hours.WorkingHoursFragment_MembersInjector;
import ru.privitro.mega.dao.MarkEmptyQueries_MembersInjector;
import ru.privitro.mega.dao.SendSearchQueries_MembersInjector;
import ru.privitro.mega.di.component.ActivityComponent;
import ru.privitro.mega.di.module.ActivityModule;
import ru.privitro.mega.ui.filter.FilterPointsActivity;
import ru.privitro.mega.ui.filter.FilterPointsActivity_MembersInjector;
import ru.privitro.mega.ui.filter.event.FilterEventsActivity;
import ru.privitro.mega.ui.filter.meetUp.FilterMeetUpFragment_MembersInjector;
import ru.privitro.mega.ui.filter.offer.OfferFilterActivity;
import ru.privitro.mega.ui.filter.offer.OfferFilterActivity_MembersInjector;
import ru.privitro.mega.ui.filter.offer.OfferFilterFragment_MembersInjector;
import ru.privitro.mega.ui.hfs.HfsMapActivity;
import ru.privitro.mega.ui.hfs.HfsMapActivity_MembersInjector;
import ru.privitro.mega.ui.hfs.support_hfs_list.filter.HfsSupportFilterActivity;
import ru.privitro.mega.ui.hfs.support_hfs_list.filter.HfsSupportFilterFragment_MembersInjector;
import ru.privitro.mega.ui.loyalty.support_bank_loyalty.filter.BankSupportFilterActivity;
import ru.privitro.mega.ui.map.filter.MapFilterActivity;
import ru.privitro.mega.ui.map.filter.MapFilterActivity_MembersInjector;
import ru.privitro.mega.ui.map.filter.MapFilterDialog_MembersInjector;
import ru.privitro.mega.ui.offer_or_event.card.offer.OfferCardFragment_MembersInjector;
import ru.privitro.mega.ui.parking.ParkingAttachmentEditActivity;
import ru.privitro.mega.ui.parking.ParkingAttachmentEditActivity_MembersInjector;
import ru.privitro.mega.ui.parking.ParkingAttachmentShowActivity;
import ru.privitro.mega.ui.parking.ParkingAttachmentShowActivity_MembersInjector;
import ru.privitro.mega.ui.parking.ParkingPhotoActivity;
import ru.privitro.mega.ui.points.cards.PointCardFragment_MembersInjector;
import ru.privitro.mega.ui.rate_app.AboutAppFragment;
import ru.privitro.mega.ui.routes.RoutesFragment_MembersInjector;
import ru.privitro.mega.ui.search.SearchFragment_MembersInjector;
import ru.privitro.mega.di.points.PointsComponent;
import ru.privitro.mega.di.points.PointsModule;
import ru.privitro.mega.di.visioglobe.VisioGlobeMapComponent;
import ru.privitro.mega.di.visioglobe.VisioGlobeMapModule;
import ru.privitro.mega.di.visioglobe.VisioGlobeMapModule_ProvideWebViewMapPresenterFactory;
import ru.privitro.mega.ui.debug.Debug;
import ru.privitro.mega.ui.filter.event.FilterEventsActivity_MembersInjector;
import ru.privitro.mega.ui.hfs.support_hfs_list.filter.HfsSupportFilterActivity_MembersInjector;
import ru.privitro.mega.ui.hfs.support_hfs_list.screen.PointsSupportHfsFragment;
import ru.privitro.mega.ui.hfs.support_hfs_list.screen.PointsSupportHfsFragment_MembersInjector;
import ru.privitro.mega.ui.loyalty.support_bank_loyalty.filter.BankSupportFilterActivity_MembersInjector;
import ru.privitro.mega.ui.map_vg.WebViewMapPresenter;
import ru.privitro.mega.ui.parking.ParkingPhotoActivity_MembersInjector;
import ru.privitro.mega.ui.points.list.PointsListFragment;
import ru.privitro.mega.ui.points.list.PointsListPresenter;
import ru.privitro.mega.ui.splash.SplashActivity;
import ru.privitro.mega.api.data.RoutesInteractor_MembersInjector;
import ru.privitro.mega.dao.PointInteractor_MembersInjector;
import ru.privitro.mega.di.data_loading_error.DataLoadingErrorComponent;
import ru.privitro.mega.di.data_loading_error.DataLoadingErrorModule;
import ru.privitro.mega.di.menu.MenuComponent;
import ru.privitro.mega.di.menu.MenuModule;
import ru.privitro.mega.di.personal.PersonalComponent;
import ru.privitro.mega.di.personal.PersonalModule;
import ru.privitro.mega.di.splash.SplashComponent;
import ru.privitro.mega.di.splash.SplashModule;
import ru.privitro.mega.ui.data_loading_error.DataLoadingErrorPresenter;
import ru.privitro.mega.ui.data_loading_error.DataLoadingErrorPresenter_MembersInjector;
import ru.privitro.mega.ui.meetup.error.MeetUpErrorHelper;
import ru.privitro.mega.ui.menu.MenuDialog;
import ru.privitro.mega.ui.menu.MenuPresenter;
import ru.privitro.mega.ui.points.list.PointsListFragment_MembersInjector;
import ru.privitro.mega.ui.qr.NumberFragment;
import ru.privitro.mega.ui.qr.NumberFragment_MembersInjector;
import ru.privitro.mega.ui.qr.NumberPresenter;
import ru.privitro.mega.ui.qr.NumberPresenter_MembersInjector;
import ru.privitro.mega.ui.referal_code.ReferralCodeFragment;
import ru.privitro.mega.ui.referal_code.ReferralCodeFragment_MembersInjector;
import ru.privitro.mega.ui.referal_code.ReferralCodePresenter;
import ru.privitro.mega.ui.referal_code.ReferralCodePresenter_MembersInjector;
import ru.privitro.mega.ui.splash.SplashPresenter;
import ru.privitro.mega.api.push.SendPushStatus;
import ru.privitro.mega.business.hobby.interactor.HobbyClubInteractorImpl;
import ru.privitro.mega.business.meetup.interactor.MeetUpInteractorImpl;
import ru.privitro.mega.dao.GetOffers;
import ru.privitro.mega.dao.PopulateVirtual;
import ru.privitro.mega.data.hobby.repository.HobbyClubRepositoryImpl;
import ru.privitro.mega.data.meetup.extra.MeetUpAppResolver;
import ru.privitro.mega.data.meetup.mapper.MeetUpMapper;
import ru.privitro.mega.di.navigation.NavigationComponent;
import ru.privitro.mega.di.navigation.NavigationModule;
import ru.privitro.mega.di.scopes.MeetUpComponent;
import ru.privitro.mega.ui.change_mall.SelectMallActivity;
import ru.privitro.mega.ui.change_mall.SelectMallActivity_MembersInjector;
import ru.privitro.mega.ui.filter.meetUp.FilterMeetUpPresenter;
import ru.privitro.mega.ui.meetup.meetup_list.MeetUpListPresenter;
import ru.privitro.mega.ui.navigation.v2.NavigationActivity;
import ru.privitro.mega.ui.navigation.v2.NavigationActivity_MembersInjector;
import ru.privitro.mega.ui.navigation.v2.NavigationPresenter;
import ru.privitro.mega.ui.navigation.v2.NavigationPresenter_MembersInjector;
import ru.privitro.mega.ui.splash.SplashPresenter_MembersInjector;
import ru.privitro.mega.business.hobby.interactor.HobbyClubInteractor;
import ru.privitro.mega.business.hobby.interactor.HobbyClubInteractorImpl_Factory;
import ru.privitro.mega.business.meetup.interactor.MeetUpInteractor;
import ru.privitro.mega.business.meetup.interactor.MeetUpInteractorImpl_Factory;
import ru.privitro.mega.data.db.dao.ClubsDao;
import ru.privitro.mega.data.db.dao.MeetUpDao;
import ru.privitro.mega.data.db.dao.ProgramsDao;
import ru.privitro.mega.data.hobby.repository.HobbyClubRepository;
import ru.privitro.mega.data.hobby.repository.HobbyClubRepositoryImpl_Factory;
import ru.privitro.mega.data.meetup.HobbyClubPref;
import ru.privitro.mega.data.meetup.extra.MeetUpAppResolver_Factory;
import ru.privitro.mega.data.meetup.mapper.MeetUpMapper_Factory;
import ru.privitro.mega.data.meetup.mapper.MyMeetUpMapper;
import ru.privitro.mega.data.meetup.mapper.MyMeetUpMapper_Factory;
import ru.privitro.mega.data.meetup.repository.MeetUpRepository;
import ru.privitro.mega.data.meetup.repository.MeetUpRepositoryImpl;
import ru.privitro.mega.data.meetup.repository.MeetUpRepositoryImpl_Factory;
import ru.privitro.mega.di.scopes.MeetUpModule_ProvideClubDaoFactory;
import ru.privitro.mega.di.scopes.MeetUpModule_ProvideHobbyClubPrefFactory;
import ru.privitro.mega.di.scopes.MeetUpModule_ProvideMeetUpDaoFactory;
import ru.privitro.mega.di.scopes.MeetUpModule_ProvideProgramsDaoFactory;
import ru.privitro.mega.ui.filter.meetUp.FilterMeetUpDialog;
import ru.privitro.mega.ui.filter.meetUp.FilterMeetUpListFragment;
import ru.privitro.mega.ui.filter.meetUp.FilterMeetUpPresenter_Factory;
import ru.privitro.mega.ui.meetup.dialog.MeetUpDialogs;
import ru.privitro.mega.ui.meetup.helper.MeetUpNavigationDelegate;
import ru.privitro.mega.ui.meetup.mapper.MeetUpUiMapper;
import ru.privitro.mega.ui.meetup.mapper.MeetUpUiMapper_Factory;
import ru.privitro.mega.ui.meetup.mapper.MyMeetUpUiMapper;
import ru.privitro.mega.ui.meetup.mapper.MyMeetUpUiMapper_Factory;
import ru.privitro.mega.ui.meetup.meetup_booking.MeetUpBookingFragment;
import ru.privitro.mega.ui.meetup.meetup_booking.MeetUpBookingPresenter;
import ru.privitro.mega.ui.meetup.meetup_cards.MeetUpCardsFragment;
import ru.privitro.mega.ui.meetup.meetup_cards.MeetUpCardsFragment_MembersInjector;
import ru.privitro.mega.ui.meetup.meetup_cards.MeetUpCardsPresenter;
import ru.privitro.mega.ui.meetup.meetup_change_number_seats.MeetUpChangeNumberSeatsFragment;
import ru.privitro.mega.ui.meetup.meetup_change_number_seats.MeetUpChangeNumberSeatsPresenter;
import ru.privitro.mega.ui.meetup.meetup_list.MeetUpListFragment;
import ru.privitro.mega.ui.meetup.meetup_list.MeetUpListFragment_MembersInjector;
import ru.privitro.mega.ui.meetup.meetup_list.MeetUpListPresenter_Factory;
import ru.privitro.mega.ui.meetup.meetup_list.adapter.MeetUpListAdapter;
import ru.privitro.mega.ui.meetup.meetup_schedule.MeetUpScheduleFragment;
import ru.privitro.mega.ui.meetup.meetup_schedule.MeetUpSchedulePresenter;
import ru.privitro.mega.ui.meetup.my_meetup.MyMeetUpListHolderFragment;
import ru.privitro.mega.ui.meetup.my_meetup.MyMeetUpListHolderFragment_MembersInjector;
import ru.privitro.mega.ui.meetup.my_meetup.MyMeetUpListHolderPresenter;
import ru.privitro.mega.ui.meetup.my_meetup.MyMeetUpListHolderPresenter_Factory;
import ru.privitro.mega.ui.meetup.my_meetup.my_future_event.MeetUpFutureFragment;
import ru.privitro.mega.ui.meetup.my_meetup.my_future_event.MeetUpFuturePresenter;
import ru.privitro.mega.ui.meetup.my_meetup.my_meetup_cards.MyMeetUpCardsFragment;
import ru.privitro.mega.ui.meetup.my_meetup.my_meetup_cards.MyMeetUpCardsFragment_MembersInjector;
import ru.privitro.mega.ui.meetup.my_meetup.my_meetup_cards.MyMeetUpCardsPresenter;
import ru.privitro.mega.ui.meetup.my_meetup.my_meetup_list.MyMeetUpListAdapter;
import ru.privitro.mega.ui.meetup.my_meetup.my_meetup_list.MyMeetUpListFragment;
import ru.privitro.mega.ui.meetup.my_meetup.my_meetup_list.MyMeetUpListFragment_MembersInjector;
import ru.privitro.mega.ui.meetup.my_meetup.my_past_event.MeetUpPastFragment;
import ru.privitro.mega.ui.meetup.my_meetup.my_past_event.MeetUpPastPresenter;
import ru.privitro.mega.ui.meetup.utils.MeetUpDateFormatter;
import ru.privitro.mega.ui.meetup.utils.MeetUpDateFormatter_Factory;
import ru.privitro.mega.business.loyalty.interactor.LoyaltyBenefitInteractorImpl;
import ru.privitro.mega.business.loyalty.interactor.LoyaltyBenefitInteractorImpl_Factory;
import ru.privitro.mega.business.loyalty.interactor.LoyaltyInteractorImpl;
import ru.privitro.mega.business.loyalty.interactor.LoyaltyInteractorImpl_Factory;
import ru.privitro.mega.business.tutorial.interactor.SmartTutorialInteractorImpl;
import ru.privitro.mega.business.tutorial.interactor.SmartTutorialInteractorImpl_Factory;
import ru.privitro.mega.data.LoyaltyInfoScreenRepositoryImpl;
import ru.privitro.mega.data.LoyaltyInfoScreenRepositoryImpl_Factory;
import ru.privitro.mega.data.loyalty.extra.LoyaltyAppResolverImpl;
import ru.privitro.mega.data.loyalty.extra.LoyaltyAppResolverImpl_Factory;
import ru.privitro.mega.data.loyalty.extra.LoyaltyFreezeTimeRepositoryImpl;
import ru.privitro.mega.data.loyalty.extra.LoyaltyFreezeTimeRepositoryImpl_Factory;
import ru.privitro.mega.data.loyalty.mapper.LoyaltyBenefitMapperImpl;
import ru.privitro.mega.data.loyalty.mapper.LoyaltyBenefitMapperImpl_Factory;
import ru.privitro.mega.data.loyalty.mapper.LoyaltyMapperImpl;
import ru.privitro.mega.data.loyalty.mapper.LoyaltyMapperImpl_Factory;
import ru.privitro.mega.data.loyalty.mapper.LoyaltyReceiptMapperImpl;
import ru.privitro.mega.data.loyalty.mapper.LoyaltyReceiptMapperImpl_Factory;
import ru.privitro.mega.data.loyalty.mapper.LoyaltyTransactionMapperImpl;
import ru.privitro.mega.data.loyalty.mapper.LoyaltyTransactionMapperImpl_Factory;
import ru.privitro.mega.data.loyalty.repository.LoyaltyBenefitRepositoryImpl;
import ru.privitro.mega.data.loyalty.repository.LoyaltyBenefitRepositoryImpl_Factory;
import ru.privitro.mega.data.loyalty.repository.LoyaltyRepositoryImpl;
import ru.privitro.mega.data.loyalty.repository.LoyaltyRepositoryImpl_Factory;
import ru.privitro.mega.data.tutorial.repository.SmartTutorialRepositoryImpl;
import ru.privitro.mega.data.tutorial.repository.SmartTutorialRepositoryImpl_Factory;
import ru.privitro.mega.di.scopes.LoyaltyComponent;
import ru.privitro.mega.di.tutorial.TutorialComponent;
import ru.privitro.mega.ui.filter.meetUp.FilterMeetUpDialog_MembersInjector;
import ru.privitro.mega.ui.filter.meetUp.FilterMeetUpListFragment_MembersInjector;
import ru.privitro.mega.ui.loyalty.benefit_cards.benefit_bought_card.BenefitBoughtCardsPresenter;
import ru.privitro.mega.ui.loyalty.benefit_cards.benefit_bought_card.BenefitBoughtCardsPresenter_Factory;
import ru.privitro.mega.ui.loyalty.benefit_catalog.LoyaltyCatalogPresenter;
import ru.privitro.mega.ui.loyalty.benefit_catalog.LoyaltyCatalogPresenter_Factory;
import ru.privitro.mega.ui.loyalty.benefit_catalog.LoyaltyCatalogUiProvider;
import ru.privitro.mega.ui.loyalty.benefit_catalog.LoyaltyCatalogUiProvider_Factory;
import ru.privitro.mega.ui.loyalty.benefit_catalog.benefit_filter.LoyaltyFilterPresenter;
import ru.privitro.mega.ui.loyalty.benefit_catalog.benefit_filter.LoyaltyFilterPresenter_Factory;
import ru.privitro.mega.ui.loyalty.error.LoyaltyErrorHelper;
import ru.privitro.mega.ui.loyalty.mapper.LoyaltyBenefitUiMapper;
import ru.privitro.mega.ui.loyalty.mapper.LoyaltyBenefitUiMapper_Factory;
import ru.privitro.mega.ui.loyalty.mapper.LoyaltyUiMapper;
import ru.privitro.mega.ui.loyalty.mapper.LoyaltyUiMapper_Factory;
import ru.privitro.mega.ui.loyalty.transaction.LoyaltyTransactionListFragment;
import ru.privitro.mega.ui.loyalty.transaction.LoyaltyTransactionListPresenter;
import ru.privitro.mega.ui.loyalty.transaction.LoyaltyTransactionListPresenter_Factory;
import ru.privitro.mega.ui.meetup.meetup_booking.MeetUpBookingFragment_MembersInjector;
import ru.privitro.mega.ui.meetup.meetup_change_number_seats.MeetUpChangeNumberSeatsFragment_MembersInjector;
import ru.privitro.mega.ui.meetup.meetup_schedule.MeetUpScheduleFragment_MembersInjector;
import ru.privitro.mega.ui.meetup.my_meetup.my_future_event.MeetUpFutureFragment_MembersInjector;
import ru.privitro.mega.ui.meetup.my_meetup.my_past_event.MeetUpPastFragment_MembersInjector;
import ru.privitro.mega.ui.routes.TaxiPresenter;
import ru.privitro.mega.ui.routes.TaxiPresenter_Factory;
import ru.privitro.mega.ui.tutorial.SmartTutorialActivity;
import ru.privitro.mega.ui.tutorial.SmartTutorialActivity_MembersInjector;
import ru.privitro.mega.ui.tutorial.SmartTutorialPresenter;
import ru.privitro.mega.utils.date.DateFormatter;
import ru.privitro.mega.utils.date.DateFormatter_Factory;
import ru.privitro.mega.ui.change_mall.SelectMallFragment;
import ru.privitro.mega.ui.change_mall.SelectMallGuessFragment;
import ru.privitro.mega.ui.change_mall.SelectMallPresenter;
import ru.privitro.mega.ui.change_mall.SelectMallPresenter_Factory;
import ru.privitro.mega.ui.home.HomePresenter;
import ru.privitro.mega.ui.loyalty.benefit_cards.benefit_bought_card.BenefitBoughtCardsFragment;
import ru.privitro.mega.ui.loyalty.benefit_cards.benefit_bought_card.BenefitBoughtCardsFragment_MembersInjector;
import ru.privitro.mega.ui.loyalty.benefit_cards.benefit_type_card.BenefitCardsFragment;
import ru.privitro.mega.ui.loyalty.benefit_cards.benefit_type_card.BenefitCardsFragment_MembersInjector;
import ru.privitro.mega.ui.loyalty.benefit_cards.benefit_type_card.BenefitCardsPresenter;
import ru.privitro.mega.ui.loyalty.benefit_catalog.LoyaltyCatalogFragment;
import ru.privitro.mega.ui.loyalty.benefit_catalog.LoyaltyCatalogFragment_MembersInjector;
import ru.privitro.mega.ui.loyalty.benefit_catalog.benefit_list.BenefitListPresenter;
import ru.privitro.mega.ui.loyalty.collect.LoyaltyInfoFragment;
import ru.privitro.mega.ui.loyalty.collect.LoyaltyInfoPresenter;
import ru.privitro.mega.ui.loyalty.how_to_be_close.LoyaltyHowToBeCloseFragment;
import ru.privitro.mega.ui.loyalty.how_to_be_close.LoyaltyHowToBeCloseFragment_MembersInjector;
import ru.privitro.mega.ui.loyalty.how_to_be_close.LoyaltyHowToBeClosePresenter;
import ru.privitro.mega.ui.loyalty.mycoupons.LoyaltyMyCouponsFragment;
import ru.privitro.mega.ui.loyalty.mycoupons.LoyaltyMyCouponsFragment_MembersInjector;
import ru.privitro.mega.ui.loyalty.mycoupons.LoyaltyMyCouponsPresenter;
import ru.privitro.mega.ui.loyalty.mycoupons.mycouponlist.LoyaltyMyCouponListFragment;
import ru.privitro.mega.ui.loyalty.mycoupons.mycouponlist.LoyaltyMyCouponListFragment_MembersInjector;
import ru.privitro.mega.ui.loyalty.mycoupons.mycouponlist.LoyaltyMyCouponListPresenter;
import ru.privitro.mega.ui.loyalty.receipt_add.LoyaltyAddReceiptFragment;
import ru.privitro.mega.ui.loyalty.receipt_add.LoyaltyAddReceiptFragment_MembersInjector;
import ru.privitro.mega.ui.loyalty.receipt_add.LoyaltyAddReceiptPresenter;
import ru.privitro.mega.ui.loyalty.receipt_scan.ReceiptScanFragment;
import ru.privitro.mega.ui.loyalty.receipt_scan.ReceiptScanFragment_MembersInjector;
import ru.privitro.mega.ui.loyalty.receipt_scan.ReceiptScanPresenter;
import ru.privitro.mega.ui.loyalty.transaction.LoyaltyTransactionListFragment_MembersInjector;
import ru.privitro.mega.ui.points.cards.benefit_and_offer.BenefitAndOfferPresenter;
import ru.privitro.mega.business.hobby.usecase.JoinAndLeaveClubAnalytics;
import ru.privitro.mega.business.hobby.usecase.JoinClub;
import ru.privitro.mega.business.hobby.usecase.LeaveClub;
import ru.privitro.mega.business.hobby.usecase.LoadClubs;
import ru.privitro.mega.data.db.dao.ClubsDaoImpl;
import ru.privitro.mega.data.db.dao.ClubsDaoImpl_Factory;
import ru.privitro.mega.di.scopes.HfsComponent;
import ru.privitro.mega.di.scopes.HobbyClubComponent;
import ru.privitro.mega.di.scopes.HobbyClubModule_ProvideHobbyClubPrefFactory;
import ru.privitro.mega.di.scopes.HobbyClubModule_ProvideJoinAndLeaveClubAnalyticsFactory;
import ru.privitro.mega.di.scopes.HobbyClubModule_ProvideJoinClubFactory;
import ru.privitro.mega.di.scopes.HobbyClubModule_ProvideLeaveClubFactory;
import ru.privitro.mega.di.scopes.HobbyClubModule_Companion_ProvideLoadClubsFactory;
import ru.privitro.mega.di.scopes.HobbyClubModule_Companion_ProvideMeetUpDaoFactory;
import ru.privitro.mega.di.scopes.HobbyClubModule_Companion_ProvideProgramsDaoFactory;
import ru.privitro.mega.ui.change_mall.SelectMallFragment_MembersInjector;
import ru.privitro.mega.ui.change_mall.SelectMallGuessFragment_MembersInjector;
import ru.privitro.mega.ui.change_mall.SelectMallPresenter_MembersInjector;
import ru.privitro.mega.ui.hfs.chill_zone.ChillZoneChooserDelegate;
import ru.privitro.mega.ui.hfs.purchase_list.purchase_add.AddPurchaseInteractorImpl;
import ru.privitro.mega.ui.hobby.hobby_club_card.HobbyClubCardFragment;
import ru.privitro.mega.ui.hobby.hobby_club_card.HobbyClubCardPresenter;
import ru.privitro.mega.ui.hobby.hobby_list.HobbyClubListFragment;
import ru.privitro.mega.ui.hobby.hobby_list.HobbyClubListPresenter;
import ru.privitro.mega.ui.hobby.mapper.HobbyClubUIMapper;
import ru.privitro.mega.ui.hobby.mapper.HobbyClubUIMapperImpl;
import ru.privitro.mega.ui.hobby.mapper.HobbyClubUIMapperImpl_Factory;
import ru.privitro.mega.ui.loyalty.benefit_catalog.benefit_list.BenefitListFragment;
import ru.privitro.mega.ui.loyalty.collect.LoyaltyInfoFragment_MembersInjector;
import ru.privitro.mega.business.hfs.interactor.HfsDeliveryInteractorImpl;
import ru.privitro.mega.business.hfs.interactor.HfsDeliveryInteractorImpl_Factory;
import ru.privitro.mega.data.hfs.mapper.HfsChillZoneMapperImpl_Factory;
import ru.privitro.mega.data.hfs.mapper.HfsHomeDeliveryMapperImpl_Factory;
import ru.privitro.mega.data.hfs.repository.HfsChillZoneRepositoryImpl;
import ru.privitro.mega.data.hfs.repository.HfsChillZoneRepositoryImpl_Factory;
import ru.privitro.mega.data.hfs.repository.HfsDeliveryRepositoryImpl;
import ru.privitro.mega.data.hfs.repository.HfsDeliveryRepositoryImpl_Factory;
import ru.privitro.mega.ui.hfs.checks.HfsChecksFragment;
import ru.privitro.mega.ui.hfs.chill_zone.ChillZoneChooserDelegate_Factory;
import ru.privitro.mega.ui.hfs.chill_zone.ChillZoneChooserPresenter;
import ru.privitro.mega.ui.hfs.chill_zone.ChillZoneChooserPresenter_Factory;
import ru.privitro.mega.ui.hfs.confirm_phone.HfsConfirmPhoneFragment;
import ru.privitro.mega.ui.hfs.delivery.DeliveryInteractorImpl;
import ru.privitro.mega.ui.hfs.delivery.DeliveryInteractorImpl_Factory;
import ru.privitro.mega.ui.hfs.delivery.anywhere.HfsDeliveryAnywhereDelegate;
import ru.privitro.mega.ui.hfs.delivery.drive.HfsDrivePresenter;
import ru.privitro.mega.ui.hfs.delivery.drive.HfsDrivePresenter_Factory;
import ru.privitro.mega.ui.hfs.delivery.home.address.HfsAddressEditorPresenter;
import ru.privitro.mega.ui.hfs.delivery.home.address.HfsAddressEditorPresenter_Factory;
import ru.privitro.mega.ui.hfs.delivery.home.approve.HfsApproveDeliveryPresenter;
import ru.privitro.mega.ui.hfs.delivery.home.approve.HfsApproveDeliveryPresenter_Factory;
import ru.privitro.mega.ui.hfs.delivery.home.delivery_details.HfsDeliveryDetailsPresenter;
import ru.privitro.mega.ui.hfs.delivery.home.delivery_details.HfsDeliveryDetailsPresenter_Factory;
import ru.privitro.mega.ui.hfs.delivery.home.search_address.HfsSearchAddressPresenter;
import ru.privitro.mega.ui.hfs.delivery.home.search_address.HfsSearchAddressPresenter_Factory;
import ru.privitro.mega.ui.hfs.delivery.points.HfsPointsPresenter;
import ru.privitro.mega.ui.hfs.delivery.points.HfsPointsPresenter_Factory;
import ru.privitro.mega.ui.hfs.drop_purchase.DropPurchaseChooserPresenter;
import ru.privitro.mega.ui.hfs.drop_purchase.DropPurchaseChooserPresenter_Factory;
import ru.privitro.mega.ui.hfs.purchase_chooser.HfsPurchasesChooserPresenter;
import ru.privitro.mega.ui.hfs.purchase_chooser.HfsPurchasesChooserPresenter_Factory;
import ru.privitro.mega.ui.hfs.purchase_list.HfsPurchaseListFragment;
import ru.privitro.mega.ui.hfs.purchase_list.HfsPurchaseListPresenter;
import ru.privitro.mega.ui.hfs.purchase_list.HfsPurchaseListPresenter_Factory;
import ru.privitro.mega.ui.hfs.purchase_list.purchase_add.AddPurchaseInteractorImpl_Factory;
import ru.privitro.mega.ui.hfs.purchase_list.purchase_detail.HfsPurchaseDetailFragment;
import ru.privitro.mega.ui.hfs.purchase_list.purchase_pack.HfsPurchasePackFragment;
import ru.privitro.mega.ui.hfs.purchase_list.purchases.HfsPurchasesPointDelegate;
import ru.privitro.mega.ui.hfs.purchase_list.purchases.HfsPurchasesPointDelegate_Factory;
import ru.privitro.mega.ui.hfs.purchase_list.purchases.archive.HfsPurchasesArchiveFragment;
import ru.privitro.mega.ui.hfs.purchase_list.purchases.archive.HfsPurchasesArchivePresenter;
import ru.privitro.mega.ui.hfs.purchase_list.purchases.archive.HfsPurchasesArchivePresenter_Factory;
import ru.privitro.mega.ui.hfs.purchase_list.purchases.in_progress.HfsPurchasesInDeliveryFragment;
import ru.privitro.mega.ui.hfs.purchase_list.purchases.in_progress.HfsPurchasesInDeliveryPresenter;
import ru.privitro.mega.ui.hfs.purchase_list.purchases.in_progress.HfsPurchasesInDeliveryPresenter_Factory;
import ru.privitro.mega.ui.hfs.purchase_list.purchases.new_purchases.HfsPurchasesNewFragment;
import ru.privitro.mega.ui.hfs.purchase_list.purchases.new_purchases.HfsPurchasesNewPresenter;
import ru.privitro.mega.ui.hfs.purchase_list.purchases.new_purchases.HfsPurchasesNewPresenter_Factory;
import ru.privitro.mega.ui.parking.v2.HfsParkingFragment;
import ru.privitro.mega.ui.parking.v2.HfsParkingPresenter;
import ru.privitro.mega.ui.parking.v2.HfsParkingPresenter_Factory;
import ru.privitro.mega.fcm.FcmMessageParser;
import ru.privitro.mega.ui.hfs.HfsRootFragment;
import ru.privitro.mega.ui.hfs.checks.HfsChecksPresenter;
import ru.privitro.mega.ui.hfs.chill_zone.ChillZoneChooserFragment;
import ru.privitro.mega.ui.hfs.confirm_phone.HfsConfirmPhonePresenter;
import ru.privitro.mega.ui.hfs.confirm_phone.HfsConfirmPhonePresenter_Factory;
import ru.privitro.mega.ui.hfs.delivery.anywhere.HfsDeliveryAnywhereFragment;
import ru.privitro.mega.ui.hfs.delivery.anywhere.HfsDeliveryAnywherePresenter;
import ru.privitro.mega.ui.hfs.delivery.drive.HfsDriveFragment;
import ru.privitro.mega.ui.hfs.delivery.home.address.HfsAddressEditorFragment;
import ru.privitro.mega.ui.hfs.delivery.home.approve.HfsApproveDeliveryFragment;
import ru.privitro.mega.ui.hfs.delivery.home.delivery_details.HfsDeliveryDetailsFragment;
import ru.privitro.mega.ui.hfs.delivery.home.search_address.HfsSearchAddressFragment;
import ru.privitro.mega.ui.hfs.dialog.HfsDialogs;
import ru.privitro.mega.ui.hfs.drop_purchase.DropPurchaseChooserFragment;
import ru.privitro.mega.ui.hfs.feedback.HfsFeedbackFragment;
import ru.privitro.mega.ui.hfs.feedback.HfsFeedbackPresenter;
import ru.privitro.mega.ui.hfs.home.HfsHomePresenter;
import ru.privitro.mega.ui.hfs.purchase_chooser.HfsPurchasesChooserFragment;
import ru.privitro.mega.ui.hfs.purchase_list.HfsPurchaseListFragment_MembersInjector;
import ru.privitro.mega.ui.hfs.purchase_list.purchase_add.HfsAddPurchasePresenter;
import ru.privitro.mega.ui.hfs.purchase_list.purchase_add.HfsScannerActivity;
import ru.privitro.mega.ui.hfs.purchase_list.purchase_detail.HfsPurchaseDetailPresenter;
import ru.privitro.mega.ui.hfs.purchase_list.purchase_pack.HfsPurchasePackPresenter;
import ru.privitro.mega.ui.hfs.purchase_list.purchases.in_progress.HfsPurchasesInDeliveryFragment_MembersInjector;
import ru.privitro.mega.ui.hfs.tutorial.HfsTutorialPresenter;
import ru.privitro.mega.ui.parking.place.ChoosePlacePresenter;
import ru.privitro.mega.business.review.ReviewInteractor;
import ru.privitro.mega.business.review.ReviewInteractor_Factory;
import ru.privitro.mega.business.review.ReviewRepository;
import ru.privitro.mega.business.review.ReviewRepository_Factory;
import ru.privitro.mega.di.scopes.LonelyFragmentComponent;
import ru.privitro.mega.di.scopes.ReviewComponent;
import ru.privitro.mega.fcm.FcmMessageParser_MembersInjector;
import ru.privitro.mega.ui.hfs.HfsBaseModalFragment_MembersInjector;
import ru.privitro.mega.ui.hfs.checks.HfsChecksFragment_MembersInjector;
import ru.privitro.mega.ui.hfs.chill_zone.ChillZoneChooserFragment_MembersInjector;
import ru.privitro.mega.ui.hfs.confirm_phone.HfsConfirmPhoneFragment_MembersInjector;
import ru.privitro.mega.ui.hfs.delivery.DeliveryInteractor;
import ru.privitro.mega.ui.hfs.delivery.anywhere.HfsDeliveryAnywhereFragment_MembersInjector;
import ru.privitro.mega.ui.hfs.delivery.drive.HfsDriveFragment_MembersInjector;
import ru.privitro.mega.ui.hfs.purchase_list.purchase_add.AddPurchaseInteractor;
import ru.privitro.mega.ui.hfs.purchase_list.purchase_add.HfsAddPurchaseActivity;
import ru.privitro.mega.ui.hfs.purchase_list.purchase_add.HfsScannerActivity_MembersInjector;
import ru.privitro.mega.ui.hfs.purchase_list.purchase_detail.HfsPurchaseDetailFragment_MembersInjector;
import ru.privitro.mega.ui.hfs.purchase_list.purchase_pack.HfsPurchasePackFragment_MembersInjector;
import ru.privitro.mega.ui.hfs.purchase_list.purchases.archive.HfsPurchasesArchiveFragment_MembersInjector;
import ru.privitro.mega.ui.hfs.tutorial.HfsTutorialFragment;
import ru.privitro.mega.ui.parking.place.ChoosePlaceActivity;
import ru.privitro.mega.ui.review.ReviewActivity;
import ru.privitro.mega.ui.review.ReviewActivity_MembersInjector;
import ru.privitro.mega.ui.review.ReviewPresenter;
import ru.privitro.mega.ui.review.ReviewPresenter_Factory;
import ru.privitro.mega.analytics.screen.HomeAnalytics;
import ru.privitro.mega.dao.MainScreenInteractor;
import ru.privitro.mega.di.scopes.ProfileComponent;
import ru.privitro.mega.di.scopes.TaxiComponent;
import ru.privitro.mega.ui.WebViewFragment;
import ru.privitro.mega.ui.WebViewFragment_MembersInjector;
import ru.privitro.mega.ui.auth.LoginActivity;
import ru.privitro.mega.ui.auth.LoginActivity_MembersInjector;
import ru.privitro.mega.ui.auth.TokenActivity;
import ru.privitro.mega.ui.auth.TokenActivity_MembersInjector;
import ru.privitro.mega.ui.home.HomeFragment;
import ru.privitro.mega.ui.offer_or_event.card.news.NewsCardFragment;
import ru.privitro.mega.ui.offer_or_event.card.news.NewsCardPresenter;
import ru.privitro.mega.ui.offer_or_event.card.offer.OfferCardPresenter;
import ru.privitro.mega.ui.points.cards.FeedbackPresenter;
import ru.privitro.mega.ui.profile.ProfileFragment;
import ru.privitro.mega.ui.profile.ProfileFragment_MembersInjector;
import ru.privitro.mega.ui.profile.ProfilePresenter;
import ru.privitro.mega.ui.rate_app.AboutAppPresenter;
import dagger.internal.Preconditions;
import ru.privitro.mega.ui.home.HomeFragment_MembersInjector;
import ru.privitro.mega.ui.offer_or_event.card.news.NewsCardFragment_MembersInjector;

import ru.privitro.mega.business.chat.ChatInteractor;
import ru.privitro.mega.data.chat.AudioPlayer;
import ru.privitro.mega.data.chat.repository.ChatRepository;
import ru.privitro.mega.data.geo_zone.GeoZoneUpdater;
import ru.privitro.mega.di.chat.ChatComponent;
import ru.privitro.mega.di.chat.ChatModule;
import ru.privitro.mega.di.chat.ChatModule_ProvideAudioPlayerFactory;
import ru.privitro.mega.di.chat.ChatModule_ProvideChatInteractorFactory;
import ru.privitro.mega.di.chat.ChatModule_ProvideChatRepositoryFactory;
import ru.privitro.mega.di.module.MegaWorkerFactory;
import ru.privitro.mega.di.module.NetworkModule_ProvideGeoZoneUpdaterFactory;
import ru.privitro.mega.di.module.ServiceModule;
import ru.privitro.mega.ui.chat.ChatFragment;
import ru.privitro.mega.ui.chat.ChatViewModel;
import ru.privitro.mega.ui.chat.gallery.ChatGalleryActivity;
import ru.privitro.mega.ui.chat.gallery.ChatImageFragment;
/**
 * Holder for the whole graph. Outside code reaches it only through builder() and then works with
 * the AppComponent interface and the subcomponent interfaces it returns. Every class nested here
 * is private, so callers never depend on these implementations. Renaming a provider field in
 * AppComponentImpl affects every nested class that reads it by name.
 */
public final class DaggerAppComponent {

  /**
   * Private and empty, so no instance of this holder can exist. The type only groups builder() and
   * the nested implementations.
   */
  private DaggerAppComponent() {
  }

  /**
   * Returns a new Builder on each call, and nothing is created until build() runs. Two builders
   * produce two separate graphs, each with its own cached DBHelper, Navigator, MegaTracker and so
   * on. Objects from one graph are never handed to the other.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Root of the graph. Every ...Provider field is assigned once in initialize and never
   * reassigned, so reads from subcomponents always see the same provider. Private helpers such as
   * infoApi() and mallDataInteractor() build unscoped objects directly rather than through a
   * provider field, and nested classes call them freely. Each such call gives a fresh object, even
   * when the same type also has a provider field.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Unscoped provider, so each get() yields a new AppSettingsInteractor. Only the
     * MallDataInteractor provider set up in initialize consumes it. Direct injection sites use the
     * appSettingsInteractor() helper instead.
     */
    private Provider<AppSettingsInteractor> appSettingsInteractorProvider;

    private Provider<AuthNavigateDelegate> authNavigateDelegateProvider;

    private Provider<Badge> badgeProvider;

    private Provider<DBHelper> dBHelperProvider;

    private Provider<EventsRepository> eventsRepositoryProvider;

    /**
     * Produces UploadImageWorker.Factory objects. It is the only value placed in the worker map,
     * stored there under the ChildWorkerFactory type through a raw cast.
     */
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

    /**
     * Wrapped in DoubleCheck, so every get() returns the same MegaApplication. Most
     * context-needing providers take this one, which is why initialize assigns it before anything
     * else.
     */
    private Provider<MegaApplication> provideApplicationProvider;

    private Provider<AudioRecorder> provideAudioRecorderProvider;

    /**
     * Not wrapped in DoubleCheck, so nothing here caches the AuthApi. The cached AuthRepository is
     * its only consumer and keeps whichever AuthApi it received when it was first built.
     */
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

    /**
     * Cached ErrorHandler built over the ResourceManager. Presenters in the meet-up, loyalty,
     * hobby-club and referral-code paths all receive this one instance.
     */
    private Provider<ErrorHandler> provideErrorHandlerManagerProvider;

    private Provider<ExoPlayer> provideExoPlayerProvider;

    private Provider<ExportRepository> provideExportRepositoryProvider;

    private Provider<FeedbackApi> provideFeedbackApiProvider;

    private Provider<FirebaseAnalytics> provideFirebaseAnaliticsProvider;

    private Provider<Gson> provideGSONProvider;

    private Provider<GaPushSettings> provideGaPushSettingsProvider;

    /**
     * Cached AuthWrapper, also returned by provideAuthWrapper(). It is built from the
     * AuthInteractor, Navigator and AuthNavigateDelegate providers, so initialize must assign it
     * after all three.
     */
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

    /**
     * Unscoped OkHttpClient provider. Cached consumers such as PushApi and LoyaltyApi are built
     * once from this chain when first requested. The unscoped FeedbackApi provider builds a new
     * chain on each get().
     */
    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<OutsideApi> provideOutsideApiProvider;

    private Provider<PhoneConfirmSettings> providePhoneConfirmSettingsProvider;

    private Provider<ProfileApi> provideProfileApiProvider;

    private Provider<PushApi> providePushApiProvider;

    private Provider<PushInteractor> providePushInteractorProvider;

    private Provider<RemoteConfig> provideRemoteConfigProvider;

    private Provider<ResourceManager> provideResourceManagerProvider;

    private Provider<Resources> provideResourcesProvider;

    /**
     * Unscoped Retrofit provider over the unscoped client provider. Its consumers are the PushApi,
     * LoyaltyApi and FeedbackApi providers.
     */
    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<ReviewManager> provideReviewManagerProvider;

    private Provider<AppDatabase> provideRoomDatabaseProvider;

    private Provider<RouteDao> provideRouteDaoProvider;

    private Provider<Router> provideRouterProvider;

    private Provider<SearchQueriesDao> provideSearchQueriesDaoProvider;

    private Provider<SearchQueriesOutDao> provideSearchQueriesOutDaoProvider;

    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    /**
     * Cached UserCoordinatesDao. Its only reader in this code is the CoordsTransferJobService
     * injection.
     */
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
     * Self-reference passed to every subcomponent and sub-builder. The plus(...) and ...Builder()
     * methods use it, so each child holds this exact AppComponentImpl and its singletons.
     */
    private final AppComponentImpl appComponentImpl = this;

    /**
     * Kept because unscoped helpers (infoApi(), profileApi(), outsideApi(), okHttpClient(),
     * retrofit(), feedbackApi(), hfsApi(), provideGeoZoneUpdater()) call static NetworkModule
     * methods with it on every call. Those calls keep happening long after initialize has
     * returned.
     */
    private final NetworkModule networkModule;

    /**
     * Kept for imageDownloader() and for the FilterCategoriesGenerator injectors in several
     * subcomponents. Those injectors call the static provideResources method with this module
     * directly instead of going through provideResourcesProvider.
     */
    private final AppModule appModule;

    /**
     * Kept only for confirmPhoneInteractor(). AnalyticsModule and AuthModule get no fields because
     * nothing but initialize uses them.
     */
    private final DataModule dataModule;

    /**
     * Receives the modules from Builder.build(), which has already replaced each missing optional
     * module with a default instance. None of the five arguments is null here.
     */
    private AppComponentImpl(
        AppModule appModuleParam,
        NetworkModule networkModuleParam,
        DataModule dataModuleParam,
        AnalyticsModule analyticsModuleParam,
        AuthModule authModuleParam) {
      // Module fields are stored before initialize runs. initialize itself calls no helper, but
      // storing the fields first means they are ready for the first provision call on the finished
      // component.
      this.networkModule = networkModuleParam;
      this.appModule = appModuleParam;
      this.dataModule = dataModuleParam;
      // initialize takes the modules as parameters rather than reading the fields. That is why
      // AnalyticsModule and AuthModule need no field of their own.
      initialize(appModuleParam, networkModuleParam, dataModuleParam, analyticsModuleParam, authModuleParam);
    }

    /**
     * Builds the worker map again on each call as an immutable one-entry map from
     * UploadImageWorker.class to factoryProvider. The raw Provider cast is needed because Java
     * generics are invariant: a Provider<UploadImageWorker.Factory> is not a
     * Provider<ChildWorkerFactory> to the type checker. Any worker class other than
     * UploadImageWorker has no entry in this map.
     */
    private Map<Class<? extends Worker>, Provider<ChildWorkerFactory>> mapOfClassOfAndProviderOfChildWorkerFactory() {
      return Collections.<Class<? extends Worker>, Provider<ChildWorkerFactory>>singletonMap(UploadImageWorker.class, (Provider) factoryProvider);
    }

    /**
     * Unscoped: each call makes a new InfoApi from the cached MegaPref, AppPreferences and Gson.
     * Helpers call it often. For example, one mallDataInteractor() call creates three InfoApi
     * objects: one passed directly, one inside appSettingsInteractor() and one inside
     * routesInteractor().
     */
    private InfoApi infoApi() {
      return NetworkModule_ProvideInfoApiFactory.provideInfoApi(networkModule, provideMegaPrefProvider.get(), provideAppPreferencesProvider.get(), provideGSONProvider.get());
    }

    /**
     * New ProfileApi per call from the cached preferences. It is used by mallDataInteractor(), the
     * CoordsTransferJobService injection and the Hfs check and phone-confirmation presenters, so
     * each of them gets its own.
     */
    private ProfileApi profileApi() {
      return NetworkModule_ProvideProfileApiFactory.provideProfileApi(networkModule, provideMegaPrefProvider.get(), provideAppPreferencesProvider.get());
    }

    /**
     * New OutsideApi per call from the cached Gson and AppPreferences. MapLoaderService and every
     * MallDataInteractor each get their own instance.
     */
    private OutsideApi outsideApi() {
      return NetworkModule_ProvideOutsideApiFactory.provideOutsideApi(networkModule, provideGSONProvider.get(), provideAppPreferencesProvider.get());
    }

    /**
     * Creates an AppSettingsInteractor through its no-argument factory method, then sets its seven
     * fields in injectAppSettingsInteractor. Nothing is cached, so each caller gets a separate
     * object with its own InfoApi.
     */
    private AppSettingsInteractor appSettingsInteractor() {
      return injectAppSettingsInteractor(AppSettingsInteractor_Factory.newInstance());
    }

    /**
     * Same two-step pattern as appSettingsInteractor(): a bare instance, then five fields set by
     * injectRoutesInteractor. One of those fields takes a new InfoApi on each call.
     */
    private RoutesInteractor routesInteractor() {
      return injectRoutesInteractor(RoutesInteractor_Factory.newInstance());
    }

    /**
     * Uses constructor injection, unlike the two helpers above. All four arguments are cached
     * singletons, so only the VirtualInteractor itself is new on each call.
     */
    private VirtualInteractor virtualInteractor() {
      return new VirtualInteractor(dBHelperProvider.get(), pointsRepositoryProvider.get(), provideMegaPrefProvider.get(), provideResourceManagerProvider.get());
    }

    /**
     * New PointInteractor whose MegaPref and DBHelper are set after construction by
     * injectPointInteractor.
     */
    private PointInteractor pointInteractor() {
      return injectPointInteractor(PointInteractor_Factory.newInstance());
    }

    /**
     * Calls the static AppModule method with the stored appModule and the cached MegaApplication
     * on each call. No ImageDownloader is kept here.
     */
    private ImageDownloader imageDownloader() {
      return AppModule_ProvideImageDownloaderFactory.provideImageDownloader(appModule, provideApplicationProvider.get());
    }

    /**
     * Builds a new MallDataInteractor with twenty arguments in constructor order. Cached
     * collaborators (MegaPref, TaxiPref, DBHelper, the repositories, MarkerGenerator,
     * SystemManager) are shared with the rest of the app. The other eight arguments (three network
     * APIs, four interactors and the ImageDownloader) are created fresh on each call, including
     * three InfoApi objects. PushService and HomeFragment injection call this method; several
     * subcomponents carry their own copy with the same wiring.
     */
    private MallDataInteractor mallDataInteractor() {
      return new MallDataInteractor(provideMegaPrefProvider.get(), provideTaxiPrefProvider.get(), dBHelperProvider.get(), infoApi(), profileApi(), outsideApi(), markerGeneratorProvider.get(), provideResourceManagerProvider.get(), mainScreenRepositoryProvider.get(), appSettingsInteractor(), routesInteractor(), provideSearchQueriesDaoProvider.get(), virtualInteractor(), mapRepositoryProvider.get(), pointsRepositoryProvider.get(), offersRepositoryProvider.get(), eventsRepositoryProvider.get(), pointInteractor(), imageDownloader(), provideSystemManagerProvider.get());
    }

    /**
     * New LoyaltyDialogs per call over the cached Router. Each loyalty fragment injection
     * therefore gets its own dialogs object.
     */
    private LoyaltyDialogs loyaltyDialogs() {
      return new LoyaltyDialogs(provideRouterProvider.get());
    }

    /**
     * Each call builds a new OkHttpClient from the cached preferences. Only retrofit() calls it.
     */
    private OkHttpClient okHttpClient() {
      return NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(networkModule, provideMegaPrefProvider.get(), provideAppPreferencesProvider.get());
    }

    /**
     * New Retrofit per call, layered on a new OkHttpClient, the cached Gson and AppPreferences.
     */
    private Retrofit retrofit() {
      return NetworkModule_ProvideRetrofitFactory.provideRetrofit(networkModule, okHttpClient(), provideGSONProvider.get(), provideAppPreferencesProvider.get());
    }

    /**
     * One call creates three objects in sequence: an OkHttpClient, a Retrofit over it, and the
     * FeedbackApi from that Retrofit. The feedback presenters in the lonely-fragment, profile and
     * taxi components call this each time they are built.
     */
    private FeedbackApi feedbackApi() {
      return NetworkModule_ProvideFeedbackApiFactory.provideFeedbackApi(networkModule, retrofit());
    }

    /**
     * New HfsApi per call. The Hfs component calls it for its home, checks, feedback and
     * purchase-adding objects, while its cached repositories and presenters use
     * provideHfsApiProvider instead.
     */
    private HfsApi hfsApi() {
      return NetworkModule_ProvideHfsApiFactory.provideHfsApi(networkModule, provideMegaPrefProvider.get(), provideAppPreferencesProvider.get());
    }

    /**
     * New ConfirmPhoneInteractor per call. All copies share the cached PhoneConfirmSettings and
     * the single SentPhone, so state held in those two is visible to every copy.
     */
    private ConfirmPhoneInteractor confirmPhoneInteractor() {
      return DataModule_ProvideConfirmPhoneInteractorFactory.provideConfirmPhoneInteractor(dataModule, providePhoneConfirmSettingsProvider.get(), sentPhoneProvider.get());
    }

        /**
         * Preconditions.checkNotNull throws NullPointerException on a null module before anything
         * is built. Each call returns a new ActivityComponentImpl, and that class does not keep
         * the module.
         */
        @Override
    public ActivityComponent plus(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return new ActivityComponentImpl(appComponentImpl, activityModule);
    }

    /**
     * Null-checks the module, then builds a new component that ignores it. Every object that
     * component hands out is built on demand from this parent.
     */
    @Override
    public DataLoadingErrorComponent plus(DataLoadingErrorModule dataLoadingErrorModule) {
      Preconditions.checkNotNull(dataLoadingErrorModule);
      return new DataLoadingErrorComponentImpl(appComponentImpl, dataLoadingErrorModule);
    }

    /**
     * New FragmentComponentImpl per call. Its constructor sets up the WorkingHoursViewModel
     * provider before the component is returned.
     */
    @Override
    public FragmentComponent plus(FragmentModule fragmentModule) {
      Preconditions.checkNotNull(fragmentModule);
      return new FragmentComponentImpl(appComponentImpl, fragmentModule);
    }

    /**
     * The module is null-checked but not passed on. ServiceComponentImpl needs only the parent,
     * because every service injection reads the parent's providers and helpers.
     */
    @Override
    public ServiceComponent plus(ServiceModule serviceModule) {
      Preconditions.checkNotNull(serviceModule);
      return new ServiceComponentImpl(appComponentImpl);
    }

    /**
     * New MenuComponentImpl per call. The module is checked but the component keeps no reference
     * to it.
     */
    @Override
    public MenuComponent plus(MenuModule menuModule) {
      Preconditions.checkNotNull(menuModule);
      return new MenuComponentImpl(appComponentImpl, menuModule);
    }

    /**
     * New NavigationComponentImpl per call. Every object it injects comes from this parent's
     * providers or from helpers copied into that class.
     */
    @Override
    public NavigationComponent plus(NavigationModule navigationModule) {
      Preconditions.checkNotNull(navigationModule);
      return new NavigationComponentImpl(appComponentImpl, navigationModule);
    }

    /**
     * New PersonalComponentImpl per call. The module is checked for null and otherwise unused by
     * the component.
     */
    @Override
    public PersonalComponent plus(PersonalModule personalModule) {
      Preconditions.checkNotNull(personalModule);
      return new PersonalComponentImpl(appComponentImpl, personalModule);
    }

    /**
     * New PointsComponentImpl per call. Its presenters and interactors are unscoped, so each
     * request builds a new object.
     */
    @Override
    public PointsComponent plus(PointsModule pointsModule) {
      Preconditions.checkNotNull(pointsModule);
      return new PointsComponentImpl(appComponentImpl, pointsModule);
    }

    /**
     * New SplashComponentImpl per call, holding only this parent.
     */
    @Override
    public SplashComponent plus(SplashModule splashModule) {
      Preconditions.checkNotNull(splashModule);
      return new SplashComponentImpl(appComponentImpl, splashModule);
    }

    /**
     * Returns a builder, not a component. Each build() on it creates a separate
     * TutorialComponentImpl, so the cached TaxiPresenter and tutorial interactor exist once per
     * build, not once per app.
     */
    @Override
    public TutorialComponent.Builder tutorialComponentBuilder() {
      return new TutorialComponentBuilder(appComponentImpl);
    }

    /**
     * Each call creates a new ChatComponentImpl. ChatFragment instances injected from two
     * different components therefore do not share the chat repository, interactor or audio player.
     */
    @Override
    public ChatComponent plus(ChatModule chatModule) {
      Preconditions.checkNotNull(chatModule);
      return new ChatComponentImpl(appComponentImpl, chatModule);
    }

    /**
     * Each build() on the returned builder creates a new TaxiComponentImpl with its own cached
     * TaxiPresenter.
     */
    @Override
    public TaxiComponent.Builder taxiComponentBuilder() {
      return new TaxiComponentBuilder(appComponentImpl);
    }

    /**
     * The new component caches its own web-view map presenter. A fragment and a dialog injected
     * from one component share that presenter, while a second component has a different one.
     */
    @Override
    public VisioGlobeMapComponent plus(VisioGlobeMapModule visioGlobeMapModule) {
      Preconditions.checkNotNull(visioGlobeMapModule);
      return new VisioGlobeMapComponentImpl(appComponentImpl, visioGlobeMapModule);
    }

    /**
     * Each build() creates a ReviewComponentImpl whose review repository, interactor and presenter
     * are cached for that component only.
     */
    @Override
    public ReviewComponent.Builder reviewComponentBuilder() {
      return new ReviewComponentBuilder(appComponentImpl);
    }

    /**
     * Each build() creates a HfsComponentImpl with a fresh set of cached Hfs repositories,
     * interactors and presenters. Screens built from two different Hfs components do not share
     * presenter state.
     */
    @Override
    public HfsComponent.Builder hfsComponentBuilder() {
      return new HfsComponentBuilder(appComponentImpl);
    }

    /**
     * Each build() creates a HobbyClubComponentImpl with its own hobby-club and meet-up
     * repositories. These are separate from any MeetUpComponentImpl's copies.
     */
    @Override
    public HobbyClubComponent.Builder hobbyClubComponentBuilder() {
      return new HobbyClubComponentBuilder(appComponentImpl);
    }

    /**
     * Each build() creates a MeetUpComponentImpl. Its list presenters and interactors are cached
     * per component.
     */
    @Override
    public MeetUpComponent.Builder meetUpComponentBuilder() {
      return new MeetUpComponentBuilder(appComponentImpl);
    }

    /**
     * Each build() creates a LoyaltyComponentImpl with its own repositories and interactors. The
     * catalog state comes from this parent and is shared by every loyalty component.
     */
    @Override
    public LoyaltyComponent.Builder loyaltyComponentBuilder() {
      return new LoyaltyComponentBuilder(appComponentImpl);
    }

    /**
     * Each build() creates a LonelyFragmentComponentImpl with its own cached TaxiPresenter.
     */
    @Override
    public LonelyFragmentComponent.Builder lonelyFragmentComponentBuilder() {
      return new LonelyFragmentComponentBuilder(appComponentImpl);
    }

    /**
     * Each build() creates a ProfileComponentImpl. It has no cached state of its own and only
     * reads this parent.
     */
    @Override
    public ProfileComponent.Builder profileComponentBuilder() {
      return new ProfileComponentBuilder(appComponentImpl);
    }

    /**
     * Returns the cached ActionLinkParser. The same instance is injected into NavigationActivity
     * and NavigationPresenter.
     */
    @Override
    public ActionLinkParser provideActionLinkParser() {
      return provideActionLinkParserProvider.get();
    }

    /**
     * Returns the cached Badge, the same object given to DBHelper, the parking activities,
     * ChatFragment, ChatPushDeletedService and several Hfs presenters.
     */
    @Override
    public Badge provideBadge() {
      return badgeProvider.get();
    }

    /**
     * Cached ChatScreenDao built over DBHelper. It is the same instance the cached
     * ChatScreenInteractor holds.
     */
    @Override
    public ChatScreenDao provideChatScreenDao() {
      return provideChatScreenDaoProvider.get();
    }

    /**
     * Cached ChatScreenInteractor. It keeps the single InfoApi it received from the unscoped
     * provider at first creation.
     */
    @Override
    public ChatScreenInteractor provideChatScreenInteractor() {
      return provideChatScreenInteractorProvider.get();
    }

    /**
     * A new factory per call over the one worker map.
     */
    @Override
    public MegaWorkerFactory provideWorkerFactory() {
      return new MegaWorkerFactory(mapOfClassOfAndProviderOfChildWorkerFactory());
    }

    /**
     * Unscoped: each call builds a new updater over a new InfoApi.
     */
    @Override
    public GeoZoneUpdater provideGeoZoneUpdater() {
      return NetworkModule_ProvideGeoZoneUpdaterFactory.provideGeoZoneUpdater(networkModule, infoApi(), dBHelperProvider.get(), provideMegaPrefProvider.get());
    }

    /**
     * Returns the one cached MegaPref that nearly every object in the graph also receives.
     */
    @Override
    public MegaPref provideMegaPref() {
      return provideMegaPrefProvider.get();
    }

    @Override
    public AppPreferences provideAppPreferences() {
      return provideAppPreferencesProvider.get();
    }

    /**
     * Returns the cached PushApi, built once from whatever Retrofit the unscoped provider produced
     * at its first request.
     */
    @Override
    public PushApi providePushApi() {
      return providePushApiProvider.get();
    }

    @Override
    public AuthWrapper provideAuthWrapper() {
      return provideGigyaWrapperProvider.get();
    }

    /**
     * Returns the cached Router, shared by Navigator, MegaTracker, LoyaltyDialogs and most
     * screens.
     */
    @Override
    public Router provideRouter() {
      return provideRouterProvider.get();
    }

    /**
     * Returns the cached MegaTracker, built from Firebase analytics, a LocationManager, MegaPref,
     * Router, DBHelper and the two push-setting objects.
     */
    @Override
    public MegaTracker provideMegaTracker() {
      return provideMegaTrackerProvider.get();
    }

    /**
     * Returns the cached Navigator, the most widely injected object in these components.
     */
    @Override
    public Navigator provideNavigator() {
      return provideNavigatorProvider.get();
    }

    /**
     * Returns the cached CoordsStarter, also injected into NavigationPresenter.
     */
    @Override
    public CoordsStarter provideCoordsStarter() {
      return provideCoordsStarterProvider.get();
    }

    @Override
    public ReviewManager provideReviewManager() {
      return provideReviewManagerProvider.get();
    }

    /**
     * Sets the seven fields in a fixed order. The casts change nothing because each provider is
     * already typed. The API field receives a new InfoApi; every other field receives a cached
     * singleton.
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
     * Sets five fields. The API is a new InfoApi per call, while the route and transport DAOs,
     * MegaPref and DBHelper are cached.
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
     * Sets the two fields of a PointInteractor from cached singletons, so instances differ only in
     * identity.
     */
    private PointInteractor injectPointInteractor(PointInteractor instance) {
        PointInteractor_MembersInjector.injectMPref(instance, (MegaPref) appComponentImpl.provideMegaPrefProvider.get());
        PointInteractor_MembersInjector.injectMDBHelper(instance, (DBHelper) appComponentImpl.dBHelperProvider.get());
        return instance;
    }

        /**
         * Assigns every provider field once. Each create(...) call receives the current value of
         * the provider fields it names, so a field must be assigned before any statement that uses
         * it; moving a statement above its dependency would pass null into that factory.
         * DoubleCheck.provider wraps a provider so its first get() builds and stores the instance
         * and later calls return that same one; unwrapped providers build on every get().
         */
        private void initialize(final AppModule appModule, final NetworkModule networkModule,
                                final DataModule dataModule, final AnalyticsModule analyticsModule,
                                final AuthModule authModule) {
            // Assigned first because nearly every provider below takes the MegaApplication
            // provider.
            this.provideApplicationProvider = DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(appModule));
            // The three preference stores come next because Badge, DBHelper and many later
            // factories take them.
            this.provideMegaPrefProvider = DoubleCheck.provider(DataModule_ProvideMegaPrefFactory.create(dataModule, this.provideApplicationProvider));
            this.provideAppPreferencesProvider = DoubleCheck.provider(DataModule_ProvideAppPreferencesFactory.create(dataModule, this.provideApplicationProvider));
            this.provideLoyaltyPrefProvider = DoubleCheck.provider(DataModule_ProvideLoyaltyPrefFactory.create(dataModule, this.provideApplicationProvider));
            // SharedPreferences is built from the module alone, with no other dependency. It is
            // needed before Badge and is later read by every PromoSettings.
            this.provideSharedPreferencesProvider = DoubleCheck.provider(AppModule_ProvideSharedPreferencesFactory.create(appModule));
            // Badge needs MegaPref, SharedPreferences and the application, so it follows them. It
            // must also come before DBHelper, which takes it.
            this.badgeProvider = DoubleCheck.provider(Badge_Factory.create(this.provideMegaPrefProvider, this.provideSharedPreferencesProvider, this.provideMegaPrefProvider, this.provideApplicationProvider));
            // The Room database is cached. DBHelper and every DAO and repository built from it
            // share this one instance.
            this.provideRoomDatabaseProvider = DoubleCheck.provider(DataModule_ProvideRoomDatabaseFactory.create(dataModule, this.provideApplicationProvider));
            // DBHelper depends on six earlier providers: the application, three preference stores,
            // Badge and the database. So many later statements take dBHelperProvider that it sits
            // near the top.
            this.dBHelperProvider = DoubleCheck.provider(DBHelper_Factory.create(this.provideApplicationProvider, this.provideMegaPrefProvider, this.provideAppPreferencesProvider, this.provideLoyaltyPrefProvider, this.badgeProvider, this.provideRoomDatabaseProvider));
            // Unscoped AuthApi provider. It must exist before the AuthRepository statement, which
            // captures it.
            this.provideAuthApiProvider = NetworkModule_ProvideAuthApiFactory.create(networkModule, this.provideMegaPrefProvider, this.provideAppPreferencesProvider);
            // The chat message DAO comes from the Room database. ChatClient, ChatGalleryActivity
            // and the chat interactor all read this cached instance.
            this.provideChatMessageDaoProvider = DoubleCheck.provider(DataModule_ProvideChatMessageDaoFactory.create(dataModule, this.provideRoomDatabaseProvider));
            this.provideConnectionProvider = DoubleCheck.provider(AppModule_ProvideConnectionFactory.create(appModule));
            this.provideImageCaptureProvider = DoubleCheck.provider(AppModule_ProvideImageCaptureProviderFactory.create(appModule));
            // Unscoped AudioRecorder provider. ChatClient and the chat repository and interactor
            // in ChatComponentImpl each take this provider; nothing here caches its result.
            this.provideAudioRecorderProvider = AppModule_ProvideAudioRecorderFactory.create(appModule, this.provideApplicationProvider);
            // Cached ChatClient. Its six dependencies are all assigned above, including the
            // unscoped recorder provider.
            this.provideChatClientProvider = DoubleCheck.provider(AppModule_ProvideChatClientFactory.create(appModule, this.provideChatMessageDaoProvider, this.provideConnectionProvider, this.provideImageCaptureProvider, this.provideAudioRecorderProvider, this.provideMegaPrefProvider, this.provideAppPreferencesProvider));
            // The four loyalty DAOs are built from DBHelper rather than from the Room database.
            // They must come before the loyalty data repository, which takes all four.
            this.provideLoyaltyDaoProvider = DoubleCheck.provider(DataModule_ProvideLoyaltyDaoFactory.create(dataModule, dBHelperProvider));
            this.provideLoyaltyTransactionDaoProvider = DoubleCheck.provider(DataModule_ProvideLoyaltyTransactionDaoFactory.create(dataModule, dBHelperProvider));
            this.provideLoyaltyReceiptDaoProvider = DoubleCheck.provider(DataModule_ProvideLoyaltyReceiptDaoFactory.create(dataModule, dBHelperProvider));
            this.provideLoyaltyBenefitDaoProvider = DoubleCheck.provider(DataModule_ProvideLoyaltyBenefitDaoFactory.create(dataModule, dBHelperProvider));
            // Cached LoyaltyDataRepository over the four DAOs above. AuthRepository takes it as a
            // dependency.
            this.provideLoyaltyDataRepositoryProvider = DoubleCheck.provider(DataModule_ProvideLoyaltyDataRepositoryFactory.create(dataModule, provideLoyaltyDaoProvider, provideLoyaltyTransactionDaoProvider, provideLoyaltyReceiptDaoProvider, provideLoyaltyBenefitDaoProvider));
            // Cached hobby-club DAO over DBHelper. It is shared by AuthRepository and both
            // hobby-club repositories in the meet-up and hobby components.
            this.provideMyHobbyClubDaoProvider = DoubleCheck.provider(DataModule_ProvideMyHobbyClubDaoFactory.create(dataModule, dBHelperProvider));
            // Unscoped ProfileApi provider for AuthRepository and the MallDataInteractor provider.
            // Helper code uses profileApi() instead.
            this.provideProfileApiProvider = NetworkModule_ProvideProfileApiFactory.create(networkModule, this.provideMegaPrefProvider, this.provideAppPreferencesProvider);
            this.provideOkHttpClientProvider = NetworkModule_ProvideOkHttpClientFactory.create(networkModule, this.provideMegaPrefProvider, this.provideAppPreferencesProvider);
            // Gson is cached and shared by the network providers, the InfoApi helpers and every
            // error helper.
            this.provideGSONProvider = DoubleCheck.provider(NetworkModule_ProvideGSONFactory.create(networkModule));
            // Unscoped Retrofit over the unscoped client provider. Each get() may produce a
            // different Retrofit.
            this.provideRetrofitProvider = NetworkModule_ProvideRetrofitFactory.create(networkModule, this.provideOkHttpClientProvider, this.provideGSONProvider, this.provideAppPreferencesProvider);
            // Cached PushApi. It keeps the single Retrofit it took from the unscoped provider when
            // first requested.
            this.providePushApiProvider = DoubleCheck.provider(NetworkModule_ProvidePushApiFactory.create(networkModule, this.provideRetrofitProvider));
            // Cached LocationInteractor, shared by AuthRepository, PushInteractor, the mall
            // interactors and the meet-up repository.
            this.provideLocationInteractorProvider = DoubleCheck.provider(AppModule_ProvideLocationInteractorFactory.create(appModule, this.provideApplicationProvider));
            // Cached AuthRepository with twelve providers. Every one of them must already be
            // assigned, which is why this statement follows the chat, loyalty, hobby-club, profile
            // and push providers.
            this.provideAuthRepositoryProvider = DoubleCheck.provider(AuthModule_ProvideAuthRepositoryFactory.create(authModule, this.provideAuthApiProvider, this.provideMegaPrefProvider, this.provideLoyaltyPrefProvider, this.provideAppPreferencesProvider, this.provideChatClientProvider, this.provideLoyaltyDataRepositoryProvider, this.provideMyHobbyClubDaoProvider, this.provideProfileApiProvider, this.providePushApiProvider, this.dBHelperProvider, this.provideLocationInteractorProvider));
            // Cached RemoteConfig, needed by both the AuthInteractor and the ConfigManager.
            this.provideRemoteConfigProvider = DoubleCheck.provider(NetworkModule_ProvideRemoteConfigFactory.create(networkModule, this.provideMegaPrefProvider, this.provideAppPreferencesProvider));
            // Cached AuthInteractor over the repository and remote config. Many presenters and
            // NavigationPresenter take it.
            this.provideAuthInteractorProvider = DoubleCheck.provider(AuthModule_ProvideAuthInteractorFactory.create(authModule, this.provideAuthRepositoryProvider, this.provideRemoteConfigProvider));
            this.provideResourceManagerProvider = DoubleCheck.provider(AppModule_ProvideResourceManagerFactory.create(appModule));
            // Cached Firebase analytics object for MegaTracker.
            this.provideFirebaseAnaliticsProvider = DoubleCheck.provider(AnalyticsModule_ProvideFirebaseAnaliticsFactory.create(analyticsModule, this.provideApplicationProvider));
            // Unscoped LocationManager provider. The cached MegaTracker takes it, and nothing here
            // stores its result.
            this.provideLocationManagerProvider = AppModule_ProvideLocationManagerFactory.create(appModule);
            // Cached Router built from the module alone. MegaTracker and Navigator below depend on
            // it, so it appears first.
            this.provideRouterProvider = DoubleCheck.provider(AppModule_ProvideRouterFactory.create(appModule));
            this.provideGaPushSettingsProvider = DoubleCheck.provider(AnalyticsModule_ProvideGaPushSettingsFactory.create(analyticsModule, this.provideApplicationProvider));
            this.provideDebugPushProvider = DoubleCheck.provider(AnalyticsModule_ProvideDebugPushProviderFactory.create(analyticsModule, this.provideApplicationProvider));
            // Cached MegaTracker over seven providers. Router and DBHelper are among them, so it
            // must follow both.
            this.provideMegaTrackerProvider = DoubleCheck.provider(AnalyticsModule_ProvideMegaTrackerFactory.create(analyticsModule, this.provideFirebaseAnaliticsProvider, this.provideLocationManagerProvider, this.provideMegaPrefProvider, this.provideRouterProvider, this.dBHelperProvider, this.provideGaPushSettingsProvider, this.provideDebugPushProvider));
            // Unscoped Resources provider, read only by the Navigator statement. The filter
            // generators call the static provideResources method instead.
            this.provideResourcesProvider = AppModule_ProvideResourcesFactory.create(appModule);
            this.provideVisialglobePrefProvider = DoubleCheck.provider(DataModule_ProvideVisialglobePrefFactory.create(dataModule, this.provideApplicationProvider));
            // Points, offers and events repositories are cached over the Room database and
            // MegaPref. Navigator, MapRepository and many screens share them.
            this.pointsRepositoryProvider = DoubleCheck.provider(PointsRepository_Factory.create(this.provideRoomDatabaseProvider, this.provideMegaPrefProvider));
            this.offersRepositoryProvider = DoubleCheck.provider(OffersRepository_Factory.create(this.provideRoomDatabaseProvider, this.provideMegaPrefProvider));
            this.eventsRepositoryProvider = DoubleCheck.provider(EventsRepository_Factory.create(this.provideMegaPrefProvider, this.provideRoomDatabaseProvider));
            // Unscoped LoyaltyDialogs provider. Navigator is its only consumer here.
            this.loyaltyDialogsProvider = LoyaltyDialogs_Factory.create(this.provideRouterProvider);
            this.provideMallPreferencesProvider = DoubleCheck.provider(DataModule_ProvideMallPreferencesFactory.create(dataModule, this.provideApplicationProvider));
            // Cached MapRepository over the points repository, so it must follow that statement.
            this.mapRepositoryProvider = DoubleCheck.provider(MapRepository_Factory.create(this.pointsRepositoryProvider));
            // MainScreenRepository and MapStateKeeper take no dependencies. They are cached so
            // every holder sees the same state.
            this.mainScreenRepositoryProvider = DoubleCheck.provider(MainScreenRepository_Factory.create());
            this.mapStateKeeperProvider = DoubleCheck.provider(MapStateKeeper_Factory.create());
            // Cached Navigator over sixteen providers. It comes after all of them, which is why it
            // sits late despite being widely used.
            this.provideNavigatorProvider = DoubleCheck.provider(AppModule_ProvideNavigatorFactory.create(appModule, this.provideResourcesProvider, this.provideMegaTrackerProvider, this.provideMegaPrefProvider, this.provideVisialglobePrefProvider, this.provideRouterProvider, this.pointsRepositoryProvider, this.offersRepositoryProvider, this.eventsRepositoryProvider, this.dBHelperProvider, this.provideChatClientProvider, this.loyaltyDialogsProvider, this.provideMallPreferencesProvider, this.mapRepositoryProvider, this.mainScreenRepositoryProvider, this.mapStateKeeperProvider));
            // Unscoped AuthNavigateDelegate provider over the auth interactor, MegaPref, Navigator
            // and Router. Only the AuthWrapper statement takes it.
            this.authNavigateDelegateProvider = AuthNavigateDelegate_Factory.create(this.provideAuthInteractorProvider, this.provideMegaPrefProvider, this.provideNavigatorProvider, this.provideRouterProvider);
            // Cached AuthWrapper over eight providers, including the delegate above, so it must
            // follow that statement.
            this.provideGigyaWrapperProvider = DoubleCheck.provider(AppModule_ProvideGigyaWrapperFactory.create(appModule, this.provideMegaPrefProvider, this.provideAppPreferencesProvider, this.dBHelperProvider, this.provideAuthInteractorProvider, this.provideResourceManagerProvider, this.provideMegaTrackerProvider, this.provideApplicationProvider, this.authNavigateDelegateProvider));
            // Unscoped OutsideApi provider, needed next by the worker factory and later by the
            // easter interactor.
            this.provideOutsideApiProvider = NetworkModule_ProvideOutsideApiFactory.create(networkModule, this.provideGSONProvider, this.provideAppPreferencesProvider);
            // UploadImageWorker.Factory provider over OutsideApi, MegaPref and MegaTracker.
            // mapOfClassOfAndProviderOfChildWorkerFactory places it in the worker map.
            this.factoryProvider = UploadImageWorker_Factory_Factory.create(this.provideOutsideApiProvider, this.provideMegaPrefProvider, this.provideMegaTrackerProvider);
            // Unscoped InfoApi provider. The chat-screen interactor, the settings and routes
            // interactor providers, the MallDataInteractor provider, the loyalty info-screen
            // repository and Hfs presenters take it, so all of those statements must follow.
            this.provideInfoApiProvider = NetworkModule_ProvideInfoApiFactory.create(networkModule, this.provideMegaPrefProvider, this.provideAppPreferencesProvider, this.provideGSONProvider);
            // Cached ChatScreenDao over DBHelper. The chat-screen interactor needs it, along with
            // InfoApi and MegaPref.
            this.provideChatScreenDaoProvider = DoubleCheck.provider(AppModule_ProvideChatScreenDaoFactory.create(appModule, this.dBHelperProvider));
            this.provideChatScreenInteractorProvider = DoubleCheck.provider(AppModule_ProvideChatScreenInteractorFactory.create(appModule, this.provideInfoApiProvider, this.provideMegaPrefProvider, this.provideChatScreenDaoProvider));
            // Cached ReviewManager built from the module alone.
            this.provideReviewManagerProvider = DoubleCheck.provider(AppModule_ProvideReviewManagerFactory.create(appModule));
            this.provideCoordsSettingsProvider = DoubleCheck.provider(DataModule_ProvideCoordsSettingsFactory.create(dataModule, this.provideApplicationProvider));
            // CoordsStarter needs the cached coordinate settings, so it follows them.
            this.provideCoordsStarterProvider = DoubleCheck.provider(AppModule_ProvideCoordsStarterFactory.create(appModule, this.provideApplicationProvider, this.provideCoordsSettingsProvider));
            // Cached ActionLinkParser over the application and DBHelper.
            this.provideActionLinkParserProvider = DoubleCheck.provider(AnalyticsModule_ProvideActionLinkParserFactory.create(analyticsModule, this.provideApplicationProvider, this.dBHelperProvider));
            this.uIResolverProvider = DoubleCheck.provider(UIResolver_Factory.create(this.provideApplicationProvider));
            // TaxiPref, the route and transport DAOs and the cached TaxiApi are needed by the
            // routes interactor and TaxiPresenter providers.
            this.provideTaxiPrefProvider = DoubleCheck.provider(DataModule_ProvideTaxiPrefFactory.create(dataModule, this.provideApplicationProvider));
            this.provideRouteDaoProvider = DoubleCheck.provider(DataModule_ProvideRouteDaoFactory.create(dataModule, this.provideRoomDatabaseProvider));
            this.provideTransportDaoProvider = DoubleCheck.provider(DataModule_ProvideTransportDaoFactory.create(dataModule, this.provideRoomDatabaseProvider));
            this.provideTaxiApiProvider = DoubleCheck.provider(NetworkModule_ProvideTaxiApiFactory.create(networkModule));
            // Cached MarkerGenerator over the application. MallDataInteractor and the map screens
            // share it.
            this.markerGeneratorProvider = DoubleCheck.provider(MarkerGenerator_Factory.create(this.provideApplicationProvider));
            this.provideAppSettingsSectionsDaoProvider = DoubleCheck.provider(DataModule_ProvideAppSettingsSectionsDaoFactory.create(dataModule, this.provideRoomDatabaseProvider));
            this.provideEasterPrefProvider = DoubleCheck.provider(AppModule_ProvideEasterPrefFactory.create(appModule));
            this.provideEasterDaoProvider = DoubleCheck.provider(AppModule_ProvideEasterDaoFactory.create(appModule, this.dBHelperProvider));
            // The easter interactor needs its pref, OutsideApi and DAO, so it follows all three.
            // AppSettingsInteractor and NavigationActivity take this cached instance.
            this.provideEasterInteractorProvider = DoubleCheck.provider(AppModule_ProvideEasterInteractorFactory.create(appModule, this.provideEasterPrefProvider, this.provideOutsideApiProvider, this.provideEasterDaoProvider));
            this.provideSystemManagerProvider = DoubleCheck.provider(AppModule_ProvideSystemManagerFactory.create(appModule));
            this.provideSearchQueriesDaoProvider = DoubleCheck.provider(DataModule_ProvideSearchQueriesDaoFactory.create(dataModule, this.provideRoomDatabaseProvider));
            // Provider versions of the helper methods above, built from providers rather than by
            // direct calls. They are needed because the MallDataInteractor factory accepts only
            // providers.
            this.appSettingsInteractorProvider = AppSettingsInteractor_Factory.create(this.provideAppSettingsSectionsDaoProvider, this.provideInfoApiProvider, this.provideMegaPrefProvider, this.provideVisialglobePrefProvider, this.dBHelperProvider, this.provideEasterInteractorProvider, this.provideSystemManagerProvider);
            this.routesInteractorProvider = RoutesInteractor_Factory.create(this.provideInfoApiProvider, this.provideRouteDaoProvider, this.provideTransportDaoProvider, this.provideMegaPrefProvider, this.dBHelperProvider);
            this.virtualInteractorProvider = VirtualInteractor_Factory.create(this.dBHelperProvider, this.pointsRepositoryProvider, this.provideMegaPrefProvider, this.provideResourceManagerProvider);
            this.pointInteractorProvider = PointInteractor_Factory.create(this.provideMegaPrefProvider, this.dBHelperProvider);
            this.provideImageDownloaderProvider = AppModule_ProvideImageDownloaderFactory.create(appModule, this.provideApplicationProvider);
            // Unscoped MallDataInteractor provider over twenty providers. All of them are assigned
            // above, including the four unscoped interactor providers.
            this.mallDataInteractorProvider = MallDataInteractor_Factory.create(this.provideMegaPrefProvider, this.provideTaxiPrefProvider, this.dBHelperProvider, this.provideInfoApiProvider, this.provideProfileApiProvider, this.provideOutsideApiProvider, this.markerGeneratorProvider, this.provideResourceManagerProvider, this.mainScreenRepositoryProvider, this.appSettingsInteractorProvider, this.routesInteractorProvider, this.provideSearchQueriesDaoProvider, this.virtualInteractorProvider, this.mapRepositoryProvider, this.pointsRepositoryProvider, this.offersRepositoryProvider, this.eventsRepositoryProvider, this.pointInteractorProvider, this.provideImageDownloaderProvider, this.provideSystemManagerProvider);
            // Cached ExportRepository. It keeps one MallDataInteractor, taken from the unscoped
            // provider when the repository is first built.
            this.provideExportRepositoryProvider = DoubleCheck.provider(AppModule_ProvideExportRepositoryFactory.create(appModule, this.dBHelperProvider, this.mallDataInteractorProvider));
            // Cached LoyaltyApi over the unscoped Retrofit provider. Loyalty repositories and
            // several presenters share it.
            this.provideLoyaltyApiProvider = DoubleCheck.provider(NetworkModule_ProvideLoyaltyApiFactory.create(networkModule, this.provideRetrofitProvider));
            // Unscoped FeedbackApi provider. ReviewComponentImpl's repository takes it; feedback
            // presenters use the feedbackApi() helper instead.
            this.provideFeedbackApiProvider = NetworkModule_ProvideFeedbackApiFactory.create(networkModule, this.provideRetrofitProvider);
            this.provideHfsApiProvider = NetworkModule_ProvideHfsApiFactory.create(networkModule, this.provideMegaPrefProvider, this.provideAppPreferencesProvider);
            this.providePhoneConfirmSettingsProvider = DoubleCheck.provider(DataModule_ProvidePhoneConfirmSettingsFactory.create(dataModule, this.provideApplicationProvider));
            // One SentPhone for the whole app, shared by every ConfirmPhoneInteractor.
            this.sentPhoneProvider = DoubleCheck.provider(SentPhone_Factory.create());
            // Cached ErrorHandler over the ResourceManager.
            this.provideErrorHandlerManagerProvider = DoubleCheck.provider(AppModule_ProvideErrorHandlerManagerFactory.create(appModule, this.provideResourceManagerProvider));
            // Unscoped MeetUpApi provider. The meet-up and hobby-club repositories in the feature
            // components take it.
            this.provideMeetUpApiProvider = NetworkModule_ProvideMeetUpApiFactory.create(networkModule, this.provideMegaPrefProvider, this.provideAppPreferencesProvider);
            // Cached at app level, so every LoyaltyComponentImpl built from this parent shares one
            // LoyaltyCatalogState. The presenters that read it are cached per component.
            this.loyaltyCatalogStateProvider = DoubleCheck.provider(LoyaltyCatalogState_Factory.create());
            this.provideLoyaltyInfoScreenDaoProvider = DoubleCheck.provider(DataModule_ProvideLoyaltyInfoScreenDaoFactory.create(dataModule, this.dBHelperProvider));
            // ConfigManager needs the remote config assigned earlier, along with MegaPref.
            this.provideConfigManagerProvider = DoubleCheck.provider(NetworkModule_ProvideConfigManagerFactory.create(networkModule, this.provideMegaPrefProvider, this.provideRemoteConfigProvider));
            // Cached PushInteractor over five providers. PushService and NavigationActivity
            // receive the same instance.
            this.providePushInteractorProvider = DoubleCheck.provider(AppModule_ProvidePushInteractorFactory.create(appModule, this.providePushApiProvider, this.provideAppPreferencesProvider, this.provideMegaTrackerProvider, this.provideResourceManagerProvider, this.provideLocationInteractorProvider));
            this.provideSearchQueriesOutDaoProvider = DoubleCheck.provider(DataModule_ProvideSearchQueriesOutDaoFactory.create(dataModule, this.provideRoomDatabaseProvider));
            this.provideSpyCoordinatesDaoProvider = DoubleCheck.provider(DataModule_ProvideSpyCoordinatesDaoFactory.create(dataModule, this.provideRoomDatabaseProvider));
            // Unscoped ExoPlayer provider. Each ChatComponentImpl's audio player takes it.
            this.provideExoPlayerProvider = AppModule_ProvideExoPlayerFactory.create(appModule);
        }
  }
    /**
     * Injects Android services. It holds only the parent, so every injection uses the app-wide
     * cached objects plus new unscoped helpers per call.
     */
    private static final class ServiceComponentImpl implements ServiceComponent {
        private final AppComponentImpl appComponentImpl;

        /**
         * Only the parent is stored. The ServiceModule checked in plus(...) never reaches this
         * constructor.
         */
        private ServiceComponentImpl(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;

        }

        /**
         * Each inject delegates to a private method that sets the fields and returns the same
         * instance, which is discarded here.
         */
        @Override
        public void inject(CoordsTransferJobService service) {
            injectCoordsTransferJobService(service);
        }

        @Override
        public void inject(SearchQueriesTransferJobService service) {
            injectSearchQueriesTransferJobService(service);
        }

        @Override
        public void inject(ChatPushDeletedService service) {
            injectChatPushDeletedService(service);
        }

        @Override
        public void inject(MapLoaderService service) {
            injectMapLoaderService(service);
        }

        @Override
        public void inject(LocationService service) {
            injectLocationService(service);
        }

        @Override
        public void inject(RichPushService service) {
            injectRichPushService(service);
        }

        @Override
        public void inject(PushService service) {
            injectPushService(service);
        }

        /**
         * Four fields: a new ProfileApi per injection plus the cached coordinates DAO, coordinate
         * settings and DBHelper.
         */
        private CoordsTransferJobService injectCoordsTransferJobService(
                CoordsTransferJobService instance) {
            CoordsTransferJobService_MembersInjector.injectProfileApi(instance, appComponentImpl.profileApi());
            CoordsTransferJobService_MembersInjector.injectUserCoordinatesDao(instance, appComponentImpl.provideSpyCoordinatesDaoProvider.get());
            CoordsTransferJobService_MembersInjector.injectCoordsSettings(instance, appComponentImpl.provideCoordsSettingsProvider.get());
            CoordsTransferJobService_MembersInjector.injectDbHelper(instance, appComponentImpl.dBHelperProvider.get());
            return instance;
        }

        /**
         * Sets MegaPref, a new InfoApi and both cached search-query DAOs.
         */
        private SearchQueriesTransferJobService injectSearchQueriesTransferJobService(
                SearchQueriesTransferJobService instance) {
            SearchQueriesTransferJobService_MembersInjector.injectMegaPref(instance, appComponentImpl.provideMegaPrefProvider.get());
            SearchQueriesTransferJobService_MembersInjector.injectInfoApi(instance, appComponentImpl.infoApi());
            SearchQueriesTransferJobService_MembersInjector.injectSearchQueriesDao(instance, appComponentImpl.provideSearchQueriesDaoProvider.get());
            SearchQueriesTransferJobService_MembersInjector.injectSearchQueriesOutDao(instance, appComponentImpl.provideSearchQueriesOutDaoProvider.get());
            return instance;
        }

        /**
         * The only field is the cached Badge.
         */
        private ChatPushDeletedService injectChatPushDeletedService(
                ChatPushDeletedService instance) {
            ChatPushDeletedService_MembersInjector.injectBadge(instance, appComponentImpl.badgeProvider.get());
            return instance;
        }

        /**
         * Sets the map preference store and a new OutsideApi for this service instance.
         */
        private MapLoaderService injectMapLoaderService(MapLoaderService instance) {
            MapLoaderService_MembersInjector.injectVgPref(instance, appComponentImpl.provideVisialglobePrefProvider.get());
            MapLoaderService_MembersInjector.injectMApi(instance, appComponentImpl.outsideApi());
            return instance;
        }

        /**
         * The only field is the cached TaxiPref.
         */
        private LocationService injectLocationService(LocationService instance) {
            LocationService_MembersInjector.injectTaxiPref(instance, appComponentImpl.provideTaxiPrefProvider.get());
            return instance;
        }

        private RichPushService injectRichPushService(RichPushService instance) {
            RichPushService_MembersInjector.injectMegaPref(instance, appComponentImpl.provideMegaPrefProvider.get());
            RichPushService_MembersInjector.injectMegaTracker(instance, appComponentImpl.provideMegaTrackerProvider.get());
            return instance;
        }

        /**
         * Eight fields. The MallDataInteractor and GeoZoneUpdater are both new per injection, so
         * one PushService injection creates four InfoApi objects: three inside
         * mallDataInteractor() and one for the updater. The other six fields are cached
         * singletons.
         */
        private PushService injectPushService(PushService instance) {
            PushService_MembersInjector.injectPushInteractor(instance, appComponentImpl.providePushInteractorProvider.get());
            PushService_MembersInjector.injectMallDataInteractor(instance, appComponentImpl.mallDataInteractor());
            PushService_MembersInjector.injectAuthInteractor(instance, appComponentImpl.provideAuthInteractorProvider.get());
            PushService_MembersInjector.injectPref(instance, appComponentImpl.provideAppPreferencesProvider.get());
            PushService_MembersInjector.injectMegaPref(instance, appComponentImpl.provideMegaPrefProvider.get());
            PushService_MembersInjector.injectMegaTracker(instance, appComponentImpl.provideMegaTrackerProvider.get());
            PushService_MembersInjector.injectGeoZoneUpdater(instance, appComponentImpl.provideGeoZoneUpdater());
            PushService_MembersInjector.injectRouter(instance, appComponentImpl.provideRouterProvider.get());
            return instance;
        }
    }

    /**
     * Injects map, filter, offer, Hfs-point and other fragments, and builds their unscoped
     * presenters. It holds only the parent and one unscoped ViewModel provider.
     */
    private static final class FragmentComponentImpl implements FragmentComponent {
        /**
         * Unscoped, so each get() constructs a new WorkingHoursViewModel over the cached MegaPref,
         * DBHelper and ResourceManager.
         */
        private Provider<WorkingHoursViewModel> workingHoursViewModelProvider;

        private final FragmentComponentImpl fragmentComponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        /**
         * The FragmentModule is handed to initialize but not stored.
         */
        private FragmentComponentImpl(AppComponentImpl appComponentImpl, FragmentModule fragmentModuleParam) {
            this.appComponentImpl = appComponentImpl;

            initialize(fragmentModuleParam);
        }

        /**
         * New generator per call. Its only field, Resources, comes from the static AppModule
         * method.
         */
        private FilterCategoriesGenerator filterCategoriesGenerator() {
            return injectFilterCategoriesGenerator(FilterCategoriesGenerator_Factory.newInstance());
        }

        /**
         * Same pattern for the newer generator type: a new instance with its Resources set.
         */
        private FilterCategoriesGeneratorNew filterCategoriesGeneratorNew() {
            return injectFilterCategoriesGeneratorNew(FilterCategoriesGeneratorNew_Factory.newInstance());
        }

        /**
         * Immutable one-entry map keyed by WorkingHoursViewModel.class. The raw cast lets a
         * Provider<WorkingHoursViewModel> sit where Provider<ViewModel> is declared, which
         * invariant generics would otherwise reject.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
                ) {
            return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(WorkingHoursViewModel.class, ((Provider) workingHoursViewModelProvider));
        }

        /**
         * A new ViewModelFactory per call. Every factory wraps a fresh map over the same unscoped
         * provider.
         */
        private ViewModelFactory viewModelFactory() {
            return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        /**
         * New GetMapsDb with its MegaPref and DBHelper set after construction.
         */
        private GetMapsDb getMapsDb() {
            return injectGetMapsDb(GetMapsDb_Factory.newInstance());
        }

        /**
         * New GetMapsTask with a new InfoApi, the cached DBHelper and MegaPref.
         */
        private GetMapsTask getMapsTask() {
            return injectGetMapsTask(GetMapsTask_Factory.newInstance());
        }

        /**
         * Built with DBHelper and MegaPref in the constructor, then given the map and points
         * repositories by field injection. Both steps are needed for a complete adapter.
         */
        private MapPointsAdapter mapPointsAdapter() {
            return injectMapPointsAdapter(MapPointsAdapter_Factory.newInstance(appComponentImpl.dBHelperProvider.get(), appComponentImpl.provideMegaPrefProvider.get()));
        }

        /**
         * Separate copy of the parent's helper. Each call yields an AppSettingsInteractor with its
         * own InfoApi.
         */
        private AppSettingsInteractor appSettingsInteractor() {
            return injectAppSettingsInteractor(AppSettingsInteractor_Factory.newInstance());
        }

        /**
         * New MallInteractor per call with eight arguments. It creates two InfoApi objects, one
         * passed directly and one inside its AppSettingsInteractor.
         */
        private MallInteractor mallInteractor() {
            return new MallInteractor(appComponentImpl.infoApi(), appComponentImpl.providePushApiProvider.get(), appComponentImpl.provideMegaPrefProvider.get(), appComponentImpl.provideVisialglobePrefProvider.get(), appComponentImpl.dBHelperProvider.get(), appComponentImpl.provideLocationInteractorProvider.get(), appSettingsInteractor(), appComponentImpl.provideResourceManagerProvider.get());
        }

        /**
         * New PromoSettings per call. Every copy reads the same cached SharedPreferences and
         * MegaPref.
         */
        private PromoSettings promoSettings() {
            return new PromoSettings(appComponentImpl.provideSharedPreferencesProvider.get(), appComponentImpl.provideMegaPrefProvider.get());
        }

        /**
         * New GetRoutesDb over the cached route and transport DAOs and MegaPref.
         */
        private GetRoutesDb getRoutesDb() {
            return new GetRoutesDb(appComponentImpl.provideRouteDaoProvider.get(), appComponentImpl.provideTransportDaoProvider.get(), appComponentImpl.provideMegaPrefProvider.get());
        }

        /**
         * RoutesAnalytics and TaxiAnalytics are new per call. Both wrap the cached ResourceManager
         * and MegaTracker.
         */
        private RoutesAnalytics routesAnalytics() {
            return new RoutesAnalytics(appComponentImpl.provideResourceManagerProvider.get(), appComponentImpl.provideMegaTrackerProvider.get());
        }

        private TaxiAnalytics taxiAnalytics() {
            return new TaxiAnalytics(appComponentImpl.provideResourceManagerProvider.get(), appComponentImpl.provideMegaTrackerProvider.get());
        }

        /**
         * New SearchTask over seven cached collaborators, so only the task object differs between
         * injections.
         */
        private SearchTask searchTask() {
            return new SearchTask(appComponentImpl.dBHelperProvider.get(), appComponentImpl.pointsRepositoryProvider.get(), appComponentImpl.offersRepositoryProvider.get(), appComponentImpl.provideMegaPrefProvider.get(), appComponentImpl.eventsRepositoryProvider.get(), appComponentImpl.mapRepositoryProvider.get(), appComponentImpl.provideNavigatorProvider.get());
        }

        /**
         * New SendSearchQueries with the cached outbound-query DAO and a new InfoApi.
         */
        private SendSearchQueries sendSearchQueries() {
            return injectSendSearchQueries(SendSearchQueries_Factory.newInstance());
        }

        /**
         * New MarkEmptyQueries with the cached search-query DAO, MegaPref and a new InfoApi.
         */
        private MarkEmptyQueries markEmptyQueries() {
            return injectMarkEmptyQueries(MarkEmptyQueries_Factory.newInstance());
        }

        /**
         * Only sets up the ViewModel provider. The module parameter is not read.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final FragmentModule fragmentModuleParam) {
            this.workingHoursViewModelProvider = WorkingHoursViewModel_Factory.create(appComponentImpl.provideMegaPrefProvider, appComponentImpl.dBHelperProvider, appComponentImpl.provideResourceManagerProvider);
        }

        /**
         * Each public inject method delegates to a matching private inject... method and discards
         * its return value.
         */
        @Override
        public void inject(MapFilterFragment fragment) {
            injectMapFilterFragment(fragment);
        }

        @Override
        public void inject(MapFilterFragmentNew fragment) {
            injectMapFilterFragmentNew(fragment);
        }

        @Override
        public void inject(DataLoadingErrorFragment fragment) {
            injectDataLoadingErrorFragment(fragment);
        }

        @Override
        public void inject(OffersAndNewsListFragment fragment) {
            injectOffersAndNewsListFragment(fragment);
        }

        @Override
        public void inject(HfsPointsFragment fragment) {
            injectHfsPointsFragment(fragment);
        }

        @Override
        public void inject(WorkingHoursFragment fragment) {
            injectWorkingHoursFragment(fragment);
        }

        @Override
        public void inject(PresentFragment fragment) {
            injectPresentFragment(fragment);
        }

        @Override
        public void inject(PresentAboutFragment fragment) {
            injectPresentAboutFragment(fragment);
        }

        @Override
        public void inject(PresentWhereToBuyFragment fragment) {
            injectPresentWhereToBuyFragment(fragment);
        }

        @Override
        public void inject(PresentWhereToBuyFragment.JuridicFragment fragment) {
            injectJuridicFragment(fragment);
        }

        @Override
        public void inject(InfoFragment fragment) {
            injectInfoFragment(fragment);
        }

        @Override
        public void inject(MapSelectionFragment fragment) {
            injectMapSelectionFragment(fragment);
        }

        @Override
        public void inject(MapFragment fragment) {
            injectMapFragment(fragment);
        }

        @Override
        public void inject(WebViewMapFragment fragment) {
            injectWebViewMapFragment(fragment);
        }

        @Override
        public void inject(HfsHomeFragment fragment) {
            injectHfsHomeFragment(fragment);
        }

        @Override
        public void inject(PointsSupportBankLoyaltyFragment fragment) {
            injectPointsSupportBankLoyaltyFragment(fragment);
        }

        @Override
        public void inject(BankSupportFilterFragment fragment) {
            injectBankSupportFilterFragment(fragment);
        }

        @Override
        public void inject(HfsSupportFilterFragment fragment) {
            injectHfsSupportFilterFragment(fragment);
        }

        @Override
        public void inject(RoutesFragment fragment) {
            injectRoutesFragment(fragment);
        }

        @Override
        public void inject(SearchFragment fragment) {
            injectSearchFragment(fragment);
        }

        @Override
        public void inject(FilterMeetUpFragment fragment) {
            injectFilterMeetUpFragment(fragment);
        }

        @Override
        public void inject(OfferFilterFragment fragment) {
            injectOfferFilterFragment(fragment);
        }

        @Override
        public void inject(MapFilterDialog fragment) {
            injectMapFilterDialog(fragment);
        }

        @Override
        public void inject(PointCardFragment fragment) {
            injectPointCardFragment(fragment);
        }

        @Override
        public void inject(OfferCardFragment fragment) {
            injectOfferCardFragment(fragment);
        }

        /**
         * New PointCardPresenter per call over six cached collaborators.
         */
        @Override
        public PointCardPresenter providePresenter() {
            return new PointCardPresenter(appComponentImpl.provideMegaPrefProvider.get(), appComponentImpl.provideNavigatorProvider.get(), appComponentImpl.dBHelperProvider.get(), appComponentImpl.pointsRepositoryProvider.get(), appComponentImpl.provideMegaTrackerProvider.get(), appComponentImpl.provideResourceManagerProvider.get());
        }

        /**
         * New OffersAndNewsListPresenter per call. Its ExportRepository argument is the app-wide
         * cached one, which holds a single MallDataInteractor.
         */
        @Override
        public OffersAndNewsListPresenter provideOfferListPresenter() {
            return new OffersAndNewsListPresenter(appComponentImpl.dBHelperProvider.get(), appComponentImpl.provideExportRepositoryProvider.get(), appComponentImpl.provideMegaPrefProvider.get(), appComponentImpl.mapRepositoryProvider.get(), appComponentImpl.provideNavigatorProvider.get(), appComponentImpl.provideMegaTrackerProvider.get(), appComponentImpl.provideLoyaltyApiProvider.get());
        }

        /**
         * Resources comes from a direct static call with the parent's stored appModule, not from
         * provideResourcesProvider.
         */
        private FilterCategoriesGenerator injectFilterCategoriesGenerator(
                FilterCategoriesGenerator instance) {
            FilterCategoriesGenerator_MembersInjector.injectResources(instance, AppModule_ProvideResourcesFactory.provideResources(appComponentImpl.appModule));
            return instance;
        }

    /**
     * Four fields. The filter generator is new per injection; the repository, DBHelper and
     * MegaPref are shared.
     */
    private MapFilterFragment injectMapFilterFragment(MapFilterFragment instance) {
      MapFilterFragment_MembersInjector.injectRepository(instance, appComponentImpl.mapRepositoryProvider.get());
      MapFilterFragment_MembersInjector.injectFilterCategoriesGenerator(instance, filterCategoriesGenerator());
      MapFilterFragment_MembersInjector.injectDbHelper(instance, appComponentImpl.dBHelperProvider.get());
      MapFilterFragment_MembersInjector.injectMegaPref(instance, appComponentImpl.provideMegaPrefProvider.get());
      return instance;
    }

    private FilterCategoriesGeneratorNew injectFilterCategoriesGeneratorNew(FilterCategoriesGeneratorNew instance) {
      FilterCategoriesGeneratorNew_MembersInjector.injectResources(instance, AppModule_ProvideResourcesFactory.provideResources(appComponentImpl.appModule));
      return instance;
    }

    /**
     * Same shape as the MapFilterFragment injection, but using the newer generator type.
     */
    private MapFilterFragmentNew injectMapFilterFragmentNew(MapFilterFragmentNew instance) {
      MapFilterFragmentNew_MembersInjector.injectRepository(instance, appComponentImpl.mapRepositoryProvider.get());
      MapFilterFragmentNew_MembersInjector.injectFilterCategoriesGenerator(instance, filterCategoriesGeneratorNew());
      MapFilterFragmentNew_MembersInjector.injectDbHelper(instance, appComponentImpl.dBHelperProvider.get());
      MapFilterFragmentNew_MembersInjector.injectMegaPref(instance, appComponentImpl.provideMegaPrefProvider.get());
      return instance;
    }

    /**
     * Sets MegaPref, SystemManager and Navigator, all cached.
     */
    private DataLoadingErrorFragment injectDataLoadingErrorFragment(DataLoadingErrorFragment instance) {
      DataLoadingErrorFragment_MembersInjector.injectMPrefs(instance, appComponentImpl.provideMegaPrefProvider.get());
      DataLoadingErrorFragment_MembersInjector.injectSystemManager(instance, appComponentImpl.provideSystemManagerProvider.get());
      DataLoadingErrorFragment_MembersInjector.injectNavigator(instance, appComponentImpl.provideNavigatorProvider.get());
      return instance;
    }

    /**
     * Eight cached fields. The fragment receives the same offers and events repositories the
     * presenters use.
     */
    private OffersAndNewsListFragment injectOffersAndNewsListFragment(OffersAndNewsListFragment instance) {
      OffersAndNewsListFragment_MembersInjector.injectOffersRepository(instance, appComponentImpl.offersRepositoryProvider.get());
      OffersAndNewsListFragment_MembersInjector.injectEventsRepository(instance, appComponentImpl.eventsRepositoryProvider.get());
      OffersAndNewsListFragment_MembersInjector.injectReviewManager(instance, appComponentImpl.provideReviewManagerProvider.get());
      OffersAndNewsListFragment_MembersInjector.injectRouter(instance, appComponentImpl.provideRouterProvider.get());
      OffersAndNewsListFragment_MembersInjector.injectNavigator(instance, appComponentImpl.provideNavigatorProvider.get());
      OffersAndNewsListFragment_MembersInjector.injectDbHelper(instance, appComponentImpl.dBHelperProvider.get());
      OffersAndNewsListFragment_MembersInjector.injectMegaPref(instance, appComponentImpl.provideMegaPrefProvider.get());
      OffersAndNewsListFragment_MembersInjector.injectMegaTracker(instance, appComponentImpl.provideMegaTrackerProvider.get());
      return instance;
    }

    /**
     * Fields of the Hfs base class are set first through HfsBaseFragment_MembersInjector, then the
     * fragment's own Router, Navigator and ResourceManager. Router and Navigator are set twice
     * because the base class and the fragment each declare their own field, and both hold the same
     * cached objects.
     */
    private HfsPointsFragment injectHfsPointsFragment(HfsPointsFragment instance) {
      HfsBaseFragment_MembersInjector.injectMegaPref(instance, appComponentImpl.provideMegaPrefProvider.get());
      HfsBaseFragment_MembersInjector.injectRouter(instance, appComponentImpl.provideRouterProvider.get());
      HfsBaseFragment_MembersInjector.injectNavigator(instance, appComponentImpl.provideNavigatorProvider.get());
      HfsPointsFragment_MembersInjector.injectRouter(instance, appComponentImpl.provideRouterProvider.get());
      HfsPointsFragment_MembersInjector.injectNavigator(instance, appComponentImpl.provideNavigatorProvider.get());
      HfsPointsFragment_MembersInjector.injectResourceManager(instance, appComponentImpl.provideResourceManagerProvider.get());
      return instance;
    }

    /**
     * The ViewModelFactory is new per injection but always over the same unscoped provider, so
     * every WorkingHoursViewModel it creates is new.
     */
    private WorkingHoursFragment injectWorkingHoursFragment(WorkingHoursFragment instance) {
      WorkingHoursFragment_MembersInjector.injectNavigator(instance, appComponentImpl.provideNavigatorProvider.get());
      WorkingHoursFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    /**
     * Navigator plus the offers, events and points repositories, all cached.
     */
    private PresentFragment injectPresentFragment(PresentFragment instance) {
      PresentFragment_MembersInjector.injectNavigator(instance, appComponentImpl.provideNavigatorProvider.get());
      PresentFragment_MembersInjector.injectOffersRepository(instance, appComponentImpl.offersRepositoryProvider.get());
      PresentFragment_MembersInjector.injectEventsRepository(instance, appComponentImpl.eventsRepositoryProvider.get());
      PresentFragment_MembersInjector.injectPointsRepository(instance, appComponentImpl.pointsRepositoryProvider.get());
      return instance;
    }

    /**
     * The PresentAbout, PresentWhereToBuy, Juridic, Info and MapSelection fragments each take only
     * cached Router and Navigator objects.
     */
    private PresentAboutFragment injectPresentAboutFragment(PresentAboutFragment instance) {
      PresentAboutFragment_MembersInjector.injectRouter(instance, appComponentImpl.provideRouterProvider.get());
      return instance;
    }

    private PresentWhereToBuyFragment injectPresentWhereToBuyFragment(PresentWhereToBuyFragment instance) {
      PresentWhereToBuyFragment_MembersInjector.injectNavigator(instance, appComponentImpl.provideNavigatorProvider.get());
      return instance;
    }

    private PresentWhereToBuyFragment.JuridicFragment injectJuridicFragment(PresentWhereToBuyFragment.JuridicFragment instance) {
      PresentWhereToBuyFragment_JuridicFragment_MembersInjector.injectNavigator(instance, appComponentImpl.provideNavigatorProvider.get());
      return instance;
    }

    private InfoFragment injectInfoFragment(InfoFragment instance) {
      InfoFragment_MembersInjector.injectNavigator(instance, appComponentImpl.provideNavigatorProvider.get());
      return instance;
    }

    private MapSelectionFragment injectMapSelectionFragment(MapSelectionFragment instance) {
      MapSelectionFragment_MembersInjector.injectRouter(instance, appComponentImpl.provideRouterProvider.get());
      MapSelectionFragment_MembersInjector.injectNavigator(instance, appComponentImpl.provideNavigatorProvider.get());
      return instance;
    }

    /**
     * Separate copies of the map helpers used by injectMapFragment: new DB and API loaders per
     * call.
     */
    private GetMapsDb injectGetMapsDb(GetMapsDb instance) {
      GetMapsDb_MembersInjector.injectPref(instance, appComponentImpl.provideMegaPrefProvider.get());
      GetMapsDb_MembersInjector.injectDbHelper(instance, appComponentImpl.dBHelperProvider.get());
      return instance;
    }

    private GetMapsTask injectGetMapsTask(GetMapsTask instance) {
      GetMapsTask_MembersInjector.injectApi(instance, appComponentImpl.infoApi());
      GetMapsTask_MembersInjector.injectDbHelper(instance, appComponentImpl.dBHelperProvider.get());
      GetMapsTask_MembersInjector.injectPref(instance, appComponentImpl.provideMegaPrefProvider.get());
      return instance;
    }

    /**
     * Sets the two repositories after the constructor has supplied DBHelper and MegaPref.
     */
    private MapPointsAdapter injectMapPointsAdapter(MapPointsAdapter instance) {
      MapPointsAdapter_MembersInjector.injectMapRepository(instance, appComponentImpl.mapRepositoryProvider.get());
      MapPointsAdapter_MembersInjector.injectPointsRepository(instance, appComponentImpl.pointsRepositoryProvider.get());
      return instance;
    }

    /**
     * Eleven fields. The two map loaders and the pager adapter are created fresh per injection;
     * the rest are cached. The loader created by getMapsTask() holds its own new InfoApi.
     */
    private MapFragment injectMapFragment(MapFragment instance) {
      MapFragment_MembersInjector.injectGetMapsDb(instance, getMapsDb());
      MapFragment_MembersInjector.injectGetMapsApi(instance, getMapsTask());
      MapFragment_MembersInjector.injectMegaPref(instance, appComponentImpl.provideMegaPrefProvider.get());
      MapFragment_MembersInjector.injectMallPreferences(instance, appComponentImpl.provideMallPreferencesProvider.get());
      MapFragment_MembersInjector.injectMapRepository(instance, appComponentImpl.mapRepositoryProvider.get());
      MapFragment_MembersInjector.injectPagerAdapter(instance, mapPointsAdapter());
      MapFragment_MembersInjector.injectMarkerGenerator(instance, appComponentImpl.markerGeneratorProvider.get());
      MapFragment_MembersInjector.injectUiResolver(instance, appComponentImpl.uIResolverProvider.get());
      MapFragment_MembersInjector.injectRouter(instance, appComponentImpl.provideRouterProvider.get());
      MapFragment_MembersInjector.injectNavigator(instance, appComponentImpl.provideNavigatorProvider.get());
      MapFragment_MembersInjector.injectOffersRepository(instance, appComponentImpl.offersRepositoryProvider.get());
      return instance;
    }

    /**
     * Same wiring as the parent's injectAppSettingsInteractor, used by this component's
     * mallInteractor().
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
     * Twelve fields. Only the MallInteractor is new, carrying two InfoApi objects; the other
     * eleven are cached.
     */
    private WebViewMapFragment injectWebViewMapFragment(WebViewMapFragment instance) {
      WebViewMapFragment_MembersInjector.injectAppPreferences(instance, appComponentImpl.provideAppPreferencesProvider.get());
      WebViewMapFragment_MembersInjector.injectMegaPref(instance, appComponentImpl.provideMegaPrefProvider.get());
      WebViewMapFragment_MembersInjector.injectVgPref(instance, appComponentImpl.provideVisialglobePrefProvider.get());
      WebViewMapFragment_MembersInjector.injectMallPreferences(instance, appComponentImpl.provideMallPreferencesProvider.get());
      WebViewMapFragment_MembersInjector.injectOffersRepository(instance, appComponentImpl.offersRepositoryProvider.get());
      WebViewMapFragment_MembersInjector.injectPointsRepository(instance, appComponentImpl.pointsRepositoryProvider.get());
      WebViewMapFragment_MembersInjector.injectMapRepository(instance, appComponentImpl.mapRepositoryProvider.get());
      WebViewMapFragment_MembersInjector.injectRouter(instance, appComponentImpl.provideRouterProvider.get());
      WebViewMapFragment_MembersInjector.injectNavigator(instance, appComponentImpl.provideNavigatorProvider.get());
      WebViewMapFragment_MembersInjector.injectMallInteractor(instance, mallInteractor());
      WebViewMapFragment_MembersInjector.injectMegaTracker(instance, appComponentImpl.provideMegaTrackerProvider.get());
      WebViewMapFragment_MembersInjector.injectDbHelper(instance, appComponentImpl.dBHelperProvider.get());
      return instance;
    }

    /**
     * Base-class fields first, then the subclass Navigator. Both Navigator fields receive the same
     * cached instance.
     */
    private HfsHomeFragment injectHfsHomeFragment(HfsHomeFragment instance) {
      HfsBaseFragment_MembersInjector.injectMegaPref(instance, appComponentImpl.provideMegaPrefProvider.get());
      HfsBaseFragment_MembersInjector.injectRouter(instance, appComponentImpl.provideRouterProvider.get());
      HfsBaseFragment_MembersInjector.injectNavigator(instance, appComponentImpl.provideNavigatorProvider.get());
      HfsHomeFragment_MembersInjector.injectNavigator(instance, appComponentImpl.provideNavigatorProvider.get());
      return instance;
    }

    /**
     * Seven fields. PromoSettings is new per injection, the rest are cached.
     */
    private PointsSupportBankLoyaltyFragment injectPointsSupportBankLoyaltyFragment(PointsSupportBankLoyaltyFragment instance) {
      PointsSupportBankLoyaltyFragment_MembersInjector.injectRouter(instance, appComponentImpl.provideRouterProvider.get());
      PointsSupportBankLoyaltyFragment_MembersInjector.injectNavigator(instance, appComponentImpl.provideNavigatorProvider.get());
      PointsSupportBankLoyaltyFragment_MembersInjector.injectDbHelper(instance, appComponentImpl.dBHelperProvider.get());
      PointsSupportBankLoyaltyFragment_MembersInjector.injectPointsRepository(instance, appComponentImpl.pointsRepositoryProvider.get());
      PointsSupportBankLoyaltyFragment_MembersInjector.injectPromoSettings(instance, promoSettings());
      PointsSupportBankLoyaltyFragment_MembersInjector.injectMegaPref(instance, appComponentImpl.provideMegaPrefProvider.get());
      PointsSupportBankLoyaltyFragment_MembersInjector.injectVgPref(instance, appComponentImpl.provideVisialglobePrefProvider.get());
      return instance;
    }

    /**
     * Both support-filter fragments get the points repository, a new older-type generator,
     * DBHelper and MegaPref.
     */
    private BankSupportFilterFragment injectBankSupportFilterFragment(BankSupportFilterFragment instance) {
      BankSupportFilterFragment_MembersInjector.injectRepository(instance, appComponentImpl.pointsRepositoryProvider.get());
      BankSupportFilterFragment_MembersInjector.injectFilterCategoriesGenerator(instance, filterCategoriesGenerator());
      BankSupportFilterFragment_MembersInjector.injectDbHelper(instance, appComponentImpl.dBHelperProvider.get());
      BankSupportFilterFragment_MembersInjector.injectMegaPref(instance, appComponentImpl.provideMegaPrefProvider.get());
      return instance;
    }

    private HfsSupportFilterFragment injectHfsSupportFilterFragment(HfsSupportFilterFragment instance) {
      HfsSupportFilterFragment_MembersInjector.injectRepository(instance, appComponentImpl.pointsRepositoryProvider.get());
      HfsSupportFilterFragment_MembersInjector.injectFilterCategoriesGenerator(instance, filterCategoriesGenerator());
      HfsSupportFilterFragment_MembersInjector.injectDbHelper(instance, appComponentImpl.dBHelperProvider.get());
      HfsSupportFilterFragment_MembersInjector.injectMegaPref(instance, appComponentImpl.provideMegaPrefProvider.get());
      return instance;
    }

    /**
     * Eleven fields. GetRoutesDb, RoutesAnalytics and TaxiAnalytics are new per injection; the
     * rest are cached, including TaxiApi.
     */
    private RoutesFragment injectRoutesFragment(RoutesFragment instance) {
      RoutesFragment_MembersInjector.injectUiResolver(instance, appComponentImpl.uIResolverProvider.get());
      RoutesFragment_MembersInjector.injectMegaPref(instance, appComponentImpl.provideMegaPrefProvider.get());
      RoutesFragment_MembersInjector.injectTaxiPref(instance, appComponentImpl.provideTaxiPrefProvider.get());
      RoutesFragment_MembersInjector.injectMallPreferences(instance, appComponentImpl.provideMallPreferencesProvider.get());
      RoutesFragment_MembersInjector.injectGetRoutesDb(instance, getRoutesDb());
      RoutesFragment_MembersInjector.injectDbHelper(instance, appComponentImpl.dBHelperProvider.get());
      RoutesFragment_MembersInjector.injectRouter(instance, appComponentImpl.provideRouterProvider.get());
      RoutesFragment_MembersInjector.injectNavigator(instance, appComponentImpl.provideNavigatorProvider.get());
      RoutesFragment_MembersInjector.injectTaxiApi(instance, appComponentImpl.provideTaxiApiProvider.get());
      RoutesFragment_MembersInjector.injectAnalytics(instance, routesAnalytics());
      RoutesFragment_MembersInjector.injectTaxiAnalytics(instance, taxiAnalytics());
      return instance;
    }

    /**
     * Each SendSearchQueries and MarkEmptyQueries holds its own InfoApi, created when the fragment
     * is injected.
     */
    private SendSearchQueries injectSendSearchQueries(SendSearchQueries instance) {
      SendSearchQueries_MembersInjector.injectSearchQueriesOutDao(instance, appComponentImpl.provideSearchQueriesOutDaoProvider.get());
      SendSearchQueries_MembersInjector.injectInfoApi(instance, appComponentImpl.infoApi());
      return instance;
    }

    private MarkEmptyQueries injectMarkEmptyQueries(MarkEmptyQueries instance) {
      MarkEmptyQueries_MembersInjector.injectSearchQueriesDao(instance, appComponentImpl.provideSearchQueriesDaoProvider.get());
      MarkEmptyQueries_MembersInjector.injectMegaPref(instance, appComponentImpl.provideMegaPrefProvider.get());
      MarkEmptyQueries_MembersInjector.injectInfoApi(instance, appComponentImpl.infoApi());
      return instance;
    }

    /**
     * Ten fields. The search task and both query senders are new per injection, so one
     * SearchFragment injection creates two InfoApi objects.
     */
    private SearchFragment injectSearchFragment(SearchFragment instance) {
      SearchFragment_MembersInjector.injectDbHelper(instance, appComponentImpl.dBHelperProvider.get());
      SearchFragment_MembersInjector.injectFullSearch(instance, searchTask());
      SearchFragment_MembersInjector.injectSendSearchQueries(instance, sendSearchQueries());
      SearchFragment_MembersInjector.injectMarkEmptyQueries(instance, markEmptyQueries());
      SearchFragment_MembersInjector.injectPointsRepository(instance, appComponentImpl.pointsRepositoryProvider.get());
      SearchFragment_MembersInjector.injectPref(instance, appComponentImpl.provideMegaPrefProvider.get());
      SearchFragment_MembersInjector.injectVgPref(instance, appComponentImpl.provideVisialglobePrefProvider.get());
      SearchFragment_MembersInjector.injectAppPreferences(instance, appComponentImpl.provideAppPreferencesProvider.get());
      SearchFragment_MembersInjector.injectRouter(instance, appComponentImpl.provideRouterProvider.get());
      SearchFragment_MembersInjector.injectNavigator(instance, appComponentImpl.provideNavigatorProvider.get());
      return instance;
    }

    /**
     * Router and MegaTracker only. MeetUpComponentImpl injects this fragment type with exactly the
     * same two fields.
     */
    private FilterMeetUpFragment injectFilterMeetUpFragment(FilterMeetUpFragment instance) {
      FilterMeetUpFragment_MembersInjector.injectRouter(instance, appComponentImpl.provideRouterProvider.get());
      FilterMeetUpFragment_MembersInjector.injectMegaTracker(instance, appComponentImpl.provideMegaTrackerProvider.get());
      return instance;
    }

    /**
     * Five fields. The generator is the newer type and is new per injection.
     */
    private OfferFilterFragment injectOfferFilterFragment(OfferFilterFragment instance) {
      OfferFilterFragment_MembersInjector.injectRepository(instance, appComponentImpl.offersRepositoryProvider.get());
      OfferFilterFragment_MembersInjector.injectGenerator(instance, filterCategoriesGeneratorNew());
      OfferFilterFragment_MembersInjector.injectDbHelper(instance, appComponentImpl.dBHelperProvider.get());
      OfferFilterFragment_MembersInjector.injectNavigator(instance, appComponentImpl.provideNavigatorProvider.get());
      OfferFilterFragment_MembersInjector.injectMegaPref(instance, appComponentImpl.provideMegaPrefProvider.get());
      return instance;
    }

    /**
     * Same fields as the web-view map component's MapFilterDialog injection: the map repository,
     * MegaPref, DBHelper and a new generator.
     */
    private MapFilterDialog injectMapFilterDialog(MapFilterDialog instance) {
      MapFilterDialog_MembersInjector.injectRepo(instance, appComponentImpl.mapRepositoryProvider.get());
      MapFilterDialog_MembersInjector.injectMegaPref(instance, appComponentImpl.provideMegaPrefProvider.get());
      MapFilterDialog_MembersInjector.injectDbHelper(instance, appComponentImpl.dBHelperProvider.get());
      MapFilterDialog_MembersInjector.injectFilterCategoriesGenerator(instance, filterCategoriesGeneratorNew());
      return instance;
    }

    /**
     * Six fields. TaxiAnalytics is new per injection.
     */
    private PointCardFragment injectPointCardFragment(PointCardFragment instance) {
      PointCardFragment_MembersInjector.injectTaxiAnalytics(instance, taxiAnalytics());
      PointCardFragment_MembersInjector.injectMegaPref(instance, appComponentImpl.provideMegaPrefProvider.get());
      PointCardFragment_MembersInjector.injectVgPref(instance, appComponentImpl.provideVisialglobePrefProvider.get());
      PointCardFragment_MembersInjector.injectNavigator(instance, appComponentImpl.provideNavigatorProvider.get());
      PointCardFragment_MembersInjector.injectOffersRepository(instance, appComponentImpl.offersRepositoryProvider.get());
      PointCardFragment_MembersInjector.injectTaxiPref(instance, appComponentImpl.provideTaxiPrefProvider.get());
      return instance;
    }

    /**
     * Navigator and the points repository only.
     */
    private OfferCardFragment injectOfferCardFragment(OfferCardFragment instance) {
      OfferCardFragment_MembersInjector.injectNavigator(instance, appComponentImpl.provideNavigatorProvider.get());
      OfferCardFragment_MembersInjector.injectPointsRepository(instance, appComponentImpl.pointsRepositoryProvider.get());
      return instance;
    }

    @Override
    public void inject(AboutAppFragment fragment) {}

    }

  /**
   * Injects filter, parking and map activities. It keeps only the parent; the ActivityModule
   * passed to its constructor is dropped.
   */
  private static final class ActivityComponentImpl implements ActivityComponent {
    private final ActivityComponentImpl activityComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private ActivityComponentImpl(AppComponentImpl appComponentImpl, ActivityModule activityModuleParam) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Private helpers duplicating FragmentComponentImpl's. Each call creates new generator or
     * loader objects.
     */
    private FilterCategoriesGeneratorNew filterCategoriesGeneratorNew() {
      return injectFilterCategoriesGeneratorNew(FilterCategoriesGeneratorNew_Factory.newInstance());
    }

    private GetMapsDb getMapsDb() {
      return injectGetMapsDb(GetMapsDb_Factory.newInstance());
    }

    private GetMapsTask getMapsTask() {
      return injectGetMapsTask(GetMapsTask_Factory.newInstance());
    }

    private FilterCategoriesGenerator filterCategoriesGenerator() {
      return injectFilterCategoriesGenerator(FilterCategoriesGenerator_Factory.newInstance());
    }

    /**
     * Each public inject delegates to a private method and ignores its return value.
     */
    @Override
    public void inject(FilterPointsActivity activity) {
      injectFilterPointsActivity(activity);
    }

    @Override
    public void inject(OfferFilterActivity activity) {
      injectOfferFilterActivity(activity);
    }

    @Override
    public void inject(MapFilterActivity activity) {
      injectMapFilterActivity(activity);
    }

    @Override
    public void inject(ParkingAttachmentEditActivity activity) {
      injectParkingAttachmentEditActivity(activity);
    }

    @Override
    public void inject(ParkingAttachmentShowActivity activity) {
      injectParkingAttachmentShowActivity(activity);
    }

    @Override
    public void inject(HfsMapActivity activity) {
      injectHfsMapActivity(activity);
    }

    @Override
    public void inject(FilterEventsActivity activity) {
      injectFilterEventsActivity(activity);
    }

    @Override
    public void inject(HfsSupportFilterActivity activity) {
      injectHfsSupportFilterActivity(activity);
    }

    @Override
    public void inject(BankSupportFilterActivity activity) {
      injectBankSupportFilterActivity(activity);
    }

    @Override
    public void inject(ParkingPhotoActivity activity) {
      injectParkingPhotoActivity(activity);
    }

    /**
     * Resources is read through the static AppModule method with the parent's module.
     */
    private FilterCategoriesGeneratorNew injectFilterCategoriesGeneratorNew(FilterCategoriesGeneratorNew instance) {
      FilterCategoriesGeneratorNew_MembersInjector.injectResources(instance, AppModule_ProvideResourcesFactory.provideResources(appComponentImpl.appModule));
      return instance;
    }

    /**
     * Six fields. Only the generator is new; repository, DBHelper, Navigator, MegaPref and
     * MegaTracker are cached.
     */
    private FilterPointsActivity injectFilterPointsActivity(FilterPointsActivity instance) {
      FilterPointsActivity_MembersInjector.injectRepository(instance, appComponentImpl.pointsRepositoryProvider.get());
      FilterPointsActivity_MembersInjector.injectGenerator(instance, filterCategoriesGeneratorNew());
      FilterPointsActivity_MembersInjector.injectDbHelper(instance, appComponentImpl.dBHelperProvider.get());
      FilterPointsActivity_MembersInjector.injectNavigator(instance, appComponentImpl.provideNavigatorProvider.get());
      FilterPointsActivity_MembersInjector.injectMegaPref(instance, appComponentImpl.provideMegaPrefProvider.get());
      FilterPointsActivity_MembersInjector.injectMegaTracker(instance, appComponentImpl.provideMegaTrackerProvider.get());
      return instance;
    }

    /**
     * Receives only the cached offers repository.
     */
    private OfferFilterActivity injectOfferFilterActivity(OfferFilterActivity instance) {
      OfferFilterActivity_MembersInjector.injectRepository(instance, appComponentImpl.offersRepositoryProvider.get());
      return instance;
    }

    /**
     * The map repository, MegaPref and DBHelper, all cached.
     */
    private MapFilterActivity injectMapFilterActivity(MapFilterActivity instance) {
      MapFilterActivity_MembersInjector.injectRepo(instance, appComponentImpl.mapRepositoryProvider.get());
      MapFilterActivity_MembersInjector.injectMegaPref(instance, appComponentImpl.provideMegaPrefProvider.get());
      MapFilterActivity_MembersInjector.injectDbHelper(instance, appComponentImpl.dBHelperProvider.get());
      return instance;
    }

    /**
     * The three parking activities each receive only the cached Badge.
     */
    private ParkingAttachmentEditActivity injectParkingAttachmentEditActivity(ParkingAttachmentEditActivity instance) {
      ParkingAttachmentEditActivity_MembersInjector.injectBadge(instance, appComponentImpl.badgeProvider.get());
      return instance;
    }

    private ParkingAttachmentShowActivity injectParkingAttachmentShowActivity(ParkingAttachmentShowActivity instance) {
      ParkingAttachmentShowActivity_MembersInjector.injectBadge(instance, appComponentImpl.badgeProvider.get());
      return instance;
    }

    private GetMapsDb injectGetMapsDb(GetMapsDb instance) {
      GetMapsDb_MembersInjector.injectPref(instance, appComponentImpl.provideMegaPrefProvider.get());
      GetMapsDb_MembersInjector.injectDbHelper(instance, appComponentImpl.dBHelperProvider.get());
      return instance;
    }

    private GetMapsTask injectGetMapsTask(GetMapsTask instance) {
      GetMapsTask_MembersInjector.injectApi(instance, appComponentImpl.infoApi());
      GetMapsTask_MembersInjector.injectDbHelper(instance, appComponentImpl.dBHelperProvider.get());
      GetMapsTask_MembersInjector.injectPref(instance, appComponentImpl.provideMegaPrefProvider.get());
      return instance;
    }

    /**
     * Seven fields. The DB and API map loaders are new per injection, with the loader holding its
     * own InfoApi; the rest are cached.
     */
    private HfsMapActivity injectHfsMapActivity(HfsMapActivity instance) {
      HfsMapActivity_MembersInjector.injectGetMapsDb(instance, getMapsDb());
      HfsMapActivity_MembersInjector.injectGetMapsApi(instance, getMapsTask());
      HfsMapActivity_MembersInjector.injectMegaPref(instance, appComponentImpl.provideMegaPrefProvider.get());
      HfsMapActivity_MembersInjector.injectMallPreferences(instance, appComponentImpl.provideMallPreferencesProvider.get());
      HfsMapActivity_MembersInjector.injectDbHelper(instance, appComponentImpl.dBHelperProvider.get());
      HfsMapActivity_MembersInjector.injectMarkerGenerator(instance, appComponentImpl.markerGeneratorProvider.get());
      HfsMapActivity_MembersInjector.injectUiResolver(instance, appComponentImpl.uIResolverProvider.get());
      return instance;
    }

    private FilterCategoriesGenerator injectFilterCategoriesGenerator(FilterCategoriesGenerator instance) {
      FilterCategoriesGenerator_MembersInjector.injectResources(instance, AppModule_ProvideResourcesFactory.provideResources(appComponentImpl.appModule));
      return instance;
    }

    @Override
    public void inject(Debug activity) {
    }

    @Override
    public void inject(SplashActivity activity) {
    }

    /**
     * The events repository, a new older-type generator, DBHelper and MegaPref.
     */
    private FilterEventsActivity injectFilterEventsActivity(FilterEventsActivity instance) {
      FilterEventsActivity_MembersInjector.injectRepository(instance, appComponentImpl.eventsRepositoryProvider.get());
      FilterEventsActivity_MembersInjector.injectGenerator(instance, filterCategoriesGenerator());
      FilterEventsActivity_MembersInjector.injectDbHelper(instance, appComponentImpl.dBHelperProvider.get());
      FilterEventsActivity_MembersInjector.injectMegaPref(instance, appComponentImpl.provideMegaPrefProvider.get());
      return instance;
    }

    /**
     * Both support-filter activities receive only the cached points repository.
     */
    private HfsSupportFilterActivity injectHfsSupportFilterActivity(HfsSupportFilterActivity instance) {
      HfsSupportFilterActivity_MembersInjector.injectRepo(instance, appComponentImpl.pointsRepositoryProvider.get());
      return instance;
    }

    private BankSupportFilterActivity injectBankSupportFilterActivity(BankSupportFilterActivity instance) {
      BankSupportFilterActivity_MembersInjector.injectRepo(instance, appComponentImpl.pointsRepositoryProvider.get());
      return instance;
    }

    private ParkingPhotoActivity injectParkingPhotoActivity(ParkingPhotoActivity instance) {
      ParkingPhotoActivity_MembersInjector.injectBadge(instance, appComponentImpl.badgeProvider.get());
      return instance;
    }
  }

  /**
   * Serves the web-view map screen. The one cached WebViewMapPresenter is shared by the fragment
   * and dialog injected from the same component.
   */
  private static final class VisioGlobeMapComponentImpl implements VisioGlobeMapComponent {
    private final AppComponentImpl appComponentImpl;

    private final VisioGlobeMapComponentImpl visioGlobeMapComponentImpl = this;

    /**
     * Cached per component instance, not per app.
     */
    private Provider<WebViewMapPresenter> provideWebViewMapPresenterProvider;

    /**
     * The module is passed to initialize and not stored, since the presenter provider already
     * captures it.
     */
    private VisioGlobeMapComponentImpl(AppComponentImpl appComponentImpl,
        VisioGlobeMapModule visioGlobeMapModuleParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(visioGlobeMapModuleParam);


    }

    /**
     * Local copies of the settings and mall interactor helpers. Each mallInteractor() call creates
     * two InfoApi objects.
     */
    private AppSettingsInteractor appSettingsInteractor() {
      return injectAppSettingsInteractor(AppSettingsInteractor_Factory.newInstance());
    }

    private MallInteractor mallInteractor() {
      return new MallInteractor(appComponentImpl.infoApi(), appComponentImpl.providePushApiProvider.get(), appComponentImpl.provideMegaPrefProvider.get(), appComponentImpl.provideVisialglobePrefProvider.get(), appComponentImpl.dBHelperProvider.get(), appComponentImpl.provideLocationInteractorProvider.get(), appSettingsInteractor(), appComponentImpl.provideResourceManagerProvider.get());
    }

    private FilterCategoriesGeneratorNew filterCategoriesGeneratorNew() {
      return injectFilterCategoriesGeneratorNew(FilterCategoriesGeneratorNew_Factory.newInstance());
    }

    /**
     * Wraps the module's presenter factory in DoubleCheck, so the first
     * provideWebViewMapPresenter() call builds the presenter and later calls return it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final VisioGlobeMapModule visioGlobeMapModuleParam) {
      this.provideWebViewMapPresenterProvider = DoubleCheck.provider(VisioGlobeMapModule_ProvideWebViewMapPresenterFactory.create(visioGlobeMapModuleParam));
    }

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
     * Same twelve fields as FragmentComponentImpl's version. The MallInteractor is new per
     * injection.
     */
    private WebViewMapFragment injectWebViewMapFragment(WebViewMapFragment instance) {
      WebViewMapFragment_MembersInjector.injectAppPreferences(instance, appComponentImpl.provideAppPreferencesProvider.get());
      WebViewMapFragment_MembersInjector.injectMegaPref(instance, appComponentImpl.provideMegaPrefProvider.get());
      WebViewMapFragment_MembersInjector.injectVgPref(instance, appComponentImpl.provideVisialglobePrefProvider.get());
      WebViewMapFragment_MembersInjector.injectMallPreferences(instance, appComponentImpl.provideMallPreferencesProvider.get());
      WebViewMapFragment_MembersInjector.injectOffersRepository(instance, appComponentImpl.offersRepositoryProvider.get());
      WebViewMapFragment_MembersInjector.injectPointsRepository(instance, appComponentImpl.pointsRepositoryProvider.get());
      WebViewMapFragment_MembersInjector.injectMapRepository(instance, appComponentImpl.mapRepositoryProvider.get());
      WebViewMapFragment_MembersInjector.injectRouter(instance, appComponentImpl.provideRouterProvider.get());
      WebViewMapFragment_MembersInjector.injectNavigator(instance, appComponentImpl.provideNavigatorProvider.get());
      WebViewMapFragment_MembersInjector.injectMallInteractor(instance, mallInteractor());
      WebViewMapFragment_MembersInjector.injectMegaTracker(instance, appComponentImpl.provideMegaTrackerProvider.get());
      WebViewMapFragment_MembersInjector.injectDbHelper(instance, appComponentImpl.dBHelperProvider.get());
      return instance;
    }

    private FilterCategoriesGeneratorNew injectFilterCategoriesGeneratorNew(FilterCategoriesGeneratorNew instance) {
      FilterCategoriesGeneratorNew_MembersInjector.injectResources(instance, AppModule_ProvideResourcesFactory.provideResources(appComponentImpl.appModule));
      return instance;
    }

    /**
     * Four fields. The filter generator is new per injection.
     */
    private MapFilterDialog injectMapFilterDialog(MapFilterDialog instance) {
      MapFilterDialog_MembersInjector.injectRepo(instance, appComponentImpl.mapRepositoryProvider.get());
      MapFilterDialog_MembersInjector.injectMegaPref(instance, appComponentImpl.provideMegaPrefProvider.get());
      MapFilterDialog_MembersInjector.injectDbHelper(instance, appComponentImpl.dBHelperProvider.get());
      MapFilterDialog_MembersInjector.injectFilterCategoriesGenerator(instance, filterCategoriesGeneratorNew());
      return instance;
    }

    @Override
    public void inject(WebViewMapFragment fragment) {
      injectWebViewMapFragment(fragment);
    }

    @Override
    public void inject(MapFilterDialog fragment) {
      injectMapFilterDialog(fragment);
    }

    /**
     * Returns this component's cached presenter.
     */
    @Override
    public WebViewMapPresenter provideWebViewMapPresenter() {
      return provideWebViewMapPresenterProvider.get();
    }
  }

  /**
   * Serves the point list and support-point screens. Every presenter and interactor here is
   * unscoped, so each request builds a new object over the parent's singletons.
   */
  private static final class PointsComponentImpl implements PointsComponent {
    private final AppComponentImpl appComponentImpl;

    private final PointsComponentImpl pointsComponentImpl = this;

    private PointsComponentImpl(AppComponentImpl appComponentImpl, PointsModule pointsModuleParam) {
      this.appComponentImpl = appComponentImpl;


    }

    /**
     * New PromoSettings per call over the cached SharedPreferences and MegaPref.
     */
    private PromoSettings promoSettings() {
      return new PromoSettings(appComponentImpl.provideSharedPreferencesProvider.get(), appComponentImpl.provideMegaPrefProvider.get());
    }

    private FilterCategoriesGeneratorNew filterCategoriesGeneratorNew() {
      return injectFilterCategoriesGeneratorNew(FilterCategoriesGeneratorNew_Factory.newInstance());
    }

    /**
     * Local copies of the parent's helpers, each creating new interactors per call.
     */
    private PointInteractor pointInteractor() {
      return injectPointInteractor(PointInteractor_Factory.newInstance());
    }

    private AppSettingsInteractor appSettingsInteractor() {
      return injectAppSettingsInteractor(AppSettingsInteractor_Factory.newInstance());
    }

    private RoutesInteractor routesInteractor() {
      return injectRoutesInteractor(RoutesInteractor_Factory.newInstance());
    }

    private VirtualInteractor virtualInteractor() {
      return new VirtualInteractor(appComponentImpl.dBHelperProvider.get(), appComponentImpl.pointsRepositoryProvider.get(), appComponentImpl.provideMegaPrefProvider.get(), appComponentImpl.provideResourceManagerProvider.get());
    }

    /**
     * Same twenty-argument wiring as the parent's mallDataInteractor(). It creates three InfoApi
     * objects along with new ProfileApi, OutsideApi and ImageDownloader.
     */
    private MallDataInteractor mallDataInteractor() {
      return new MallDataInteractor(appComponentImpl.provideMegaPrefProvider.get(), appComponentImpl.provideTaxiPrefProvider.get(), appComponentImpl.dBHelperProvider.get(), appComponentImpl.infoApi(), appComponentImpl.profileApi(), appComponentImpl.outsideApi(), appComponentImpl.markerGeneratorProvider.get(), appComponentImpl.provideResourceManagerProvider.get(), appComponentImpl.mainScreenRepositoryProvider.get(), appSettingsInteractor(), routesInteractor(), appComponentImpl.provideSearchQueriesDaoProvider.get(), virtualInteractor(), appComponentImpl.mapRepositoryProvider.get(), appComponentImpl.pointsRepositoryProvider.get(), appComponentImpl.offersRepositoryProvider.get(), appComponentImpl.eventsRepositoryProvider.get(), pointInteractor(), appComponentImpl.imageDownloader(), appComponentImpl.provideSystemManagerProvider.get());
    }

    /**
     * Seven fields. Only PromoSettings is new per injection.
     */
    private PointsSupportHfsFragment injectPointsSupportHfsFragment(PointsSupportHfsFragment instance) {
      PointsSupportHfsFragment_MembersInjector.injectRouter(instance, appComponentImpl.provideRouterProvider.get());
      PointsSupportHfsFragment_MembersInjector.injectNavigator(instance, appComponentImpl.provideNavigatorProvider.get());
      PointsSupportHfsFragment_MembersInjector.injectDbHelper(instance, appComponentImpl.dBHelperProvider.get());
      PointsSupportHfsFragment_MembersInjector.injectPointsRepository(instance, appComponentImpl.pointsRepositoryProvider.get());
      PointsSupportHfsFragment_MembersInjector.injectPromoSettings(instance, promoSettings());
      PointsSupportHfsFragment_MembersInjector.injectMegaPref(instance, appComponentImpl.provideMegaPrefProvider.get());
      PointsSupportHfsFragment_MembersInjector.injectVgPref(instance, appComponentImpl.provideVisialglobePrefProvider.get());
      return instance;
    }

    private FilterCategoriesGeneratorNew injectFilterCategoriesGeneratorNew(FilterCategoriesGeneratorNew instance) {
      FilterCategoriesGeneratorNew_MembersInjector.injectResources(instance, AppModule_ProvideResourcesFactory.provideResources(appComponentImpl.appModule));
      return instance;
    }

    /**
     * Same wiring as FragmentComponentImpl's version of this injection.
     */
    private PointsSupportBankLoyaltyFragment injectPointsSupportBankLoyaltyFragment(PointsSupportBankLoyaltyFragment instance) {
      PointsSupportBankLoyaltyFragment_MembersInjector.injectRouter(instance, appComponentImpl.provideRouterProvider.get());
      PointsSupportBankLoyaltyFragment_MembersInjector.injectNavigator(instance, appComponentImpl.provideNavigatorProvider.get());
      PointsSupportBankLoyaltyFragment_MembersInjector.injectDbHelper(instance, appComponentImpl.dBHelperProvider.get());
      PointsSupportBankLoyaltyFragment_MembersInjector.injectPointsRepository(instance, appComponentImpl.pointsRepositoryProvider.get());
      PointsSupportBankLoyaltyFragment_MembersInjector.injectPromoSettings(instance, promoSettings());
      PointsSupportBankLoyaltyFragment_MembersInjector.injectMegaPref(instance, appComponentImpl.provideMegaPrefProvider.get());
      PointsSupportBankLoyaltyFragment_MembersInjector.injectVgPref(instance, appComponentImpl.provideVisialglobePrefProvider.get());
      return instance;
    }

    @Override
    public void inject(PointsSupportHfsFragment fragment) {
      injectPointsSupportHfsFragment(fragment);
    }

    @Override
    public void inject(PointsSupportBankLoyaltyFragment fragment) {
      injectPointsSupportBankLoyaltyFragment(fragment);
    }

    @Override
    public void inject(PointsListFragment pointsListFragment) {
      injectPointsListFragment(pointsListFragment);
    }

    /**
     * New PointsListPresenter per call with ten arguments. Its PointInteractor is separate from
     * the one inside its MallDataInteractor, so the presenter holds two PointInteractor objects.
     */
    @Override
    public PointsListPresenter providePointsListPresenter() {
      return new PointsListPresenter(appComponentImpl.pointsRepositoryProvider.get(), appComponentImpl.provideGigyaWrapperProvider.get(), appComponentImpl.dBHelperProvider.get(), appComponentImpl.provideMegaPrefProvider.get(), pointInteractor(), mallDataInteractor(), appComponentImpl.mapRepositoryProvider.get(), appComponentImpl.provideNavigatorProvider.get(), appComponentImpl.provideMegaTrackerProvider.get(), appComponentImpl.provideLoyaltyApiProvider.get());
    }

        @Override
        public void inject(PointsListPresenter pointsListPresenter) {
        }

        /**
         * Eight fields. The newer-type generator and PromoSettings are new per injection.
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

        private PointInteractor injectPointInteractor(PointInteractor instance) {
            PointInteractor_MembersInjector.injectMPref(instance, appComponentImpl.provideMegaPrefProvider.get());
            PointInteractor_MembersInjector.injectMDBHelper(instance, appComponentImpl.dBHelperProvider.get());
            return instance;
        }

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

        private RoutesInteractor injectRoutesInteractor(RoutesInteractor instance) {
            RoutesInteractor_MembersInjector.injectApi(instance, appComponentImpl.infoApi());
            RoutesInteractor_MembersInjector.injectRouteDao(instance, appComponentImpl.provideRouteDaoProvider.get());
            RoutesInteractor_MembersInjector.injectTransportDao(instance, appComponentImpl.provideTransportDaoProvider.get());
            RoutesInteractor_MembersInjector.injectPref(instance, appComponentImpl.provideMegaPrefProvider.get());
            RoutesInteractor_MembersInjector.injectDbHelper(instance, appComponentImpl.dBHelperProvider.get());
            return instance;
        }
  }

    /**
     * Builds the menu presenter. It keeps only the parent.
     */
    private static final class MenuComponentImpl implements MenuComponent {
        private final MenuComponentImpl menuComponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private MenuComponentImpl(AppComponentImpl appComponentImpl, MenuModule menuModuleParam) {
            this.appComponentImpl = appComponentImpl;

        }

        @Override
        public void inject(MenuPresenter menuPresenter) {
        }

        /**
         * New MenuPresenter per call with eleven arguments. All but the InfoApi are cached; the
         * InfoApi is new each time.
         */
        @Override
        public MenuPresenter provideMenuPresenter() {
            return new MenuPresenter(appComponentImpl.pointsRepositoryProvider.get(),
                    appComponentImpl.offersRepositoryProvider.get(), appComponentImpl.provideMegaPrefProvider.get(), appComponentImpl.provideNavigatorProvider.get(), appComponentImpl.dBHelperProvider.get(), appComponentImpl.provideMegaTrackerProvider.get(), appComponentImpl.provideResourceManagerProvider.get(), appComponentImpl.provideSystemManagerProvider.get(), appComponentImpl.provideAuthInteractorProvider.get(), appComponentImpl.provideChatClientProvider.get(), appComponentImpl.infoApi());
        }

        @Override
        public void inject(MenuDialog menuDialog) {
        }
    }

    /**
     * Serves the data-loading error screen. Its presenter's loader is a full MallDataInteractor
     * built per injection.
     */
    private static final class DataLoadingErrorComponentImpl implements DataLoadingErrorComponent {
        private final DataLoadingErrorComponentImpl dataLoadingErrorComponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private DataLoadingErrorComponentImpl(AppComponentImpl appComponentImpl,
                                              DataLoadingErrorModule dataLoadingErrorModuleParam) {
            this.appComponentImpl = appComponentImpl;

        }

        private AppSettingsInteractor appSettingsInteractor() {
            return injectAppSettingsInteractor(AppSettingsInteractor_Factory.newInstance());
        }

        private RoutesInteractor routesInteractor() {
            return injectRoutesInteractor(RoutesInteractor_Factory.newInstance());
        }

        private VirtualInteractor virtualInteractor() {
            return new VirtualInteractor(appComponentImpl.dBHelperProvider.get(), appComponentImpl.pointsRepositoryProvider.get(), appComponentImpl.provideMegaPrefProvider.get(), appComponentImpl.provideResourceManagerProvider.get());
        }

        private PointInteractor pointInteractor() {
            return injectPointInteractor(PointInteractor_Factory.newInstance());
        }

        /**
         * Same twenty-argument MallDataInteractor wiring as the parent's helper.
         */
        private MallDataInteractor mallDataInteractor() {
            return new MallDataInteractor(appComponentImpl.provideMegaPrefProvider.get(), appComponentImpl.provideTaxiPrefProvider.get(), appComponentImpl.dBHelperProvider.get(), appComponentImpl.infoApi(), appComponentImpl.profileApi(), appComponentImpl.outsideApi(), appComponentImpl.markerGeneratorProvider.get(), appComponentImpl.provideResourceManagerProvider.get(), appComponentImpl.mainScreenRepositoryProvider.get(), appSettingsInteractor(), routesInteractor(), appComponentImpl.provideSearchQueriesDaoProvider.get(), virtualInteractor(), appComponentImpl.mapRepositoryProvider.get(), appComponentImpl.pointsRepositoryProvider.get(), appComponentImpl.offersRepositoryProvider.get(), appComponentImpl.eventsRepositoryProvider.get(), pointInteractor(), appComponentImpl.imageDownloader(), appComponentImpl.provideSystemManagerProvider.get());
        }

        @Override
        public void inject(DataLoadingErrorPresenter dataLoadingErrorPresenter) {
            injectDataLoadingErrorPresenter(dataLoadingErrorPresenter);
        }

        @Override
        public void inject(DataLoadingErrorFragment dataLoadingErrorFragment) {
            injectDataLoadingErrorFragment(dataLoadingErrorFragment);
        }

        /**
         * Same three fields as FragmentComponentImpl's injection of this fragment.
         */
        private DataLoadingErrorFragment injectDataLoadingErrorFragment(DataLoadingErrorFragment instance) {
            DataLoadingErrorFragment_MembersInjector.injectMPrefs(instance, appComponentImpl.provideMegaPrefProvider.get());
            DataLoadingErrorFragment_MembersInjector.injectSystemManager(instance, appComponentImpl.provideSystemManagerProvider.get());
            DataLoadingErrorFragment_MembersInjector.injectNavigator(instance, appComponentImpl.provideNavigatorProvider.get());
            return instance;
        }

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

        private RoutesInteractor injectRoutesInteractor(RoutesInteractor instance) {
            RoutesInteractor_MembersInjector.injectApi(instance, appComponentImpl.infoApi());
            RoutesInteractor_MembersInjector.injectRouteDao(instance, appComponentImpl.provideRouteDaoProvider.get());
            RoutesInteractor_MembersInjector.injectTransportDao(instance, appComponentImpl.provideTransportDaoProvider.get());
            RoutesInteractor_MembersInjector.injectPref(instance, appComponentImpl.provideMegaPrefProvider.get());
            RoutesInteractor_MembersInjector.injectDbHelper(instance, appComponentImpl.dBHelperProvider.get());
            return instance;
        }

        private PointInteractor injectPointInteractor(PointInteractor instance) {
            PointInteractor_MembersInjector.injectMPref(instance, appComponentImpl.provideMegaPrefProvider.get());
            PointInteractor_MembersInjector.injectMDBHelper(instance, appComponentImpl.dBHelperProvider.get());
            return instance;
        }

        /**
         * The first data loader is a new MallDataInteractor per injection, built with three
         * InfoApi objects; the Router is cached.
         */
        private DataLoadingErrorPresenter injectDataLoadingErrorPresenter(DataLoadingErrorPresenter instance) {
            DataLoadingErrorPresenter_MembersInjector.injectFirstDataLoader(instance, mallDataInteractor());
            DataLoadingErrorPresenter_MembersInjector.injectRouter(instance, appComponentImpl.provideRouterProvider.get());
            return instance;
        }
    }

    /**
     * Serves the splash screen. The presenter receives a new MallInteractor on each injection.
     */
    private static final class SplashComponentImpl implements SplashComponent {
        private final SplashComponentImpl splashComponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private SplashComponentImpl(AppComponentImpl appComponentImpl,
                                    SplashModule splashModuleParam) {
            this.appComponentImpl = appComponentImpl;

        }

        private AppSettingsInteractor appSettingsInteractor() {
            return injectAppSettingsInteractor(AppSettingsInteractor_Factory.newInstance());
        }

        /**
         * New MallInteractor with two InfoApi objects: one direct and one inside its
         * AppSettingsInteractor.
         */
        private MallInteractor mallInteractor() {
            return new MallInteractor(appComponentImpl.infoApi(), appComponentImpl.providePushApiProvider.get(), appComponentImpl.provideMegaPrefProvider.get(), appComponentImpl.provideVisialglobePrefProvider.get(), appComponentImpl.dBHelperProvider.get(), appComponentImpl.provideLocationInteractorProvider.get(), appSettingsInteractor(), appComponentImpl.provideResourceManagerProvider.get());
        }

        @Override
        public void inject(SplashPresenter splashPresenter) {
            injectSplashPresenter(splashPresenter);
        }

        @Override
        public void inject(SplashActivity activity) {
        }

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
         * Six fields. Only the MallInteractor is new; MegaPref, Navigator, AppPreferences,
         * DBHelper and SystemManager are cached.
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
     * Serves the phone-number and referral-code screens. Fragments get new LoyaltyDialogs, and
     * presenters get cached singletons plus a new error helper.
     */
    private static final class PersonalComponentImpl implements PersonalComponent {
        private final PersonalComponentImpl personalComponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private PersonalComponentImpl(AppComponentImpl appComponentImpl,
                                      PersonalModule personalModuleParam) {
            this.appComponentImpl = appComponentImpl;

        }

        /**
         * New MeetUpErrorHelper per call over the cached Gson.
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
         * Each injection creates a new LoyaltyDialogs over the cached Router.
         */
        private NumberFragment injectNumberFragment(NumberFragment instance) {
            NumberFragment_MembersInjector.injectLoyaltyDialogs(instance, appComponentImpl.loyaltyDialogs());
            return instance;
        }

        /**
         * Four cached fields: MegaPref, Navigator, ResourceManager and MegaTracker.
         */
        private NumberPresenter injectNumberPresenter(NumberPresenter instance) {
            NumberPresenter_MembersInjector.injectMegaPref(instance, appComponentImpl.provideMegaPrefProvider.get());
            NumberPresenter_MembersInjector.injectNavigator(instance, appComponentImpl.provideNavigatorProvider.get());
            NumberPresenter_MembersInjector.injectResourceManager(instance, appComponentImpl.provideResourceManagerProvider.get());
            NumberPresenter_MembersInjector.injectTracker(instance, appComponentImpl.provideMegaTrackerProvider.get());
            return instance;
        }

        /**
         * Same single field as the NumberFragment injection.
         */
        private ReferralCodeFragment injectReferralCodeFragment(ReferralCodeFragment instance) {
            ReferralCodeFragment_MembersInjector.injectLoyaltyDialogs(instance, appComponentImpl.loyaltyDialogs());
            return instance;
        }

        /**
         * Six fields. Only the error helper is new; the ErrorHandler and AuthWrapper are the
         * app-wide cached ones.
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
     * Serves the main navigation activity, mall selection and the navigation presenter.
     * NavigationPresenter receives the largest set of fresh objects in this class.
     */
    private static final class NavigationComponentImpl implements NavigationComponent {
        private final NavigationComponentImpl navigationComponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private NavigationComponentImpl(AppComponentImpl appComponentImpl,
                NavigationModule navigationModuleParam) {
            this.appComponentImpl = appComponentImpl;

        }

        /**
         * New PromoSettings per call. The casts only restate the providers' types.
         */
        private PromoSettings promoSettings() {
            return new PromoSettings((SharedPreferences) appComponentImpl.provideSharedPreferencesProvider.get(), (MegaPref) appComponentImpl.provideMegaPrefProvider.get());
        }

        private PointInteractor pointInteractor() {
            return injectPointInteractor(PointInteractor_Factory.newInstance());
        }

        private AppSettingsInteractor appSettingsInteractor() {
            return injectAppSettingsInteractor(AppSettingsInteractor_Factory.newInstance());
        }

        /**
         * New MallInteractor with eight arguments, including two new InfoApi objects.
         */
        private MallInteractor mallInteractor() {
            return new MallInteractor(appComponentImpl.infoApi(), (PushApi) appComponentImpl.providePushApiProvider.get(), (MegaPref) appComponentImpl.provideMegaPrefProvider.get(), (VisioglobePref) appComponentImpl.provideVisialglobePrefProvider.get(), (DBHelper) appComponentImpl.dBHelperProvider.get(), (LocationInteractor) appComponentImpl.provideLocationInteractorProvider.get(), appSettingsInteractor(), (ResourceManager) appComponentImpl.provideResourceManagerProvider.get());
        }

        private RoutesInteractor routesInteractor() {
            return injectRoutesInteractor(RoutesInteractor_Factory.newInstance());
        }

        private VirtualInteractor virtualInteractor() {
            return new VirtualInteractor((DBHelper) appComponentImpl.dBHelperProvider.get(), (PointsRepository) appComponentImpl.pointsRepositoryProvider.get(), (MegaPref) appComponentImpl.provideMegaPrefProvider.get(), (ResourceManager) appComponentImpl.provideResourceManagerProvider.get());
        }

        /**
         * Same twenty-argument wiring as the parent's mallDataInteractor(), with its own three
         * InfoApi objects.
         */
        private MallDataInteractor mallDataInteractor() {
            return new MallDataInteractor((MegaPref) appComponentImpl.provideMegaPrefProvider.get(), (TaxiPref) appComponentImpl.provideTaxiPrefProvider.get(), (DBHelper) appComponentImpl.dBHelperProvider.get(), appComponentImpl.infoApi(), appComponentImpl.profileApi(), appComponentImpl.outsideApi(), (MarkerGenerator) appComponentImpl.markerGeneratorProvider.get(), (ResourceManager) appComponentImpl.provideResourceManagerProvider.get(), (MainScreenRepository) appComponentImpl.mainScreenRepositoryProvider.get(), appSettingsInteractor(), routesInteractor(), (SearchQueriesDao) appComponentImpl.provideSearchQueriesDaoProvider.get(), virtualInteractor(), (MapRepository) appComponentImpl.mapRepositoryProvider.get(), (PointsRepository) appComponentImpl.pointsRepositoryProvider.get(), (OffersRepository) appComponentImpl.offersRepositoryProvider.get(), (EventsRepository) appComponentImpl.eventsRepositoryProvider.get(), pointInteractor(), appComponentImpl.imageDownloader(), (SystemManager) appComponentImpl.provideSystemManagerProvider.get());
        }

        /**
         * New PopulateVirtual over the cached application, DBHelper, points repository and
         * MegaPref.
         */
        private PopulateVirtual populateVirtual() {
            return new PopulateVirtual((MegaApplication) appComponentImpl.provideApplicationProvider.get(), (DBHelper) appComponentImpl.dBHelperProvider.get(), (PointsRepository) appComponentImpl.pointsRepositoryProvider.get(), (MegaPref) appComponentImpl.provideMegaPrefProvider.get());
        }

        /**
         * New GetOffers over cached MegaPref and DBHelper.
         */
        private GetOffers getOffers() {
            return new GetOffers((MegaPref) appComponentImpl.provideMegaPrefProvider.get(), (DBHelper) appComponentImpl.dBHelperProvider.get());
        }

        /**
         * New SendPushStatus over the cached PushApi.
         */
        private SendPushStatus sendPushStatus() {
            return new SendPushStatus((PushApi) appComponentImpl.providePushApiProvider.get());
        }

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
         * Fourteen fields. PromoSettings is the only new object; the rest, including the push and
         * easter interactors, are the app-wide cached ones.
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
         * A new InfoApi plus the cached DBHelper.
         */
        private SelectMallActivity injectSelectMallActivity(SelectMallActivity instance) {
            SelectMallActivity_MembersInjector.injectInfoApi(instance, appComponentImpl.infoApi());
            SelectMallActivity_MembersInjector.injectDbHelper(instance, (DBHelper) appComponentImpl.dBHelperProvider.get());
            return instance;
        }

        private PointInteractor injectPointInteractor(PointInteractor instance) {
            PointInteractor_MembersInjector.injectMPref(instance, (MegaPref) appComponentImpl.provideMegaPrefProvider.get());
            PointInteractor_MembersInjector.injectMDBHelper(instance, (DBHelper) appComponentImpl.dBHelperProvider.get());
            return instance;
        }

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

        private RoutesInteractor injectRoutesInteractor(RoutesInteractor instance) {
            RoutesInteractor_MembersInjector.injectApi(instance, appComponentImpl.infoApi());
            RoutesInteractor_MembersInjector.injectRouteDao(instance, (RouteDao) appComponentImpl.provideRouteDaoProvider.get());
            RoutesInteractor_MembersInjector.injectTransportDao(instance, (TransportDao) appComponentImpl.provideTransportDaoProvider.get());
            RoutesInteractor_MembersInjector.injectPref(instance, (MegaPref) appComponentImpl.provideMegaPrefProvider.get());
            RoutesInteractor_MembersInjector.injectDbHelper(instance, (DBHelper) appComponentImpl.dBHelperProvider.get());
            return instance;
        }

        /**
         * Twenty-seven fields set in a fixed order. Five InfoApi objects are created (two in the
         * MallInteractor, three in the MallDataInteractor) along with a new HfsApi, PromoSettings,
         * PointInteractor, PopulateVirtual, GetOffers and SendPushStatus. The PointInteractor set
         * here differs from the one inside the MallDataInteractor.
         */
        private NavigationPresenter injectNavigationPresenter(NavigationPresenter instance) {
            NavigationPresenter_MembersInjector.injectAppPreferences(instance, (AppPreferences) appComponentImpl.provideAppPreferencesProvider.get());
            NavigationPresenter_MembersInjector.injectMegaPref(instance, (MegaPref) appComponentImpl.provideMegaPrefProvider.get());
            NavigationPresenter_MembersInjector.injectPromoSettings(instance, promoSettings());
            NavigationPresenter_MembersInjector.injectPointInteractor(instance, pointInteractor());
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
            NavigationPresenter_MembersInjector.injectAuthWrapper(instance, (AuthWrapper) appComponentImpl.provideGigyaWrapperProvider.get());
            NavigationPresenter_MembersInjector.injectPushInteractor(instance, (PushInteractor) appComponentImpl.providePushInteractorProvider.get());
            NavigationPresenter_MembersInjector.injectAuthInteractor(instance, (AuthInteractor) appComponentImpl.provideAuthInteractorProvider.get());
            return instance;
        }
    }

    /**
     * Serves the meet-up screens. initialize links DAOs, mappers, the repository, interactors and
     * presenters, caching the repository, both interactors and three presenters per component.
     * Other presenters here are unscoped but share the cached interactors.
     */
    private static final class MeetUpComponentImpl implements MeetUpComponent {
        /**
         * The ...Impl providers are unscoped; each is wrapped in DoubleCheck under its interface
         * type by initialize.
         */
        private Provider<HobbyClubRepositoryImpl> hobbyClubRepositoryImplProvider;

        private Provider<MeetUpAppResolver> meetUpAppResolverProvider;

        private Provider<HobbyClubInteractorImpl> hobbyClubInteractorImplProvider;

        private Provider<MeetUpMapper> meetUpMapperProvider;

        private Provider<MeetUpInteractorImpl> meetUpInteractorImplProvider;

        private Provider<FilterMeetUpPresenter> filterMeetUpPresenterProvider;

        /**
         * Cached in initialize, so meetUpListPresenter() returns one presenter per component.
         */
        private Provider<MeetUpListPresenter> meetUpListPresenterProvider;
    /**
     * Unscoped, so each get() builds a new mapper.
     */
    private Provider<MeetUpUiMapper> meetUpUiMapperProvider;

    private Provider<MeetUpDao> provideMeetUpDaoProvider;

    private Provider<ClubsDao> provideClubDaoProvider;

    private Provider<ProgramsDao> provideProgramsDaoProvider;

    private Provider<MyMeetUpMapper> myMeetUpMapperProvider;

    private Provider<MeetUpRepositoryImpl> meetUpRepositoryImplProvider;

    /**
     * Cached repository exposed as the MeetUpRepository interface. Both interactors depend on it.
     */
    private Provider<MeetUpRepository> provideMeetUpRepositoryProvider;

    private Provider<MeetUpInteractor> providMeetUpInteractorProvider;

    private Provider<MyMeetUpUiMapper> myMeetUpUiMapperProvider;

    /**
     * Cached per component. HobbyClubComponentImpl has a separate pref provider of its own.
     */
    private Provider<HobbyClubPref> provideHobbyClubPrefProvider;

    private Provider<HobbyClubRepository> provideHobbyClubRepositoryProvider;

    private Provider<HobbyClubInteractor> providHobbyClubInteractorProvider;

    private Provider<MyMeetUpListHolderPresenter> myMeetUpListHolderPresenterProvider;

    private final AppComponentImpl appComponentImpl;

    private final MeetUpComponentImpl meetUpComponentImpl = this;

    /**
     * Unlike the plus(...) components, this one takes no module and runs initialize directly.
     */
    private MeetUpComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      initialize();
    }

    /**
     * New mapper per call with its own MeetUpDateFormatter; used by the cards, schedule and
     * booking presenters.
     */
    private MeetUpUiMapper meetUpUiMapper() {
      return new MeetUpUiMapper(
          new MeetUpDateFormatter(),
          (ResourceManager) appComponentImpl.provideResourceManagerProvider.get());
    }

    /**
     * New error helper per call over the cached Gson.
     */
    private MeetUpErrorHelper meetUpErrorHelper() {
      return new MeetUpErrorHelper((Gson) appComponentImpl.provideGSONProvider.get());
    }

    /**
     * New navigation delegate per call over the cached Router, DBHelper and MegaPref.
     */
    private MeetUpNavigationDelegate meetUpNavigationDelegate() {
      return new MeetUpNavigationDelegate(
          (Router) appComponentImpl.provideRouterProvider.get(),
          (DBHelper) appComponentImpl.dBHelperProvider.get(),
          (MegaPref) appComponentImpl.provideMegaPrefProvider.get());
    }

    /**
     * New mapper for the user's own meet-ups, each with its own date formatter.
     */
    private MyMeetUpUiMapper myMeetUpUiMapper() {
      return new MyMeetUpUiMapper(
          new MeetUpDateFormatter(),
          (ResourceManager) appComponentImpl.provideResourceManagerProvider.get());
    }

    /**
     * Statement order matters: the three DAOs and the app resolver must exist before the mappers
     * and repository that take them, and the cached repository must exist before the interactor.
     * The raw Provider casts let an ...Impl provider be stored in a field typed with its
     * interface, which invariant generics would otherwise reject.
     */
    private void initialize() {
      this.meetUpUiMapperProvider =
          MeetUpUiMapper_Factory.create(
              MeetUpDateFormatter_Factory.create(),
              appComponentImpl.provideResourceManagerProvider);
      // The meet-up, club and program DAOs are cached over DBHelper for this component.
      this.provideMeetUpDaoProvider =
          DoubleCheck.provider(
              MeetUpModule_ProvideMeetUpDaoFactory.create(appComponentImpl.dBHelperProvider));
      this.provideClubDaoProvider =
          DoubleCheck.provider(
              MeetUpModule_ProvideClubDaoFactory.create(appComponentImpl.dBHelperProvider));
      this.provideProgramsDaoProvider =
          DoubleCheck.provider(
              MeetUpModule_ProvideProgramsDaoFactory.create(appComponentImpl.dBHelperProvider));
      // Unscoped resolver provider. Both mappers below take it, so it comes first.
      this.meetUpAppResolverProvider =
          MeetUpAppResolver_Factory.create(appComponentImpl.dBHelperProvider);
      this.meetUpMapperProvider = MeetUpMapper_Factory.create(meetUpAppResolverProvider);
      this.myMeetUpMapperProvider = MyMeetUpMapper_Factory.create(meetUpAppResolverProvider);
      // Unscoped repository provider over ten providers. Three of them are local cached DAOs, so
      // those DAOs must already be assigned.
      this.meetUpRepositoryImplProvider =
          MeetUpRepositoryImpl_Factory.create(
              appComponentImpl.provideMeetUpApiProvider,
              provideMeetUpDaoProvider,
              provideClubDaoProvider,
              provideProgramsDaoProvider,
              meetUpMapperProvider,
              myMeetUpMapperProvider,
              appComponentImpl.provideLoyaltyPrefProvider,
              appComponentImpl.provideResourceManagerProvider,
              appComponentImpl.provideMegaPrefProvider,
              appComponentImpl.provideLocationInteractorProvider);
      // Caches the repository under its interface, so both meet-up and hobby-club flows in this
      // component use one MeetUpRepository.
      this.provideMeetUpRepositoryProvider =
          DoubleCheck.provider((Provider) meetUpRepositoryImplProvider);
      // The interactor takes the cached repository, and is itself cached on the next statement.
      this.meetUpInteractorImplProvider =
          MeetUpInteractorImpl_Factory.create(
              appComponentImpl.provideMegaPrefProvider, provideMeetUpRepositoryProvider);
      this.providMeetUpInteractorProvider =
          DoubleCheck.provider((Provider) meetUpInteractorImplProvider);
      // Cached list presenter over seven providers, including the cached interactor above.
      this.meetUpListPresenterProvider =
          DoubleCheck.provider(
              MeetUpListPresenter_Factory.create(
                  appComponentImpl.provideNavigatorProvider,
                  appComponentImpl.provideGigyaWrapperProvider,
                  appComponentImpl.provideResourceManagerProvider,
                  appComponentImpl.provideErrorHandlerManagerProvider,
                  meetUpUiMapperProvider,
                  providMeetUpInteractorProvider,
                  appComponentImpl.provideMegaTrackerProvider));
      this.myMeetUpUiMapperProvider =
          MyMeetUpUiMapper_Factory.create(
              MeetUpDateFormatter_Factory.create(),
              appComponentImpl.provideResourceManagerProvider);
      // Hobby-club pref cached for this component over the application provider.
      this.provideHobbyClubPrefProvider =
          DoubleCheck.provider(
              MeetUpModule_ProvideHobbyClubPrefFactory.create(
                  appComponentImpl.provideApplicationProvider));
      // Hobby-club repository with the local club DAO and pref, the app-wide hobby-club DAO, and
      // the meet-up mapper.
      this.hobbyClubRepositoryImplProvider =
          HobbyClubRepositoryImpl_Factory.create(
              appComponentImpl.provideMeetUpApiProvider,
              appComponentImpl.provideMegaPrefProvider,
              provideClubDaoProvider,
              provideHobbyClubPrefProvider,
              appComponentImpl.provideMyHobbyClubDaoProvider,
              meetUpMapperProvider);
      this.provideHobbyClubRepositoryProvider =
          DoubleCheck.provider((Provider) hobbyClubRepositoryImplProvider);
      this.hobbyClubInteractorImplProvider =
          HobbyClubInteractorImpl_Factory.create(
              appComponentImpl.provideMegaPrefProvider, provideHobbyClubRepositoryProvider);
      this.providHobbyClubInteractorProvider =
          DoubleCheck.provider((Provider) hobbyClubInteractorImplProvider);
      // The holder presenter needs both cached interactors, so it follows them.
      this.myMeetUpListHolderPresenterProvider =
          DoubleCheck.provider(
              MyMeetUpListHolderPresenter_Factory.create(
                  appComponentImpl.provideNavigatorProvider,
                  appComponentImpl.provideResourceManagerProvider,
                  appComponentImpl.provideMegaTrackerProvider,
                  appComponentImpl.provideErrorHandlerManagerProvider,
                  myMeetUpUiMapperProvider,
                  providMeetUpInteractorProvider,
                  providHobbyClubInteractorProvider));
      // Cached filter presenter, returned by meetUpFilterPresenter() for this component.
      this.filterMeetUpPresenterProvider =
          DoubleCheck.provider(
              FilterMeetUpPresenter_Factory.create(
                  appComponentImpl.provideRouterProvider,
                  appComponentImpl.provideMegaTrackerProvider,
                  appComponentImpl.provideResourceManagerProvider,
                  providMeetUpInteractorProvider));
    }

    /**
     * Each public inject delegates to a private method below.
     */
    @Override
    public void inject(MeetUpListFragment fragment) {
      injectMeetUpListFragment(fragment);
    }

    @Override
    public void inject(MyMeetUpListHolderFragment holderFragment) {
      injectMyMeetUpListHolderFragment(holderFragment);
    }

    @Override
    public void inject(MyMeetUpListFragment holderFragment) {
      injectMyMeetUpListFragment(holderFragment);
    }

    @Override
    public void inject(MeetUpCardsFragment fragment) {
      injectMeetUpCardsFragment(fragment);
    }

    @Override
    public void inject(MeetUpScheduleFragment fragment) {
      injectMeetUpScheduleFragment(fragment);
    }

    @Override
    public void inject(FilterMeetUpFragment fragment) {
      injectFilterMeetUpFragment(fragment);
    }

    @Override
    public void inject(FilterMeetUpDialog dialog) {
      injectFilterMeetUpDialog(dialog);
    }

    @Override
    public void inject(FilterMeetUpListFragment fragment) {
      injectFilterMeetUpListFragment(fragment);
    }

    @Override
    public void inject(MeetUpBookingFragment fragment) {
      injectMeetUpBookingFragment(fragment);
    }

    @Override
    public void inject(MeetUpChangeNumberSeatsFragment fragment) {
      injectMeetUpChangeNumberSeatsFragment(fragment);
    }

    @Override
    public void inject(MeetUpPastFragment fragment) {
      injectMeetUpPastFragment(fragment);
    }

    @Override
    public void inject(MeetUpFutureFragment fragment) {
      injectMeetUpFutureFragment(fragment);
    }

    @Override
    public void inject(MyMeetUpCardsFragment fragment) {
      injectMyMeetUpCardsFragment(fragment);
    }

    /**
     * Returns the same presenter for every call on this component.
     */
    @Override
    public MeetUpListPresenter meetUpListPresenter() {
      return meetUpListPresenterProvider.get();
    }

    @Override
    public MyMeetUpListHolderPresenter myMeetUpListHolderPresenter() {
      return myMeetUpListHolderPresenterProvider.get();
    }

    /**
     * New presenter per call. The interactor is this component's cached one, while the mapper is
     * new.
     */
    @Override
    public MeetUpCardsPresenter meetUpCardsPresenter() {
      return new MeetUpCardsPresenter(
          (Navigator) appComponentImpl.provideNavigatorProvider.get(),
          providMeetUpInteractorProvider.get(),
          meetUpUiMapper(),
          (ResourceManager) appComponentImpl.provideResourceManagerProvider.get(),
          (MegaPref) appComponentImpl.provideMegaPrefProvider.get(),
          (MegaTracker) appComponentImpl.provideMegaTrackerProvider.get());
    }

    /**
     * New schedule presenter per call with nine arguments, including both cached interactors and
     * the app-wide LocationInteractor.
     */
    @Override
    public MeetUpSchedulePresenter meetUpSchedulePresenter() {
      return new MeetUpSchedulePresenter(
          (Navigator) appComponentImpl.provideNavigatorProvider.get(),
          providMeetUpInteractorProvider.get(),
          meetUpUiMapper(),
          (ErrorHandler) appComponentImpl.provideErrorHandlerManagerProvider.get(),
          (ResourceManager) appComponentImpl.provideResourceManagerProvider.get(),
          (MegaPref) appComponentImpl.provideMegaPrefProvider.get(),
          (MegaTracker) appComponentImpl.provideMegaTrackerProvider.get(),
          providHobbyClubInteractorProvider.get(),
          (LocationInteractor) appComponentImpl.provideLocationInteractorProvider.get());
    }

    @Override
    public FilterMeetUpPresenter meetUpFilterPresenter() {
      return filterMeetUpPresenterProvider.get();
    }

    /**
     * New booking presenter per call with ten arguments. The mapper, error helper and navigation
     * delegate are new; the rest are cached.
     */
    @Override
    public MeetUpBookingPresenter meetUpBookingPresenter() {
      return new MeetUpBookingPresenter(
          (Navigator) appComponentImpl.provideNavigatorProvider.get(),
          providMeetUpInteractorProvider.get(),
          meetUpUiMapper(),
          (ErrorHandler) appComponentImpl.provideErrorHandlerManagerProvider.get(),
          (ResourceManager) appComponentImpl.provideResourceManagerProvider.get(),
          (MegaPref) appComponentImpl.provideMegaPrefProvider.get(),
          meetUpErrorHelper(),
          (AuthWrapper) appComponentImpl.provideGigyaWrapperProvider.get(),
          meetUpNavigationDelegate(),
          (MegaTracker) appComponentImpl.provideMegaTrackerProvider.get());
    }

    /**
     * New presenter per call. The interactor is cached and the error helper is new.
     */
    @Override
    public MeetUpChangeNumberSeatsPresenter meetUpChangeNumberSeatsPresenter() {
      return new MeetUpChangeNumberSeatsPresenter(
          (Navigator) appComponentImpl.provideNavigatorProvider.get(),
          providMeetUpInteractorProvider.get(),
          (ErrorHandler) appComponentImpl.provideErrorHandlerManagerProvider.get(),
          (ResourceManager) appComponentImpl.provideResourceManagerProvider.get(),
          meetUpErrorHelper(),
          (MegaTracker) appComponentImpl.provideMegaTrackerProvider.get());
    }

    /**
     * Past and future presenters are new per call with a new own-meet-up mapper. The future one
     * also gets an ErrorHandler and a new error helper.
     */
    @Override
    public MeetUpPastPresenter meetUpPastPresenter() {
      return new MeetUpPastPresenter(
          (Navigator) appComponentImpl.provideNavigatorProvider.get(),
          (ResourceManager) appComponentImpl.provideResourceManagerProvider.get(),
          myMeetUpUiMapper(),
          providMeetUpInteractorProvider.get(),
          (MegaPref) appComponentImpl.provideMegaPrefProvider.get(),
          (MegaTracker) appComponentImpl.provideMegaTrackerProvider.get());
    }

    @Override
    public MeetUpFuturePresenter meetUpFuturePresenter() {
      return new MeetUpFuturePresenter(
          (Navigator) appComponentImpl.provideNavigatorProvider.get(),
          (ResourceManager) appComponentImpl.provideResourceManagerProvider.get(),
          providMeetUpInteractorProvider.get(),
          myMeetUpUiMapper(),
          (ErrorHandler) appComponentImpl.provideErrorHandlerManagerProvider.get(),
          meetUpErrorHelper(),
          (MegaPref) appComponentImpl.provideMegaPrefProvider.get(),
          (MegaTracker) appComponentImpl.provideMegaTrackerProvider.get());
    }

    /**
     * New presenter per call, with the same collaborators as the coming meetup's card.
     */
    @Override
    public MyMeetUpCardsPresenter myMeetUpCardsPresenter() {
      return new MyMeetUpCardsPresenter(
          (Navigator) appComponentImpl.provideNavigatorProvider.get(),
          (ResourceManager) appComponentImpl.provideResourceManagerProvider.get(),
          providMeetUpInteractorProvider.get(),
          myMeetUpUiMapper(),
          (ErrorHandler) appComponentImpl.provideErrorHandlerManagerProvider.get(),
          meetUpErrorHelper(),
          (MegaPref) appComponentImpl.provideMegaPrefProvider.get(),
          (MegaTracker) appComponentImpl.provideMegaTrackerProvider.get());
    }

    /**
     * Each injection supplies a new adapter, so adapters are never shared between fragments.
     */
    private MeetUpListFragment injectMeetUpListFragment(MeetUpListFragment instance) {
      MeetUpListFragment_MembersInjector.injectAdapter(instance, new MeetUpListAdapter());
      return instance;
    }

    /**
     * The only field is the cached ResourceManager.
     */
    private MyMeetUpListHolderFragment injectMyMeetUpListHolderFragment(
        MyMeetUpListHolderFragment instance) {
      MyMeetUpListHolderFragment_MembersInjector.injectResourceManager(
          instance, (ResourceManager) appComponentImpl.provideResourceManagerProvider.get());
      return instance;
    }

    /**
     * A new adapter per injection.
     */
    private MyMeetUpListFragment injectMyMeetUpListFragment(MyMeetUpListFragment instance) {
      MyMeetUpListFragment_MembersInjector.injectAdapter(instance, new MyMeetUpListAdapter());
      return instance;
    }

    /**
     * A new MeetUpDialogs and a new MeetUpUiMapper per injection. This mapper is a different
     * object from the one held by the cards presenter.
     */
    private MeetUpCardsFragment injectMeetUpCardsFragment(MeetUpCardsFragment instance) {
      MeetUpCardsFragment_MembersInjector.injectMeetUpDialogs(instance, new MeetUpDialogs());
      MeetUpCardsFragment_MembersInjector.injectMeetUpUiMapper(instance, meetUpUiMapper());
      return instance;
    }

    /**
     * The schedule, booking, seat-change, past, future and own-card fragments each get a new
     * MeetUpDialogs and nothing else.
     */
    private MeetUpScheduleFragment injectMeetUpScheduleFragment(MeetUpScheduleFragment instance) {
      MeetUpScheduleFragment_MembersInjector.injectMeetUpDialogs(instance, new MeetUpDialogs());
      return instance;
    }

    /**
     * Router and MegaTracker only, matching FragmentComponentImpl's injection of the same type.
     */
    private FilterMeetUpFragment injectFilterMeetUpFragment(FilterMeetUpFragment instance) {
      FilterMeetUpFragment_MembersInjector.injectRouter(instance, appComponentImpl.provideRouterProvider.get());
      FilterMeetUpFragment_MembersInjector.injectMegaTracker(instance, appComponentImpl.provideMegaTrackerProvider.get());
      return instance;
    }

    /**
     * Router and MegaTracker for the dialog form of the filter.
     */
    private FilterMeetUpDialog injectFilterMeetUpDialog(FilterMeetUpDialog instance) {
      FilterMeetUpDialog_MembersInjector.injectRouter(instance, appComponentImpl.provideRouterProvider.get());
      FilterMeetUpDialog_MembersInjector.injectMegaTracker(instance, appComponentImpl.provideMegaTrackerProvider.get());
      return instance;
    }

    /**
     * The list-style filter fragment gets only the cached Router.
     */
    private FilterMeetUpListFragment injectFilterMeetUpListFragment(
        FilterMeetUpListFragment instance) {
      FilterMeetUpListFragment_MembersInjector.injectRouter(instance, appComponentImpl.provideRouterProvider.get());
      return instance;
    }

    private MeetUpBookingFragment injectMeetUpBookingFragment(MeetUpBookingFragment instance) {
      MeetUpBookingFragment_MembersInjector.injectMeetUpDialogs(instance, new MeetUpDialogs());
      return instance;
    }

    private MeetUpChangeNumberSeatsFragment injectMeetUpChangeNumberSeatsFragment(
        MeetUpChangeNumberSeatsFragment instance) {
      MeetUpChangeNumberSeatsFragment_MembersInjector.injectMeetUpDialogs(instance, new MeetUpDialogs());
      return instance;
    }

    private MeetUpPastFragment injectMeetUpPastFragment(MeetUpPastFragment instance) {
      MeetUpPastFragment_MembersInjector.injectMeetUpDialogs(instance, new MeetUpDialogs());
      return instance;
    }

    private MeetUpFutureFragment injectMeetUpFutureFragment(MeetUpFutureFragment instance) {
      MeetUpFutureFragment_MembersInjector.injectMeetUpDialogs(instance, new MeetUpDialogs());
      return instance;
    }

    private MyMeetUpCardsFragment injectMyMeetUpCardsFragment(MyMeetUpCardsFragment instance) {
      MyMeetUpCardsFragment_MembersInjector.injectMeetUpDialogs(instance, new MeetUpDialogs());
      return instance;
    }
    }

  /**
   * Serves the smart tutorial. TaxiPresenter and the tutorial repository and interactor are cached
   * per component.
   */
  private static final class TutorialComponentImpl implements TutorialComponent {
    private final AppComponentImpl appComponentImpl;

    private final TutorialComponentImpl tutorialComponentImpl = this;

    private Provider<TaxiPresenter> taxiPresenterProvider;

    private Provider<SmartTutorialInteractorImpl> smartTutorialInteractorImplProvider;

    private Provider<SmartTutorialRepositoryImpl> smartTutorialRepositoryImplProvider;

    private TutorialComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;

      initialize();
    }

    /**
     * The repository must be assigned before the interactor provider that takes it. TaxiPresenter
     * is independent of both.
     */
    private void initialize() {
      this.taxiPresenterProvider = DoubleCheck.provider(TaxiPresenter_Factory.create(appComponentImpl.dBHelperProvider, appComponentImpl.provideMegaPrefProvider, appComponentImpl.provideTaxiPrefProvider, appComponentImpl.provideTaxiApiProvider));
      this.smartTutorialRepositoryImplProvider = DoubleCheck.provider(SmartTutorialRepositoryImpl_Factory.create(appComponentImpl.provideAppPreferencesProvider, appComponentImpl.provideMegaPrefProvider, appComponentImpl.dBHelperProvider));
      this.smartTutorialInteractorImplProvider = DoubleCheck.provider(SmartTutorialInteractorImpl_Factory.create(smartTutorialRepositoryImplProvider));
    }

    @Override
    public void inject(SmartTutorialActivity activity) {
      injectSmartTutorialActivity(activity);
    }

    /**
     * New presenter per call. Every presenter from this component shares the one cached tutorial
     * interactor.
     */
    @Override
    public SmartTutorialPresenter smartTutorialPresenter() {
      return new SmartTutorialPresenter(appComponentImpl.provideMegaTrackerProvider.get(), appComponentImpl.provideResourceManagerProvider.get(), smartTutorialInteractorImplProvider.get());
    }

    /**
     * The activity gets this component's cached TaxiPresenter, a different instance from any other
     * component's.
     */
    private SmartTutorialActivity injectSmartTutorialActivity(SmartTutorialActivity instance) {
      SmartTutorialActivity_MembersInjector.injectTaxiPresenter(instance, taxiPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Serves loyalty screens and several presenters that mix loyalty data with other app state. The
   * resolver, mappers, repositories, interactors and three presenters are cached per component;
   * most other presenters are new per call.
   */
  private static final class LoyaltyComponentImpl implements LoyaltyComponent {
    private final AppComponentImpl appComponentImpl;

    private final LoyaltyComponentImpl loyaltyComponentImpl = this;

    private Provider<LoyaltyTransactionListPresenter> loyaltyTransactionListPresenterProvider;

    private Provider<BenefitBoughtCardsPresenter> benefitBoughtCardsPresenterProvider;

    private Provider<LoyaltyCatalogPresenter> loyaltyCatalogPresenterProvider;

    private Provider<LoyaltyFilterPresenter> loyaltyFilterPresenterProvider;

    private Provider<LoyaltyInfoScreenRepositoryImpl> loyaltyInfoScreenRepositoryImplProvider;

    private Provider<LoyaltyFreezeTimeRepositoryImpl> loyaltyFreezeTimeRepositoryImplProvider;

    private Provider<LoyaltyMapperImpl> loyaltyMapperImplProvider;

    private Provider<LoyaltyAppResolverImpl> loyaltyAppResolverImplProvider;

    private Provider<LoyaltyTransactionMapperImpl> loyaltyTransactionMapperImplProvider;

    private Provider<LoyaltyReceiptMapperImpl> loyaltyReceiptMapperImplProvider;

    private Provider<LoyaltyInteractorImpl> loyaltyInteractorImplProvider;

    private Provider<LoyaltyRepositoryImpl> loyaltyRepositoryImplProvider;

    private Provider<LoyaltyUiMapper> loyaltyUiMapperProvider;

    private Provider<LoyaltyBenefitUiMapper> loyaltyBenefitUiMapperProvider;

    private Provider<LoyaltyBenefitInteractorImpl> loyaltyBenefitInteractorImplProvider;

    private Provider<LoyaltyBenefitMapperImpl> loyaltyBenefitMapperImplProvider;

    private Provider<LoyaltyBenefitRepositoryImpl> loyaltyBenefitRepositoryImplProvider;

    /**
     * Runs initialize immediately. No module is involved.
     */
    private LoyaltyComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;

      initialize();
    }

    /**
     * New mapper per call with a new DateFormatter and LoyaltyCatalogUiProvider, plus cached
     * ResourceManager, DBHelper and MegaPref.
     */
    private LoyaltyBenefitUiMapper loyaltyBenefitUiMapper() {
      return new LoyaltyBenefitUiMapper(new DateFormatter(), appComponentImpl.provideResourceManagerProvider.get(), new LoyaltyCatalogUiProvider(), appComponentImpl.dBHelperProvider.get(), appComponentImpl.provideMegaPrefProvider.get());
    }

    /**
     * New error helper per call over the cached Gson.
     */
    private LoyaltyErrorHelper loyaltyErrorHelper() {
      return new LoyaltyErrorHelper(appComponentImpl.provideGSONProvider.get());
    }

    /**
     * Statement order matters because later factories capture field values.
     */
    private void initialize() {
      // The resolver field is assigned inside this statement's argument list. The mapper statement
      // and everything after it can then read loyaltyAppResolverImplProvider; moving any later
      // statement above this one would pass null.
      this.loyaltyMapperImplProvider = DoubleCheck.provider(LoyaltyMapperImpl_Factory.create(loyaltyAppResolverImplProvider = DoubleCheck.provider(LoyaltyAppResolverImpl_Factory.create(appComponentImpl.dBHelperProvider, appComponentImpl.provideMegaPrefProvider)), appComponentImpl.provideResourceManagerProvider));
      this.loyaltyTransactionMapperImplProvider = DoubleCheck.provider(LoyaltyTransactionMapperImpl_Factory.create((Provider) loyaltyAppResolverImplProvider));
      this.loyaltyReceiptMapperImplProvider = DoubleCheck.provider(LoyaltyReceiptMapperImpl_Factory.create((Provider) loyaltyAppResolverImplProvider));
      // Cached repository over eleven providers, mixing the local resolver and mappers with
      // app-wide DAOs, the LoyaltyApi and preferences.
      this.loyaltyRepositoryImplProvider = DoubleCheck.provider(LoyaltyRepositoryImpl_Factory.create((Provider) loyaltyAppResolverImplProvider, appComponentImpl.provideLoyaltyPrefProvider, appComponentImpl.provideLoyaltyApiProvider, (Provider) loyaltyMapperImplProvider, appComponentImpl.provideLoyaltyDaoProvider, (Provider) loyaltyTransactionMapperImplProvider, appComponentImpl.provideLoyaltyTransactionDaoProvider, (Provider) loyaltyReceiptMapperImplProvider, appComponentImpl.provideLoyaltyReceiptDaoProvider, appComponentImpl.provideMegaPrefProvider, appComponentImpl.provideResourceManagerProvider));
      // The interactor takes the cached repository. The raw casts elsewhere only adapt Impl
      // providers to parameters typed with interfaces.
      this.loyaltyInteractorImplProvider = DoubleCheck.provider(LoyaltyInteractorImpl_Factory.create(loyaltyRepositoryImplProvider));
      // Unscoped UI mapper provider, used by the transaction list presenter.
      this.loyaltyUiMapperProvider = LoyaltyUiMapper_Factory.create(appComponentImpl.provideResourceManagerProvider, DateFormatter_Factory.create());
      // Cached transaction list presenter over six providers. The interactor and ErrorHandler are
      // shared with the other loyalty presenters.
      this.loyaltyTransactionListPresenterProvider = DoubleCheck.provider(LoyaltyTransactionListPresenter_Factory.create((Provider) loyaltyInteractorImplProvider, appComponentImpl.provideErrorHandlerManagerProvider, loyaltyUiMapperProvider, appComponentImpl.provideResourceManagerProvider, appComponentImpl.provideAuthInteractorProvider, appComponentImpl.provideGigyaWrapperProvider));
      this.loyaltyBenefitMapperImplProvider = DoubleCheck.provider(LoyaltyBenefitMapperImpl_Factory.create());
      // Cached benefit repository over the resolver, loyalty pref, LoyaltyApi, benefit mapper and
      // benefit DAO.
      this.loyaltyBenefitRepositoryImplProvider = DoubleCheck.provider(LoyaltyBenefitRepositoryImpl_Factory.create((Provider) loyaltyAppResolverImplProvider, appComponentImpl.provideLoyaltyPrefProvider, appComponentImpl.provideLoyaltyApiProvider, (Provider) loyaltyBenefitMapperImplProvider, appComponentImpl.provideLoyaltyBenefitDaoProvider));
      this.loyaltyFreezeTimeRepositoryImplProvider = DoubleCheck.provider(LoyaltyFreezeTimeRepositoryImpl_Factory.create(appComponentImpl.provideLoyaltyPrefProvider));
      // The benefit interactor needs the benefit and freeze-time repositories, so it follows both.
      this.loyaltyBenefitInteractorImplProvider = DoubleCheck.provider(LoyaltyBenefitInteractorImpl_Factory.create((Provider) loyaltyBenefitRepositoryImplProvider, (Provider) loyaltyFreezeTimeRepositoryImplProvider));
      // Unscoped benefit UI mapper provider for the three cached presenters below. The
      // loyaltyBenefitUiMapper() helper builds the same kind of object for direct construction.
      this.loyaltyBenefitUiMapperProvider = LoyaltyBenefitUiMapper_Factory.create(DateFormatter_Factory.create(), appComponentImpl.provideResourceManagerProvider, LoyaltyCatalogUiProvider_Factory.create(), appComponentImpl.dBHelperProvider, appComponentImpl.provideMegaPrefProvider);
      // Cached bought-cards presenter over thirteen providers. It shares the app-wide
      // LoyaltyCatalogState with the catalog presenter.
      this.benefitBoughtCardsPresenterProvider = DoubleCheck.provider(BenefitBoughtCardsPresenter_Factory.create(appComponentImpl.provideAppPreferencesProvider, appComponentImpl.provideLoyaltyApiProvider, appComponentImpl.provideRouterProvider, appComponentImpl.dBHelperProvider, appComponentImpl.provideNavigatorProvider, appComponentImpl.pointsRepositoryProvider, appComponentImpl.provideMegaPrefProvider, (Provider) loyaltyBenefitInteractorImplProvider, loyaltyBenefitUiMapperProvider, appComponentImpl.provideMegaTrackerProvider, appComponentImpl.provideResourceManagerProvider, appComponentImpl.loyaltyCatalogStateProvider, (Provider) loyaltyInteractorImplProvider));
      this.loyaltyCatalogPresenterProvider = DoubleCheck.provider(LoyaltyCatalogPresenter_Factory.create(appComponentImpl.provideRouterProvider, appComponentImpl.provideNavigatorProvider, appComponentImpl.provideMegaPrefProvider, appComponentImpl.provideGigyaWrapperProvider, appComponentImpl.provideErrorHandlerManagerProvider, appComponentImpl.loyaltyCatalogStateProvider, appComponentImpl.provideResourceManagerProvider, (Provider) loyaltyBenefitInteractorImplProvider, loyaltyBenefitUiMapperProvider, (Provider) loyaltyInteractorImplProvider, LoyaltyCatalogUiProvider_Factory.create(), appComponentImpl.provideMegaTrackerProvider));
      this.loyaltyFilterPresenterProvider = DoubleCheck.provider(LoyaltyFilterPresenter_Factory.create(appComponentImpl.provideNavigatorProvider, (Provider) loyaltyInteractorImplProvider, (Provider) loyaltyBenefitInteractorImplProvider, loyaltyBenefitUiMapperProvider, appComponentImpl.provideMegaTrackerProvider, appComponentImpl.provideResourceManagerProvider));
      // Cached info-screen repository. It keeps one InfoApi, taken from the unscoped provider at
      // its first get().
      this.loyaltyInfoScreenRepositoryImplProvider = DoubleCheck.provider(LoyaltyInfoScreenRepositoryImpl_Factory.create(appComponentImpl.provideMegaPrefProvider, appComponentImpl.provideLoyaltyInfoScreenDaoProvider, appComponentImpl.provideInfoApiProvider));
    }

    /**
     * Each public inject delegates to a private method below.
     */
    @Override
    public void inject(LoyaltyTransactionListFragment fragment) {
      injectLoyaltyTransactionListFragment(fragment);
    }

        @Override
        public void inject(BenefitCardsFragment target) {
            injectBenefitCardsFragment(target);
        }

        @Override
        public void inject(BenefitBoughtCardsFragment target) {
            injectBenefitBoughtCardsFragment(target);
        }

        @Override
        public void inject(LoyaltyCatalogFragment target) {
            injectLoyaltyCatalogFragment(target);
        }

        @Override
        public void inject(LoyaltyMyCouponsFragment target) {
            injectLoyaltyMyCouponsFragment(target);
        }

        @Override
        public void inject(LoyaltyMyCouponListFragment target) {
            injectLoyaltyMyCouponListFragment(target);
        }

        @Override
        public void inject(ReceiptScanFragment target) {
            injectReceiptScanFragment(target);
        }

        @Override
        public void inject(LoyaltyAddReceiptFragment target) {
            injectLoyaltyAddReceiptFragment(target);
        }

        @Override
        public void inject(LoyaltyHowToBeCloseFragment target) {
            injectLoyaltyHowToBeCloseFragment(target);
        }

        @Override
        public void inject(SelectMallFragment target) {
            injectSelectMallFragment(target);
        }

        @Override
        public void inject(SelectMallGuessFragment target) {
            injectSelectMallGuessFragment(target);
        }

        @Override
        public void inject(LoyaltyInfoFragment target) {
            injectLoyaltyInfoFragment(target);
        }

        @Override
        public void inject(PresentFragment target) {
            injectPresentFragment(target);
        }

        /**
         * Returns this component's cached presenter.
         */
        @Override
        public LoyaltyTransactionListPresenter loyaltyTransactionListPresenter() {
            return loyaltyTransactionListPresenterProvider.get();
        }

        /**
         * New presenter per call with fifteen arguments. The interactors and catalog state are
         * shared; the UI mapper and error helper are new.
         */
        @Override
        public BenefitCardsPresenter benefitCardsPresenter() {
            return new BenefitCardsPresenter(appComponentImpl.provideRouterProvider.get(), appComponentImpl.dBHelperProvider.get(), appComponentImpl.provideNavigatorProvider.get(), loyaltyBenefitInteractorImplProvider.get(), loyaltyBenefitUiMapper(), appComponentImpl.pointsRepositoryProvider.get(), appComponentImpl.provideMegaTrackerProvider.get(), appComponentImpl.provideResourceManagerProvider.get(), appComponentImpl.provideMegaPrefProvider.get(), appComponentImpl.provideGigyaWrapperProvider.get(), appComponentImpl.provideErrorHandlerManagerProvider.get(), appComponentImpl.provideAuthInteractorProvider.get(), loyaltyInteractorImplProvider.get(), loyaltyErrorHelper(), appComponentImpl.loyaltyCatalogStateProvider.get());
        }

        @Override
        public BenefitBoughtCardsPresenter benefitBoughtCardsPresenter() {
            return benefitBoughtCardsPresenterProvider.get();
        }

        @Override
        public LoyaltyCatalogPresenter loyaltyCatalogPresenter() {
            return loyaltyCatalogPresenterProvider.get();
        }

        @Override
        public LoyaltyFilterPresenter loyaltyFilterPresenter() {
            return loyaltyFilterPresenterProvider.get();
        }

        /**
         * New presenter per call over five cached objects.
         */
        @Override
        public BenefitListPresenter benefitListPresenter() {
            return new BenefitListPresenter(appComponentImpl.provideMegaPrefProvider.get(), appComponentImpl.provideNavigatorProvider.get(), appComponentImpl.loyaltyCatalogStateProvider.get(), appComponentImpl.provideMegaTrackerProvider.get(), appComponentImpl.provideResourceManagerProvider.get());
        }

        /**
         * New presenter per call with twelve arguments. It includes a new UI mapper and a new
         * LoyaltyCatalogUiProvider.
         */
        @Override
        public LoyaltyMyCouponsPresenter loyaltyMyCouponsPresenter() {
            return new LoyaltyMyCouponsPresenter(appComponentImpl.provideRouterProvider.get(), appComponentImpl.provideNavigatorProvider.get(), appComponentImpl.provideMegaPrefProvider.get(), appComponentImpl.provideGigyaWrapperProvider.get(), appComponentImpl.provideErrorHandlerManagerProvider.get(), appComponentImpl.loyaltyCatalogStateProvider.get(), appComponentImpl.provideResourceManagerProvider.get(), loyaltyBenefitInteractorImplProvider.get(), loyaltyBenefitUiMapper(), loyaltyInteractorImplProvider.get(), appComponentImpl.provideMegaTrackerProvider.get(), new LoyaltyCatalogUiProvider());
        }

        /**
         * Each call creates a new list presenter around a newly built coupons presenter. That
         * coupons presenter is distinct from any returned by loyaltyMyCouponsPresenter().
         */
        @Override
        public LoyaltyMyCouponListPresenter loyaltyMyCouponListFragment() {
            return new LoyaltyMyCouponListPresenter(appComponentImpl.provideNavigatorProvider.get(), appComponentImpl.provideRouterProvider.get(), loyaltyMyCouponsPresenter(), appComponentImpl.provideMegaTrackerProvider.get());
        }

        /**
         * Receipt-scan and add-receipt presenters have the same seven-argument shape. Only the
         * error helper is new.
         */
        @Override
        public ReceiptScanPresenter loyaltyReceiptScanPresenter() {
            return new ReceiptScanPresenter(appComponentImpl.provideNavigatorProvider.get(), appComponentImpl.provideErrorHandlerManagerProvider.get(), appComponentImpl.provideResourceManagerProvider.get(), appComponentImpl.provideMegaTrackerProvider.get(), loyaltyInteractorImplProvider.get(), loyaltyErrorHelper(), appComponentImpl.provideAuthInteractorProvider.get());
        }

        @Override
        public LoyaltyAddReceiptPresenter loyaltyAddReceiptPresenter() {
            return new LoyaltyAddReceiptPresenter(appComponentImpl.provideNavigatorProvider.get(), appComponentImpl.provideErrorHandlerManagerProvider.get(), appComponentImpl.provideResourceManagerProvider.get(), appComponentImpl.provideMegaTrackerProvider.get(), loyaltyInteractorImplProvider.get(), loyaltyErrorHelper(), appComponentImpl.provideAuthInteractorProvider.get());
        }

        /**
         * New HomePresenter with fifteen arguments. It takes a new InfoApi and UI mapper; both
         * loyalty interactors are this component's cached ones.
         */
        @Override
        public HomePresenter loyaltyHomePresenter() {
            return new HomePresenter(appComponentImpl.provideMegaPrefProvider.get(), appComponentImpl.infoApi(), appComponentImpl.provideEasterInteractorProvider.get(), appComponentImpl.provideNavigatorProvider.get(), appComponentImpl.provideAuthInteractorProvider.get(), appComponentImpl.provideSystemManagerProvider.get(), appComponentImpl.provideLoyaltyPrefProvider.get(), appComponentImpl.provideGigyaWrapperProvider.get(), loyaltyInteractorImplProvider.get(), loyaltyBenefitInteractorImplProvider.get(), loyaltyBenefitUiMapper(), appComponentImpl.dBHelperProvider.get(), appComponentImpl.provideErrorHandlerManagerProvider.get(), appComponentImpl.provideResourceManagerProvider.get(), appComponentImpl.provideMegaTrackerProvider.get());
        }

        /**
         * New presenter per call over nine cached objects.
         */
        @Override
        public LoyaltyHowToBeClosePresenter loyaltyHowToBeCloserPresenter() {
            return new LoyaltyHowToBeClosePresenter(appComponentImpl.provideRouterProvider.get(), appComponentImpl.provideNavigatorProvider.get(), appComponentImpl.provideMegaPrefProvider.get(), appComponentImpl.provideGigyaWrapperProvider.get(), appComponentImpl.provideErrorHandlerManagerProvider.get(), appComponentImpl.provideResourceManagerProvider.get(), loyaltyInteractorImplProvider.get(), appComponentImpl.provideMegaTrackerProvider.get(), appComponentImpl.provideLoyaltyPrefProvider.get());
        }

        /**
         * Creates a bare SelectMallPresenter and fills its twenty-one fields through
         * injectSelectMallPresenter.
         */
        @Override
        public SelectMallPresenter loyaltySelectMallPresenter() {
            return injectSelectMallPresenter(SelectMallPresenter_Factory.newInstance());
        }

        /**
         * New presenter per call with nine arguments. The UI mapper is new; the rest are cached.
         */
        @Override
        public BenefitAndOfferPresenter benefitAndOfferPresenter() {
            return new BenefitAndOfferPresenter(appComponentImpl.provideNavigatorProvider.get(), appComponentImpl.provideMegaPrefProvider.get(), appComponentImpl.provideLoyaltyApiProvider.get(), loyaltyBenefitUiMapper(), loyaltyInteractorImplProvider.get(), appComponentImpl.loyaltyCatalogStateProvider.get(), appComponentImpl.provideMegaTrackerProvider.get(), appComponentImpl.provideResourceManagerProvider.get(), appComponentImpl.dBHelperProvider.get());
        }

        /**
         * New presenter per call. The repository is this component's cached info-screen
         * repository.
         */
        @Override
        public LoyaltyInfoPresenter loyaltyInfoPresenter() {
            return new LoyaltyInfoPresenter(appComponentImpl.provideNavigatorProvider.get(), appComponentImpl.dBHelperProvider.get(), loyaltyInfoScreenRepositoryImplProvider.get(), appComponentImpl.provideMegaPrefProvider.get(), appComponentImpl.provideMegaTrackerProvider.get(), appComponentImpl.provideResourceManagerProvider.get());
        }

        /**
         * Each loyalty fragment injection creates its own LoyaltyDialogs over the cached Router.
         */
        private LoyaltyTransactionListFragment injectLoyaltyTransactionListFragment(LoyaltyTransactionListFragment instance) {
            LoyaltyTransactionListFragment_MembersInjector.injectLoyaltyDialogs(instance, appComponentImpl.loyaltyDialogs());
            return instance;
        }

        /**
         * Five fields. The dialogs are new; Router, MegaPref, DBHelper and Navigator are cached.
         */
        private BenefitCardsFragment injectBenefitCardsFragment(BenefitCardsFragment instance) {
            BenefitCardsFragment_MembersInjector.injectLoyaltyDialogs(instance, appComponentImpl.loyaltyDialogs());
            BenefitCardsFragment_MembersInjector.injectRouter(instance, appComponentImpl.provideRouterProvider.get());
            BenefitCardsFragment_MembersInjector.injectMegaPref(instance, appComponentImpl.provideMegaPrefProvider.get());
            BenefitCardsFragment_MembersInjector.injectDbHelper(instance, appComponentImpl.dBHelperProvider.get());
            BenefitCardsFragment_MembersInjector.injectNavigator(instance, appComponentImpl.provideNavigatorProvider.get());
            return instance;
        }

        /**
         * Same five fields as the BenefitCardsFragment injection.
         */
        private BenefitBoughtCardsFragment injectBenefitBoughtCardsFragment(BenefitBoughtCardsFragment instance) {
            BenefitBoughtCardsFragment_MembersInjector.injectLoyaltyDialogs(instance, appComponentImpl.loyaltyDialogs());
            BenefitBoughtCardsFragment_MembersInjector.injectRouter(instance, appComponentImpl.provideRouterProvider.get());
            BenefitBoughtCardsFragment_MembersInjector.injectMegaPref(instance, appComponentImpl.provideMegaPrefProvider.get());
            BenefitBoughtCardsFragment_MembersInjector.injectDbHelper(instance, appComponentImpl.dBHelperProvider.get());
            BenefitBoughtCardsFragment_MembersInjector.injectNavigator(instance, appComponentImpl.provideNavigatorProvider.get());
            return instance;
        }

        private LoyaltyCatalogFragment injectLoyaltyCatalogFragment(LoyaltyCatalogFragment instance) {
            LoyaltyCatalogFragment_MembersInjector.injectLoyaltyDialogs(instance, appComponentImpl.loyaltyDialogs());
            return instance;
        }

        private LoyaltyMyCouponsFragment injectLoyaltyMyCouponsFragment(LoyaltyMyCouponsFragment instance) {
            LoyaltyMyCouponsFragment_MembersInjector.injectLoyaltyDialogs(instance, appComponentImpl.loyaltyDialogs());
            return instance;
        }

        private LoyaltyMyCouponListFragment injectLoyaltyMyCouponListFragment(LoyaltyMyCouponListFragment instance) {
            LoyaltyMyCouponListFragment_MembersInjector.injectLoyaltyDialogs(instance, appComponentImpl.loyaltyDialogs());
            return instance;
        }

        private ReceiptScanFragment injectReceiptScanFragment(ReceiptScanFragment instance) {
            ReceiptScanFragment_MembersInjector.injectLoyaltyDialogs(instance, appComponentImpl.loyaltyDialogs());
            return instance;
        }

        private LoyaltyAddReceiptFragment injectLoyaltyAddReceiptFragment(LoyaltyAddReceiptFragment instance) {
            LoyaltyAddReceiptFragment_MembersInjector.injectLoyaltyDialogs(instance, appComponentImpl.loyaltyDialogs());
            return instance;
        }

        /**
         * ResourceManager first, then new dialogs.
         */
        private LoyaltyHowToBeCloseFragment injectLoyaltyHowToBeCloseFragment(LoyaltyHowToBeCloseFragment instance) {
            LoyaltyHowToBeCloseFragment_MembersInjector.injectResourceManager(instance, appComponentImpl.provideResourceManagerProvider.get());
            LoyaltyHowToBeCloseFragment_MembersInjector.injectLoyaltyDialogs(instance, appComponentImpl.loyaltyDialogs());
            return instance;
        }

    @Override
    public void inject(PointCardPresenter fragment) {
    }

    @Override
    public void inject(BenefitListFragment fragment) {
    }

    /**
     * The mall-selection fragments get the cached LocationInteractor, SystemManager and MegaPref.
     */
    private SelectMallFragment injectSelectMallFragment(SelectMallFragment instance) {
      SelectMallFragment_MembersInjector.injectLocationInteractor(instance, appComponentImpl.provideLocationInteractorProvider.get());
      SelectMallFragment_MembersInjector.injectSystemManager(instance,  appComponentImpl.provideSystemManagerProvider.get());
      SelectMallFragment_MembersInjector.injectPrefs(instance,  appComponentImpl.provideMegaPrefProvider.get());
      return instance;
    }

    private SelectMallGuessFragment injectSelectMallGuessFragment(
        SelectMallGuessFragment instance) {
      SelectMallGuessFragment_MembersInjector.injectLocationInteractor(instance, appComponentImpl.provideLocationInteractorProvider.get());
      SelectMallGuessFragment_MembersInjector.injectSystemManager(instance,  appComponentImpl.provideSystemManagerProvider.get());
      SelectMallGuessFragment_MembersInjector.injectPrefs(instance, appComponentImpl.provideMegaPrefProvider.get());
      return instance;
    }

    /**
     * The only field is the cached ResourceManager.
     */
    private LoyaltyInfoFragment injectLoyaltyInfoFragment(LoyaltyInfoFragment instance) {
      LoyaltyInfoFragment_MembersInjector.injectResourceManager(instance,  appComponentImpl.provideResourceManagerProvider.get());
      return instance;
    }

    /**
     * Same wiring as FragmentComponentImpl's PresentFragment injection.
     */
    private PresentFragment injectPresentFragment(PresentFragment instance) {
      PresentFragment_MembersInjector.injectNavigator(instance,  appComponentImpl.provideNavigatorProvider.get());
      PresentFragment_MembersInjector.injectOffersRepository(instance, appComponentImpl.offersRepositoryProvider.get());
      PresentFragment_MembersInjector.injectEventsRepository(instance, appComponentImpl.eventsRepositoryProvider.get());
      PresentFragment_MembersInjector.injectPointsRepository(instance, appComponentImpl.pointsRepositoryProvider.get());
      return instance;
    }

    /**
     * Twenty-one fields in order. The loyalty interactor is this component's cached one, the API
     * is a new InfoApi, and the rest are app-wide singletons.
     */
    private SelectMallPresenter injectSelectMallPresenter(SelectMallPresenter instance) {
      SelectMallPresenter_MembersInjector.injectNavigator(instance,  appComponentImpl.provideNavigatorProvider.get());
      SelectMallPresenter_MembersInjector.injectDbHelper(instance,  appComponentImpl.dBHelperProvider.get());
      SelectMallPresenter_MembersInjector.injectRouter(instance,  appComponentImpl.provideRouterProvider.get());
      SelectMallPresenter_MembersInjector.injectMegaPref(instance,  appComponentImpl.provideMegaPrefProvider.get());
      SelectMallPresenter_MembersInjector.injectVgPref(instance,  appComponentImpl.provideVisialglobePrefProvider.get());
      SelectMallPresenter_MembersInjector.injectTaxiPref(instance,  appComponentImpl.provideTaxiPrefProvider.get());
      SelectMallPresenter_MembersInjector.injectMallPreferences(instance,  appComponentImpl.provideMallPreferencesProvider.get());
      SelectMallPresenter_MembersInjector.injectPointsRepository(instance, appComponentImpl.pointsRepositoryProvider.get());
      SelectMallPresenter_MembersInjector.injectMapRepository(instance, appComponentImpl.mapRepositoryProvider.get());
      SelectMallPresenter_MembersInjector.injectOffersRepository(instance, appComponentImpl.offersRepositoryProvider.get());
      SelectMallPresenter_MembersInjector.injectMainScreenRepository(instance, appComponentImpl.mainScreenRepositoryProvider.get());
      SelectMallPresenter_MembersInjector.injectLocationInteractor(instance, appComponentImpl.provideLocationInteractorProvider.get());
      SelectMallPresenter_MembersInjector.injectReviewManager(instance, appComponentImpl.provideReviewManagerProvider.get());
      SelectMallPresenter_MembersInjector.injectResourceManager(instance, appComponentImpl.provideResourceManagerProvider.get());
      SelectMallPresenter_MembersInjector.injectMegaTracker(instance,  appComponentImpl.provideMegaTrackerProvider.get());
      SelectMallPresenter_MembersInjector.injectMapStateKeeper(instance,  appComponentImpl.mapStateKeeperProvider.get());
      SelectMallPresenter_MembersInjector.injectLoyaltyInteractor(instance, loyaltyInteractorImplProvider.get());
      SelectMallPresenter_MembersInjector.injectLoyaltyPref(instance,  appComponentImpl.provideLoyaltyPrefProvider.get());
      SelectMallPresenter_MembersInjector.injectAppSettingsDao(instance,  appComponentImpl.provideAppSettingsSectionsDaoProvider.get());
      SelectMallPresenter_MembersInjector.injectSystemManager(instance,  appComponentImpl.provideSystemManagerProvider.get());
      SelectMallPresenter_MembersInjector.injectApi(instance,  appComponentImpl.infoApi());
      return instance;
    }
  }

  /**
   * Serves the hobby-club screens with its own meet-up and hobby-club graph. Its repositories and
   * interactors are distinct objects from those in any MeetUpComponentImpl, so state cached in one
   * is not seen by the other.
   */
  private static final class HobbyClubComponentImpl implements HobbyClubComponent {
    /**
     * Unscoped; initialize wraps it in DoubleCheck as the component's ClubsDao.
     */
    private Provider<ClubsDaoImpl> clubsDaoImplProvider;

    private Provider<MeetUpAppResolver> meetUpAppResolverProvider;

    private Provider<HobbyClubUIMapperImpl> hobbyClubUIMapperImplProvider;

    private Provider<HobbyClubInteractorImpl> hobbyClubInteractorImplProvider;

    private Provider<HobbyClubRepositoryImpl> hobbyClubRepositoryImplProvider;

    private Provider<MeetUpMapper> meetUpMapperProvider;

    private Provider<MyMeetUpMapper> myMeetUpMapperProvider;

    private Provider<MeetUpRepositoryImpl> meetUpRepositoryImplProvider;

    private Provider<MeetUpInteractorImpl> meetUpInteractorImplProvider;

    private Provider<MeetUpInteractor> providMeetUpInteractorProvider;

    private Provider<ClubsDao> provideHobbyClubDaoProvider;

    private Provider<HobbyClubInteractor> provideHobbyClubInteractorProvider;

    private Provider<HobbyClubPref> provideHobbyClubPrefProvider;

    private Provider<HobbyClubRepository> provideHobbyClubRepositoryProvider;

    private Provider<HobbyClubUIMapper> provideHobbyClubUIMapperProvider;

    private Provider<JoinAndLeaveClubAnalytics> provideJoinAndLeaveClubAnalyticsProvider;

    private Provider<JoinClub> provideJoinClubProvider;

    private Provider<LeaveClub> provideLeaveClubProvider;

    private Provider<LoadClubs> provideLoadClubsProvider;

    private Provider<MeetUpDao> provideMeetUpDaoProvider;

    private Provider<MeetUpRepository> provideMeetUpRepositoryProvider;

    private Provider<ProgramsDao> provideProgramsDaoProvider;

    private final HobbyClubComponentImpl hobbyClubComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * Runs initialize at once, with no module.
     */
    private HobbyClubComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      initialize();
    }

    /**
     * New mapper per call, used only by the club card presenter.
     */
    private MeetUpUiMapper meetUpUiMapper() {
      return new MeetUpUiMapper(new MeetUpDateFormatter(), appComponentImpl.provideResourceManagerProvider.get());
    }

    /**
     * Order matters. The club DAO and pref come before the hobby repository, the repository before
     * its interactor, and the interactor and analytics before the join, leave and load use cases.
     * The meet-up chain at the end reuses the club DAO and mapper assigned earlier.
     */
    private void initialize() {
      this.clubsDaoImplProvider = ClubsDaoImpl_Factory.create(appComponentImpl.dBHelperProvider);
      // Caches ClubsDaoImpl under the ClubsDao interface. The raw cast adapts the generic type.
      this.provideHobbyClubDaoProvider = DoubleCheck.provider((Provider) clubsDaoImplProvider);
      this.provideHobbyClubPrefProvider = DoubleCheck.provider(
          HobbyClubModule_ProvideHobbyClubPrefFactory.create(appComponentImpl.provideApplicationProvider));
      this.meetUpAppResolverProvider = MeetUpAppResolver_Factory.create(appComponentImpl.dBHelperProvider);
      this.meetUpMapperProvider = MeetUpMapper_Factory.create(meetUpAppResolverProvider);
      // Hobby repository over six providers, one of them the app-wide hobby-club DAO.
      this.hobbyClubRepositoryImplProvider = HobbyClubRepositoryImpl_Factory.create(
          appComponentImpl.provideMeetUpApiProvider, appComponentImpl.provideMegaPrefProvider,
          provideHobbyClubDaoProvider, provideHobbyClubPrefProvider,
          appComponentImpl.provideMyHobbyClubDaoProvider, meetUpMapperProvider);
      this.provideHobbyClubRepositoryProvider = DoubleCheck.provider((Provider) hobbyClubRepositoryImplProvider);
      this.hobbyClubInteractorImplProvider = HobbyClubInteractorImpl_Factory.create(
          appComponentImpl.provideMegaPrefProvider, provideHobbyClubRepositoryProvider);
      this.provideHobbyClubInteractorProvider = DoubleCheck.provider((Provider) hobbyClubInteractorImplProvider);
      // Cached analytics shared by JoinClub and LeaveClub.
      this.provideJoinAndLeaveClubAnalyticsProvider = DoubleCheck.provider(
          HobbyClubModule_ProvideJoinAndLeaveClubAnalyticsFactory.create(
              appComponentImpl.provideMegaTrackerProvider, appComponentImpl.provideResourceManagerProvider));
      // Cached JoinClub over the cached interactor and analytics.
      this.provideJoinClubProvider = DoubleCheck.provider(HobbyClubModule_ProvideJoinClubFactory.create(
          provideHobbyClubInteractorProvider, provideJoinAndLeaveClubAnalyticsProvider));
      this.hobbyClubUIMapperImplProvider = HobbyClubUIMapperImpl_Factory.create(appComponentImpl.dBHelperProvider);
      this.provideHobbyClubUIMapperProvider = DoubleCheck.provider((Provider) hobbyClubUIMapperImplProvider);
      // LoadClubs needs MegaPref, the interactor and the cached UI mapper, so it follows all
      // three.
      this.provideLoadClubsProvider = DoubleCheck.provider(HobbyClubModule_Companion_ProvideLoadClubsFactory.create(
          appComponentImpl.provideMegaPrefProvider, provideHobbyClubInteractorProvider,
          provideHobbyClubUIMapperProvider));
      this.provideMeetUpDaoProvider = DoubleCheck.provider(
          HobbyClubModule_Companion_ProvideMeetUpDaoFactory.create(appComponentImpl.dBHelperProvider));
      this.provideProgramsDaoProvider = DoubleCheck.provider(
          HobbyClubModule_Companion_ProvideProgramsDaoFactory.create(appComponentImpl.dBHelperProvider));
      this.myMeetUpMapperProvider = MyMeetUpMapper_Factory.create(meetUpAppResolverProvider);
      // Meet-up repository for this component. It uses the local club DAO where
      // MeetUpComponentImpl uses the DAO from MeetUpModule.
      this.meetUpRepositoryImplProvider = MeetUpRepositoryImpl_Factory.create(
          appComponentImpl.provideMeetUpApiProvider, provideMeetUpDaoProvider, provideHobbyClubDaoProvider,
          provideProgramsDaoProvider, meetUpMapperProvider, myMeetUpMapperProvider,
          appComponentImpl.provideLoyaltyPrefProvider, appComponentImpl.provideResourceManagerProvider,
          appComponentImpl.provideMegaPrefProvider, appComponentImpl.provideLocationInteractorProvider);
      this.provideMeetUpRepositoryProvider = DoubleCheck.provider((Provider) meetUpRepositoryImplProvider);
      this.meetUpInteractorImplProvider = MeetUpInteractorImpl_Factory.create(
          appComponentImpl.provideMegaPrefProvider, provideMeetUpRepositoryProvider);
      this.providMeetUpInteractorProvider = DoubleCheck.provider((Provider) meetUpInteractorImplProvider);
      // LeaveClub is assigned last. It shares the interactor and analytics with JoinClub.
      this.provideLeaveClubProvider = DoubleCheck.provider(HobbyClubModule_ProvideLeaveClubFactory.create(
          provideHobbyClubInteractorProvider, provideJoinAndLeaveClubAnalyticsProvider));
    }

    /**
     * New list presenter per call. The interactor, JoinClub and LoadClubs are this component's
     * cached ones.
     */
    @Override
    public HobbyClubListPresenter hobbyClubListPresenter() {
      return new HobbyClubListPresenter(appComponentImpl.provideMegaPrefProvider.get(),
          appComponentImpl.provideNavigatorProvider.get(),
          appComponentImpl.provideErrorHandlerManagerProvider.get(),
          appComponentImpl.provideResourceManagerProvider.get(),
          appComponentImpl.provideMegaTrackerProvider.get(),
          provideHobbyClubInteractorProvider.get(), provideJoinClubProvider.get(),
          provideLoadClubsProvider.get());
    }

    /**
     * New card presenter per call with twelve arguments. The MeetUpUiMapper is new; the
     * interactors, club mapper and join/leave use cases are cached.
     */
    @Override
    public HobbyClubCardPresenter hobbyClubCardPresenter() {
      return new HobbyClubCardPresenter(appComponentImpl.provideRouterProvider.get(),
          appComponentImpl.provideNavigatorProvider.get(), providMeetUpInteractorProvider.get(),
          provideHobbyClubInteractorProvider.get(), provideHobbyClubUIMapperProvider.get(),
          appComponentImpl.provideErrorHandlerManagerProvider.get(),
          appComponentImpl.provideResourceManagerProvider.get(), meetUpUiMapper(),
          appComponentImpl.provideMegaTrackerProvider.get(),
          appComponentImpl.provideMegaPrefProvider.get(), provideLeaveClubProvider.get(),
          provideJoinClubProvider.get());
    }

    @Override
    public void inject(HobbyClubCardFragment fragment) {
    }

    @Override
    public void inject(HobbyClubCardPresenter presenter) {
    }

    @Override
    public void inject(HobbyClubListFragment fragment) {
    }
  }

  /**
   * Serves the Hfs screens. initialize builds repositories, then interactors, then cached
   * presenters, some of which take other presenters' providers. Objects that must see each other's
   * state share one instance within a component, including FcmMessageParser and
   * HfsScannerActivity, which get the same purchase presenters the screens do.
   */
  private static final class HfsComponentImpl implements HfsComponent {
    /**
     * Cached delegate handed to ChillZoneChooserFragment.
     */
    private Provider<ChillZoneChooserDelegate> chillZoneChooserDelegateProvider;

    /**
     * Unscoped. Each get() yields a new AddPurchaseInteractorImpl, and addPurchaseInteractorImpl()
     * builds another directly.
     */
    private Provider<AddPurchaseInteractorImpl> addPurchaseInteractorImplProvider;
    private final HfsComponentImpl hfsComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private Provider<HfsChillZoneRepositoryImpl> hfsChillZoneRepositoryImplProvider;

    private Provider<HfsDeliveryRepositoryImpl> hfsDeliveryRepositoryImplProvider;

    private Provider<DeliveryInteractorImpl> deliveryInteractorImplProvider;

    private Provider<HfsDeliveryInteractorImpl> hfsDeliveryInteractorImplProvider;

    private Provider<HfsPurchasesChooserPresenter> hfsPurchasesChooserPresenterProvider;

    private Provider<HfsPurchaseListPresenter> hfsPurchaseListPresenterProvider;

    private Provider<HfsPurchasesNewPresenter> hfsPurchasesNewPresenterProvider;

    private Provider<HfsPurchasesInDeliveryPresenter> hfsPurchasesInDeliveryPresenterProvider;

    private Provider<HfsPurchasesPointDelegate> hfsPurchasesPointDelegateProvider;

    private Provider<HfsPointsPresenter> hfsPointsPresenterProvider;

    private Provider<HfsPurchasesArchivePresenter> hfsPurchasesArchivePresenterProvider;

    private Provider<HfsParkingPresenter> hfsParkingPresenterProvider;

    private Provider<HfsDeliveryDetailsPresenter> hfsDeliveryDetailsPresenterProvider;

    private Provider<HfsDrivePresenter> hfsDrivePresenterProvider;

    private Provider<HfsSearchAddressPresenter> hfsSearchAddressPresenterProvider;

    private Provider<HfsAddressEditorPresenter> hfsAddressEditorPresenterProvider;

    private Provider<HfsApproveDeliveryPresenter> hfsApproveDeliveryPresenterProvider;

    private Provider<DropPurchaseChooserPresenter> dropPurchaseChooserPresenterProvider;

    private Provider<ChillZoneChooserPresenter> chillZoneChooserPresenterProvider;

    /**
     * Runs initialize at construction.
     */
    private HfsComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      initialize();

    }

    /**
     * New interactor per call with a new HfsApi and cached MegaPref, DBHelper, MegaTracker and
     * ResourceManager.
     */
    private AddPurchaseInteractorImpl addPurchaseInteractorImpl() {
      return new AddPurchaseInteractorImpl(appComponentImpl.hfsApi(), (MegaPref) appComponentImpl.provideMegaPrefProvider.get(), (DBHelper) appComponentImpl.dBHelperProvider.get(), (MegaTracker) appComponentImpl.provideMegaTrackerProvider.get(), (ResourceManager) appComponentImpl.provideResourceManagerProvider.get());
    }

    /**
     * New delegate per call over the cached Router.
     */
    private HfsDeliveryAnywhereDelegate hfsDeliveryAnywhereDelegate() {
      return new HfsDeliveryAnywhereDelegate((Router) appComponentImpl.provideRouterProvider.get());
    }

    /**
     * Providers taken as arguments must be assigned earlier. The purchase chooser presenter
     * precedes the purchase list presenter; the list presenter precedes the new, in-delivery and
     * archive presenters; the in-delivery presenter precedes the points, parking, drive and
     * approve presenters. Each is cached, so every dependent shares the same instance within this
     * component.
     */
    private void initialize() {
      // Both repositories use unscoped mapper factories through raw casts. The repositories
      // themselves are cached.
      this.hfsDeliveryRepositoryImplProvider = DoubleCheck.provider(HfsDeliveryRepositoryImpl_Factory.create(appComponentImpl.provideHfsApiProvider, (Provider) HfsHomeDeliveryMapperImpl_Factory.create(), appComponentImpl.provideMegaPrefProvider, appComponentImpl.dBHelperProvider, appComponentImpl.provideGigyaWrapperProvider));
      this.hfsChillZoneRepositoryImplProvider = DoubleCheck.provider(HfsChillZoneRepositoryImpl_Factory.create(appComponentImpl.provideHfsApiProvider, (Provider) HfsChillZoneMapperImpl_Factory.create(), appComponentImpl.provideMegaPrefProvider, appComponentImpl.dBHelperProvider));
      // Cached DeliveryInteractorImpl over five providers, including Badge. Four presenters take
      // it directly.
      this.deliveryInteractorImplProvider = DoubleCheck.provider(DeliveryInteractorImpl_Factory.create(appComponentImpl.provideHfsApiProvider, appComponentImpl.provideMegaPrefProvider, appComponentImpl.dBHelperProvider, appComponentImpl.provideMegaTrackerProvider, appComponentImpl.badgeProvider));
      // Cached Hfs delivery interactor combining the two repositories and the delivery interactor,
      // so it must follow all three.
      this.hfsDeliveryInteractorImplProvider = DoubleCheck.provider(HfsDeliveryInteractorImpl_Factory.create((Provider) hfsDeliveryRepositoryImplProvider, (Provider) hfsChillZoneRepositoryImplProvider, (Provider) deliveryInteractorImplProvider));
      this.addPurchaseInteractorImplProvider = AddPurchaseInteractorImpl_Factory.create(appComponentImpl.provideHfsApiProvider, appComponentImpl.provideMegaPrefProvider, appComponentImpl.dBHelperProvider, appComponentImpl.provideMegaTrackerProvider, appComponentImpl.provideResourceManagerProvider);
      this.hfsPurchasesChooserPresenterProvider = DoubleCheck.provider(HfsPurchasesChooserPresenter_Factory.create(appComponentImpl.provideMegaPrefProvider, appComponentImpl.dBHelperProvider, appComponentImpl.provideRouterProvider, appComponentImpl.provideNavigatorProvider, appComponentImpl.provideMegaTrackerProvider, appComponentImpl.provideResourceManagerProvider, (Provider) hfsDeliveryInteractorImplProvider, appComponentImpl.provideAuthInteractorProvider));
      // Cached list presenter. It takes the chooser presenter's provider, so the chooser is
      // assigned first.
      this.hfsPurchaseListPresenterProvider = DoubleCheck.provider(HfsPurchaseListPresenter_Factory.create(appComponentImpl.provideNavigatorProvider, appComponentImpl.provideMegaPrefProvider, appComponentImpl.dBHelperProvider, appComponentImpl.provideRouterProvider, appComponentImpl.provideChatClientProvider, appComponentImpl.provideMegaTrackerProvider, appComponentImpl.provideResourceManagerProvider, hfsPurchasesChooserPresenterProvider));
      // Cached point delegate shared by the new, in-delivery and archive presenters.
      this.hfsPurchasesPointDelegateProvider = DoubleCheck.provider(HfsPurchasesPointDelegate_Factory.create(appComponentImpl.provideInfoApiProvider, appComponentImpl.dBHelperProvider, appComponentImpl.provideHfsApiProvider, appComponentImpl.provideMegaPrefProvider));
      // Cached new-purchases presenter over twelve providers, including the unscoped add-purchase
      // provider and the cached list presenter.
      this.hfsPurchasesNewPresenterProvider = DoubleCheck.provider(HfsPurchasesNewPresenter_Factory.create(appComponentImpl.provideNavigatorProvider, appComponentImpl.provideRouterProvider, appComponentImpl.provideHfsApiProvider, (Provider) hfsDeliveryInteractorImplProvider, (Provider) addPurchaseInteractorImplProvider, appComponentImpl.provideMegaPrefProvider, appComponentImpl.dBHelperProvider, hfsPurchaseListPresenterProvider, appComponentImpl.provideMegaTrackerProvider, appComponentImpl.provideResourceManagerProvider, appComponentImpl.pointsRepositoryProvider, hfsPurchasesPointDelegateProvider));
      // Cached in-delivery presenter. Four later presenters take its provider.
      this.hfsPurchasesInDeliveryPresenterProvider = DoubleCheck.provider(HfsPurchasesInDeliveryPresenter_Factory.create(appComponentImpl.provideNavigatorProvider, appComponentImpl.provideHfsApiProvider, appComponentImpl.provideMegaPrefProvider, appComponentImpl.dBHelperProvider, appComponentImpl.provideRouterProvider, deliveryInteractorImplProvider, appComponentImpl.provideGigyaWrapperProvider, appComponentImpl.provideMegaTrackerProvider, appComponentImpl.provideResourceManagerProvider, hfsPurchaseListPresenterProvider, hfsPurchasesPointDelegateProvider));
      this.chillZoneChooserDelegateProvider = DoubleCheck.provider(ChillZoneChooserDelegate_Factory.create(appComponentImpl.provideNavigatorProvider));
      this.hfsPointsPresenterProvider = DoubleCheck.provider(HfsPointsPresenter_Factory.create(appComponentImpl.provideRouterProvider, appComponentImpl.dBHelperProvider, appComponentImpl.provideMegaPrefProvider, deliveryInteractorImplProvider, appComponentImpl.provideChatClientProvider, appComponentImpl.provideMegaTrackerProvider, appComponentImpl.provideResourceManagerProvider, hfsPurchasesInDeliveryPresenterProvider));
      this.hfsPurchasesArchivePresenterProvider = DoubleCheck.provider(HfsPurchasesArchivePresenter_Factory.create(appComponentImpl.provideNavigatorProvider, appComponentImpl.provideHfsApiProvider, appComponentImpl.provideMegaPrefProvider, appComponentImpl.dBHelperProvider, appComponentImpl.provideInfoApiProvider, appComponentImpl.provideMegaTrackerProvider, appComponentImpl.provideResourceManagerProvider, hfsPurchaseListPresenterProvider, hfsPurchasesPointDelegateProvider));
      // Cached parking presenter. It takes the app-wide AuthRepository provider directly, along
      // with the in-delivery presenter.
      this.hfsParkingPresenterProvider =
          DoubleCheck.provider(HfsParkingPresenter_Factory.create(appComponentImpl.dBHelperProvider, appComponentImpl.provideMegaPrefProvider, appComponentImpl.badgeProvider, appComponentImpl.provideNavigatorProvider, (Provider) deliveryInteractorImplProvider, appComponentImpl.provideAuthRepositoryProvider, appComponentImpl.provideMegaTrackerProvider, appComponentImpl.provideResourceManagerProvider, hfsPurchasesInDeliveryPresenterProvider));
      // Cached delivery-details presenter over eight providers.
      this.hfsDeliveryDetailsPresenterProvider = DoubleCheck.provider(HfsDeliveryDetailsPresenter_Factory.create((Provider) hfsDeliveryInteractorImplProvider, appComponentImpl.provideAuthInteractorProvider, appComponentImpl.provideMegaPrefProvider, appComponentImpl.provideNavigatorProvider, appComponentImpl.provideResourceManagerProvider, appComponentImpl.provideMegaTrackerProvider, appComponentImpl.provideRouterProvider, appComponentImpl.dBHelperProvider));
      this.hfsDrivePresenterProvider = DoubleCheck.provider(HfsDrivePresenter_Factory.create(appComponentImpl.provideRouterProvider, appComponentImpl.provideMegaPrefProvider, appComponentImpl.provideChatClientProvider, appComponentImpl.provideResourceManagerProvider, deliveryInteractorImplProvider, appComponentImpl.provideMegaTrackerProvider, appComponentImpl.badgeProvider, hfsPurchasesInDeliveryPresenterProvider));
      this.hfsSearchAddressPresenterProvider = DoubleCheck.provider(HfsSearchAddressPresenter_Factory.create((Provider) hfsDeliveryInteractorImplProvider, appComponentImpl.provideAuthInteractorProvider, appComponentImpl.provideMegaPrefProvider, appComponentImpl.provideNavigatorProvider));
      this.hfsAddressEditorPresenterProvider = DoubleCheck.provider(HfsAddressEditorPresenter_Factory.create((Provider) hfsDeliveryInteractorImplProvider, appComponentImpl.provideAuthInteractorProvider, appComponentImpl.provideNavigatorProvider, appComponentImpl.provideMegaPrefProvider, appComponentImpl.provideResourceManagerProvider, appComponentImpl.provideMegaTrackerProvider));
      // Cached approve presenter. It takes the in-delivery presenter's provider, so it follows it.
      this.hfsApproveDeliveryPresenterProvider = DoubleCheck.provider(HfsApproveDeliveryPresenter_Factory.create((Provider) hfsDeliveryInteractorImplProvider, appComponentImpl.provideMegaPrefProvider, appComponentImpl.provideNavigatorProvider, appComponentImpl.provideRouterProvider, appComponentImpl.provideAuthInteractorProvider, hfsPurchasesInDeliveryPresenterProvider, appComponentImpl.provideResourceManagerProvider, appComponentImpl.provideMegaTrackerProvider, appComponentImpl.dBHelperProvider));
      this.dropPurchaseChooserPresenterProvider = DoubleCheck.provider(DropPurchaseChooserPresenter_Factory.create(appComponentImpl.provideMegaPrefProvider, appComponentImpl.dBHelperProvider, appComponentImpl.provideNavigatorProvider, appComponentImpl.provideMegaTrackerProvider, appComponentImpl.provideResourceManagerProvider));
      // Cached chill-zone presenter over nine providers, including the Hfs delivery interactor and
      // AuthInteractor.
      this.chillZoneChooserPresenterProvider = DoubleCheck.provider(ChillZoneChooserPresenter_Factory.create(appComponentImpl.provideMegaPrefProvider, appComponentImpl.dBHelperProvider, appComponentImpl.provideNavigatorProvider, appComponentImpl.provideRouterProvider, appComponentImpl.provideMegaTrackerProvider, (Provider) hfsDeliveryInteractorImplProvider, appComponentImpl.provideHfsApiProvider, appComponentImpl.provideResourceManagerProvider, appComponentImpl.provideAuthInteractorProvider));
    }

    /**
     * Each public inject delegates to a private method below.
     */
    @Override
    public void inject(HfsHomeFragment fragment) {
      injectHfsHomeFragment(fragment);
    }

    @Override
    public void inject(HfsPointsFragment fragment) {
      injectHfsPointsFragment(fragment);
    }

    @Override
    public void inject(HfsPurchaseListFragment fragment) {
      injectHfsPurchaseListFragment(fragment);
    }

    @Override
    public void inject(HfsPurchasesNewFragment fragment) {
      injectHfsPurchasesNewFragment(fragment);
    }

    @Override
    public void inject(HfsPurchasesInDeliveryFragment fragment) {
      injectHfsPurchasesInDeliveryFragment(fragment);
    }

    @Override
    public void inject(HfsPurchasesArchiveFragment fragment) {
      injectHfsPurchasesArchiveFragment(fragment);
    }

    @Override
    public void inject(HfsChecksFragment fragment) {
      injectHfsChecksFragment(fragment);
    }

    @Override
    public void inject(HfsConfirmPhoneFragment fragment) {
      injectHfsConfirmPhoneFragment(fragment);
    }

    @Override
    public void inject(HfsPurchasePackFragment fragment) {
      injectHfsPurchasePackFragment(fragment);
    }

    @Override
    public void inject(HfsPurchaseDetailFragment fragment) {
      injectHfsPurchaseDetailFragment(fragment);
    }

    @Override
    public void inject(HfsParkingFragment fragment) {
      injectHfsParkingFragment(fragment);
    }

        @Override
        public void inject(HfsFeedbackFragment fragment) {
            injectHfsFeedbackFragment(fragment);
        }

        @Override
        public void inject(HfsPurchasesChooserFragment fragment) {
            injectHfsPurchasesChooserFragment(fragment);
        }

        @Override
        public void inject(HfsDeliveryDetailsFragment fragment) {
            injectHfsDeliveryDetailsFragment(fragment);
        }

        @Override
        public void inject(HfsDriveFragment fragment) {
            injectHfsDriveFragment(fragment);
        }

        @Override
        public void inject(FcmMessageParser fcmMessageParser) {
            injectFcmMessageParser(fcmMessageParser);
        }

        @Override
        public void inject(HfsScannerActivity activity) {
            injectHfsScannerActivity(activity);
        }

        @Override
        public void inject(HfsSearchAddressFragment fragment) {
            injectHfsSearchAddressFragment(fragment);
        }

        @Override
        public void inject(HfsAddressEditorFragment fragment) {
            injectHfsAddressEditorFragment(fragment);
        }

        @Override
        public void inject(HfsApproveDeliveryFragment fragment) {
            injectHfsApproveDeliveryFragment(fragment);
        }

        @Override
        public void inject(DropPurchaseChooserFragment fragment) {
            injectDropPurchaseChooserFragment(fragment);
        }

        @Override
        public void inject(ChillZoneChooserFragment fragment) {
            injectChillZoneChooserFragment(fragment);
        }

        @Override
        public void inject(HfsDeliveryAnywhereFragment fragment) {
            injectHfsDeliveryAnywhereFragment(fragment);
        }

        @Override
        public void inject(HfsRootFragment fragment) {
            injectHfsRootFragment(fragment);
        }

        /**
         * Base-class fields first, then the subclass Navigator, which holds the same cached
         * object.
         */
        private HfsHomeFragment injectHfsHomeFragment(HfsHomeFragment instance) {
            HfsBaseFragment_MembersInjector.injectMegaPref(instance, (MegaPref) appComponentImpl.provideMegaPrefProvider.get());
            HfsBaseFragment_MembersInjector.injectRouter(instance, (Router) appComponentImpl.provideRouterProvider.get());
            HfsBaseFragment_MembersInjector.injectNavigator(instance, (Navigator) appComponentImpl.provideNavigatorProvider.get());

            HfsHomeFragment_MembersInjector.injectNavigator(instance, (Navigator) appComponentImpl.provideNavigatorProvider.get());
            return instance;
        }

        private HfsPointsFragment injectHfsPointsFragment(HfsPointsFragment instance) {
            HfsBaseFragment_MembersInjector.injectMegaPref(instance, (MegaPref) appComponentImpl.provideMegaPrefProvider.get());
            HfsBaseFragment_MembersInjector.injectRouter(instance, (Router) appComponentImpl.provideRouterProvider.get());
            HfsBaseFragment_MembersInjector.injectNavigator(instance, (Navigator) appComponentImpl.provideNavigatorProvider.get());

            HfsPointsFragment_MembersInjector.injectRouter(instance, (Router) appComponentImpl.provideRouterProvider.get());
            HfsPointsFragment_MembersInjector.injectNavigator(instance, (Navigator) appComponentImpl.provideNavigatorProvider.get());
            HfsPointsFragment_MembersInjector.injectResourceManager(instance, (ResourceManager) appComponentImpl.provideResourceManagerProvider.get());
            return instance;
        }

        /**
         * Base-class fields, then the fragment's own Router.
         */
        private HfsPurchaseListFragment injectHfsPurchaseListFragment(HfsPurchaseListFragment instance) {
            HfsBaseFragment_MembersInjector.injectMegaPref(instance, (MegaPref) appComponentImpl.provideMegaPrefProvider.get());
            HfsBaseFragment_MembersInjector.injectRouter(instance, (Router) appComponentImpl.provideRouterProvider.get());
            HfsBaseFragment_MembersInjector.injectNavigator(instance, (Navigator) appComponentImpl.provideNavigatorProvider.get());

            HfsPurchaseListFragment_MembersInjector.injectRouter(instance, (Router) appComponentImpl.provideRouterProvider.get());
            return instance;
        }

        /**
         * Only base-class fields are set.
         */
        private HfsPurchasesNewFragment injectHfsPurchasesNewFragment(HfsPurchasesNewFragment instance) {
            HfsBaseFragment_MembersInjector.injectMegaPref(instance, (MegaPref) appComponentImpl.provideMegaPrefProvider.get());
            HfsBaseFragment_MembersInjector.injectRouter(instance, (Router) appComponentImpl.provideRouterProvider.get());
            HfsBaseFragment_MembersInjector.injectNavigator(instance, (Navigator) appComponentImpl.provideNavigatorProvider.get());
            return instance;
        }

        /**
         * Base-class fields, then DBHelper, Navigator, the points repository and a new HfsDialogs.
         */
        private HfsPurchasesInDeliveryFragment injectHfsPurchasesInDeliveryFragment(HfsPurchasesInDeliveryFragment instance) {
            HfsBaseFragment_MembersInjector.injectMegaPref(instance, (MegaPref) appComponentImpl.provideMegaPrefProvider.get());
            HfsBaseFragment_MembersInjector.injectRouter(instance, (Router) appComponentImpl.provideRouterProvider.get());
            HfsBaseFragment_MembersInjector.injectNavigator(instance, (Navigator) appComponentImpl.provideNavigatorProvider.get());

            HfsPurchasesInDeliveryFragment_MembersInjector.injectDbHelper(instance, (DBHelper) appComponentImpl.dBHelperProvider.get());
            HfsPurchasesInDeliveryFragment_MembersInjector.injectNavigator(instance, (Navigator) appComponentImpl.provideNavigatorProvider.get());
            HfsPurchasesInDeliveryFragment_MembersInjector.injectPointsRepository(instance, (PointsRepository) appComponentImpl.pointsRepositoryProvider.get());
            HfsPurchasesInDeliveryFragment_MembersInjector.injectHfsDialogs(instance, new HfsDialogs());
            return instance;
        }

        /**
         * New home presenter per call. It creates two HfsApi objects, one directly and one inside
         * its new AddPurchaseInteractorImpl.
         */
        @Override
        public HfsHomePresenter hfsHomePresenter() {
            return new HfsHomePresenter(
                    (Navigator) appComponentImpl.provideNavigatorProvider.get(),
                    (MegaPref) appComponentImpl.provideMegaPrefProvider.get(),
                    (DBHelper) appComponentImpl.dBHelperProvider.get(),
                    appComponentImpl.hfsApi(),
                    (Router) appComponentImpl.provideRouterProvider.get(),
                    (ChatClient) appComponentImpl.provideChatClientProvider.get(),
                    addPurchaseInteractorImpl(),
                    (ResourceManager) appComponentImpl.provideResourceManagerProvider.get(),
                    (MegaTracker) appComponentImpl.provideMegaTrackerProvider.get());
        }

        /**
         * Presenter provision methods like this one return the component's cached instance, so a
         * screen and anything injected with the same presenter share it.
         */
        @Override
        public HfsPointsPresenter hfsPointsPresenter() {
            return hfsPointsPresenterProvider.get();
        }
        @Override
        public HfsPurchaseListPresenter hfsPurchaseListPresenter() {
            return hfsPurchaseListPresenterProvider.get();
        }
        @Override
        public HfsPurchasesNewPresenter hfsPurchasesNewPresenter() {
            return hfsPurchasesNewPresenterProvider.get();
        }
        @Override
        public HfsPurchasesInDeliveryPresenter hfsPurchasesInDeliveryPresenter() {
            return hfsPurchasesInDeliveryPresenterProvider.get();
        }
        @Override
        public HfsPurchasesArchivePresenter hfsPurchasesArchivePresenter() {
            return hfsPurchasesArchivePresenterProvider.get();
        }

        /**
         * New checks presenter per call with a new HfsApi, ProfileApi and ConfirmPhoneInteractor.
         * The interactor shares the app-wide SentPhone and settings.
         */
        @Override
        public HfsChecksPresenter hfsChecksPresenter() {
            return new HfsChecksPresenter(
                    appComponentImpl.hfsApi(),
                    appComponentImpl.profileApi(),
                    (MegaPref) appComponentImpl.provideMegaPrefProvider.get(),
                    (Router) appComponentImpl.provideRouterProvider.get(),
                    (Navigator) appComponentImpl.provideNavigatorProvider.get(),
                    (ChatClient) appComponentImpl.provideChatClientProvider.get(),
                    appComponentImpl.confirmPhoneInteractor(),
                    (MegaTracker) appComponentImpl.provideMegaTrackerProvider.get(),
                    (ResourceManager) appComponentImpl.provideResourceManagerProvider.get(),
                    (AuthWrapper) appComponentImpl.provideGigyaWrapperProvider.get());
        }

        /**
         * New presenter through the factory's static newInstance, again with a new ProfileApi and
         * ConfirmPhoneInteractor.
         */
        @Override
        public HfsConfirmPhonePresenter hfsConfirmPhonePresenter() {
            return HfsConfirmPhonePresenter_Factory.newInstance(
                    appComponentImpl.profileApi(),
                    (MegaPref) appComponentImpl.provideMegaPrefProvider.get(),
                    (ChatClient) appComponentImpl.provideChatClientProvider.get(),
                    (MegaTracker) appComponentImpl.provideMegaTrackerProvider.get(),
                    (ResourceManager) appComponentImpl.provideResourceManagerProvider.get(),
                    appComponentImpl.confirmPhoneInteractor());
        }

        /**
         * New pack presenter per call over five cached objects.
         */
        @Override
        public HfsPurchasePackPresenter hfsPurchasePackPresenter() {
            return new HfsPurchasePackPresenter(
                    (DBHelper) appComponentImpl.dBHelperProvider.get(),
                    (MegaPref) appComponentImpl.provideMegaPrefProvider.get(),
                    (ChatClient) appComponentImpl.provideChatClientProvider.get(),
                    (MegaTracker) appComponentImpl.provideMegaTrackerProvider.get(),
                    (ResourceManager) appComponentImpl.provideResourceManagerProvider.get());
        }

        /**
         * New detail presenter per call over six cached objects.
         */
        @Override
        public HfsPurchaseDetailPresenter hfsPurchaseDetailPresenter() {
            return new HfsPurchaseDetailPresenter(
                    (Navigator) appComponentImpl.provideNavigatorProvider.get(),
                    (DBHelper) appComponentImpl.dBHelperProvider.get(),
                    (MegaPref) appComponentImpl.provideMegaPrefProvider.get(),
                    (MegaTracker) appComponentImpl.provideMegaTrackerProvider.get(),
                    (ResourceManager) appComponentImpl.provideResourceManagerProvider.get(),
                    (PointsRepository) appComponentImpl.pointsRepositoryProvider.get());
        }

        /**
         * New presenter per call. The add-purchase interactor is new, while the new-purchases
         * presenter is the cached one also handed to FcmMessageParser and HfsScannerActivity.
         */
        @Override
        public HfsAddPurchasePresenter hfsAddPurchasePresenter() {
            return new HfsAddPurchasePresenter(
                    (Navigator) appComponentImpl.provideNavigatorProvider.get(),
                    (ResourceManager) appComponentImpl.provideResourceManagerProvider.get(),
                    (MegaTracker) appComponentImpl.provideMegaTrackerProvider.get(),
                    addPurchaseInteractorImpl(),
                    hfsPurchasesNewPresenterProvider.get()
            );
        }
        @Override
        public HfsParkingPresenter hfsParkingPresenter() {
            return hfsParkingPresenterProvider.get();
        }

        /**
         * New presenter per call over five cached objects, including Badge.
         */
        @Override
        public ChoosePlacePresenter choosePlacePresenter() {
            return new ChoosePlacePresenter(
                    (DBHelper) appComponentImpl.dBHelperProvider.get(),
                    (MegaPref) appComponentImpl.provideMegaPrefProvider.get(),
                    (Badge) appComponentImpl.badgeProvider.get(),
                    (MegaTracker) appComponentImpl.provideMegaTrackerProvider.get(),
                    (ResourceManager) appComponentImpl.provideResourceManagerProvider.get());
        }

        /**
         * New feedback presenter per call with a new HfsApi.
         */
        @Override
        public HfsFeedbackPresenter hfsFeedbackNewPresenter() {
            return new HfsFeedbackPresenter(
                    (MegaPref) appComponentImpl.provideMegaPrefProvider.get(),
                    (MegaTracker) appComponentImpl.provideMegaTrackerProvider.get(),
                    appComponentImpl.hfsApi(),
                    (ResourceManager) appComponentImpl.provideResourceManagerProvider.get());
        }

        @Override
        public HfsPurchasesChooserPresenter hfsPurchaseChooserPresenter() {
            return hfsPurchasesChooserPresenterProvider.get();
        }
        @Override
        public HfsDeliveryDetailsPresenter hfsDeliveryDetailsPresenter() {
            return hfsDeliveryDetailsPresenterProvider.get();
        }
        @Override
        public HfsDrivePresenter hfsDrivePresenter() {
            return hfsDrivePresenterProvider.get();
        }
        @Override
        public HfsSearchAddressPresenter hfsSearchAddressPresenter() {
            return hfsSearchAddressPresenterProvider.get();
        }

        @Override
        public HfsAddressEditorPresenter hfsAddressEditorPresenter() {
            return hfsAddressEditorPresenterProvider.get();
        }
        @Override
        public HfsApproveDeliveryPresenter hfsApproveDeliveryPresenter() {
            return hfsApproveDeliveryPresenterProvider.get();
        }

        @Override
        public DropPurchaseChooserPresenter dropPurchaseChooserPresenter() {
            return dropPurchaseChooserPresenterProvider.get();
        }

        @Override
        public ChillZoneChooserPresenter chillZoneChooserPresenter() {
            return chillZoneChooserPresenterProvider.get();
        }

        /**
         * New presenter per call. The Hfs delivery interactor is this component's cached one.
         */
        @Override
        public HfsDeliveryAnywherePresenter hfsDeliveryAnywherePresenter() {
            return new HfsDeliveryAnywherePresenter(
                    hfsDeliveryInteractorImplProvider.get(),
                    (AuthInteractor) appComponentImpl.provideAuthInteractorProvider.get(),
                    (MegaTracker) appComponentImpl.provideMegaTrackerProvider.get(),
                    (ResourceManager) appComponentImpl.provideResourceManagerProvider.get()
            );
        }

        /**
         * New tutorial presenter per call over Navigator, ResourceManager and MegaTracker.
         */
        @Override
        public HfsTutorialPresenter hfsTutorialPresenter() {
            return new HfsTutorialPresenter(
                    (Navigator) appComponentImpl.provideNavigatorProvider.get(),
                    (ResourceManager) appComponentImpl.provideResourceManagerProvider.get(),
                    (MegaTracker) appComponentImpl.provideMegaTrackerProvider.get()
            );
        }

    @Override
    public void inject(HfsTutorialFragment target) {
    }

    @Override
    public void inject(ChoosePlaceActivity target) {
    }

    @Override
    public void inject(DeliveryInteractor target) {
    }

    @Override
    public void inject(AddPurchaseInteractor target) {
    }

    @Override
    public void inject(HfsAddPurchaseActivity target) {
    }

    /**
     * Base-class fields, then DBHelper, Navigator and the points repository.
     */
    private HfsPurchasesArchiveFragment injectHfsPurchasesArchiveFragment(HfsPurchasesArchiveFragment instance) {
      HfsBaseFragment_MembersInjector.injectMegaPref(instance, appComponentImpl.provideMegaPrefProvider.get());
      HfsBaseFragment_MembersInjector.injectRouter(instance, appComponentImpl.provideRouterProvider.get());
      HfsBaseFragment_MembersInjector.injectNavigator(instance, appComponentImpl.provideNavigatorProvider.get());
      HfsPurchasesArchiveFragment_MembersInjector.injectDbHelper(instance, appComponentImpl.dBHelperProvider.get());
      HfsPurchasesArchiveFragment_MembersInjector.injectNavigator(instance, appComponentImpl.provideNavigatorProvider.get());
      HfsPurchasesArchiveFragment_MembersInjector.injectPointsRepository(instance, appComponentImpl.pointsRepositoryProvider.get());
      return instance;
    }

    /**
     * Base-class fields, then the fragment's own Router and Navigator.
     */
    private HfsChecksFragment injectHfsChecksFragment(HfsChecksFragment instance) {
      HfsBaseFragment_MembersInjector.injectMegaPref(instance, appComponentImpl.provideMegaPrefProvider.get());
      HfsBaseFragment_MembersInjector.injectRouter(instance, appComponentImpl.provideRouterProvider.get());
      HfsBaseFragment_MembersInjector.injectNavigator(instance, appComponentImpl.provideNavigatorProvider.get());
      HfsChecksFragment_MembersInjector.injectRouter(instance, appComponentImpl.provideRouterProvider.get());
      HfsChecksFragment_MembersInjector.injectNavigator(instance, appComponentImpl.provideNavigatorProvider.get());
      return instance;
    }

    private HfsConfirmPhoneFragment injectHfsConfirmPhoneFragment(HfsConfirmPhoneFragment instance) {
      HfsBaseFragment_MembersInjector.injectMegaPref(instance, appComponentImpl.provideMegaPrefProvider.get());
      HfsBaseFragment_MembersInjector.injectRouter(instance, appComponentImpl.provideRouterProvider.get());
      HfsBaseFragment_MembersInjector.injectNavigator(instance, appComponentImpl.provideNavigatorProvider.get());
      HfsConfirmPhoneFragment_MembersInjector.injectRouter(instance, appComponentImpl.provideRouterProvider.get());
      return instance;
    }

    private HfsPurchasePackFragment injectHfsPurchasePackFragment(HfsPurchasePackFragment instance) {
      HfsBaseFragment_MembersInjector.injectMegaPref(instance, appComponentImpl.provideMegaPrefProvider.get());
      HfsBaseFragment_MembersInjector.injectRouter(instance, appComponentImpl.provideRouterProvider.get());
      HfsBaseFragment_MembersInjector.injectNavigator(instance, appComponentImpl.provideNavigatorProvider.get());
      HfsPurchasePackFragment_MembersInjector.injectRouter(instance, appComponentImpl.provideRouterProvider.get());
      return instance;
    }

    /**
     * Modal fragments use HfsBaseModalFragment_MembersInjector for their base fields instead of
     * the non-modal injector.
     */
    private HfsPurchaseDetailFragment injectHfsPurchaseDetailFragment(HfsPurchaseDetailFragment instance) {
      HfsBaseModalFragment_MembersInjector.injectMegaPref(instance, appComponentImpl.provideMegaPrefProvider.get());
      HfsBaseModalFragment_MembersInjector.injectRouter(instance, appComponentImpl.provideRouterProvider.get());
      HfsBaseModalFragment_MembersInjector.injectNavigator(instance, appComponentImpl.provideNavigatorProvider.get());
      HfsPurchaseDetailFragment_MembersInjector.injectRouter(instance, appComponentImpl.provideRouterProvider.get());
      HfsPurchaseDetailFragment_MembersInjector.injectNavigator(instance, appComponentImpl.provideNavigatorProvider.get());
      return instance;
    }

    private HfsParkingFragment injectHfsParkingFragment(HfsParkingFragment instance) {
      HfsBaseFragment_MembersInjector.injectMegaPref(instance, appComponentImpl.provideMegaPrefProvider.get());
      HfsBaseFragment_MembersInjector.injectRouter(instance, appComponentImpl.provideRouterProvider.get());
      HfsBaseFragment_MembersInjector.injectNavigator(instance, appComponentImpl.provideNavigatorProvider.get());
      return instance;
    }

    private HfsFeedbackFragment injectHfsFeedbackFragment(HfsFeedbackFragment instance) {
      HfsBaseModalFragment_MembersInjector.injectMegaPref(instance, appComponentImpl.provideMegaPrefProvider.get());
      HfsBaseModalFragment_MembersInjector.injectRouter(instance, appComponentImpl.provideRouterProvider.get());
      HfsBaseModalFragment_MembersInjector.injectNavigator(instance, appComponentImpl.provideNavigatorProvider.get());
      return instance;
    }

    private HfsPurchasesChooserFragment injectHfsPurchasesChooserFragment(HfsPurchasesChooserFragment instance) {
      HfsBaseFragment_MembersInjector.injectMegaPref(instance, appComponentImpl.provideMegaPrefProvider.get());
      HfsBaseFragment_MembersInjector.injectRouter(instance, appComponentImpl.provideRouterProvider.get());
      HfsBaseFragment_MembersInjector.injectNavigator(instance, appComponentImpl.provideNavigatorProvider.get());
      return instance;
    }

    private HfsDeliveryDetailsFragment injectHfsDeliveryDetailsFragment(HfsDeliveryDetailsFragment instance) {
      HfsBaseFragment_MembersInjector.injectMegaPref(instance, appComponentImpl.provideMegaPrefProvider.get());
      HfsBaseFragment_MembersInjector.injectRouter(instance, appComponentImpl.provideRouterProvider.get());
      HfsBaseFragment_MembersInjector.injectNavigator(instance, appComponentImpl.provideNavigatorProvider.get());
      return instance;
    }

    private HfsDriveFragment injectHfsDriveFragment(HfsDriveFragment instance) {
      HfsBaseFragment_MembersInjector.injectMegaPref(instance, appComponentImpl.provideMegaPrefProvider.get());
      HfsBaseFragment_MembersInjector.injectRouter(instance, appComponentImpl.provideRouterProvider.get());
      HfsBaseFragment_MembersInjector.injectNavigator(instance, appComponentImpl.provideNavigatorProvider.get());
      HfsDriveFragment_MembersInjector.injectRouter(instance, appComponentImpl.provideRouterProvider.get());
      return instance;
    }

    /**
     * Gets MegaPref and this component's cached new and in-delivery presenters, the same instances
     * the Hfs screens in this component receive.
     */
    private FcmMessageParser injectFcmMessageParser(FcmMessageParser instance) {
      FcmMessageParser_MembersInjector.injectMegaPref(instance, appComponentImpl.provideMegaPrefProvider.get());
      FcmMessageParser_MembersInjector.injectHfsPurchasesNewPresenter(instance, hfsPurchasesNewPresenterProvider.get());
      FcmMessageParser_MembersInjector.injectHfsPurchasesInDeliveryPresenter(instance, hfsPurchasesInDeliveryPresenterProvider.get());
      return instance;
    }

    /**
     * Gets MegaPref, the cached new-purchases presenter and a new AddPurchaseInteractorImpl.
     */
    private HfsScannerActivity injectHfsScannerActivity(HfsScannerActivity instance) {
      HfsScannerActivity_MembersInjector.injectMegaPref(instance, appComponentImpl.provideMegaPrefProvider.get());
      HfsScannerActivity_MembersInjector.injectHfsPurchasesNewPresenter(instance, hfsPurchasesNewPresenterProvider.get());
      HfsScannerActivity_MembersInjector.injectAddPurchaseInteractor(instance, addPurchaseInteractorImpl());
      return instance;
    }

    private HfsSearchAddressFragment injectHfsSearchAddressFragment(HfsSearchAddressFragment instance) {
      HfsBaseFragment_MembersInjector.injectMegaPref(instance, appComponentImpl.provideMegaPrefProvider.get());
      HfsBaseFragment_MembersInjector.injectRouter(instance, appComponentImpl.provideRouterProvider.get());
      HfsBaseFragment_MembersInjector.injectNavigator(instance, appComponentImpl.provideNavigatorProvider.get());
      return instance;
    }

    private HfsAddressEditorFragment injectHfsAddressEditorFragment(HfsAddressEditorFragment instance) {
      HfsBaseFragment_MembersInjector.injectMegaPref(instance, appComponentImpl.provideMegaPrefProvider.get());
      HfsBaseFragment_MembersInjector.injectRouter(instance, appComponentImpl.provideRouterProvider.get());
      HfsBaseFragment_MembersInjector.injectNavigator(instance, appComponentImpl.provideNavigatorProvider.get());
      return instance;
    }

    private HfsApproveDeliveryFragment injectHfsApproveDeliveryFragment(HfsApproveDeliveryFragment instance) {
      HfsBaseFragment_MembersInjector.injectMegaPref(instance, appComponentImpl.provideMegaPrefProvider.get());
      HfsBaseFragment_MembersInjector.injectRouter(instance, appComponentImpl.provideRouterProvider.get());
      HfsBaseFragment_MembersInjector.injectNavigator(instance, appComponentImpl.provideNavigatorProvider.get());
      return instance;
    }

    private DropPurchaseChooserFragment injectDropPurchaseChooserFragment(DropPurchaseChooserFragment instance) {
      HfsBaseFragment_MembersInjector.injectMegaPref(instance, appComponentImpl.provideMegaPrefProvider.get());
      HfsBaseFragment_MembersInjector.injectRouter(instance, appComponentImpl.provideRouterProvider.get());
      HfsBaseFragment_MembersInjector.injectNavigator(instance, appComponentImpl.provideNavigatorProvider.get());
      return instance;
    }

    /**
     * Base-class fields, then the cached chill-zone delegate.
     */
    private ChillZoneChooserFragment injectChillZoneChooserFragment(ChillZoneChooserFragment instance) {
      HfsBaseFragment_MembersInjector.injectMegaPref(instance, appComponentImpl.provideMegaPrefProvider.get());
      HfsBaseFragment_MembersInjector.injectRouter(instance, appComponentImpl.provideRouterProvider.get());
      HfsBaseFragment_MembersInjector.injectNavigator(instance, appComponentImpl.provideNavigatorProvider.get());
      ChillZoneChooserFragment_MembersInjector.injectDelegate(instance, chillZoneChooserDelegateProvider.get());
      return instance;
    }

    /**
     * Base-class fields, then a new delivery-anywhere delegate and a new HfsDialogs.
     */
    private HfsDeliveryAnywhereFragment injectHfsDeliveryAnywhereFragment(HfsDeliveryAnywhereFragment instance) {
      HfsBaseFragment_MembersInjector.injectMegaPref(instance, appComponentImpl.provideMegaPrefProvider.get());
      HfsBaseFragment_MembersInjector.injectRouter(instance, appComponentImpl.provideRouterProvider.get());
      HfsBaseFragment_MembersInjector.injectNavigator(instance, appComponentImpl.provideNavigatorProvider.get());
      HfsDeliveryAnywhereFragment_MembersInjector.injectHfsDeliveryAnywhereDelegate(instance, hfsDeliveryAnywhereDelegate());
      HfsDeliveryAnywhereFragment_MembersInjector.injectHfsDialogs(instance, new HfsDialogs());
      return instance;
    }

    private HfsRootFragment injectHfsRootFragment(HfsRootFragment instance) {
      HfsBaseFragment_MembersInjector.injectMegaPref(instance, appComponentImpl.provideMegaPrefProvider.get());
      HfsBaseFragment_MembersInjector.injectRouter(instance, appComponentImpl.provideRouterProvider.get());
      HfsBaseFragment_MembersInjector.injectNavigator(instance, appComponentImpl.provideNavigatorProvider.get());
      return instance;
    }
  }
  /**
   * Serves the web-view fragment, about screen and feedback presenters. TaxiPresenter is cached
   * per component.
   */
  private static final class LonelyFragmentComponentImpl implements LonelyFragmentComponent {
    private final AppComponentImpl appComponentImpl;

    private final LonelyFragmentComponentImpl lonelyFragmentComponentImpl = this;

    private Provider<TaxiPresenter> taxiPresenterProvider;

    private LonelyFragmentComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;

      initialize();
    }

    /**
     * Same TaxiPresenter wiring as the tutorial and taxi components, but each component holds its
     * own cached instance.
     */
    private void initialize() {

      this.taxiPresenterProvider =
        DoubleCheck
          .provider(
              TaxiPresenter_Factory
                .create(
                  appComponentImpl.dBHelperProvider,
                  appComponentImpl.provideMegaPrefProvider,
                  appComponentImpl.provideTaxiPrefProvider,
                  appComponentImpl.provideTaxiApiProvider));
    }

    @Override
    public void inject(final WebViewFragment fragment) {
      injectWebViewFragment(fragment);
    }

    /**
     * New presenter per call over five cached objects.
     */
    @Override
    public	 AboutAppPresenter provideAboutAppPresenter() {
      return
      new AboutAppPresenter(
      ((MegaPref) appComponentImpl.provideMegaPrefProvider.get()),((Router) appComponentImpl.provideRouterProvider.get()),((Navigator) appComponentImpl.provideNavigatorProvider.get()),((MegaTracker) appComponentImpl.provideMegaTrackerProvider.get()),((ResourceManager) appComponentImpl.provideResourceManagerProvider.get()));

      }

    /**
     * New presenter per call. feedbackApi() creates a new OkHttpClient, Retrofit and FeedbackApi
     * each time.
     */
    @Override
    public	 FeedbackPresenter provideFeedbackPresenter() {
      return
      new FeedbackPresenter(
      ((MegaPref) appComponentImpl.provideMegaPrefProvider.get()),appComponentImpl.feedbackApi());

      }

    /**
     * Four cached fields: MegaPref, DBHelper, Navigator and MegaTracker.
     */
    private WebViewFragment injectWebViewFragment(final WebViewFragment instance) {
      WebViewFragment_MembersInjector.injectMegaPref(instance, (MegaPref) appComponentImpl.provideMegaPrefProvider.get());
      WebViewFragment_MembersInjector.injectDbHelper(instance, (DBHelper) appComponentImpl.dBHelperProvider.get());
      WebViewFragment_MembersInjector.injectNavigator(instance, (Navigator) appComponentImpl.provideNavigatorProvider.get());
      WebViewFragment_MembersInjector.injectMegaTracker(instance, (MegaTracker) appComponentImpl.provideMegaTrackerProvider.get());
      return instance;
    }

    /**
     * Returns this component's cached TaxiPresenter.
     */
    @Override
    public TaxiPresenter presenter() {
      return taxiPresenterProvider.get();
    }
	@Override
	 public void inject(AboutAppFragment fragment) { }
  }

  /**
   * Serves the review screen. The repository, interactor and presenter are each cached for the
   * component's lifetime.
   */
  private static final class ReviewComponentImpl implements ReviewComponent {
    private final AppComponentImpl appComponentImpl;

    private final ReviewComponentImpl reviewComponentImpl = this;

    private Provider<ReviewRepository> reviewRepositoryProvider;

    private Provider<ReviewInteractor> reviewInteractorProvider;

    private Provider<ReviewPresenter> reviewPresenterProvider;

    private ReviewComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;

      initialize();
    }

    /**
     * The repository comes first, then the interactor over it, then the presenter over the
     * interactor and MegaPref. The repository keeps the single FeedbackApi it takes from the
     * unscoped parent provider at first get(); the raw casts only adjust static types.
     */
    private void initialize() {
      this.reviewRepositoryProvider = DoubleCheck.provider((Provider) ReviewRepository_Factory.create(appComponentImpl.provideFeedbackApiProvider));
      this.reviewInteractorProvider = DoubleCheck.provider((Provider) ReviewInteractor_Factory.create(reviewRepositoryProvider));
      this.reviewPresenterProvider = DoubleCheck.provider((Provider) ReviewPresenter_Factory.create(reviewInteractorProvider, appComponentImpl.provideMegaPrefProvider));
    }

    @Override
    public void inject(ReviewActivity activity) {
      injectReviewActivity(activity);
    }

    /**
     * Returns this component's cached presenter.
     */
    @Override
    public ReviewPresenter presenter() {
      return reviewPresenterProvider.get();
    }

    /**
     * The only field is the cached ReviewManager.
     */
    private ReviewActivity injectReviewActivity(ReviewActivity instance) {
      ReviewActivity_MembersInjector.injectReviewManager(instance, appComponentImpl.provideReviewManagerProvider.get());
      return instance;
    }
  }
  /**
   * Serves login, token and profile screens. It holds no cached state of its own.
   */
  private static final class ProfileComponentImpl implements ProfileComponent {
    private final ProfileComponentImpl profileComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private ProfileComponentImpl(final AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(final LoginActivity activity) {
      injectLoginActivity(activity);
    }

    @Override
    public void inject(final TokenActivity activity) {
      injectTokenActivity(activity);
    }

    @Override
    public void inject(ProfileFragment fragment) {
      injectProfileFragment(fragment);
    }

    /**
     * New presenter per call, with a new network chain from feedbackApi().
     */
    @Override
    public	 FeedbackPresenter feedbackPresenter() {
      return
      new FeedbackPresenter(
      ((MegaPref) appComponentImpl.provideMegaPrefProvider.get()),appComponentImpl.feedbackApi());

      }

    /**
     * New profile presenter per call over seven cached objects.
     */
    @Override
    public	 ProfilePresenter presenter() {
      return
      new ProfilePresenter(
      ((MegaPref) appComponentImpl.provideMegaPrefProvider.get()),((Navigator) appComponentImpl.provideNavigatorProvider.get()),((AuthInteractor) appComponentImpl.provideAuthInteractorProvider.get()),((AuthWrapper) appComponentImpl.provideGigyaWrapperProvider.get()),((SystemManager) appComponentImpl.provideSystemManagerProvider.get()),((MegaTracker) appComponentImpl.provideMegaTrackerProvider.get()),((ResourceManager) appComponentImpl.provideResourceManagerProvider.get()));

      }

    /**
     * Login and profile injections set only MegaPref. The token activity also gets the cached
     * AuthInteractor.
     */
    private LoginActivity injectLoginActivity(final LoginActivity instance) {
      LoginActivity_MembersInjector.injectMegaPref(instance, (MegaPref) appComponentImpl.provideMegaPrefProvider.get());
      return instance;
    }

    private TokenActivity injectTokenActivity(final TokenActivity instance) {
      TokenActivity_MembersInjector.injectMegaPref(instance, (MegaPref) appComponentImpl.provideMegaPrefProvider.get());
      TokenActivity_MembersInjector.injectAuthInteractor(instance, (AuthInteractor) appComponentImpl.provideAuthInteractorProvider.get());
      return instance;
    }

    private ProfileFragment injectProfileFragment(final ProfileFragment instance) {
      ProfileFragment_MembersInjector.injectMegaPref(instance, (MegaPref) appComponentImpl.provideMegaPrefProvider.get());
      return instance;
    }
  }
  /**
   * Serves home, routes, point, offer and news screens. TaxiPresenter is cached per component,
   * while the other presenters and helpers are new per request.
   */
  private static final class TaxiComponentImpl implements TaxiComponent {
    private final TaxiComponentImpl taxiComponentImpl = this;

    private Provider<TaxiPresenter> taxiPresenterProvider;

    private final AppComponentImpl appComponentImpl;

    private TaxiComponentImpl(final AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      initialize();
    }

    /**
     * TaxiPresenter is cached over DBHelper, MegaPref, TaxiPref and TaxiApi.
     */
    private void initialize() {

      this.taxiPresenterProvider =
        DoubleCheck
          .provider(
              TaxiPresenter_Factory
                .create(
                  appComponentImpl.dBHelperProvider,
                  appComponentImpl.provideMegaPrefProvider,
                  appComponentImpl.provideTaxiPrefProvider,
                  appComponentImpl.provideTaxiApiProvider));
    }

    /**
     * Each public inject delegates to a private method below.
     */
    @Override
    public void inject(final RoutesFragment fragment) {
      injectRoutesFragment(fragment);
    }

    @Override
    public void inject(HomeFragment fragment) {
      injectHomeFragment(fragment);
    }


    @Override
    public TaxiPresenter presenter() {
      return taxiPresenterProvider.get();
    }
	@Override
	 public void inject(OfferFilterFragment fragment) {
      injectOfferFilterFragment(fragment);
    }

    /**
     * New feedback presenter per call, with its own new network chain.
     */
    @Override
    public	 FeedbackPresenter pointFeedback() {
      return
      new FeedbackPresenter(
      ((MegaPref) appComponentImpl.provideMegaPrefProvider.get()),appComponentImpl.feedbackApi());

      }

    /**
     * New news-card presenter per call over six cached objects.
     */
    @Override
    public	 NewsCardPresenter provideNewsCardPresenter() {
      return
      new NewsCardPresenter(
      ((Navigator) appComponentImpl.provideNavigatorProvider.get()),((MegaPref) appComponentImpl.provideMegaPrefProvider.get()),((EventsRepository) appComponentImpl.eventsRepositoryProvider.get()),((OffersRepository) appComponentImpl.offersRepositoryProvider.get()),((MegaTracker) appComponentImpl.provideMegaTrackerProvider.get()),((ResourceManager) appComponentImpl.provideResourceManagerProvider.get()));

      }

	@Override
	 public void inject(PointCardFragment fragment) {
      injectPointCardFragment(fragment);
    }

	@Override
	 public void inject(OffersAndNewsListFragment fragment) {
      injectOffersAndNewsListFragment(fragment);
    }

    /**
     * New point-card presenter per call with the same six arguments as
     * FragmentComponentImpl.providePresenter().
     */
    @Override
    public	 PointCardPresenter pointPresenter() {
      return
      new PointCardPresenter(
      ((MegaPref) appComponentImpl.provideMegaPrefProvider.get()),((Navigator) appComponentImpl.provideNavigatorProvider.get()),((DBHelper) appComponentImpl.dBHelperProvider.get()),((PointsRepository) appComponentImpl.pointsRepositoryProvider.get()),((MegaTracker) appComponentImpl.provideMegaTrackerProvider.get()),((ResourceManager) appComponentImpl.provideResourceManagerProvider.get()));

      }

    /**
     * New offer-card presenter per call over six cached objects.
     */
    @Override
    public	 OfferCardPresenter provideOfferCardPresenter() {
      return
      new OfferCardPresenter(
      ((Navigator) appComponentImpl.provideNavigatorProvider.get()),((MegaPref) appComponentImpl.provideMegaPrefProvider.get()),((OffersRepository) appComponentImpl.offersRepositoryProvider.get()),((PointsRepository) appComponentImpl.pointsRepositoryProvider.get()),((MegaTracker) appComponentImpl.provideMegaTrackerProvider.get()),((ResourceManager) appComponentImpl.provideResourceManagerProvider.get()));

      }

	@Override
	 public void inject(OfferCardFragment fragment){
        injectOfferCardFragment(fragment);
    }

	@Override
	 public void inject(NewsCardFragment fragment){
        injectNewsCardFragment(fragment);
    }

    /**
     * New list presenter per call, sharing the app-wide ExportRepository.
     */
    @Override
    public	 OffersAndNewsListPresenter provideOfferListPresenter() {
      return
      new OffersAndNewsListPresenter(
      ((DBHelper) appComponentImpl.dBHelperProvider.get()),((ExportRepository) appComponentImpl.provideExportRepositoryProvider.get()),((MegaPref) appComponentImpl.provideMegaPrefProvider.get()),((MapRepository) appComponentImpl.mapRepositoryProvider.get()),((Navigator) appComponentImpl.provideNavigatorProvider.get()),((MegaTracker) appComponentImpl.provideMegaTrackerProvider.get()),((LoyaltyApi) appComponentImpl.provideLoyaltyApiProvider.get()));

      }

    /**
     * Same eleven fields as FragmentComponentImpl's RoutesFragment injection, with new route
     * loader and analytics objects per injection.
     */
    private RoutesFragment injectRoutesFragment(final RoutesFragment instance) {
      RoutesFragment_MembersInjector.injectUiResolver(instance, (UIResolver) appComponentImpl.uIResolverProvider.get());
      RoutesFragment_MembersInjector.injectMegaPref(instance, (MegaPref) appComponentImpl.provideMegaPrefProvider.get());
      RoutesFragment_MembersInjector.injectTaxiPref(instance, (TaxiPref) appComponentImpl.provideTaxiPrefProvider.get());
      RoutesFragment_MembersInjector.injectMallPreferences(instance, (MallPreferences) appComponentImpl.provideMallPreferencesProvider.get());
      RoutesFragment_MembersInjector.injectGetRoutesDb(instance, getRoutesDb());
      RoutesFragment_MembersInjector.injectDbHelper(instance, (DBHelper) appComponentImpl.dBHelperProvider.get());
      RoutesFragment_MembersInjector.injectRouter(instance, (Router) appComponentImpl.provideRouterProvider.get());
      RoutesFragment_MembersInjector.injectNavigator(instance, (Navigator) appComponentImpl.provideNavigatorProvider.get());
      RoutesFragment_MembersInjector.injectTaxiApi(instance, (TaxiApi) appComponentImpl.provideTaxiApiProvider.get());
      RoutesFragment_MembersInjector.injectAnalytics(instance, routesAnalytics());
      RoutesFragment_MembersInjector.injectTaxiAnalytics(instance, taxiAnalytics());
      return instance;
    }

    private GetRoutesDb getRoutesDb() {
      return new GetRoutesDb(((RouteDao) appComponentImpl.provideRouteDaoProvider.get()),((TransportDao) appComponentImpl.provideTransportDaoProvider.get()),((MegaPref) appComponentImpl.provideMegaPrefProvider.get()));
    }

    private RoutesAnalytics routesAnalytics() {
      return new RoutesAnalytics(((ResourceManager) appComponentImpl.provideResourceManagerProvider.get()),((MegaTracker) appComponentImpl.provideMegaTrackerProvider.get()));
    }

    private TaxiAnalytics taxiAnalytics() {
      return new TaxiAnalytics(((ResourceManager) appComponentImpl.provideResourceManagerProvider.get()),((MegaTracker) appComponentImpl.provideMegaTrackerProvider.get()));
    }

	private FilterCategoriesGeneratorNew filterCategoriesGeneratorNew() {
      return injectFilterCategoriesGeneratorNew(FilterCategoriesGeneratorNew_Factory.newInstance());
    }

	 /**
	  * Uses the parent's appSettingsInteractor() rather than a local copy, which gives the same
	  * wiring. It creates two InfoApi objects per call.
	  */
	 private MallInteractor mallInteractor() {
      return new MallInteractor(appComponentImpl.infoApi(),((PushApi) appComponentImpl.providePushApiProvider.get()),((MegaPref) appComponentImpl.provideMegaPrefProvider.get()),((VisioglobePref) appComponentImpl.provideVisialglobePrefProvider.get()),((DBHelper) appComponentImpl.dBHelperProvider.get()),((LocationInteractor) appComponentImpl.provideLocationInteractorProvider.get()),appComponentImpl.appSettingsInteractor(),((ResourceManager) appComponentImpl.provideResourceManagerProvider.get()));
    }

	 /**
	  * New MainScreenInteractor with a new InfoApi, cached MegaPref, DBHelper and
	  * MainScreenRepository.
	  */
	 private MainScreenInteractor mainScreenInteractor() {
      return new MainScreenInteractor(appComponentImpl.infoApi(),((MegaPref) appComponentImpl.provideMegaPrefProvider.get()),((DBHelper) appComponentImpl.dBHelperProvider.get()),((MainScreenRepository) appComponentImpl.mainScreenRepositoryProvider.get()));
    }

	 private HomeAnalytics homeAnalytics() {
      return new HomeAnalytics(((ResourceManager) appComponentImpl.provideResourceManagerProvider.get()),((MegaTracker) appComponentImpl.provideMegaTrackerProvider.get()));
    }

	/**
	 * New benefit UI mapper per call with a new DateFormatter and catalog UI provider.
	 */
	private LoyaltyBenefitUiMapper loyaltyBenefitUiMapper() {
      return new LoyaltyBenefitUiMapper(new DateFormatter(), (ResourceManager) appComponentImpl.provideResourceManagerProvider.get(), new LoyaltyCatalogUiProvider(), (DBHelper) appComponentImpl.dBHelperProvider.get(), (MegaPref) appComponentImpl.provideMegaPrefProvider.get());
	}

    /**
     * Twenty-two fields. One injection creates six InfoApi objects: three in the
     * MallDataInteractor, two in the MallInteractor and one in the MainScreenInteractor. It also
     * creates new analytics objects, a UI mapper and dialogs; the remaining fields are cached
     * singletons.
     */
    private HomeFragment injectHomeFragment(HomeFragment instance) {
      HomeFragment_MembersInjector.injectMallDataInteractor(instance, appComponentImpl.mallDataInteractor());
      HomeFragment_MembersInjector.injectMallInteractor(instance, mallInteractor());
      HomeFragment_MembersInjector.injectMainScreenInteractor(instance, mainScreenInteractor());
      HomeFragment_MembersInjector.injectMainScreenRepository(instance, (MainScreenRepository) appComponentImpl.mainScreenRepositoryProvider.get());
      HomeFragment_MembersInjector.injectOffersRepository(instance, (OffersRepository) appComponentImpl.offersRepositoryProvider.get());
      HomeFragment_MembersInjector.injectEventsRepository(instance, (EventsRepository) appComponentImpl.eventsRepositoryProvider.get());
      HomeFragment_MembersInjector.injectPointsRepository(instance, (PointsRepository) appComponentImpl.pointsRepositoryProvider.get());
      HomeFragment_MembersInjector.injectMegaPref(instance, (MegaPref) appComponentImpl.provideMegaPrefProvider.get());
      HomeFragment_MembersInjector.injectVgPref(instance, (VisioglobePref) appComponentImpl.provideVisialglobePrefProvider.get());
      HomeFragment_MembersInjector.injectTaxiPref(instance, (TaxiPref) appComponentImpl.provideTaxiPrefProvider.get());
      HomeFragment_MembersInjector.injectDbHelper(instance, (DBHelper) appComponentImpl.dBHelperProvider.get());
      HomeFragment_MembersInjector.injectNavigator(instance, (Navigator) appComponentImpl.provideNavigatorProvider.get());
      HomeFragment_MembersInjector.injectReviewManager(instance, (ReviewManager) appComponentImpl.provideReviewManagerProvider.get());
      HomeFragment_MembersInjector.injectHomeFragmentAnalytics(instance, homeAnalytics());
      HomeFragment_MembersInjector.injectTaxiAnalytics(instance, taxiAnalytics());
      HomeFragment_MembersInjector.injectResourceManager(instance, (ResourceManager) appComponentImpl.provideResourceManagerProvider.get());
      HomeFragment_MembersInjector.injectLoyaltyBenefitDao(instance, (LoyaltyBenefitDao) appComponentImpl.provideLoyaltyBenefitDaoProvider.get());
      HomeFragment_MembersInjector.injectLoyaltyBenefitUiMapper(instance, loyaltyBenefitUiMapper());
      HomeFragment_MembersInjector.injectLoyaltyDialogs(instance, appComponentImpl.loyaltyDialogs());
      HomeFragment_MembersInjector.injectLoyaltyPref(instance, (LoyaltyPref) appComponentImpl.provideLoyaltyPrefProvider.get());
      HomeFragment_MembersInjector.injectMegaTracker(instance, (MegaTracker) appComponentImpl.provideMegaTrackerProvider.get());
      HomeFragment_MembersInjector.injectExportRepository(instance, (ExportRepository) appComponentImpl.provideExportRepositoryProvider.get());
      return instance;
    }

    /**
     * Same six fields as FragmentComponentImpl's PointCardFragment injection.
     */
    private PointCardFragment injectPointCardFragment(PointCardFragment instance) {
      PointCardFragment_MembersInjector.injectTaxiAnalytics(instance, taxiAnalytics());
      PointCardFragment_MembersInjector.injectMegaPref(instance, (MegaPref) appComponentImpl.provideMegaPrefProvider.get());
      PointCardFragment_MembersInjector.injectVgPref(instance, (VisioglobePref) appComponentImpl.provideVisialglobePrefProvider.get());
      PointCardFragment_MembersInjector.injectNavigator(instance, (Navigator) appComponentImpl.provideNavigatorProvider.get());
      PointCardFragment_MembersInjector.injectOffersRepository(instance, (OffersRepository) appComponentImpl.offersRepositoryProvider.get());
      PointCardFragment_MembersInjector.injectTaxiPref(instance, (TaxiPref) appComponentImpl.provideTaxiPrefProvider.get());
      return instance;
    }

    private FilterCategoriesGeneratorNew injectFilterCategoriesGeneratorNew(FilterCategoriesGeneratorNew instance) {
      FilterCategoriesGeneratorNew_MembersInjector.injectResources(instance, AppModule_ProvideResourcesFactory.provideResources(appComponentImpl.appModule));
      return instance;
    }

    /**
     * Five fields, with a new newer-type generator per injection.
     */
    private OfferFilterFragment injectOfferFilterFragment(OfferFilterFragment instance) {
      OfferFilterFragment_MembersInjector.injectRepository(instance, (OffersRepository) appComponentImpl.offersRepositoryProvider.get());
      OfferFilterFragment_MembersInjector.injectGenerator(instance, filterCategoriesGeneratorNew());
      OfferFilterFragment_MembersInjector.injectDbHelper(instance, (DBHelper) appComponentImpl.dBHelperProvider.get());
      OfferFilterFragment_MembersInjector.injectNavigator(instance, (Navigator) appComponentImpl.provideNavigatorProvider.get());
      OfferFilterFragment_MembersInjector.injectMegaPref(instance, (MegaPref) appComponentImpl.provideMegaPrefProvider.get());
      return instance;
    }

    private OffersAndNewsListFragment injectOffersAndNewsListFragment(OffersAndNewsListFragment instance) {
      OffersAndNewsListFragment_MembersInjector.injectOffersRepository(instance, (OffersRepository) appComponentImpl.offersRepositoryProvider.get());
      OffersAndNewsListFragment_MembersInjector.injectEventsRepository(instance, (EventsRepository) appComponentImpl.eventsRepositoryProvider.get());
      OffersAndNewsListFragment_MembersInjector.injectReviewManager(instance, (ReviewManager) appComponentImpl.provideReviewManagerProvider.get());
      OffersAndNewsListFragment_MembersInjector.injectRouter(instance, (Router) appComponentImpl.provideRouterProvider.get());
      OffersAndNewsListFragment_MembersInjector.injectNavigator(instance, (Navigator) appComponentImpl.provideNavigatorProvider.get());
      OffersAndNewsListFragment_MembersInjector.injectDbHelper(instance, (DBHelper) appComponentImpl.dBHelperProvider.get());
      OffersAndNewsListFragment_MembersInjector.injectMegaPref(instance, (MegaPref) appComponentImpl.provideMegaPrefProvider.get());
      OffersAndNewsListFragment_MembersInjector.injectMegaTracker(instance, (MegaTracker) appComponentImpl.provideMegaTrackerProvider.get());
      return instance;
    }

    private OfferCardFragment injectOfferCardFragment(OfferCardFragment instance) {
      OfferCardFragment_MembersInjector.injectNavigator(instance, (Navigator) appComponentImpl.provideNavigatorProvider.get());
      OfferCardFragment_MembersInjector.injectPointsRepository(instance, (PointsRepository) appComponentImpl.pointsRepositoryProvider.get());
      return instance;
    }

    /**
     * Navigator and the points repository, as in the offer-card injection.
     */
    private NewsCardFragment injectNewsCardFragment(NewsCardFragment instance) {
      NewsCardFragment_MembersInjector.injectNavigator(instance, (Navigator) appComponentImpl.provideNavigatorProvider.get());
      NewsCardFragment_MembersInjector.injectPointsRepository(instance, (PointsRepository) appComponentImpl.pointsRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Chat screens: one repository, interactor and audio player per ChatComponent.
   */
  private static final class ChatComponentImpl implements ChatComponent {
    /**
     * These three providers are cached for the component's lifetime.
     */
    private Provider<ChatRepository> provideChatRepositoryProvider;

    private Provider<AudioPlayer> provideAudioPlayerProvider;

    private Provider<ChatInteractor> provideChatInteractorProvider;

    /**
     * Built in initialize as a lambda without DoubleCheck.
     */
    private Provider<ChatViewModel> chatViewModelProvider;

    private final AppComponentImpl appComponentImpl;

    /**
     * initialize runs straight away with the module, which is not stored.
     */
    private ChatComponentImpl(AppComponentImpl appComponentImpl, ChatModule chatModuleParam) {
      this.appComponentImpl = appComponentImpl;
      initialize(chatModuleParam);
    }

    /**
     * Immutable one-entry map keyed by ChatViewModel.class. The raw cast lets a
     * Provider<ChatViewModel> stand where Provider<ViewModel> is declared.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(ChatViewModel.class, ((Provider) chatViewModelProvider));
    }

    /**
     * A new ViewModelFactory per call, always over this component's map.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The repository must be assigned before the interactor, which takes it. The audio player must
     * also precede the interactor.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ChatModule chatModuleParam) {
      // The repository takes the app-wide ChatClient, the unscoped recorder provider and the
      // cached image-capture provider.
      this.provideChatRepositoryProvider = DoubleCheck.provider(ChatModule_ProvideChatRepositoryFactory.create(chatModuleParam, appComponentImpl.provideChatClientProvider, appComponentImpl.provideAudioRecorderProvider, appComponentImpl.provideImageCaptureProvider));
      // The audio player takes the unscoped ExoPlayer provider and the application.
      this.provideAudioPlayerProvider = DoubleCheck.provider(ChatModule_ProvideAudioPlayerFactory.create(chatModuleParam, appComponentImpl.provideExoPlayerProvider, appComponentImpl.provideApplicationProvider));
      this.provideChatInteractorProvider = DoubleCheck.provider(ChatModule_ProvideChatInteractorFactory.create(chatModuleParam, provideChatRepositoryProvider, appComponentImpl.provideAudioRecorderProvider, appComponentImpl.provideChatMessageDaoProvider, provideAudioPlayerProvider));
      // Each get() constructs a new ChatViewModel, but every one of them wraps this component's
      // single interactor.
      this.chatViewModelProvider = () -> new ChatViewModel(provideChatInteractorProvider.get());
    }

    @Override
    public void inject(ChatFragment chatFragment) {
      // Assigns the fragment's fields directly instead of through a MembersInjector. The factory
      // is new per injection, while the audio player is this component's cached one.
      chatFragment.viewModelFactory = viewModelFactory();
      chatFragment.resourceManager = appComponentImpl.provideResourceManagerProvider.get();
      chatFragment.navigator = appComponentImpl.provideNavigatorProvider.get();
      chatFragment.router = appComponentImpl.provideRouterProvider.get();
      chatFragment.megaPref = appComponentImpl.provideMegaPrefProvider.get();
      chatFragment.audioPlayer = provideAudioPlayerProvider.get();
      chatFragment.imageCaptureProvider = appComponentImpl.provideImageCaptureProvider.get();
      chatFragment.badge = appComponentImpl.badgeProvider.get();
    }

    @Override
    public void inject(ChatGalleryActivity chatGallery) {
      // The gallery gets the app-wide cached chat message DAO.
      chatGallery.chatMessageDao = appComponentImpl.provideChatMessageDaoProvider.get();
    }

    /**
     * ChatImageFragment has no injected fields.
     */
    @Override
    public void inject(ChatImageFragment chatImage) {
    }
  }

  /**
   * Collects modules before build(). Only AppModule is required; the other four fall back to
   * default instances.
   */
  public static final class Builder {
    /**
     * Fields stay null until a setter runs. build() fills any null optional module.
     */
    private NetworkModule networkModule;

    private DataModule dataModule;

    private AnalyticsModule analyticsModule;

    private AppModule appModule;

    private AuthModule authModule;

    private Builder() {
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on null. A second call replaces the
     * earlier module.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Same null check for the optional modules. Skipping a setter leaves the field null for
     * build() to default.
     */
    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder dataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    public Builder analyticsModule(AnalyticsModule analyticsModule) {
      this.analyticsModule = Preconditions.checkNotNull(analyticsModule);
      return this;
    }

    public Builder authModule(AuthModule authModule) {
      this.authModule = Preconditions.checkNotNull(authModule);
      return this;
    }

    /**
     * Each call creates a new AppComponentImpl, so calling build() twice gives two graphs that
     * share only the module objects held by this builder.
     */
    public AppComponent build() {
      // Throws IllegalStateException when appModule was never set. No default exists for it
      // because it is the source of the application and system objects.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      // Fills each missing optional module with its no-argument constructor. Later builds reuse
      // these defaults, since they are stored back into the fields.
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      if (analyticsModule == null) {
        this.analyticsModule = new AnalyticsModule();
      }
      if (authModule == null) {
        this.authModule = new AuthModule();
      }
      // Module order here matches the AppComponentImpl constructor's parameter order.
      return new AppComponentImpl(appModule, networkModule, dataModule, analyticsModule, authModule);
    }
  }

  /**
   * Sub-builders carry only the parent. Each build() call returns a new component, so cached
   * objects inside are per build.
   */
  private static final class TaxiComponentBuilder implements TaxiComponent.Builder {
    private final AppComponentImpl appComponentImpl;

    private TaxiComponentBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * New TaxiComponentImpl per call, each with its own cached TaxiPresenter.
     */
    @Override
    public TaxiComponent build() {
      return new TaxiComponentImpl(appComponentImpl);
    }
  }

  private static final class ProfileComponentBuilder implements ProfileComponent.Builder {
    private final AppComponentImpl appComponentImpl;

    private ProfileComponentBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * New ProfileComponentImpl per call; it holds no cache of its own.
     */
    @Override
    public ProfileComponent build() {
      return new ProfileComponentImpl(appComponentImpl);
    }
  }

  private static final class LonelyFragmentComponentBuilder implements LonelyFragmentComponent.Builder {
    private final AppComponentImpl appComponentImpl;

    private LonelyFragmentComponentBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * New LonelyFragmentComponentImpl per call with its own TaxiPresenter.
     */
    @Override
    public LonelyFragmentComponent build() {
      return new LonelyFragmentComponentImpl(appComponentImpl);
    }
  }

  private static final class ReviewComponentBuilder implements ReviewComponent.Builder {
    private final AppComponentImpl appComponentImpl;

    private ReviewComponentBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * New ReviewComponentImpl per call with a fresh repository, interactor and presenter chain.
     */
    @Override
    public ReviewComponent build() {
      return new ReviewComponentImpl(appComponentImpl);
    }
  }

  private static final class HfsComponentBuilder implements HfsComponent.Builder {
    private final AppComponentImpl appComponentImpl;

    private HfsComponentBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * New HfsComponentImpl per call. Presenters from different builds share no state.
     */
    @Override
    public HfsComponent build() {
      return new HfsComponentImpl(appComponentImpl);
    }
  }

  private static final class HobbyClubComponentBuilder implements HobbyClubComponent.Builder {
    private final AppComponentImpl appComponentImpl;

    private HobbyClubComponentBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * New HobbyClubComponentImpl per call with its own club and meet-up graph.
     */
    @Override
    public HobbyClubComponent build() {
      return new HobbyClubComponentImpl(appComponentImpl);
    }
  }

  private static final class LoyaltyComponentBuilder implements LoyaltyComponent.Builder {
    private final AppComponentImpl appComponentImpl;

    private LoyaltyComponentBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * New LoyaltyComponentImpl per call. The catalog state still comes from the shared parent.
     */
    @Override
    public LoyaltyComponent build() {
      return new LoyaltyComponentImpl(appComponentImpl);
    }
  }

  private static final class TutorialComponentBuilder implements TutorialComponent.Builder {
    private final AppComponentImpl appComponentImpl;

    private TutorialComponentBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * New TutorialComponentImpl per call with its own repository and interactor.
     */
    @Override
    public TutorialComponent build() {
      return new TutorialComponentImpl(appComponentImpl);
    }
  }

  private static final class MeetUpComponentBuilder implements MeetUpComponent.Builder {
    private final AppComponentImpl appComponentImpl;

    private MeetUpComponentBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * New MeetUpComponentImpl per call, so its cached list presenters are not shared across
     * builds.
     */
    @Override
    public MeetUpComponent build() {
      return new MeetUpComponentImpl(appComponentImpl);
    }
  }
}
