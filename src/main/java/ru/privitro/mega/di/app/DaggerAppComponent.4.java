package ru.privitro.mega.di.app;
import ru.privitro.mega.api.data.AppSettingsInteractor;
import ru.privitro.mega.api.data.AppSettingsInteractor_MembersInjector;
import ru.privitro.mega.api.data.GetMapsTask;
import ru.privitro.mega.api.data.GetMapsTask_MembersInjector;
import ru.privitro.mega.dao.GetMapsDb;
import ru.privitro.mega.dao.GetMapsDb_MembersInjector;
import ru.privitro.mega.di.component.FragmentComponent;
import ru.privitro.mega.ui.MapSelectionFragment;
import ru.privitro.mega.ui.MapSelectionFragment_MembersInjector;
import ru.privitro.mega.ui.data_loading_error.DataLoadingErrorFragment;
import ru.privitro.mega.ui.data_loading_error.DataLoadingErrorFragment_MembersInjector;
import ru.privitro.mega.ui.filter.FilterCategoriesGeneratorNew;
import ru.privitro.mega.ui.filter.FilterCategoriesGeneratorNew_MembersInjector;
import ru.privitro.mega.ui.hfs.HfsBaseFragment_MembersInjector;
import ru.privitro.mega.ui.hfs.delivery.points.HfsPointsFragment;
import ru.privitro.mega.ui.hfs.delivery.points.HfsPointsFragment_MembersInjector;
import ru.privitro.mega.ui.hfs.home.HfsHomeFragment;
import ru.privitro.mega.ui.hfs.home.HfsHomeFragment_MembersInjector;
import ru.privitro.mega.ui.loyalty.support_bank_loyalty.filter.BankSupportFilterFragment;
import ru.privitro.mega.ui.loyalty.support_bank_loyalty.filter.BankSupportFilterFragment_MembersInjector;
import ru.privitro.mega.ui.loyalty.support_bank_loyalty.screen.PointsSupportBankLoyaltyFragment;
import ru.privitro.mega.ui.loyalty.support_bank_loyalty.screen.PointsSupportBankLoyaltyFragment_MembersInjector;
import ru.privitro.mega.ui.map.MapFragment;
import ru.privitro.mega.ui.map.MapFragment_MembersInjector;
import ru.privitro.mega.ui.map.MapPointsAdapter;
import ru.privitro.mega.ui.map.MapPointsAdapter_MembersInjector;
import ru.privitro.mega.ui.map.filter.MapFilterFragment;
import ru.privitro.mega.ui.map.filter.MapFilterFragmentNew;
import ru.privitro.mega.ui.map.filter.MapFilterFragmentNew_MembersInjector;
import ru.privitro.mega.ui.map.filter.MapFilterFragment_MembersInjector;
import ru.privitro.mega.ui.map_vg.WebViewMapFragment;
import ru.privitro.mega.ui.map_vg.WebViewMapFragment_MembersInjector;
import ru.privitro.mega.ui.megacard.InfoFragment;
import ru.privitro.mega.ui.megacard.InfoFragment_MembersInjector;
import ru.privitro.mega.ui.offer_or_event.list.OffersAndNewsListFragment;
import ru.privitro.mega.ui.offer_or_event.list.OffersAndNewsListFragment_MembersInjector;
import ru.privitro.mega.ui.present.PresentAboutFragment;
import ru.privitro.mega.ui.present.PresentAboutFragment_MembersInjector;
import ru.privitro.mega.ui.present.PresentFragment;
import ru.privitro.mega.ui.present.PresentFragment_MembersInjector;
import ru.privitro.mega.ui.present.PresentWhereToBuyFragment;
import ru.privitro.mega.ui.present.PresentWhereToBuyFragment_JuridicFragment_MembersInjector;
import ru.privitro.mega.ui.present.PresentWhereToBuyFragment_MembersInjector;
import ru.privitro.mega.ui.working_hours.WorkingHoursFragment;
import ru.privitro.mega.ui.working_hours.WorkingHoursFragment_MembersInjector;

public final class DaggerAppComponent {

  /**
   * Holds one member-injection method per fragment, adapter or helper that this component fills
   * in. Each method writes fields into an instance built elsewhere and hands back the same object,
   * so callers can inject and use it in one expression.
   */
  private static final class FragmentComponentImpl implements FragmentComponent {
    /**
     * Every app-wide dependency is read through this reference. The injection methods below only
     * ask it for values and never replace them.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * The fields are set in the order listed and nothing here checks them afterwards. A null
     * instance fails on the first assignment, before any later field is set.
     */
    private MapFilterFragment injectMapFilterFragment(MapFilterFragment instance) {
      MapFilterFragment_MembersInjector.injectRepository(instance, appComponentImpl.mapRepositoryProvider.get());
      // This fragment takes the older categories generator. MapFilterFragmentNew takes the New
      // one, and the two calls must not be swapped between the screens.
      MapFilterFragment_MembersInjector.injectFilterCategoriesGenerator(instance, filterCategoriesGenerator());
      MapFilterFragment_MembersInjector.injectDbHelper(instance, appComponentImpl.dBHelperProvider.get());
      MapFilterFragment_MembersInjector.injectMegaPref(instance, appComponentImpl.provideMegaPrefProvider.get());
      return instance;
    }

    /**
     * Only resources are injected here, so a generator passed through this method gets nothing
     * else from the graph.
     */
    private FilterCategoriesGeneratorNew injectFilterCategoriesGeneratorNew(FilterCategoriesGeneratorNew instance) {
      // Resources come straight from the module factory on every call, not from a cached provider
      // field.
      FilterCategoriesGeneratorNew_MembersInjector.injectResources(instance, AppModule_ProvideResourcesFactory.provideResources(appComponentImpl.appModule));
      return instance;
    }

    private MapFilterFragmentNew injectMapFilterFragmentNew(MapFilterFragmentNew instance) {
      MapFilterFragmentNew_MembersInjector.injectRepository(instance, appComponentImpl.mapRepositoryProvider.get());
      // This is the only place the New generator goes into a map filter screen. Every other filter
      // screen gets the older one.
      MapFilterFragmentNew_MembersInjector.injectFilterCategoriesGenerator(instance, filterCategoriesGeneratorNew());
      MapFilterFragmentNew_MembersInjector.injectDbHelper(instance, appComponentImpl.dBHelperProvider.get());
      MapFilterFragmentNew_MembersInjector.injectMegaPref(instance, appComponentImpl.provideMegaPrefProvider.get());
      return instance;
    }

    private DataLoadingErrorFragment injectDataLoadingErrorFragment(DataLoadingErrorFragment instance) {
      DataLoadingErrorFragment_MembersInjector.injectMPrefs(instance, appComponentImpl.provideMegaPrefProvider.get());
      DataLoadingErrorFragment_MembersInjector.injectSystemManager(instance, appComponentImpl.provideSystemManagerProvider.get());
      DataLoadingErrorFragment_MembersInjector.injectNavigator(instance, appComponentImpl.provideNavigatorProvider.get());
      return instance;
    }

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
     * The base-class fields go in first, and then this class's own fields. Both steps are needed,
     * because the subclass injector does not set the inherited fields.
     */
    private HfsPointsFragment injectHfsPointsFragment(HfsPointsFragment instance) {
      HfsBaseFragment_MembersInjector.injectMegaPref(instance, appComponentImpl.provideMegaPrefProvider.get());
      HfsBaseFragment_MembersInjector.injectRouter(instance, appComponentImpl.provideRouterProvider.get());
      HfsBaseFragment_MembersInjector.injectNavigator(instance, appComponentImpl.provideNavigatorProvider.get());
      // The router and navigator are fetched from the same providers a second time for this
      // class's own fields. Whether both fields end up holding one object depends on how those
      // providers are scoped.
      HfsPointsFragment_MembersInjector.injectRouter(instance, appComponentImpl.provideRouterProvider.get());
      HfsPointsFragment_MembersInjector.injectNavigator(instance, appComponentImpl.provideNavigatorProvider.get());
      HfsPointsFragment_MembersInjector.injectResourceManager(instance, appComponentImpl.provideResourceManagerProvider.get());
      return instance;
    }

    private WorkingHoursFragment injectWorkingHoursFragment(WorkingHoursFragment instance) {
      WorkingHoursFragment_MembersInjector.injectNavigator(instance, appComponentImpl.provideNavigatorProvider.get());
      // This fragment gets a view model factory from this component instead of single
      // repositories, so its data dependencies are resolved behind that factory.
      WorkingHoursFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private PresentFragment injectPresentFragment(PresentFragment instance) {
      PresentFragment_MembersInjector.injectNavigator(instance, appComponentImpl.provideNavigatorProvider.get());
      PresentFragment_MembersInjector.injectOffersRepository(instance, appComponentImpl.offersRepositoryProvider.get());
      PresentFragment_MembersInjector.injectEventsRepository(instance, appComponentImpl.eventsRepositoryProvider.get());
      PresentFragment_MembersInjector.injectPointsRepository(instance, appComponentImpl.pointsRepositoryProvider.get());
      return instance;
    }

    private PresentAboutFragment injectPresentAboutFragment(PresentAboutFragment instance) {
      PresentAboutFragment_MembersInjector.injectRouter(instance, appComponentImpl.provideRouterProvider.get());
      return instance;
    }

    private PresentWhereToBuyFragment injectPresentWhereToBuyFragment(PresentWhereToBuyFragment instance) {
      PresentWhereToBuyFragment_MembersInjector.injectNavigator(instance, appComponentImpl.provideNavigatorProvider.get());
      return instance;
    }

    /**
     * The nested legal-entity fragment has its own injector. Injecting the outer
     * PresentWhereToBuyFragment does not reach it.
     */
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
     * Gets both the preferences and the database helper. MapFragment receives an instance of this
     * type through getMapsDb().
     */
    private GetMapsDb injectGetMapsDb(GetMapsDb instance) {
      GetMapsDb_MembersInjector.injectPref(instance, appComponentImpl.provideMegaPrefProvider.get());
      GetMapsDb_MembersInjector.injectDbHelper(instance, appComponentImpl.dBHelperProvider.get());
      return instance;
    }

    /**
     * The API comes from a method on the app component rather than a provider field. Each
     * injection calls that method again.
     */
    private GetMapsTask injectGetMapsTask(GetMapsTask instance) {
      GetMapsTask_MembersInjector.injectApi(instance, appComponentImpl.infoApi());
      GetMapsTask_MembersInjector.injectDbHelper(instance, appComponentImpl.dBHelperProvider.get());
      GetMapsTask_MembersInjector.injectPref(instance, appComponentImpl.provideMegaPrefProvider.get());
      return instance;
    }

    private MapPointsAdapter injectMapPointsAdapter(MapPointsAdapter instance) {
      MapPointsAdapter_MembersInjector.injectMapRepository(instance, appComponentImpl.mapRepositoryProvider.get());
      MapPointsAdapter_MembersInjector.injectPointsRepository(instance, appComponentImpl.pointsRepositoryProvider.get());
      return instance;
    }

    /**
     * This method pulls in the largest mix of sources in this class. The map data sources and the
     * pager adapter come from this component's own methods, and everything else comes from
     * app-level providers.
     */
    private MapFragment injectMapFragment(MapFragment instance) {
      // The database-backed loader and the network task are separate fields. The network one goes
      // into the field named getMapsApi.
      MapFragment_MembersInjector.injectGetMapsDb(instance, getMapsDb());
      MapFragment_MembersInjector.injectGetMapsApi(instance, getMapsTask());
      MapFragment_MembersInjector.injectMegaPref(instance, appComponentImpl.provideMegaPrefProvider.get());
      MapFragment_MembersInjector.injectMallPreferences(instance, appComponentImpl.provideMallPreferencesProvider.get());
      MapFragment_MembersInjector.injectMapRepository(instance, appComponentImpl.mapRepositoryProvider.get());
      // The pager adapter is obtained through this component, not shared through an app-level
      // provider field.
      MapFragment_MembersInjector.injectPagerAdapter(instance, mapPointsAdapter());
      MapFragment_MembersInjector.injectMarkerGenerator(instance, appComponentImpl.markerGeneratorProvider.get());
      MapFragment_MembersInjector.injectUiResolver(instance, appComponentImpl.uIResolverProvider.get());
      MapFragment_MembersInjector.injectRouter(instance, appComponentImpl.provideRouterProvider.get());
      MapFragment_MembersInjector.injectNavigator(instance, appComponentImpl.provideNavigatorProvider.get());
      MapFragment_MembersInjector.injectOffersRepository(instance, appComponentImpl.offersRepositoryProvider.get());
      return instance;
    }

    /**
     * Both the settings DAO and the API are injected, along with the preference stores and the
     * Easter interactor. Dropping any one of them leaves that field unset on the interactor.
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
     * This fragment takes both the Mega and the Visialglobe preference stores as well as the app
     * and mall preferences. Each comes from its own provider and is never derived from another.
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
      // The mall interactor is the only dependency here obtained through this component. The rest
      // come from app-level providers.
      WebViewMapFragment_MembersInjector.injectMallInteractor(instance, mallInteractor());
      WebViewMapFragment_MembersInjector.injectMegaTracker(instance, appComponentImpl.provideMegaTrackerProvider.get());
      WebViewMapFragment_MembersInjector.injectDbHelper(instance, appComponentImpl.dBHelperProvider.get());
      return instance;
    }

    /**
     * The inherited fields go in before this class's own, as in HfsPointsFragment. Here only the
     * navigator is requested a second time.
     */
    private HfsHomeFragment injectHfsHomeFragment(HfsHomeFragment instance) {
      HfsBaseFragment_MembersInjector.injectMegaPref(instance, appComponentImpl.provideMegaPrefProvider.get());
      HfsBaseFragment_MembersInjector.injectRouter(instance, appComponentImpl.provideRouterProvider.get());
      HfsBaseFragment_MembersInjector.injectNavigator(instance, appComponentImpl.provideNavigatorProvider.get());
      HfsHomeFragment_MembersInjector.injectNavigator(instance, appComponentImpl.provideNavigatorProvider.get());
      return instance;
    }

    private PointsSupportBankLoyaltyFragment injectPointsSupportBankLoyaltyFragment(PointsSupportBankLoyaltyFragment instance) {
      PointsSupportBankLoyaltyFragment_MembersInjector.injectRouter(instance, appComponentImpl.provideRouterProvider.get());
      PointsSupportBankLoyaltyFragment_MembersInjector.injectNavigator(instance, appComponentImpl.provideNavigatorProvider.get());
      PointsSupportBankLoyaltyFragment_MembersInjector.injectDbHelper(instance, appComponentImpl.dBHelperProvider.get());
      PointsSupportBankLoyaltyFragment_MembersInjector.injectPointsRepository(instance, appComponentImpl.pointsRepositoryProvider.get());
      // The promo settings come from this component's own method, not from an app-level provider.
      PointsSupportBankLoyaltyFragment_MembersInjector.injectPromoSettings(instance, promoSettings());
      PointsSupportBankLoyaltyFragment_MembersInjector.injectMegaPref(instance, appComponentImpl.provideMegaPrefProvider.get());
      PointsSupportBankLoyaltyFragment_MembersInjector.injectVgPref(instance, appComponentImpl.provideVisialglobePrefProvider.get());
      return instance;
    }

    /**
     * The repository field here gets the points repository, not the map repository that the map
     * filter fragments use for their field of the same name.
     */
    private BankSupportFilterFragment injectBankSupportFilterFragment(BankSupportFilterFragment instance) {
      BankSupportFilterFragment_MembersInjector.injectRepository(instance, appComponentImpl.pointsRepositoryProvider.get());
      // This screen shares the older categories generator with MapFilterFragment.
      BankSupportFilterFragment_MembersInjector.injectFilterCategoriesGenerator(instance, filterCategoriesGenerator());
      BankSupportFilterFragment_MembersInjector.injectDbHelper(instance, appComponentImpl.dBHelperProvider.get());
      BankSupportFilterFragment_MembersInjector.injectMegaPref(instance, appComponentImpl.provideMegaPrefProvider.get());
      return instance;
    }
  }
}
