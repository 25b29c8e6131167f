/*
 * Creates MallDataInteractor instances for Dagger from twenty javax.inject Providers, one per
 * constructor argument. The providers are handed in once through create() or the constructor and
 * kept in final fields. Each call to get() asks every provider for its value and passes all twenty
 * values to newInstance, which calls the MallDataInteractor constructor. The factory holds no
 * other state and caches nothing. How long each dependency lives is therefore decided by the
 * binding behind its provider, not by this class.
 */
package ru.privitro.mega.api;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.privitro.mega.api.data.AppSettingsInteractor;
import ru.privitro.mega.api.data.RoutesInteractor;
import ru.privitro.mega.api.profile.ProfileApi;
import ru.privitro.mega.dao.PointInteractor;
import ru.privitro.mega.dao.VirtualInteractor;
import ru.privitro.mega.data.DBHelper;
import ru.privitro.mega.data.ImageDownloader;
import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.repository.EventsRepository;
import ru.privitro.mega.data.repository.MainScreenRepository;
import ru.privitro.mega.data.repository.MapRepository;
import ru.privitro.mega.data.repository.OffersRepository;
import ru.privitro.mega.data.repository.PointsRepository;
import ru.privitro.mega.data.services.resource.ResourceManager;
import ru.privitro.mega.data.services.system.SystemManager;
import ru.privitro.mega.data.tables.SearchQueriesDao;
import ru.privitro.mega.data.taxi.TaxiPref;
import ru.privitro.mega.ui.map.utils.MarkerGenerator;

public final class MallDataInteractor_Factory implements Factory<MallDataInteractor> {
  /**
   * Each provider field is written only in the constructor and read only in get(), one get() call
   * per MallDataInteractor built.
   */
  private final Provider<MegaPref> prefProvider;

  private final Provider<TaxiPref> taxiPrefProvider;

  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<InfoApi> infoApiProvider;

  private final Provider<ProfileApi> profileApiProvider;

  private final Provider<OutsideApi> outsideApiProvider;

  private final Provider<MarkerGenerator> markerGeneratorProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<MainScreenRepository> mainScreenRepositoryProvider;

  /**
   * Supplies the AppSettingsInteractor argument. Likewise, getRoutesTaskProvider supplies
   * RoutesInteractor and getPointsProvider supplies PointInteractor, so their names do not match
   * the types they yield.
   */
  private final Provider<AppSettingsInteractor> getAppSettingsTaskProvider;

  private final Provider<RoutesInteractor> getRoutesTaskProvider;

  private final Provider<SearchQueriesDao> searchQueriesDaoProvider;

  private final Provider<VirtualInteractor> virtualInteractorProvider;

  private final Provider<MapRepository> mapRepositoryProvider;

  private final Provider<PointsRepository> pointsRepositoryProvider;

  private final Provider<OffersRepository> offersRepositoryProvider;

  private final Provider<EventsRepository> eventsRepositoryProvider;

  private final Provider<PointInteractor> getPointsProvider;

  private final Provider<ImageDownloader> imageDownloaderProvider;

  private final Provider<SystemManager> systemManagerProvider;

  /**
   * Stores the providers as given and does not call any of them. No dependency is resolved until
   * get() runs, so building the factory stays cheap even if some bindings are expensive to create.
   */
  public MallDataInteractor_Factory(Provider<MegaPref> prefProvider,
      Provider<TaxiPref> taxiPrefProvider, Provider<DBHelper> dbHelperProvider,
      Provider<InfoApi> infoApiProvider, Provider<ProfileApi> profileApiProvider,
      Provider<OutsideApi> outsideApiProvider, Provider<MarkerGenerator> markerGeneratorProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<MainScreenRepository> mainScreenRepositoryProvider,
      Provider<AppSettingsInteractor> getAppSettingsTaskProvider,
      Provider<RoutesInteractor> getRoutesTaskProvider,
      Provider<SearchQueriesDao> searchQueriesDaoProvider,
      Provider<VirtualInteractor> virtualInteractorProvider,
      Provider<MapRepository> mapRepositoryProvider,
      Provider<PointsRepository> pointsRepositoryProvider,
      Provider<OffersRepository> offersRepositoryProvider,
      Provider<EventsRepository> eventsRepositoryProvider,
      Provider<PointInteractor> getPointsProvider,
      Provider<ImageDownloader> imageDownloaderProvider,
      Provider<SystemManager> systemManagerProvider) {
    this.prefProvider = prefProvider;
    this.taxiPrefProvider = taxiPrefProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.infoApiProvider = infoApiProvider;
    this.profileApiProvider = profileApiProvider;
    this.outsideApiProvider = outsideApiProvider;
    this.markerGeneratorProvider = markerGeneratorProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.mainScreenRepositoryProvider = mainScreenRepositoryProvider;
    this.getAppSettingsTaskProvider = getAppSettingsTaskProvider;
    this.getRoutesTaskProvider = getRoutesTaskProvider;
    this.searchQueriesDaoProvider = searchQueriesDaoProvider;
    this.virtualInteractorProvider = virtualInteractorProvider;
    this.mapRepositoryProvider = mapRepositoryProvider;
    this.pointsRepositoryProvider = pointsRepositoryProvider;
    this.offersRepositoryProvider = offersRepositoryProvider;
    this.eventsRepositoryProvider = eventsRepositoryProvider;
    this.getPointsProvider = getPointsProvider;
    this.imageDownloaderProvider = imageDownloaderProvider;
    this.systemManagerProvider = systemManagerProvider;
  }

  /**
   * Dagger calls this each time a MallDataInteractor is requested through this factory.
   */
  @Override
  public MallDataInteractor get() {
    // Calls every provider's get() exactly once, in the same order as the constructor parameters,
    // and passes the results to newInstance. Each invocation builds a separate MallDataInteractor.
    // The dependencies it receives may be fresh objects or shared ones, depending on how each
    // provider is scoped. If any provider throws, no interactor is created and the exception
    // propagates to the caller.
    return newInstance(prefProvider.get(), taxiPrefProvider.get(), dbHelperProvider.get(), infoApiProvider.get(), profileApiProvider.get(), outsideApiProvider.get(), markerGeneratorProvider.get(), resourceManagerProvider.get(), mainScreenRepositoryProvider.get(), getAppSettingsTaskProvider.get(), getRoutesTaskProvider.get(), searchQueriesDaoProvider.get(), virtualInteractorProvider.get(), mapRepositoryProvider.get(), pointsRepositoryProvider.get(), offersRepositoryProvider.get(), eventsRepositoryProvider.get(), getPointsProvider.get(), imageDownloaderProvider.get(), systemManagerProvider.get());
  }

  /**
   * Static entry point for obtaining the factory. It takes the same twenty providers, in the same
   * order, and only forwards them to the constructor.
   */
  public static MallDataInteractor_Factory create(Provider<MegaPref> prefProvider,
      Provider<TaxiPref> taxiPrefProvider, Provider<DBHelper> dbHelperProvider,
      Provider<InfoApi> infoApiProvider, Provider<ProfileApi> profileApiProvider,
      Provider<OutsideApi> outsideApiProvider, Provider<MarkerGenerator> markerGeneratorProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<MainScreenRepository> mainScreenRepositoryProvider,
      Provider<AppSettingsInteractor> getAppSettingsTaskProvider,
      Provider<RoutesInteractor> getRoutesTaskProvider,
      Provider<SearchQueriesDao> searchQueriesDaoProvider,
      Provider<VirtualInteractor> virtualInteractorProvider,
      Provider<MapRepository> mapRepositoryProvider,
      Provider<PointsRepository> pointsRepositoryProvider,
      Provider<OffersRepository> offersRepositoryProvider,
      Provider<EventsRepository> eventsRepositoryProvider,
      Provider<PointInteractor> getPointsProvider,
      Provider<ImageDownloader> imageDownloaderProvider,
      Provider<SystemManager> systemManagerProvider) {
    return new MallDataInteractor_Factory(prefProvider, taxiPrefProvider, dbHelperProvider, infoApiProvider, profileApiProvider, outsideApiProvider, markerGeneratorProvider, resourceManagerProvider, mainScreenRepositoryProvider, getAppSettingsTaskProvider, getRoutesTaskProvider, searchQueriesDaoProvider, virtualInteractorProvider, mapRepositoryProvider, pointsRepositoryProvider, offersRepositoryProvider, eventsRepositoryProvider, getPointsProvider, imageDownloaderProvider, systemManagerProvider);
  }

  /**
   * Builds the interactor straight from ready objects with no providers involved. get() delegates
   * here, so the constructor call lives in one place. It can also be called on its own with
   * hand-made dependencies, for example in a test.
   */
  public static MallDataInteractor newInstance(MegaPref pref, TaxiPref taxiPref, DBHelper dbHelper,
      InfoApi infoApi, ProfileApi profileApi, OutsideApi outsideApi,
      MarkerGenerator markerGenerator, ResourceManager resourceManager,
      MainScreenRepository mainScreenRepository, AppSettingsInteractor getAppSettingsTask,
      RoutesInteractor getRoutesTask, SearchQueriesDao searchQueriesDao,
      VirtualInteractor virtualInteractor, MapRepository mapRepository,
      PointsRepository pointsRepository, OffersRepository offersRepository,
      EventsRepository eventsRepository, PointInteractor getPoints,
      ImageDownloader imageDownloader, SystemManager systemManager) {
    // Passes the twenty arguments in the order of the parameter list above. Adding or removing a
    // MallDataInteractor dependency means changing the fields, the constructor, get(), create()
    // and this method together.
    return new MallDataInteractor(pref, taxiPref, dbHelper, infoApi, profileApi, outsideApi, markerGenerator, resourceManager, mainScreenRepository, getAppSettingsTask, getRoutesTask, searchQueriesDao, virtualInteractor, mapRepository, pointsRepository, offersRepository, eventsRepository, getPoints, imageDownloader, systemManager);
  }
}
