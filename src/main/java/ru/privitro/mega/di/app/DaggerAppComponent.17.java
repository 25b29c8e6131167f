package ru.privitro.mega.di.app;
import dagger.internal.Preconditions;
import ru.privitro.mega.analytics.MegaTracker;
import ru.privitro.mega.data.DBHelper;
import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.db.dao.LoyaltyBenefitDao;
import ru.privitro.mega.data.loyalty.LoyaltyPref;
import ru.privitro.mega.data.repository.EventsRepository;
import ru.privitro.mega.data.repository.ExportRepository;
import ru.privitro.mega.data.repository.MainScreenRepository;
import ru.privitro.mega.data.repository.OffersRepository;
import ru.privitro.mega.data.repository.PointsRepository;
import ru.privitro.mega.data.review.ReviewManager;
import ru.privitro.mega.data.services.resource.ResourceManager;
import ru.privitro.mega.data.taxi.TaxiPref;
import ru.privitro.mega.data.visialglobe.VisioglobePref;
import ru.privitro.mega.di.module.AnalyticsModule;
import ru.privitro.mega.di.module.AuthModule;
import ru.privitro.mega.di.module.DataModule;
import ru.privitro.mega.di.module.NetworkModule;
import ru.privitro.mega.di.scopes.HfsComponent;
import ru.privitro.mega.di.scopes.HobbyClubComponent;
import ru.privitro.mega.di.scopes.LonelyFragmentComponent;
import ru.privitro.mega.di.scopes.LoyaltyComponent;
import ru.privitro.mega.di.scopes.MeetUpComponent;
import ru.privitro.mega.di.scopes.ProfileComponent;
import ru.privitro.mega.di.scopes.ReviewComponent;
import ru.privitro.mega.di.scopes.TaxiComponent;
import ru.privitro.mega.di.tutorial.TutorialComponent;
import ru.privitro.mega.navigation.Navigator;
import ru.privitro.mega.navigation.Router;
import ru.privitro.mega.ui.filter.FilterCategoriesGeneratorNew;
import ru.privitro.mega.ui.filter.FilterCategoriesGeneratorNew_MembersInjector;
import ru.privitro.mega.ui.filter.offer.OfferFilterFragment;
import ru.privitro.mega.ui.filter.offer.OfferFilterFragment_MembersInjector;
import ru.privitro.mega.ui.home.HomeFragment;
import ru.privitro.mega.ui.home.HomeFragment_MembersInjector;
import ru.privitro.mega.ui.offer_or_event.card.news.NewsCardFragment;
import ru.privitro.mega.ui.offer_or_event.card.news.NewsCardFragment_MembersInjector;
import ru.privitro.mega.ui.offer_or_event.card.offer.OfferCardFragment;
import ru.privitro.mega.ui.offer_or_event.card.offer.OfferCardFragment_MembersInjector;
import ru.privitro.mega.ui.offer_or_event.list.OffersAndNewsListFragment;
import ru.privitro.mega.ui.offer_or_event.list.OffersAndNewsListFragment_MembersInjector;
import ru.privitro.mega.ui.points.cards.PointCardFragment;
import ru.privitro.mega.ui.points.cards.PointCardFragment_MembersInjector;

/**
 * Entry point for the application-level graph. Instances come only from Builder, and the nested
 * builders and implementations below create the child graphs.
 */
public final class DaggerAppComponent {

  /**
   * Collects module instances before building. The constructor is private, so a Builder can only
   * be made from inside DaggerAppComponent.
   */
  public static final class Builder {
    private NetworkModule networkModule;

    private DataModule dataModule;

    private AnalyticsModule analyticsModule;

    private AppModule appModule;

    private AuthModule authModule;

    private Builder() {
    }

    /**
     * Passing null throws NullPointerException straight away. Null cannot be used to fall back to
     * a default module. Calling a setter again replaces the earlier module.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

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

    public AppComponent build() {
      // AppModule is the only module with no default. If it was never set, build() throws here,
      // before any default modules are created.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      // The remaining modules get no-arg instances only when unset. The defaults are written back
      // into the Builder fields, so a second build() on the same Builder reuses these same module
      // objects. The two components then share them.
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
      // Arguments are passed positionally in the order the AppComponentImpl constructor expects.
      // Reordering them here must match that constructor.
      return new AppComponentImpl(appModule, networkModule, dataModule, analyticsModule, authModule);
    }
  }

  /**
   * Each child-graph builder keeps only the parent reference and takes no extra modules. Every
   * build() returns a new child instance that draws its shared bindings from that parent.
   */
  private static final class TaxiComponentBuilder implements TaxiComponent.Builder {
    private final AppComponentImpl appComponentImpl;

    private TaxiComponentBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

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

    @Override
    public MeetUpComponent build() {
      return new MeetUpComponentImpl(appComponentImpl);
    }
  }

  /**
   * Child graph for the taxi scope. It has no state of its own beyond the parent. Shared objects
   * come from the parent's provider fields, and the helpers called without the appComponentImpl
   * prefix belong to this class.
   */
  private static final class TaxiComponentImpl implements TaxiComponent {
    private final AppComponentImpl appComponentImpl;

    private TaxiComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Java picks the inject overload from the static type of the argument. A subclass passed
     * through a supertype reference is filled in only for the members known to that supertype.
     */
    @Override
    public void inject(OfferCardFragment fragment) {
      injectOfferCardFragment(fragment);
    }

    @Override
    public void inject(PointCardFragment fragment) {
      injectPointCardFragment(fragment);
    }

    @Override
    public void inject(NewsCardFragment fragment) {
      injectNewsCardFragment(fragment);
    }

    @Override
    public void inject(OfferFilterFragment fragment) {
      injectOfferFilterFragment(fragment);
    }

    @Override
    public void inject(FilterCategoriesGeneratorNew generator) {
      injectFilterCategoriesGeneratorNew(generator);
    }

    @Override
    public void inject(OffersAndNewsListFragment fragment) {
      injectOffersAndNewsListFragment(fragment);
    }

    @Override
    public void inject(HomeFragment fragment) {
      injectHomeFragment(fragment);
    }

    /**
     * Members are set one after another in this order. If a provider or helper throws partway, the
     * fragment is left with only the earlier members set. The inject(HomeFragment) caller discards
     * the returned instance, so the return only allows chaining.
     */
    private HomeFragment injectHomeFragment(HomeFragment instance) {
      // mallDataInteractor() and loyaltyDialogs() come from the parent. mallInteractor(),
      // mainScreenInteractor() and the analytics and mapper helpers are resolved in this child.
      HomeFragment_MembersInjector.injectMallDataInteractor(instance, appComponentImpl.mallDataInteractor());
      HomeFragment_MembersInjector.injectMallInteractor(instance, mallInteractor());
      HomeFragment_MembersInjector.injectMainScreenInteractor(instance, mainScreenInteractor());
      // Each provider result is cast to the declared member type. If a binding is changed to
      // supply another type, the failure shows up here as a ClassCastException when the fragment
      // is injected, not when the component is built.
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
     * PointCardFragment receives a subset of the HomeFragment bindings, taken from the same parent
     * providers. A type bound once in the parent reaches both fragments through the same provider.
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

    /**
     * Only Resources is injected, and it comes straight from the AppModule through its static
     * factory method on every call, not through a cached provider field. Each injection therefore
     * asks AppModule afresh.
     */
    private FilterCategoriesGeneratorNew injectFilterCategoriesGeneratorNew(FilterCategoriesGeneratorNew instance) {
      FilterCategoriesGeneratorNew_MembersInjector.injectResources(instance, AppModule_ProvideResourcesFactory.provideResources(appComponentImpl.appModule));
      return instance;
    }

    /**
     * The generator member is filled through filterCategoriesGeneratorNew() in this class. The
     * repository, DBHelper, Navigator and MegaPref come from the parent providers.
     */
    private OfferFilterFragment injectOfferFilterFragment(OfferFilterFragment instance) {
      OfferFilterFragment_MembersInjector.injectRepository(instance, (OffersRepository) appComponentImpl.offersRepositoryProvider.get());
      OfferFilterFragment_MembersInjector.injectGenerator(instance, filterCategoriesGeneratorNew());
      OfferFilterFragment_MembersInjector.injectDbHelper(instance, (DBHelper) appComponentImpl.dBHelperProvider.get());
      OfferFilterFragment_MembersInjector.injectNavigator(instance, (Navigator) appComponentImpl.provideNavigatorProvider.get());
      OfferFilterFragment_MembersInjector.injectMegaPref(instance, (MegaPref) appComponentImpl.provideMegaPrefProvider.get());
      return instance;
    }

    /**
     * This is the only injector here that also receives a Router alongside the Navigator. Both
     * come from separate parent providers.
     */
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

    /**
     * OfferCardFragment and NewsCardFragment take the same two bindings in the same order. A new
     * member on one of them needs its own line here.
     */
    private OfferCardFragment injectOfferCardFragment(OfferCardFragment instance) {
      OfferCardFragment_MembersInjector.injectNavigator(instance, (Navigator) appComponentImpl.provideNavigatorProvider.get());
      OfferCardFragment_MembersInjector.injectPointsRepository(instance, (PointsRepository) appComponentImpl.pointsRepositoryProvider.get());
      return instance;
    }

    private NewsCardFragment injectNewsCardFragment(NewsCardFragment instance) {
      NewsCardFragment_MembersInjector.injectNavigator(instance, (Navigator) appComponentImpl.provideNavigatorProvider.get());
      NewsCardFragment_MembersInjector.injectPointsRepository(instance, (PointsRepository) appComponentImpl.pointsRepositoryProvider.get());
      return instance;
    }
  }
}
