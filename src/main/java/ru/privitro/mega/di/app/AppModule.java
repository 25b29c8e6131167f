/*
 * Supplies the app-level bindings, built around the single MegaApplication passed to the
 * constructor, which serves both as a context and as a binding of its own. Methods marked
 * @Singleton run once per component and their result is shared. The unmarked ones (location
 * manager, resources, player, audio recorder, image downloader) run again on every injection.
 * Several bindings feed others in this class: ChatScreenDao into ChatScreenInteractor, Router and
 * ChatClient into Navigator, ResourceManager into the error handler, auth wrapper and push
 * interactor, and EasterPref and EasterDao into EasterInteractor.
 */
package ru.privitro.mega.di.app;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.location.LocationManager;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import ru.privitro.mega.MegaApplication;
import ru.privitro.mega.analytics.MegaTracker;
import ru.privitro.mega.api.InfoApi;
import ru.privitro.mega.api.MallDataInteractor;
import ru.privitro.mega.api.OutsideApi;
import ru.privitro.mega.api.push.PushApi;
import ru.privitro.mega.business.auth.interactor.AuthInteractor;
import ru.privitro.mega.business.push.PushInteractor;
import ru.privitro.mega.business.push.PushInteractorImp;
import ru.privitro.mega.coords.CoordsStarter;
import ru.privitro.mega.coords.settings.CoordsSettings;
import ru.privitro.mega.data.DBHelper;
import ru.privitro.mega.data.ImageDownloader;
import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.NetworkConnection;
import ru.privitro.mega.data.chat.AudioRecorder;
import ru.privitro.mega.data.chat.ImageCaptureProvider;
import ru.privitro.mega.data.chat.client.ChatClient;
import ru.privitro.mega.data.chat.client.ChatClientImpl;
import ru.privitro.mega.data.chat.message.ChatMessageDao;
import ru.privitro.mega.data.preferences.AppPreferences;
import ru.privitro.mega.data.preferences.MallPreferences;
import ru.privitro.mega.data.repository.EventsRepository;
import ru.privitro.mega.data.repository.ExportRepository;
import ru.privitro.mega.data.repository.MainScreenRepository;
import ru.privitro.mega.data.repository.MapRepository;
import ru.privitro.mega.data.repository.OffersRepository;
import ru.privitro.mega.data.repository.PointsRepository;
import ru.privitro.mega.data.review.ReviewManager;
import ru.privitro.mega.data.services.resource.ResourceManager;
import ru.privitro.mega.data.services.resource.ResourceManagerImpl;
import ru.privitro.mega.data.services.system.SystemManager;
import ru.privitro.mega.data.services.system.SystemManagerImpl;
import ru.privitro.mega.data.visialglobe.VisioglobePref;
import ru.privitro.mega.location.LocationInteractor;
import ru.privitro.mega.location.LocationInteractorExp;
import ru.privitro.mega.navigation.Navigator;
import ru.privitro.mega.navigation.Router;
import ru.privitro.mega.navigation.RouterImpl;
import ru.privitro.mega.navigation.backstack.BackStackManager;
import ru.privitro.mega.ui.ChatScreenDao;
import ru.privitro.mega.ui.ChatScreenDaoImpl;
import ru.privitro.mega.ui.ChatScreenInteractor;
import ru.privitro.mega.ui.ChatScreenInteractorImpl;
import ru.privitro.mega.ui.EasterDao;
import ru.privitro.mega.ui.EasterDaoImpl;
import ru.privitro.mega.ui.EasterInteractor;
import ru.privitro.mega.ui.EasterInteractorImpl;
import ru.privitro.mega.ui.EasterPref;
import ru.privitro.mega.ui.auth.AuthNavigateDelegate;
import ru.privitro.mega.ui.auth.AuthWrapper;
import ru.privitro.mega.ui.auth.AuthWrapperImpl;
import ru.privitro.mega.ui.loyalty.dialog.LoyaltyDialogs;
import ru.privitro.mega.ui.map.utils.MapStateKeeper;
import ru.privitro.mega.utils.error.DefaultErrorHandler;
import ru.privitro.mega.utils.error.ErrorHandler;

@Module
public class AppModule {

    /**
     * Set once by the constructor and read by many provider methods; it is protected, so
     * subclasses of the module can reach it.
     */
    protected final MegaApplication application;

    public AppModule(MegaApplication application) {
        this.application = application;
    }

    /**
     * Exposes the constructor's application as a binding. Provider methods with a MegaApplication
     * parameter (location interactor, coords starter, audio recorder, image downloader, auth
     * wrapper) therefore receive the same object as the field.
     */
    @Provides
    @Singleton
    public MegaApplication provideApplication() {
        return application;
    }

    @Provides
    @Singleton
    public SharedPreferences provideSharedPreferences() {
        return application.getPreferences();
    }

    /**
     * One Router, and with it one BackStackManager, serves the whole component, so Navigator and
     * every other class injecting Router share the same BackStackManager instance.
     */
    @Provides
    @Singleton
    public Router provideRouter() {
        return new RouterImpl(new BackStackManager());
    }

    /**
     * Unscoped, so each injection asks the application for the location service again instead of
     * caching it.
     */
    @Provides
    public LocationManager provideLocationManager() {
        return (LocationManager) application.getSystemService(Context.LOCATION_SERVICE);
    }

    @Singleton
    @Provides
    public LocationInteractor provideLocationInteractor(final MegaApplication context) {
        return new LocationInteractorExp(context);
    }

    /**
     * Navigator takes the application field plus fifteen injected dependencies, passed
     * positionally in its constructor's order. Adding a constructor parameter means adding it both
     * to this parameter list and to the call below.
     */
    @Singleton
    @Provides
    public Navigator provideNavigator(
            Resources resources,
            MegaTracker tracker,
            MegaPref pref,
            VisioglobePref vgPref,
            Router router,
            PointsRepository pointsRepository,
            OffersRepository offersRepository,
            EventsRepository eventsRepository,
            DBHelper dbHelper,
            ChatClient chatClient,
            LoyaltyDialogs loyaltyDialogs,
            MallPreferences mallPreferences,
            MapRepository mapRepository,
            MainScreenRepository mainScreenRepository,
            MapStateKeeper mapStateKeeper
    ) {
        return new Navigator(
                application,
                resources,
                tracker,
                pref,
                vgPref,
                router,
                pointsRepository,
                offersRepository,
                eventsRepository,
                dbHelper,
                chatClient,
                loyaltyDialogs,
                mallPreferences,
                mapRepository,
                mainScreenRepository,
                mapStateKeeper
        );
    }

    /**
     * The DAO parameter resolves through provideChatScreenDao below, so the interactor and every
     * other user of ChatScreenDao share one DAO instance.
     */
    @Provides
    @Singleton
    public ChatScreenInteractor provideChatScreenInteractor(
            InfoApi infoApi,
            MegaPref megaPref,
            ChatScreenDao chatScreenDao
    ) {
        return new ChatScreenInteractorImpl(
                infoApi,
                megaPref,
                chatScreenDao
        );
    }

    @Provides
    @Singleton
    public ChatScreenDao provideChatScreenDao(
            DBHelper dbHelper
    ) {
        return new ChatScreenDaoImpl(dbHelper);
    }

    /**
     * Hands CoordsStarter the application context rather than the MegaApplication itself.
     * CoordsSettings comes from elsewhere in the graph, since this module does not bind it.
     */
    @Provides
    @Singleton
    public CoordsStarter provideCoordsStarter(final MegaApplication application, CoordsSettings coordsSettings) {
        return new CoordsStarter(application.getApplicationContext(), coordsSettings);
    }

    @Provides
    @Singleton
    public SystemManager provideSystemManager() {
        return new SystemManagerImpl(application);
    }

    @Provides
    public Resources provideResources() {
        return application.getResources();
    }

    /**
     * All six collaborators come from the graph, including ImageCaptureProvider and
     * NetworkConnection, which are bound just below. The application field is added as the first
     * constructor argument.
     */
    @Provides
    @Singleton
    public ChatClient provideChatClient(
            ChatMessageDao chatMessageDao,
            NetworkConnection networkConnection,
            ImageCaptureProvider imageCaptureProvider,
            AudioRecorder audioRecorder,
            MegaPref megaPref,
            AppPreferences appPreferences
    ) {
        return new ChatClientImpl(
                application,
                chatMessageDao,
                networkConnection,
                imageCaptureProvider,
                audioRecorder,
                megaPref,
                appPreferences
        );
    }

    @Provides
    @Singleton
    public ImageCaptureProvider provideImageCaptureProvider() {
        return new ImageCaptureProvider(application);
    }

    @Provides
    @Singleton
    NetworkConnection provideConnection() {
        return new NetworkConnection(application);
    }

    /**
     * Because this method is unscoped, every injection gets a new player. The bandwidth meter is
     * built with both constructor arguments null and feeds an adaptive track selection factory;
     * the resulting track selector lets the player choose stream quality from measured bandwidth.
     */
    @Provides
    ExoPlayer provideExoPlayer() {
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter(
                null,
                null
        );

        AdaptiveTrackSelection.Factory factory = new AdaptiveTrackSelection.Factory(bandwidthMeter);

        DefaultTrackSelector selector = new DefaultTrackSelector(
                factory
        );

        return ExoPlayerFactory.newSimpleInstance(
                application,
                selector
        );
    }

    /**
     * The application parameter comes from provideApplication, so it is the same object as the
     * field.
     */
    @Provides
    AudioRecorder provideAudioRecorder(MegaApplication application) {
        return new AudioRecorder(application);
    }

    @Provides
    ImageDownloader provideImageDownloader(MegaApplication application) {
        return new ImageDownloader(application);
    }

    @Provides
    @Singleton
    ResourceManager provideResourceManager() {
        return new ResourceManagerImpl(application);
    }

    /**
     * Built through the Kotlin companion object's create method instead of a constructor.
     */
    @Provides
    @Singleton
    ReviewManager provideReviewManager() {
        return ReviewManager.Companion.create(application);
    }

    /**
     * Binds AuthWrapper to AuthWrapperImpl. The call passes megaTracker before resourceManager,
     * the reverse of this parameter list, because arguments follow the constructor's order.
     */
    @Provides
    @Singleton
    AuthWrapper provideGigyaWrapper(
            MegaPref megaPref,
            AppPreferences appPreferences,
            DBHelper dbHelper,
            AuthInteractor authInteractor,
            ResourceManager resourceManager,
            MegaTracker megaTracker,
            MegaApplication megaApplication,
            AuthNavigateDelegate authNavigateDelegate
    ) {
        return new AuthWrapperImpl(
                megaPref,
                appPreferences,
                dbHelper,
                authInteractor,
                megaTracker,
                resourceManager,
                megaApplication,
                authNavigateDelegate
        );
    }

    /**
     * Receives the singleton LocationInteractorExp built above and the ResourceManager from
     * provideResourceManager.
     */
    @Provides
    @Singleton
    PushInteractor providePushInteractor(
            PushApi pushApi,
            AppPreferences appPreferences,
            MegaTracker megaTracker,
            ResourceManager resourceManager,
            LocationInteractor locationInteractor
    ) {
        return new PushInteractorImp(
                pushApi,
                appPreferences,
                megaTracker,
                resourceManager,
                locationInteractor
        );
    }

    /**
     * Maps ErrorHandler to DefaultErrorHandler over the shared ResourceManager.
     */
    @Provides
    @Singleton
    ErrorHandler provideErrorHandlerManager(ResourceManager resourceManager) {
        return new DefaultErrorHandler(resourceManager);
    }

    /**
     * EasterPref and EasterDao come from the two methods below; OutsideApi comes from elsewhere in
     * the graph.
     */
    @Provides
    @Singleton
    EasterInteractor provideEasterInteractor(EasterPref easterPref, OutsideApi outsideApi, EasterDao easterDao) {
        return new EasterInteractorImpl(easterPref, outsideApi, easterDao);
    }

    @Provides
    @Singleton
    EasterPref provideEasterPref() {
        return new EasterPref(application);
    }

    @Provides
    @Singleton
    EasterDao provideEasterDao(DBHelper dbHelper) {
        return new EasterDaoImpl(dbHelper);
    }

    /**
     * ExportRepository is not declared on AppComponent, so it is reached only by injection into
     * classes or child components of this graph.
     */
    @Provides
    @Singleton
    public ExportRepository provideExportRepository(DBHelper dbHelper, MallDataInteractor mallDataInteractor) {
        return new ExportRepository(
                dbHelper,
                mallDataInteractor
        );
    }
}
