package ru.privitro.mega.di.app;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;
import ru.privitro.mega.api.MallDataInteractor;
import ru.privitro.mega.api.data.AppSettingsInteractor;
import ru.privitro.mega.api.data.AppSettingsInteractor_Factory;
import ru.privitro.mega.api.data.AppSettingsInteractor_MembersInjector;
import ru.privitro.mega.api.data.MallInteractor;
import ru.privitro.mega.api.data.RoutesInteractor;
import ru.privitro.mega.api.data.RoutesInteractor_Factory;
import ru.privitro.mega.dao.PointInteractor;
import ru.privitro.mega.dao.PointInteractor_Factory;
import ru.privitro.mega.dao.VirtualInteractor;
import ru.privitro.mega.data.preferences.PromoSettings;
import ru.privitro.mega.di.component.ActivityComponent;
import ru.privitro.mega.di.points.PointsComponent;
import ru.privitro.mega.di.points.PointsModule;
import ru.privitro.mega.di.visioglobe.VisioGlobeMapComponent;
import ru.privitro.mega.di.visioglobe.VisioGlobeMapModule;
import ru.privitro.mega.di.visioglobe.VisioGlobeMapModule_ProvideWebViewMapPresenterFactory;
import ru.privitro.mega.ui.debug.Debug;
import ru.privitro.mega.ui.filter.FilterCategoriesGeneratorNew;
import ru.privitro.mega.ui.filter.FilterCategoriesGeneratorNew_Factory;
import ru.privitro.mega.ui.filter.FilterCategoriesGeneratorNew_MembersInjector;
import ru.privitro.mega.ui.filter.event.FilterEventsActivity;
import ru.privitro.mega.ui.filter.event.FilterEventsActivity_MembersInjector;
import ru.privitro.mega.ui.hfs.support_hfs_list.filter.HfsSupportFilterActivity;
import ru.privitro.mega.ui.hfs.support_hfs_list.filter.HfsSupportFilterActivity_MembersInjector;
import ru.privitro.mega.ui.hfs.support_hfs_list.screen.PointsSupportHfsFragment;
import ru.privitro.mega.ui.hfs.support_hfs_list.screen.PointsSupportHfsFragment_MembersInjector;
import ru.privitro.mega.ui.loyalty.support_bank_loyalty.filter.BankSupportFilterActivity;
import ru.privitro.mega.ui.loyalty.support_bank_loyalty.filter.BankSupportFilterActivity_MembersInjector;
import ru.privitro.mega.ui.loyalty.support_bank_loyalty.screen.PointsSupportBankLoyaltyFragment;
import ru.privitro.mega.ui.loyalty.support_bank_loyalty.screen.PointsSupportBankLoyaltyFragment_MembersInjector;
import ru.privitro.mega.ui.map.filter.MapFilterDialog;
import ru.privitro.mega.ui.map.filter.MapFilterDialog_MembersInjector;
import ru.privitro.mega.ui.map_vg.WebViewMapFragment;
import ru.privitro.mega.ui.map_vg.WebViewMapFragment_MembersInjector;
import ru.privitro.mega.ui.map_vg.WebViewMapPresenter;
import ru.privitro.mega.ui.parking.ParkingPhotoActivity;
import ru.privitro.mega.ui.parking.ParkingPhotoActivity_MembersInjector;
import ru.privitro.mega.ui.points.list.PointsListFragment;
import ru.privitro.mega.ui.points.list.PointsListPresenter;
import ru.privitro.mega.ui.splash.SplashActivity;

/**
 * Covers the unchecked and raw Provider usage in the nested components.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent {
  // Activity component: it keeps no state of its own beyond the reference to the parent
  // AppComponentImpl.
  private static final class ActivityComponentImpl implements ActivityComponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * No members are injected into this activity; the call does nothing.
     */
    @Override
    public void inject(Debug activity) {
    }

    /**
     * No members are injected into this activity; the call does nothing.
     */
    @Override
    public void inject(SplashActivity activity) {
    }

    /**
     * Fills the activity's fields in place and returns the same instance. The filter generator is
     * obtained per call, while the other values come from the parent's providers.
     */
    private FilterEventsActivity injectFilterEventsActivity(FilterEventsActivity instance) {
      FilterEventsActivity_MembersInjector.injectRepository(instance, appComponentImpl.eventsRepositoryProvider.get());
      FilterEventsActivity_MembersInjector.injectGenerator(instance, filterCategoriesGenerator());
      FilterEventsActivity_MembersInjector.injectDbHelper(instance, appComponentImpl.dBHelperProvider.get());
      FilterEventsActivity_MembersInjector.injectMegaPref(instance, appComponentImpl.provideMegaPrefProvider.get());
      return instance;
    }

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

  // Map screen component: it holds one cached WebViewMapPresenter and builds the other map
  // dependencies on demand from the parent component.
  private static final class VisioGlobeMapComponentImpl implements VisioGlobeMapComponent {
    private final AppComponentImpl appComponentImpl;

    private final VisioGlobeMapComponentImpl visioGlobeMapComponentImpl = this;

    private Provider<WebViewMapPresenter> provideWebViewMapPresenterProvider;

    /**
     * appComponentImpl is assigned first because every binding method in this class reads through
     * it.
     */
    private VisioGlobeMapComponentImpl(AppComponentImpl appComponentImpl,
        VisioGlobeMapModule visioGlobeMapModuleParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(visioGlobeMapModuleParam);


    }

    /**
     * Creates the object through its no-argument factory and then fills its fields; the instance
     * is complete only after injectAppSettingsInteractor returns.
     */
    private AppSettingsInteractor appSettingsInteractor() {
      return injectAppSettingsInteractor(AppSettingsInteractor_Factory.newInstance());
    }

    /**
     * Not cached: each call builds a new MallInteractor and, through appSettingsInteractor(), a
     * new AppSettingsInteractor as well.
     */
    private MallInteractor mallInteractor() {
      return new MallInteractor(appComponentImpl.infoApi(), appComponentImpl.providePushApiProvider.get(), appComponentImpl.provideMegaPrefProvider.get(), appComponentImpl.provideVisialglobePrefProvider.get(), appComponentImpl.dBHelperProvider.get(), appComponentImpl.provideLocationInteractorProvider.get(), appSettingsInteractor(), appComponentImpl.provideResourceManagerProvider.get());
    }

    private FilterCategoriesGeneratorNew filterCategoriesGeneratorNew() {
      return injectFilterCategoriesGeneratorNew(FilterCategoriesGeneratorNew_Factory.newInstance());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final VisioGlobeMapModule visioGlobeMapModuleParam) {
      // Wrapping the factory in DoubleCheck makes this component create the presenter only once,
      // on the first get(), with locking so concurrent callers receive the same instance. Without
      // the wrapper, each provideWebViewMapPresenter() call would build a separate presenter.
      this.provideWebViewMapPresenterProvider = DoubleCheck.provider(VisioGlobeMapModule_ProvideWebViewMapPresenterFactory.create(visioGlobeMapModuleParam));
    }

    /**
     * Field injection after construction. Values come from the parent component's providers, so
     * this object shares whatever those providers share. infoApi() is called directly rather than
     * through a provider.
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
     * Sets the fields of an already constructed fragment in place and returns the same instance.
     * The fields stay unset until this runs, so inject must be called before the fragment reads
     * them. MallInteractor is the only dependency built fresh here.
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
      // Resources are taken from the app module on each call rather than through a cached
      // provider.
      FilterCategoriesGeneratorNew_MembersInjector.injectResources(instance, AppModule_ProvideResourcesFactory.provideResources(appComponentImpl.appModule));
      return instance;
    }

    private MapFilterDialog injectMapFilterDialog(MapFilterDialog instance) {
      MapFilterDialog_MembersInjector.injectRepo(instance, appComponentImpl.mapRepositoryProvider.get());
      MapFilterDialog_MembersInjector.injectMegaPref(instance, appComponentImpl.provideMegaPrefProvider.get());
      MapFilterDialog_MembersInjector.injectDbHelper(instance, appComponentImpl.dBHelperProvider.get());
      // Each dialog gets its own FilterCategoriesGeneratorNew rather than a shared one.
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
     * Returns the same presenter for the life of this component instance; another
     * VisioGlobeMapComponentImpl gets its own.
     */
    @Override
    public WebViewMapPresenter provideWebViewMapPresenter() {
      return provideWebViewMapPresenterProvider.get();
    }
  }

  // Builds every points binding on demand and caches nothing. Each injection or presenter request
  // therefore gets new interactor objects.
  private static final class PointsComponentImpl implements PointsComponent {
    private final AppComponentImpl appComponentImpl;

    private final PointsComponentImpl pointsComponentImpl = this;

    private PointsComponentImpl(AppComponentImpl appComponentImpl, PointsModule pointsModuleParam) {
      this.appComponentImpl = appComponentImpl;


    }

    /**
     * A new PromoSettings per call, so the Hfs and bank loyalty fragments each receive their own
     * instance.
     */
    private PromoSettings promoSettings() {
      return new PromoSettings(appComponentImpl.provideSharedPreferencesProvider.get(), appComponentImpl.provideMegaPrefProvider.get());
    }

    private FilterCategoriesGeneratorNew filterCategoriesGeneratorNew() {
      return injectFilterCategoriesGeneratorNew(FilterCategoriesGeneratorNew_Factory.newInstance());
    }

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
     * Every call constructs a new MallDataInteractor together with fresh AppSettingsInteractor,
     * RoutesInteractor, VirtualInteractor and PointInteractor instances. Only the appComponentImpl
     * providers can hand back objects shared with other callers. The arguments are positional, so
     * their order must match the MallDataInteractor constructor.
     */
    private MallDataInteractor mallDataInteractor() {
      return new MallDataInteractor(appComponentImpl.provideMegaPrefProvider.get(), appComponentImpl.provideTaxiPrefProvider.get(), appComponentImpl.dBHelperProvider.get(), appComponentImpl.infoApi(), appComponentImpl.profileApi(), appComponentImpl.outsideApi(), appComponentImpl.markerGeneratorProvider.get(), appComponentImpl.provideResourceManagerProvider.get(), appComponentImpl.mainScreenRepositoryProvider.get(), appSettingsInteractor(), routesInteractor(), appComponentImpl.provideSearchQueriesDaoProvider.get(), virtualInteractor(), appComponentImpl.mapRepositoryProvider.get(), appComponentImpl.pointsRepositoryProvider.get(), appComponentImpl.offersRepositoryProvider.get(), appComponentImpl.eventsRepositoryProvider.get(), pointInteractor(), appComponentImpl.imageDownloader(), appComponentImpl.provideSystemManagerProvider.get());
    }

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
     * Builds a new presenter on every call, unlike the map presenter. Building it also builds a
     * full MallDataInteractor graph. pointInteractor() runs twice, once for the presenter's own
     * argument and once inside mallDataInteractor(), so the two hold different PointInteractor
     * objects.
     */
    @Override
    public PointsListPresenter providePointsListPresenter() {
      return new PointsListPresenter(appComponentImpl.pointsRepositoryProvider.get(), appComponentImpl.provideGigyaWrapperProvider.get(), appComponentImpl.dBHelperProvider.get(), appComponentImpl.provideMegaPrefProvider.get(), pointInteractor(), mallDataInteractor(), appComponentImpl.mapRepositoryProvider.get(), appComponentImpl.provideNavigatorProvider.get(), appComponentImpl.provideMegaTrackerProvider.get(), appComponentImpl.provideLoyaltyApiProvider.get());
    }
  }
}
