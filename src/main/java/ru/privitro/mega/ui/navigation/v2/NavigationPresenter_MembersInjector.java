/*
 * Fills the presenter's 27 injected fields, each from its own Provider. The presenter must already
 * exist, so its constructor and any initializers run before these fields are set and see them as
 * null. create and the constructor only store providers. injectMembers calls get() on each
 * provider in turn and hands the result to a static inject method that assigns one field. The
 * static methods can also be called on their own to set a single field.
 */
package ru.privitro.mega.ui.navigation.v2;

import dagger.MembersInjector;
import javax.inject.Provider;

import ru.privitro.mega.analytics.MegaTracker;
import ru.privitro.mega.analytics.parser.ActionLinkParser;
import ru.privitro.mega.api.MallDataInteractor;
import ru.privitro.mega.api.data.MallInteractor;
import ru.privitro.mega.api.hfs.HfsApi;
import ru.privitro.mega.api.push.SendPushStatus;
import ru.privitro.mega.business.auth.interactor.AuthInteractor;
import ru.privitro.mega.business.push.PushInteractor;
import ru.privitro.mega.coords.CoordsStarter;
import ru.privitro.mega.dao.GetOffers;
import ru.privitro.mega.dao.PointInteractor;
import ru.privitro.mega.dao.PopulateVirtual;
import ru.privitro.mega.data.DBHelper;
import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.chat.client.ChatClient;
import ru.privitro.mega.data.preferences.AppPreferences;
import ru.privitro.mega.data.preferences.MallPreferences;
import ru.privitro.mega.data.preferences.PromoSettings;
import ru.privitro.mega.data.repository.EventsRepository;
import ru.privitro.mega.data.repository.MainScreenRepository;
import ru.privitro.mega.data.repository.MapRepository;
import ru.privitro.mega.data.repository.OffersRepository;
import ru.privitro.mega.data.repository.PointsRepository;
import ru.privitro.mega.data.services.resource.ResourceManager;
import ru.privitro.mega.data.services.system.SystemManager;
import ru.privitro.mega.navigation.Navigator;
import ru.privitro.mega.ui.auth.AuthWrapper;

/**
 * Sets the injected fields of NavigationPresenter.
 */
public final class NavigationPresenter_MembersInjector implements MembersInjector<NavigationPresenter> {
  /**
   * Each Provider is asked again on every injectMembers call, so a second injection into the same
   * presenter replaces all 27 fields. Whether the objects change depends on the binding's scope.
   */
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<MegaPref> megaPrefProvider;

  private final Provider<PromoSettings> promoSettingsProvider;

  private final Provider<PointInteractor> pointInteractorProvider;

  /**
   * MallInteractor from api.data and MallDataInteractor from api are different types with similar
   * names; each has its own provider and field.
   */
  private final Provider<MallInteractor> mallInteractorProvider;

  private final Provider<MallDataInteractor> mallDataInteractorProvider;

  private final Provider<PopulateVirtual> populateVirtualProvider;

  /**
   * The field is named getOffersFromDB although its type is GetOffers; the target field on the
   * presenter has the same name.
   */
  private final Provider<GetOffers> getOffersFromDBProvider;

  private final Provider<PointsRepository> pointsRepositoryProvider;

  private final Provider<OffersRepository> offersRepositoryProvider;

  private final Provider<EventsRepository> eventsRepositoryProvider;

  private final Provider<MapRepository> mapRepositoryProvider;

  private final Provider<SystemManager> systemManagerProvider;

  private final Provider<SendPushStatus> sendPushStatusProvider;

  private final Provider<CoordsStarter> coordsStarterProvider;

  private final Provider<MallPreferences> mallPreferencesProvider;

  private final Provider<MainScreenRepository> mainScreenRepositoryProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  /**
   * chatClient, hfsApi and the other dependencies arrive as plain references; this class never
   * calls them, it only stores what the providers return.
   */
  private final Provider<ChatClient> chatClientProvider;

  private final Provider<HfsApi> hfsApiProvider;

  /**
   * AppPreferences, MegaPref, PromoSettings, Navigator, DBHelper, MegaTracker, ActionLinkParser
   * and PushInteractor are also injected into NavigationActivity. Whether both receive one shared
   * object depends on each binding's scope; nothing here makes them shared.
   */
  private final Provider<Navigator> navigatorProvider;

  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<MegaTracker> megaTrackerProvider;

  private final Provider<ActionLinkParser> actionLinkParserProvider;

  private final Provider<AuthWrapper> authWrapperProvider;

  private final Provider<PushInteractor> pushInteractorProvider;

  private final Provider<AuthInteractor> authInteractorProvider;

  /**
   * All 27 Provider types are distinct, so arguments out of order fail to compile. Adding a field
   * means adding a parameter here and in create, plus a line in injectMembers.
   */
  public NavigationPresenter_MembersInjector(Provider<AppPreferences> appPreferencesProvider, Provider<MegaPref> megaPrefProvider, Provider<PromoSettings> promoSettingsProvider, Provider<PointInteractor> pointInteractorProvider, Provider<MallInteractor> mallInteractorProvider, Provider<MallDataInteractor> mallDataInteractorProvider, Provider<PopulateVirtual> populateVirtualProvider, Provider<GetOffers> getOffersFromDBProvider, Provider<PointsRepository> pointsRepositoryProvider, Provider<OffersRepository> offersRepositoryProvider, Provider<EventsRepository> eventsRepositoryProvider, Provider<MapRepository> mapRepositoryProvider, Provider<SystemManager> systemManagerProvider, Provider<SendPushStatus> sendPushStatusProvider, Provider<CoordsStarter> coordsStarterProvider, Provider<MallPreferences> mallPreferencesProvider, Provider<MainScreenRepository> mainScreenRepositoryProvider, Provider<ResourceManager> resourceManagerProvider, Provider<ChatClient> chatClientProvider, Provider<HfsApi> hfsApiProvider, Provider<Navigator> navigatorProvider, Provider<DBHelper> dbHelperProvider, Provider<MegaTracker> megaTrackerProvider, Provider<ActionLinkParser> actionLinkParserProvider, Provider<AuthWrapper> authWrapperProvider, Provider<PushInteractor> pushInteractorProvider, Provider<AuthInteractor> authInteractorProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.megaPrefProvider = megaPrefProvider;
    this.promoSettingsProvider = promoSettingsProvider;
    this.pointInteractorProvider = pointInteractorProvider;
    this.mallInteractorProvider = mallInteractorProvider;
    this.mallDataInteractorProvider = mallDataInteractorProvider;
    this.populateVirtualProvider = populateVirtualProvider;
    this.getOffersFromDBProvider = getOffersFromDBProvider;
    this.pointsRepositoryProvider = pointsRepositoryProvider;
    this.offersRepositoryProvider = offersRepositoryProvider;
    this.eventsRepositoryProvider = eventsRepositoryProvider;
    this.mapRepositoryProvider = mapRepositoryProvider;
    this.systemManagerProvider = systemManagerProvider;
    this.sendPushStatusProvider = sendPushStatusProvider;
    this.coordsStarterProvider = coordsStarterProvider;
    this.mallPreferencesProvider = mallPreferencesProvider;
    this.mainScreenRepositoryProvider = mainScreenRepositoryProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.chatClientProvider = chatClientProvider;
    this.hfsApiProvider = hfsApiProvider;
    this.navigatorProvider = navigatorProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.megaTrackerProvider = megaTrackerProvider;
    this.actionLinkParserProvider = actionLinkParserProvider;
    this.authWrapperProvider = authWrapperProvider;
    this.pushInteractorProvider = pushInteractorProvider;
    this.authInteractorProvider = authInteractorProvider;
  }

  /**
   * A static factory with the same parameter list. It returns the interface type, so callers see
   * only injectMembers.
   */
  public static MembersInjector<NavigationPresenter> create(Provider<AppPreferences> appPreferencesProvider, Provider<MegaPref> megaPrefProvider, Provider<PromoSettings> promoSettingsProvider, Provider<PointInteractor> pointInteractorProvider, Provider<MallInteractor> mallInteractorProvider, Provider<MallDataInteractor> mallDataInteractorProvider, Provider<PopulateVirtual> populateVirtualProvider, Provider<GetOffers> getOffersFromDBProvider, Provider<PointsRepository> pointsRepositoryProvider, Provider<OffersRepository> offersRepositoryProvider, Provider<EventsRepository> eventsRepositoryProvider, Provider<MapRepository> mapRepositoryProvider, Provider<SystemManager> systemManagerProvider, Provider<SendPushStatus> sendPushStatusProvider, Provider<CoordsStarter> coordsStarterProvider, Provider<MallPreferences> mallPreferencesProvider, Provider<MainScreenRepository> mainScreenRepositoryProvider, Provider<ResourceManager> resourceManagerProvider, Provider<ChatClient> chatClientProvider, Provider<HfsApi> hfsApiProvider, Provider<Navigator> navigatorProvider, Provider<DBHelper> dbHelperProvider, Provider<MegaTracker> megaTrackerProvider, Provider<ActionLinkParser> actionLinkParserProvider, Provider<AuthWrapper> authWrapperProvider, Provider<PushInteractor> pushInteractorProvider, Provider<AuthInteractor> authInteractorProvider) {
    return new NavigationPresenter_MembersInjector(appPreferencesProvider, megaPrefProvider, promoSettingsProvider, pointInteractorProvider, mallInteractorProvider, mallDataInteractorProvider, populateVirtualProvider, getOffersFromDBProvider, pointsRepositoryProvider, offersRepositoryProvider, eventsRepositoryProvider, mapRepositoryProvider, systemManagerProvider, sendPushStatusProvider, coordsStarterProvider, mallPreferencesProvider, mainScreenRepositoryProvider, resourceManagerProvider, chatClientProvider, hfsApiProvider, navigatorProvider, dbHelperProvider, megaTrackerProvider, actionLinkParserProvider, authWrapperProvider, pushInteractorProvider, authInteractorProvider);
  }

  /**
   * A null instance throws NullPointerException at the first assignment, after
   * appPreferencesProvider.get() has already run.
   */
  @Override
  public void injectMembers(NavigationPresenter instance) {
    // Fields are set top to bottom. If a get() throws, the fields already set keep their new
    // values and the later ones keep their previous values, leaving the presenter partly injected.
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectMegaPref(instance, megaPrefProvider.get());
    injectPromoSettings(instance, promoSettingsProvider.get());
    injectPointInteractor(instance, pointInteractorProvider.get());
    injectMallInteractor(instance, mallInteractorProvider.get());
    injectMallDataInteractor(instance, mallDataInteractorProvider.get());
    injectPopulateVirtual(instance, populateVirtualProvider.get());
    injectGetOffersFromDB(instance, getOffersFromDBProvider.get());
    injectPointsRepository(instance, pointsRepositoryProvider.get());
    injectOffersRepository(instance, offersRepositoryProvider.get());
    injectEventsRepository(instance, eventsRepositoryProvider.get());
    injectMapRepository(instance, mapRepositoryProvider.get());
    injectSystemManager(instance, systemManagerProvider.get());
    injectSendPushStatus(instance, sendPushStatusProvider.get());
    injectCoordsStarter(instance, coordsStarterProvider.get());
    injectMallPreferences(instance, mallPreferencesProvider.get());
    injectMainScreenRepository(instance, mainScreenRepositoryProvider.get());
    injectResourceManager(instance, resourceManagerProvider.get());
    // Each get() may build its dependency on the spot, so the cost of creating any unscoped object
    // falls on this call.
    injectChatClient(instance, chatClientProvider.get());
    injectHfsApi(instance, hfsApiProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectDbHelper(instance, dbHelperProvider.get());
    injectMegaTracker(instance, megaTrackerProvider.get());
    injectActionLinkParser(instance, actionLinkParserProvider.get());
    injectAuthWrapper(instance, authWrapperProvider.get());
    injectPushInteractor(instance, pushInteractorProvider.get());
    // authInteractor is the last field set. No step in this method reads a field, so reordering
    // these lines only changes which fields are set when a get() throws.
    injectAuthInteractor(instance, authInteractorProvider.get());
  }

  /**
   * Each static method is one direct field write with no null check. Writing
   * instance.appPreferences from this package needs a presenter field that is not private.
   */
  public static void injectAppPreferences(NavigationPresenter instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectMegaPref(NavigationPresenter instance, MegaPref megaPref) {
    instance.megaPref = megaPref;
  }

  public static void injectPromoSettings(NavigationPresenter instance, PromoSettings promoSettings) {
    instance.promoSettings = promoSettings;
  }

  public static void injectPointInteractor(NavigationPresenter instance, PointInteractor pointInteractor) {
    instance.pointInteractor = pointInteractor;
  }

  public static void injectMallInteractor(NavigationPresenter instance, MallInteractor mallInteractor) {
    instance.mallInteractor = mallInteractor;
  }

  public static void injectMallDataInteractor(NavigationPresenter instance, MallDataInteractor mallDataInteractor) {
    instance.mallDataInteractor = mallDataInteractor;
  }

  public static void injectPopulateVirtual(NavigationPresenter instance, PopulateVirtual populateVirtual) {
    instance.populateVirtual = populateVirtual;
  }

  public static void injectGetOffersFromDB(NavigationPresenter instance, GetOffers getOffersFromDB) {
    instance.getOffersFromDB = getOffersFromDB;
  }

  public static void injectPointsRepository(NavigationPresenter instance, PointsRepository pointsRepository) {
    instance.pointsRepository = pointsRepository;
  }

  public static void injectOffersRepository(NavigationPresenter instance, OffersRepository offersRepository) {
    instance.offersRepository = offersRepository;
  }

  public static void injectEventsRepository(NavigationPresenter instance, EventsRepository eventsRepository) {
    instance.eventsRepository = eventsRepository;
  }

  public static void injectMapRepository(NavigationPresenter instance, MapRepository mapRepository) {
    instance.mapRepository = mapRepository;
  }

  public static void injectSystemManager(NavigationPresenter instance, SystemManager systemManager) {
    instance.systemManager = systemManager;
  }

  public static void injectSendPushStatus(NavigationPresenter instance, SendPushStatus sendPushStatus) {
    instance.sendPushStatus = sendPushStatus;
  }

  public static void injectCoordsStarter(NavigationPresenter instance, CoordsStarter coordsStarter) {
    instance.coordsStarter = coordsStarter;
  }

  public static void injectMallPreferences(NavigationPresenter instance, MallPreferences mallPreferences) {
    instance.mallPreferences = mallPreferences;
  }

  public static void injectMainScreenRepository(NavigationPresenter instance, MainScreenRepository mainScreenRepository) {
    instance.mainScreenRepository = mainScreenRepository;
  }

  public static void injectResourceManager(NavigationPresenter instance, ResourceManager resourceManager) {
    instance.resourceManager = resourceManager;
  }

  public static void injectChatClient(NavigationPresenter instance, ChatClient chatClient) {
    instance.chatClient = chatClient;
  }

  public static void injectHfsApi(NavigationPresenter instance, HfsApi hfsApi) {
    instance.hfsApi = hfsApi;
  }

  public static void injectNavigator(NavigationPresenter instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectDbHelper(NavigationPresenter instance, DBHelper dbHelper) {
    instance.dbHelper = dbHelper;
  }

  /**
   * Writes the megaTracker field; the activity injector writes the same MegaTracker type into a
   * field named tracker.
   */
  public static void injectMegaTracker(NavigationPresenter instance, MegaTracker megaTracker) {
    instance.megaTracker = megaTracker;
  }

  public static void injectActionLinkParser(NavigationPresenter instance, ActionLinkParser actionLinkParser) {
    instance.actionLinkParser = actionLinkParser;
  }

  public static void injectAuthWrapper(NavigationPresenter instance, AuthWrapper authWrapper) {
    instance.authWrapper = authWrapper;
  }

  public static void injectPushInteractor(NavigationPresenter instance, PushInteractor pushInteractor) {
    instance.pushInteractor = pushInteractor;
  }

  /**
   * This is the last static setter. Like the rest it only assigns, so calling it on an instance
   * that is already injected simply replaces authInteractor.
   */
  public static void injectAuthInteractor(NavigationPresenter instance, AuthInteractor authInteractor) {
    instance.authInteractor = authInteractor;
  }
}
