/*
 * Supplies BenefitBoughtCardsPresenter instances to the Dagger graph. It holds one Provider per
 * constructor dependency and resolves all thirteen only when get() runs. create() wraps the
 * providers in a factory, get() pulls a value from each provider and passes them to newInstance(),
 * and newInstance() calls the presenter constructor directly, so code that already holds the
 * dependencies can skip the providers. The only state kept is the provider references, which are
 * set once in the constructor and never change.
 */
package ru.privitro.mega.ui.loyalty.benefit_cards.benefit_bought_card;

import dagger.internal.Factory;
import javax.inject.Provider;

import ru.privitro.mega.analytics.MegaTracker;
import ru.privitro.mega.api.loyalty.LoyaltyApi;
import ru.privitro.mega.business.loyalty.interactor.LoyaltyBenefitInteractor;
import ru.privitro.mega.business.loyalty.interactor.LoyaltyInteractor;
import ru.privitro.mega.data.DBHelper;
import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.preferences.AppPreferences;
import ru.privitro.mega.data.repository.PointsRepository;
import ru.privitro.mega.data.services.resource.ResourceManager;
import ru.privitro.mega.navigation.Navigator;
import ru.privitro.mega.navigation.Router;
import ru.privitro.mega.ui.loyalty.mapper.LoyaltyBenefitUiMapper;
import ru.privitro.mega.ui.loyalty.state.LoyaltyCatalogState;

/**
 * Builds BenefitBoughtCardsPresenter with its constructor; each get() makes a new one.
 */
public final class BenefitBoughtCardsPresenter_Factory implements Factory<BenefitBoughtCardsPresenter> {
  /**
   * Providers are stored, not resolved, so each dependency is looked up only when a presenter is
   * built. Whether a get() yields a shared object or a new one depends on how the graph binds that
   * type, not on this class.
   */
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<LoyaltyApi> loyaltyApiProvider;

  private final Provider<Router> routerProvider;

  private final Provider<DBHelper> dBHelperProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<PointsRepository> pointsRepositoryProvider;

  private final Provider<MegaPref> megaPrefProvider;

  private final Provider<LoyaltyBenefitInteractor> loyaltyBenefitInteractorProvider;

  private final Provider<LoyaltyBenefitUiMapper> loyaltyBenefitUiMapperProvider;

  private final Provider<MegaTracker> megaTrackerProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<LoyaltyCatalogState> loyaltyCatalogStateProvider;

  private final Provider<LoyaltyInteractor> loyaltyInteractorProvider;

  /**
   * The parameter order here and in create() matches the order newInstance() passes to the
   * presenter constructor. All thirteen types differ, so the compiler catches a swapped pair, but
   * a change to that constructor has to be mirrored in all three signatures.
   */
  public BenefitBoughtCardsPresenter_Factory(Provider<AppPreferences> appPreferencesProvider, Provider<LoyaltyApi> loyaltyApiProvider, Provider<Router> routerProvider, Provider<DBHelper> dBHelperProvider, Provider<Navigator> navigatorProvider, Provider<PointsRepository> pointsRepositoryProvider, Provider<MegaPref> megaPrefProvider, Provider<LoyaltyBenefitInteractor> loyaltyBenefitInteractorProvider, Provider<LoyaltyBenefitUiMapper> loyaltyBenefitUiMapperProvider, Provider<MegaTracker> megaTrackerProvider, Provider<ResourceManager> resourceManagerProvider, Provider<LoyaltyCatalogState> loyaltyCatalogStateProvider, Provider<LoyaltyInteractor> loyaltyInteractorProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.loyaltyApiProvider = loyaltyApiProvider;
    this.routerProvider = routerProvider;
    this.dBHelperProvider = dBHelperProvider;
    this.navigatorProvider = navigatorProvider;
    this.pointsRepositoryProvider = pointsRepositoryProvider;
    this.megaPrefProvider = megaPrefProvider;
    this.loyaltyBenefitInteractorProvider = loyaltyBenefitInteractorProvider;
    this.loyaltyBenefitUiMapperProvider = loyaltyBenefitUiMapperProvider;
    this.megaTrackerProvider = megaTrackerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.loyaltyCatalogStateProvider = loyaltyCatalogStateProvider;
    this.loyaltyInteractorProvider = loyaltyInteractorProvider;
  }

  /**
   * Each call asks all thirteen providers in argument order, left to right, and then builds one
   * presenter. If any provider throws, the exception propagates and no presenter is made. Two
   * calls give two presenters, though the dependencies inside them may be the same objects.
   */
  @Override
  public BenefitBoughtCardsPresenter get() {
    return newInstance(appPreferencesProvider.get(), loyaltyApiProvider.get(), routerProvider.get(), dBHelperProvider.get(), navigatorProvider.get(), pointsRepositoryProvider.get(), megaPrefProvider.get(), loyaltyBenefitInteractorProvider.get(), loyaltyBenefitUiMapperProvider.get(), megaTrackerProvider.get(), resourceManagerProvider.get(), loyaltyCatalogStateProvider.get(), loyaltyInteractorProvider.get());
  }

  /**
   * Static entry point for the component: it only stores the providers, so nothing is resolved
   * until get() is called.
   */
  public static BenefitBoughtCardsPresenter_Factory create(Provider<AppPreferences> appPreferencesProvider, Provider<LoyaltyApi> loyaltyApiProvider, Provider<Router> routerProvider, Provider<DBHelper> dBHelperProvider, Provider<Navigator> navigatorProvider, Provider<PointsRepository> pointsRepositoryProvider, Provider<MegaPref> megaPrefProvider, Provider<LoyaltyBenefitInteractor> loyaltyBenefitInteractorProvider, Provider<LoyaltyBenefitUiMapper> loyaltyBenefitUiMapperProvider, Provider<MegaTracker> megaTrackerProvider, Provider<ResourceManager> resourceManagerProvider, Provider<LoyaltyCatalogState> loyaltyCatalogStateProvider, Provider<LoyaltyInteractor> loyaltyInteractorProvider) {
    return new BenefitBoughtCardsPresenter_Factory(appPreferencesProvider, loyaltyApiProvider, routerProvider, dBHelperProvider, navigatorProvider, pointsRepositoryProvider, megaPrefProvider, loyaltyBenefitInteractorProvider, loyaltyBenefitUiMapperProvider, megaTrackerProvider, resourceManagerProvider, loyaltyCatalogStateProvider, loyaltyInteractorProvider);
  }

  /**
   * Builds a presenter from ready-made dependencies without touching any provider. Arguments are
   * passed through with no null check here, so the presenter receives exactly the objects given.
   */
  public static BenefitBoughtCardsPresenter newInstance(AppPreferences appPreferences, LoyaltyApi loyaltyApi, Router router, DBHelper dBHelper, Navigator navigator, PointsRepository pointsRepository, MegaPref megaPref, LoyaltyBenefitInteractor loyaltyBenefitInteractor, LoyaltyBenefitUiMapper loyaltyBenefitUiMapper, MegaTracker megaTracker, ResourceManager resourceManager, LoyaltyCatalogState loyaltyCatalogState, LoyaltyInteractor loyaltyInteractor) {
    return new BenefitBoughtCardsPresenter(appPreferences, loyaltyApi, router, dBHelper, navigator, pointsRepository, megaPref, loyaltyBenefitInteractor, loyaltyBenefitUiMapper, megaTracker, resourceManager, loyaltyCatalogState, loyaltyInteractor);
  }
}
