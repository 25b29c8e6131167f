/*
 * Builds HfsPurchasesNewPresenter instances for dependency injection from twelve providers, one
 * per constructor argument. create wraps the providers in a factory, and get pulls one value from
 * every provider and passes them to newInstance, which calls the presenter constructor. Each get
 * call makes a new presenter. Whether its dependencies are new or shared depends on the providers
 * handed in. The argument order in newInstance must match the presenter constructor, and since all
 * twelve parameter types differ, a mismatch fails to compile rather than silently swapping values.
 */
package ru.privitro.mega.ui.hfs.purchase_list.purchases.new_purchases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.privitro.mega.analytics.MegaTracker;
import ru.privitro.mega.api.hfs.HfsApi;
import ru.privitro.mega.business.hfs.interactor.HfsDeliveryInteractor;
import ru.privitro.mega.data.DBHelper;
import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.repository.PointsRepository;
import ru.privitro.mega.data.services.resource.ResourceManager;
import ru.privitro.mega.navigation.Navigator;
import ru.privitro.mega.navigation.Router;
import ru.privitro.mega.ui.hfs.purchase_list.HfsPurchaseListPresenter;
import ru.privitro.mega.ui.hfs.purchase_list.purchase_add.AddPurchaseInteractor;
import ru.privitro.mega.ui.hfs.purchase_list.purchases.HfsPurchasesPointDelegate;

public final class HfsPurchasesNewPresenter_Factory implements Factory<HfsPurchasesNewPresenter> {
  /**
   * Providers are kept instead of resolved values, so nothing is created until get runs and each
   * get call asks every provider again.
   */
  private final Provider<Navigator> navigatorProvider;

  private final Provider<Router> routerProvider;

  private final Provider<HfsApi> hfsApiProvider;

  private final Provider<HfsDeliveryInteractor> hfsDeliveryInteractorProvider;

  private final Provider<AddPurchaseInteractor> addPurchaseInteractorProvider;

  private final Provider<MegaPref> megaPrefProvider;

  private final Provider<DBHelper> dbHelperProvider;

  /**
   * The parent list presenter is injected like any other dependency, so this presenter receives
   * whatever instance that provider yields.
   */
  private final Provider<HfsPurchaseListPresenter> hfsPurchaseListPresenterProvider;

  private final Provider<MegaTracker> megaTrackerProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<PointsRepository> pointsRepositoryProvider;

  private final Provider<HfsPurchasesPointDelegate> pointsDelegateProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory creates no
   * dependencies.
   */
  public HfsPurchasesNewPresenter_Factory(Provider<Navigator> navigatorProvider,
      Provider<Router> routerProvider, Provider<HfsApi> hfsApiProvider,
      Provider<HfsDeliveryInteractor> hfsDeliveryInteractorProvider,
      Provider<AddPurchaseInteractor> addPurchaseInteractorProvider,
      Provider<MegaPref> megaPrefProvider, Provider<DBHelper> dbHelperProvider,
      Provider<HfsPurchaseListPresenter> hfsPurchaseListPresenterProvider,
      Provider<MegaTracker> megaTrackerProvider, Provider<ResourceManager> resourceManagerProvider,
      Provider<PointsRepository> pointsRepositoryProvider,
      Provider<HfsPurchasesPointDelegate> pointsDelegateProvider) {
    this.navigatorProvider = navigatorProvider;
    this.routerProvider = routerProvider;
    this.hfsApiProvider = hfsApiProvider;
    this.hfsDeliveryInteractorProvider = hfsDeliveryInteractorProvider;
    this.addPurchaseInteractorProvider = addPurchaseInteractorProvider;
    this.megaPrefProvider = megaPrefProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.hfsPurchaseListPresenterProvider = hfsPurchaseListPresenterProvider;
    this.megaTrackerProvider = megaTrackerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.pointsRepositoryProvider = pointsRepositoryProvider;
    this.pointsDelegateProvider = pointsDelegateProvider;
  }

  @Override
  public HfsPurchasesNewPresenter get() {
    // Providers are called left to right in constructor order, from navigator to pointsDelegate.
    // If any provider throws, the presenter is never constructed and the later providers are not
    // called.
    return newInstance(navigatorProvider.get(), routerProvider.get(), hfsApiProvider.get(), hfsDeliveryInteractorProvider.get(), addPurchaseInteractorProvider.get(), megaPrefProvider.get(), dbHelperProvider.get(), hfsPurchaseListPresenterProvider.get(), megaTrackerProvider.get(), resourceManagerProvider.get(), pointsRepositoryProvider.get(), pointsDelegateProvider.get());
  }

  /**
   * Static entry point with the same twelve-provider order as the constructor; it adds nothing
   * beyond calling it.
   */
  public static HfsPurchasesNewPresenter_Factory create(Provider<Navigator> navigatorProvider,
      Provider<Router> routerProvider, Provider<HfsApi> hfsApiProvider,
      Provider<HfsDeliveryInteractor> hfsDeliveryInteractorProvider,
      Provider<AddPurchaseInteractor> addPurchaseInteractorProvider,
      Provider<MegaPref> megaPrefProvider, Provider<DBHelper> dbHelperProvider,
      Provider<HfsPurchaseListPresenter> hfsPurchaseListPresenterProvider,
      Provider<MegaTracker> megaTrackerProvider, Provider<ResourceManager> resourceManagerProvider,
      Provider<PointsRepository> pointsRepositoryProvider,
      Provider<HfsPurchasesPointDelegate> pointsDelegateProvider) {
    return new HfsPurchasesNewPresenter_Factory(navigatorProvider, routerProvider, hfsApiProvider, hfsDeliveryInteractorProvider, addPurchaseInteractorProvider, megaPrefProvider, dbHelperProvider, hfsPurchaseListPresenterProvider, megaTrackerProvider, resourceManagerProvider, pointsRepositoryProvider, pointsDelegateProvider);
  }

  /**
   * Builds the presenter from values that are already resolved, with no providers involved, so it
   * can be used wherever the dependencies are at hand.
   */
  public static HfsPurchasesNewPresenter newInstance(Navigator navigator, Router router,
      HfsApi hfsApi, HfsDeliveryInteractor hfsDeliveryInteractor,
      AddPurchaseInteractor addPurchaseInteractor, MegaPref megaPref, DBHelper dbHelper,
      HfsPurchaseListPresenter hfsPurchaseListPresenter, MegaTracker megaTracker,
      ResourceManager resourceManager, PointsRepository pointsRepository,
      HfsPurchasesPointDelegate pointsDelegate) {
    return new HfsPurchasesNewPresenter(navigator, router, hfsApi, hfsDeliveryInteractor, addPurchaseInteractor, megaPref, dbHelper, hfsPurchaseListPresenter, megaTracker, resourceManager, pointsRepository, pointsDelegate);
  }
}
