package ru.privitro.mega.di.app;
import ru.privitro.mega.analytics.MegaTracker;
import ru.privitro.mega.api.TaxiApi;
import ru.privitro.mega.api.data.GetMapsTask;
import ru.privitro.mega.api.data.GetMapsTask_Factory;
import ru.privitro.mega.api.data.GetMapsTask_MembersInjector;
import ru.privitro.mega.dao.GetMapsDb;
import ru.privitro.mega.dao.GetMapsDb_Factory;
import ru.privitro.mega.dao.GetMapsDb_MembersInjector;
import ru.privitro.mega.dao.MarkEmptyQueries;
import ru.privitro.mega.dao.MarkEmptyQueries_MembersInjector;
import ru.privitro.mega.dao.SendSearchQueries;
import ru.privitro.mega.dao.SendSearchQueries_MembersInjector;
import ru.privitro.mega.data.DBHelper;
import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.preferences.AppPreferences;
import ru.privitro.mega.data.preferences.MallPreferences;
import ru.privitro.mega.data.repository.MapRepository;
import ru.privitro.mega.data.repository.OffersRepository;
import ru.privitro.mega.data.repository.PointsRepository;
import ru.privitro.mega.data.tables.SearchQueriesDao;
import ru.privitro.mega.data.tables.SearchQueriesOutDao;
import ru.privitro.mega.data.taxi.TaxiPref;
import ru.privitro.mega.data.visialglobe.VisioglobePref;
import ru.privitro.mega.di.component.ActivityComponent;
import ru.privitro.mega.di.component.FragmentComponent;
import ru.privitro.mega.di.module.ActivityModule;
import ru.privitro.mega.navigation.Navigator;
import ru.privitro.mega.navigation.Router;
import ru.privitro.mega.ui.filter.FilterCategoriesGenerator;
import ru.privitro.mega.ui.filter.FilterCategoriesGeneratorNew;
import ru.privitro.mega.ui.filter.FilterCategoriesGeneratorNew_Factory;
import ru.privitro.mega.ui.filter.FilterCategoriesGeneratorNew_MembersInjector;
import ru.privitro.mega.ui.filter.FilterCategoriesGenerator_Factory;
import ru.privitro.mega.ui.filter.FilterCategoriesGenerator_MembersInjector;
import ru.privitro.mega.ui.filter.FilterPointsActivity;
import ru.privitro.mega.ui.filter.FilterPointsActivity_MembersInjector;
import ru.privitro.mega.ui.filter.event.FilterEventsActivity;
import ru.privitro.mega.ui.filter.meetUp.FilterMeetUpFragment;
import ru.privitro.mega.ui.filter.meetUp.FilterMeetUpFragment_MembersInjector;
import ru.privitro.mega.ui.filter.offer.OfferFilterActivity;
import ru.privitro.mega.ui.filter.offer.OfferFilterActivity_MembersInjector;
import ru.privitro.mega.ui.filter.offer.OfferFilterFragment;
import ru.privitro.mega.ui.filter.offer.OfferFilterFragment_MembersInjector;
import ru.privitro.mega.ui.hfs.HfsMapActivity;
import ru.privitro.mega.ui.hfs.HfsMapActivity_MembersInjector;
import ru.privitro.mega.ui.hfs.support_hfs_list.filter.HfsSupportFilterActivity;
import ru.privitro.mega.ui.hfs.support_hfs_list.filter.HfsSupportFilterFragment;
import ru.privitro.mega.ui.hfs.support_hfs_list.filter.HfsSupportFilterFragment_MembersInjector;
import ru.privitro.mega.ui.loyalty.support_bank_loyalty.filter.BankSupportFilterActivity;
import ru.privitro.mega.ui.map.filter.MapFilterActivity;
import ru.privitro.mega.ui.map.filter.MapFilterActivity_MembersInjector;
import ru.privitro.mega.ui.map.filter.MapFilterDialog;
import ru.privitro.mega.ui.map.filter.MapFilterDialog_MembersInjector;
import ru.privitro.mega.ui.map.utils.MarkerGenerator;
import ru.privitro.mega.ui.offer_or_event.card.offer.OfferCardFragment;
import ru.privitro.mega.ui.offer_or_event.card.offer.OfferCardFragment_MembersInjector;
import ru.privitro.mega.ui.parking.ParkingAttachmentEditActivity;
import ru.privitro.mega.ui.parking.ParkingAttachmentEditActivity_MembersInjector;
import ru.privitro.mega.ui.parking.ParkingAttachmentShowActivity;
import ru.privitro.mega.ui.parking.ParkingAttachmentShowActivity_MembersInjector;
import ru.privitro.mega.ui.parking.ParkingPhotoActivity;
import ru.privitro.mega.ui.points.cards.PointCardFragment;
import ru.privitro.mega.ui.points.cards.PointCardFragment_MembersInjector;
import ru.privitro.mega.ui.rate_app.AboutAppFragment;
import ru.privitro.mega.ui.routes.RoutesFragment;
import ru.privitro.mega.ui.routes.RoutesFragment_MembersInjector;
import ru.privitro.mega.ui.search.SearchFragment;
import ru.privitro.mega.ui.search.SearchFragment_MembersInjector;
import ru.privitro.mega.utils.Badge;
import ru.privitro.mega.utils.UIResolver;

/**
 * Holds the wiring that fills injected fields of activities, fragments and helper objects from
 * app-wide bindings kept in AppComponentImpl.
 */
public final class DaggerAppComponent {
  /**
   * Fragment-level component. It owns no bindings of its own: every shared dependency is read
   * through appComponentImpl, and helper objects are built on demand by the private factory
   * methods it calls.
   */
  private static final class FragmentComponentImpl implements FragmentComponent {
    /**
     * Parent component and the only source of shared providers for every fragment injected here.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * This fragment takes the older FilterCategoriesGenerator, while the offer and map filters
     * take FilterCategoriesGeneratorNew. Each MembersInjector method accepts only its own type, so
     * swapping the generator means changing the fragment's field type as well.
     */
    private HfsSupportFilterFragment injectHfsSupportFilterFragment(HfsSupportFilterFragment instance) {
      HfsSupportFilterFragment_MembersInjector.injectRepository(instance, appComponentImpl.pointsRepositoryProvider.get());
      HfsSupportFilterFragment_MembersInjector.injectFilterCategoriesGenerator(instance, filterCategoriesGenerator());
      HfsSupportFilterFragment_MembersInjector.injectDbHelper(instance, appComponentImpl.dBHelperProvider.get());
      HfsSupportFilterFragment_MembersInjector.injectMegaPref(instance, appComponentImpl.provideMegaPrefProvider.get());
      return instance;
    }

    /**
     * GetRoutesDb and both analytics objects come from local helper methods rather than
     * appComponentImpl providers. Every other field here is read from the parent.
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
     * Fields are written after construction, so the returned object is usable only once both
     * injector calls have run.
     */
    private SendSearchQueries injectSendSearchQueries(SendSearchQueries instance) {
      SendSearchQueries_MembersInjector.injectSearchQueriesOutDao(instance, appComponentImpl.provideSearchQueriesOutDaoProvider.get());
      // infoApi() is a direct method call on the parent, not a provider get(). Each call runs that
      // method again, and whether it hands back the same object is up to it.
      SendSearchQueries_MembersInjector.injectInfoApi(instance, appComponentImpl.infoApi());
      return instance;
    }

    /**
     * Same pattern as SendSearchQueries, but this helper also needs MegaPref. Adding a field to
     * MarkEmptyQueries needs a matching line here.
     */
    private MarkEmptyQueries injectMarkEmptyQueries(MarkEmptyQueries instance) {
      MarkEmptyQueries_MembersInjector.injectSearchQueriesDao(instance, appComponentImpl.provideSearchQueriesDaoProvider.get());
      MarkEmptyQueries_MembersInjector.injectMegaPref(instance, appComponentImpl.provideMegaPrefProvider.get());
      MarkEmptyQueries_MembersInjector.injectInfoApi(instance, appComponentImpl.infoApi());
      return instance;
    }

    /**
     * The search helpers handed to this fragment are fully injected before they arrive, so the
     * fragment never holds a half-filled SendSearchQueries or MarkEmptyQueries.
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

    private FilterMeetUpFragment injectFilterMeetUpFragment(FilterMeetUpFragment instance) {
      FilterMeetUpFragment_MembersInjector.injectRouter(instance, appComponentImpl.provideRouterProvider.get());
      FilterMeetUpFragment_MembersInjector.injectMegaTracker(instance, appComponentImpl.provideMegaTrackerProvider.get());
      return instance;
    }

    /**
     * Takes the same five bindings, in the same roles, as FilterPointsActivity, except it gets
     * OffersRepository instead of PointsRepository and no tracker.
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
     * Mirrors MapFilterActivity's repo, MegaPref and DBHelper fields and adds a category
     * generator, so dialog and activity read map filters from the same providers.
     */
    private MapFilterDialog injectMapFilterDialog(MapFilterDialog instance) {
      MapFilterDialog_MembersInjector.injectRepo(instance, appComponentImpl.mapRepositoryProvider.get());
      MapFilterDialog_MembersInjector.injectMegaPref(instance, appComponentImpl.provideMegaPrefProvider.get());
      MapFilterDialog_MembersInjector.injectDbHelper(instance, appComponentImpl.dBHelperProvider.get());
      MapFilterDialog_MembersInjector.injectFilterCategoriesGenerator(instance, filterCategoriesGeneratorNew());
      return instance;
    }

    /**
     * TaxiAnalytics comes from a local helper, not the parent. The rest are shared bindings.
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

    private OfferCardFragment injectOfferCardFragment(OfferCardFragment instance) {
      OfferCardFragment_MembersInjector.injectNavigator(instance, appComponentImpl.provideNavigatorProvider.get());
      OfferCardFragment_MembersInjector.injectPointsRepository(instance, appComponentImpl.pointsRepositoryProvider.get());
      return instance;
    }

    @Override
    public void inject(AboutAppFragment fragment) {}
  }

  /**
   * Activity-level component. The parent reference is its only source of shared providers. The
   * helper objects it builds are created fresh on every call and never stored.
   */
  private static final class ActivityComponentImpl implements ActivityComponent {
    private final ActivityComponentImpl activityComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * Only the parent component is kept. Nothing from the module argument is read.
     */
    private ActivityComponentImpl(AppComponentImpl appComponentImpl, ActivityModule activityModuleParam) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Creates a new generator on every call with no caching, so two injected targets never share
     * one instance.
     */
    private FilterCategoriesGeneratorNew filterCategoriesGeneratorNew() {
      return injectFilterCategoriesGeneratorNew(FilterCategoriesGeneratorNew_Factory.newInstance());
    }

    /**
     * Same rule as the generator above: each HfsMapActivity injection gets its own GetMapsDb.
     */
    private GetMapsDb getMapsDb() {
      return injectGetMapsDb(GetMapsDb_Factory.newInstance());
    }

    /**
     * A fresh GetMapsTask on every call. Its API, DBHelper and MegaPref are filled before it is
     * returned.
     */
    private GetMapsTask getMapsTask() {
      return injectGetMapsTask(GetMapsTask_Factory.newInstance());
    }

    private FilterCategoriesGenerator filterCategoriesGenerator() {
      return injectFilterCategoriesGenerator(FilterCategoriesGenerator_Factory.newInstance());
    }

    /**
     * Fills the activity's fields in place and discards the returned instance. It must run before
     * the activity reads any injected field, or those fields are still unset.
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
     * Resources are fetched through the module's static provide call each time instead of a stored
     * provider, so every new generator triggers one provideResources call.
     */
    private FilterCategoriesGeneratorNew injectFilterCategoriesGeneratorNew(FilterCategoriesGeneratorNew instance) {
      FilterCategoriesGeneratorNew_MembersInjector.injectResources(instance, AppModule_ProvideResourcesFactory.provideResources(appComponentImpl.appModule));
      return instance;
    }

    /**
     * The order of injector calls carries no dependency: each writes one independent field, and
     * the same instance is returned for chaining.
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
     * Only the repository is injected. Any other field this activity reads is not set by this
     * component.
     */
    private OfferFilterActivity injectOfferFilterActivity(OfferFilterActivity instance) {
      OfferFilterActivity_MembersInjector.injectRepository(instance, appComponentImpl.offersRepositoryProvider.get());
      return instance;
    }

    private MapFilterActivity injectMapFilterActivity(MapFilterActivity instance) {
      MapFilterActivity_MembersInjector.injectRepo(instance, appComponentImpl.mapRepositoryProvider.get());
      MapFilterActivity_MembersInjector.injectMegaPref(instance, appComponentImpl.provideMegaPrefProvider.get());
      MapFilterActivity_MembersInjector.injectDbHelper(instance, appComponentImpl.dBHelperProvider.get());
      return instance;
    }

    /**
     * The edit and show parking screens both take only the Badge binding.
     */
    private ParkingAttachmentEditActivity injectParkingAttachmentEditActivity(ParkingAttachmentEditActivity instance) {
      ParkingAttachmentEditActivity_MembersInjector.injectBadge(instance, appComponentImpl.badgeProvider.get());
      return instance;
    }

    private ParkingAttachmentShowActivity injectParkingAttachmentShowActivity(ParkingAttachmentShowActivity instance) {
      ParkingAttachmentShowActivity_MembersInjector.injectBadge(instance, appComponentImpl.badgeProvider.get());
      return instance;
    }

    /**
     * GetMapsDb reads MegaPref and DBHelper from the same providers the owning activity uses for
     * its own fields.
     */
    private GetMapsDb injectGetMapsDb(GetMapsDb instance) {
      GetMapsDb_MembersInjector.injectPref(instance, appComponentImpl.provideMegaPrefProvider.get());
      GetMapsDb_MembersInjector.injectDbHelper(instance, appComponentImpl.dBHelperProvider.get());
      return instance;
    }

    /**
     * Besides the shared DBHelper and MegaPref, the task needs the parent's infoApi(). That method
     * is called once per task built.
     */
    private GetMapsTask injectGetMapsTask(GetMapsTask instance) {
      GetMapsTask_MembersInjector.injectApi(instance, appComponentImpl.infoApi());
      GetMapsTask_MembersInjector.injectDbHelper(instance, appComponentImpl.dBHelperProvider.get());
      GetMapsTask_MembersInjector.injectPref(instance, appComponentImpl.provideMegaPrefProvider.get());
      return instance;
    }

    /**
     * Gets a newly built GetMapsDb and GetMapsTask on each injection. Both draw DBHelper and
     * MegaPref from the same providers as the activity's own fields.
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

    /**
     * Same pattern as the New variant: Resources is requested again on each construction.
     */
    private FilterCategoriesGenerator injectFilterCategoriesGenerator(FilterCategoriesGenerator instance) {
      FilterCategoriesGenerator_MembersInjector.injectResources(instance, AppModule_ProvideResourcesFactory.provideResources(appComponentImpl.appModule));
      return instance;
    }
  }
}
