package ru.privitro.mega.di.app;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;
import ru.privitro.mega.analytics.MegaTracker;
import ru.privitro.mega.analytics.screen.HomeAnalytics;
import ru.privitro.mega.analytics.screen.RoutesAnalytics;
import ru.privitro.mega.analytics.taxi.TaxiAnalytics;
import ru.privitro.mega.api.TaxiApi;
import ru.privitro.mega.api.data.MallInteractor;
import ru.privitro.mega.api.loyalty.LoyaltyApi;
import ru.privitro.mega.api.push.PushApi;
import ru.privitro.mega.business.auth.interactor.AuthInteractor;
import ru.privitro.mega.dao.GetRoutesDb;
import ru.privitro.mega.dao.MainScreenInteractor;
import ru.privitro.mega.data.DBHelper;
import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.preferences.MallPreferences;
import ru.privitro.mega.data.repository.EventsRepository;
import ru.privitro.mega.data.repository.ExportRepository;
import ru.privitro.mega.data.repository.MainScreenRepository;
import ru.privitro.mega.data.repository.MapRepository;
import ru.privitro.mega.data.repository.OffersRepository;
import ru.privitro.mega.data.repository.PointsRepository;
import ru.privitro.mega.data.services.resource.ResourceManager;
import ru.privitro.mega.data.services.system.SystemManager;
import ru.privitro.mega.data.tables.RouteDao;
import ru.privitro.mega.data.tables.TransportDao;
import ru.privitro.mega.data.taxi.TaxiPref;
import ru.privitro.mega.data.visialglobe.VisioglobePref;
import ru.privitro.mega.di.scopes.LonelyFragmentComponent;
import ru.privitro.mega.di.scopes.ProfileComponent;
import ru.privitro.mega.di.scopes.TaxiComponent;
import ru.privitro.mega.location.LocationInteractor;
import ru.privitro.mega.navigation.Navigator;
import ru.privitro.mega.navigation.Router;
import ru.privitro.mega.ui.WebViewFragment;
import ru.privitro.mega.ui.WebViewFragment_MembersInjector;
import ru.privitro.mega.ui.auth.AuthWrapper;
import ru.privitro.mega.ui.auth.LoginActivity;
import ru.privitro.mega.ui.auth.LoginActivity_MembersInjector;
import ru.privitro.mega.ui.auth.TokenActivity;
import ru.privitro.mega.ui.auth.TokenActivity_MembersInjector;
import ru.privitro.mega.ui.filter.FilterCategoriesGeneratorNew;
import ru.privitro.mega.ui.filter.FilterCategoriesGeneratorNew_Factory;
import ru.privitro.mega.ui.filter.offer.OfferFilterFragment;
import ru.privitro.mega.ui.home.HomeFragment;
import ru.privitro.mega.ui.loyalty.benefit_catalog.LoyaltyCatalogUiProvider;
import ru.privitro.mega.ui.loyalty.mapper.LoyaltyBenefitUiMapper;
import ru.privitro.mega.ui.offer_or_event.card.news.NewsCardFragment;
import ru.privitro.mega.ui.offer_or_event.card.news.NewsCardPresenter;
import ru.privitro.mega.ui.offer_or_event.card.offer.OfferCardFragment;
import ru.privitro.mega.ui.offer_or_event.card.offer.OfferCardPresenter;
import ru.privitro.mega.ui.offer_or_event.list.OffersAndNewsListFragment;
import ru.privitro.mega.ui.offer_or_event.list.OffersAndNewsListPresenter;
import ru.privitro.mega.ui.points.cards.FeedbackPresenter;
import ru.privitro.mega.ui.points.cards.PointCardFragment;
import ru.privitro.mega.ui.points.cards.PointCardPresenter;
import ru.privitro.mega.ui.profile.ProfileFragment;
import ru.privitro.mega.ui.profile.ProfileFragment_MembersInjector;
import ru.privitro.mega.ui.profile.ProfilePresenter;
import ru.privitro.mega.ui.rate_app.AboutAppFragment;
import ru.privitro.mega.ui.rate_app.AboutAppPresenter;
import ru.privitro.mega.ui.routes.RoutesFragment;
import ru.privitro.mega.ui.routes.RoutesFragment_MembersInjector;
import ru.privitro.mega.ui.routes.TaxiPresenter;
import ru.privitro.mega.ui.routes.TaxiPresenter_Factory;
import ru.privitro.mega.utils.UIResolver;
import ru.privitro.mega.utils.date.DateFormatter;

/**
 * Holds the subcomponent implementations. Each one keeps a reference to AppComponentImpl and pulls
 * shared dependencies from its providers each time an object is built or injected.
 */
public final class DaggerAppComponent {
  /**
   * Subcomponent for standalone fragments. Only the taxi presenter is cached here, and every other
   * object is created per request.
   */
  private static final class LonelyFragmentComponentImpl implements LonelyFragmentComponent {
    private Provider<TaxiPresenter> taxiPresenterProvider;

    private final AppComponentImpl appComponentImpl;

    /**
     * appComponentImpl must be assigned before initialize() runs, because initialize() reads the
     * parent's provider fields to build the taxi presenter factory.
     */
    private LonelyFragmentComponentImpl(final AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      initialize();
    }

    /**
     * The factory stores the parent providers without calling them, so the DB helper, prefs and
     * taxi API are first resolved on the first presenter() call.
     */
    private void initialize() {

      // DoubleCheck caches the first TaxiPresenter built, so presenter() hands back that same
      // object for the life of this component. TaxiComponentImpl holds its own cached provider, so
      // the two components never share a presenter.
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

    @Override
    public	 AboutAppPresenter provideAboutAppPresenter() {
      // A new AboutAppPresenter is created on each call, with its five dependencies taken from the
      // app component.
      return
      new AboutAppPresenter(
      ((MegaPref) appComponentImpl.provideMegaPrefProvider.get()),((Router) appComponentImpl.provideRouterProvider.get()),((Navigator) appComponentImpl.provideNavigatorProvider.get()),((MegaTracker) appComponentImpl.provideMegaTrackerProvider.get()),((ResourceManager) appComponentImpl.provideResourceManagerProvider.get()));

      }

    @Override
    public	 FeedbackPresenter provideFeedbackPresenter() {
      // A new FeedbackPresenter is created on every call. Its API comes from a parent method call
      // rather than a provider field.
      return
      new FeedbackPresenter(
      ((MegaPref) appComponentImpl.provideMegaPrefProvider.get()),appComponentImpl.feedbackApi());

      }

    /**
     * Fills the fragment's fields in place. The returned instance is ignored by inject(), and the
     * fragment must not read these fields before this runs.
     */
    private WebViewFragment injectWebViewFragment(final WebViewFragment instance) {
      WebViewFragment_MembersInjector.injectMegaPref(instance, (MegaPref) appComponentImpl.provideMegaPrefProvider.get());
      WebViewFragment_MembersInjector.injectDbHelper(instance, (DBHelper) appComponentImpl.dBHelperProvider.get());
      WebViewFragment_MembersInjector.injectNavigator(instance, (Navigator) appComponentImpl.provideNavigatorProvider.get());
      WebViewFragment_MembersInjector.injectMegaTracker(instance, (MegaTracker) appComponentImpl.provideMegaTrackerProvider.get());
      return instance;
    }

    @Override
    public TaxiPresenter presenter() {
      return taxiPresenterProvider.get();
    }
	@Override
	 public void inject(AboutAppFragment fragment) { }
  }
  /**
   * Subcomponent for login, token and profile screens. Nothing is cached at this level, so every
   * presenter request builds a new object.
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

    @Override
    public	 FeedbackPresenter feedbackPresenter() {
      return
      new FeedbackPresenter(
      ((MegaPref) appComponentImpl.provideMegaPrefProvider.get()),appComponentImpl.feedbackApi());

      }

    /**
     * Unlike the taxi presenter, a ProfilePresenter is built anew on every call. Callers that need
     * one instance must keep it themselves.
     */
    @Override
    public	 ProfilePresenter presenter() {
      return
      new ProfilePresenter(
      ((MegaPref) appComponentImpl.provideMegaPrefProvider.get()),((Navigator) appComponentImpl.provideNavigatorProvider.get()),((AuthInteractor) appComponentImpl.provideAuthInteractorProvider.get()),((AuthWrapper) appComponentImpl.provideGigyaWrapperProvider.get()),((SystemManager) appComponentImpl.provideSystemManagerProvider.get()),((MegaTracker) appComponentImpl.provideMegaTrackerProvider.get()),((ResourceManager) appComponentImpl.provideResourceManagerProvider.get()));

      }

    /**
     * Only the preferences field is set on LoginActivity. Other injected fields would have to be
     * added here.
     */
    private LoginActivity injectLoginActivity(final LoginActivity instance) {
      LoginActivity_MembersInjector.injectMegaPref(instance, (MegaPref) appComponentImpl.provideMegaPrefProvider.get());
      return instance;
    }

    /**
     * Sets both the preferences and the auth interactor on the activity before it can use them.
     */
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
   * Subcomponent for the route, home, offer, news and point screens. Only the taxi presenter is
   * cached, and all other presenters, analytics and DB helpers are built per call.
   */
  private static final class TaxiComponentImpl implements TaxiComponent {
    private final TaxiComponentImpl taxiComponentImpl = this;

    private Provider<TaxiPresenter> taxiPresenterProvider;

    private final AppComponentImpl appComponentImpl;

    /**
     * The parent reference is set before initialize() because the factory is built from the
     * parent's providers.
     */
    private TaxiComponentImpl(final AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      initialize();
    }

    private void initialize() {

      // DoubleCheck keeps one TaxiPresenter per TaxiComponentImpl, and a new component gets a new
      // presenter. Dropping the wrapper would make every presenter() call build a fresh presenter
      // and lose its state.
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

    @Override
    public	 FeedbackPresenter pointFeedback() {
      return
      new FeedbackPresenter(
      ((MegaPref) appComponentImpl.provideMegaPrefProvider.get()),appComponentImpl.feedbackApi());

      }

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

    @Override
    public	 PointCardPresenter pointPresenter() {
      return
      new PointCardPresenter(
      ((MegaPref) appComponentImpl.provideMegaPrefProvider.get()),((Navigator) appComponentImpl.provideNavigatorProvider.get()),((DBHelper) appComponentImpl.dBHelperProvider.get()),((PointsRepository) appComponentImpl.pointsRepositoryProvider.get()),((MegaTracker) appComponentImpl.provideMegaTrackerProvider.get()),((ResourceManager) appComponentImpl.provideResourceManagerProvider.get()));

      }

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
     * The list presenter is also built per call. It needs seven dependencies, including the
     * loyalty API and the export repository.
     */
    @Override
    public	 OffersAndNewsListPresenter provideOfferListPresenter() {
      return
      new OffersAndNewsListPresenter(
      ((DBHelper) appComponentImpl.dBHelperProvider.get()),((ExportRepository) appComponentImpl.provideExportRepositoryProvider.get()),((MegaPref) appComponentImpl.provideMegaPrefProvider.get()),((MapRepository) appComponentImpl.mapRepositoryProvider.get()),((Navigator) appComponentImpl.provideNavigatorProvider.get()),((MegaTracker) appComponentImpl.provideMegaTrackerProvider.get()),((LoyaltyApi) appComponentImpl.provideLoyaltyApiProvider.get()));

      }

    /**
     * Eleven fields are set in turn. Three of them, GetRoutesDb and both analytics objects, are
     * new per injection and are not shared with other fragments.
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

    /**
     * A new GetRoutesDb is built for each call from the route DAO, the transport DAO and the
     * preferences.
     */
    private GetRoutesDb getRoutesDb() {
      return new GetRoutesDb(((RouteDao) appComponentImpl.provideRouteDaoProvider.get()),((TransportDao) appComponentImpl.provideTransportDaoProvider.get()),((MegaPref) appComponentImpl.provideMegaPrefProvider.get()));
    }

    /**
     * The routes and taxi analytics objects are built the same way, from the resource manager and
     * tracker, but they are separate instances per call.
     */
    private RoutesAnalytics routesAnalytics() {
      return new RoutesAnalytics(((ResourceManager) appComponentImpl.provideResourceManagerProvider.get()),((MegaTracker) appComponentImpl.provideMegaTrackerProvider.get()));
    }

    private TaxiAnalytics taxiAnalytics() {
      return new TaxiAnalytics(((ResourceManager) appComponentImpl.provideResourceManagerProvider.get()),((MegaTracker) appComponentImpl.provideMegaTrackerProvider.get()));
    }

	/**
	 * The generator comes from its factory and then has its fields injected before it is returned.
	 */
	private FilterCategoriesGeneratorNew filterCategoriesGeneratorNew() {
      return injectFilterCategoriesGeneratorNew(FilterCategoriesGeneratorNew_Factory.newInstance());
    }

	 /**
	  * A new MallInteractor is built on each call. The info API and the settings interactor come
	  * from parent methods, and the rest come from parent providers.
	  */
	 private MallInteractor mallInteractor() {
      return new MallInteractor(appComponentImpl.infoApi(),((PushApi) appComponentImpl.providePushApiProvider.get()),((MegaPref) appComponentImpl.provideMegaPrefProvider.get()),((VisioglobePref) appComponentImpl.provideVisialglobePrefProvider.get()),((DBHelper) appComponentImpl.dBHelperProvider.get()),((LocationInteractor) appComponentImpl.provideLocationInteractorProvider.get()),appComponentImpl.appSettingsInteractor(),((ResourceManager) appComponentImpl.provideResourceManagerProvider.get()));
    }

	 /**
	  * A new MainScreenInteractor is built on each call from the info API, the preferences, the DB
	  * helper and the main screen repository.
	  */
	 private MainScreenInteractor mainScreenInteractor() {
      return new MainScreenInteractor(appComponentImpl.infoApi(),((MegaPref) appComponentImpl.provideMegaPrefProvider.get()),((DBHelper) appComponentImpl.dBHelperProvider.get()),((MainScreenRepository) appComponentImpl.mainScreenRepositoryProvider.get()));
    }

	 private HomeAnalytics homeAnalytics() {
      return new HomeAnalytics(((ResourceManager) appComponentImpl.provideResourceManagerProvider.get()),((MegaTracker) appComponentImpl.provideMegaTrackerProvider.get()));
    }

	/**
	 * Each mapper gets its own DateFormatter and LoyaltyCatalogUiProvider, so state in those
	 * objects is not shared between mappers.
	 */
	private LoyaltyBenefitUiMapper loyaltyBenefitUiMapper() {
      return new LoyaltyBenefitUiMapper(new DateFormatter(), (ResourceManager) appComponentImpl.provideResourceManagerProvider.get(), new LoyaltyCatalogUiProvider(), (DBHelper) appComponentImpl.dBHelperProvider.get(), (MegaPref) appComponentImpl.provideMegaPrefProvider.get());
	}
  }
}
