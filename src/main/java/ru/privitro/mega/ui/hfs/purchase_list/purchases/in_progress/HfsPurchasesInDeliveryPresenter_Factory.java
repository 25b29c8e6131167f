/*
 * Builds HfsPurchasesInDeliveryPresenter instances for Dagger from eleven providers. The
 * constructor or create stores the providers. get resolves each one and hands the results to
 * newInstance, which calls the presenter's constructor with them in the same order. Because
 * newInstance takes ready objects instead of providers, a presenter can also be built by hand
 * without a Dagger graph.
 */
package ru.privitro.mega.ui.hfs.purchase_list.purchases.in_progress;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.privitro.mega.analytics.MegaTracker;
import ru.privitro.mega.api.hfs.HfsApi;
import ru.privitro.mega.data.DBHelper;
import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.services.resource.ResourceManager;
import ru.privitro.mega.navigation.Navigator;
import ru.privitro.mega.navigation.Router;
import ru.privitro.mega.ui.auth.AuthWrapper;
import ru.privitro.mega.ui.hfs.delivery.DeliveryInteractorImpl;
import ru.privitro.mega.ui.hfs.purchase_list.HfsPurchaseListPresenter;
import ru.privitro.mega.ui.hfs.purchase_list.purchases.HfsPurchasesPointDelegate;

public final class HfsPurchasesInDeliveryPresenter_Factory implements Factory<HfsPurchasesInDeliveryPresenter> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<HfsApi> hfsApiProvider;

  private final Provider<MegaPref> megaPrefProvider;

  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<Router> routerProvider;

  /**
   * Typed as DeliveryInteractorImpl, the exact parameter type of the presenter constructor, so the
   * graph must supply a binding for that type itself.
   */
  private final Provider<DeliveryInteractorImpl> deliveryInteractorProvider;

  private final Provider<AuthWrapper> authWrapperProvider;

  private final Provider<MegaTracker> megaTrackerProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  /**
   * Another presenter is a dependency of this one. The binding behind this provider decides
   * whether it is the same instance other users of HfsPurchaseListPresenter receive.
   */
  private final Provider<HfsPurchaseListPresenter> hfsPurchaseListPresenterProvider;

  private final Provider<HfsPurchasesPointDelegate> pointsDelegateProvider;

  public HfsPurchasesInDeliveryPresenter_Factory(Provider<Navigator> navigatorProvider,
      Provider<HfsApi> hfsApiProvider, Provider<MegaPref> megaPrefProvider,
      Provider<DBHelper> dbHelperProvider, Provider<Router> routerProvider,
      Provider<DeliveryInteractorImpl> deliveryInteractorProvider,
      Provider<AuthWrapper> authWrapperProvider, Provider<MegaTracker> megaTrackerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<HfsPurchaseListPresenter> hfsPurchaseListPresenterProvider,
      Provider<HfsPurchasesPointDelegate> pointsDelegateProvider) {
    this.navigatorProvider = navigatorProvider;
    this.hfsApiProvider = hfsApiProvider;
    this.megaPrefProvider = megaPrefProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.routerProvider = routerProvider;
    this.deliveryInteractorProvider = deliveryInteractorProvider;
    this.authWrapperProvider = authWrapperProvider;
    this.megaTrackerProvider = megaTrackerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.hfsPurchaseListPresenterProvider = hfsPurchaseListPresenterProvider;
    this.pointsDelegateProvider = pointsDelegateProvider;
  }

  @Override
  public HfsPurchasesInDeliveryPresenter get() {
    // Resolves all eleven providers, left to right in argument order, and builds a new presenter
    // on every call. The factory keeps no instance, so any single-instance behaviour has to come
    // from how Dagger scopes this binding.
    return newInstance(navigatorProvider.get(), hfsApiProvider.get(), megaPrefProvider.get(), dbHelperProvider.get(), routerProvider.get(), deliveryInteractorProvider.get(), authWrapperProvider.get(), megaTrackerProvider.get(), resourceManagerProvider.get(), hfsPurchaseListPresenterProvider.get(), pointsDelegateProvider.get());
  }

  public static HfsPurchasesInDeliveryPresenter_Factory create(
      Provider<Navigator> navigatorProvider, Provider<HfsApi> hfsApiProvider,
      Provider<MegaPref> megaPrefProvider, Provider<DBHelper> dbHelperProvider,
      Provider<Router> routerProvider,
      Provider<DeliveryInteractorImpl> deliveryInteractorProvider,
      Provider<AuthWrapper> authWrapperProvider, Provider<MegaTracker> megaTrackerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<HfsPurchaseListPresenter> hfsPurchaseListPresenterProvider,
      Provider<HfsPurchasesPointDelegate> pointsDelegateProvider) {
    return new HfsPurchasesInDeliveryPresenter_Factory(navigatorProvider, hfsApiProvider, megaPrefProvider, dbHelperProvider, routerProvider, deliveryInteractorProvider, authWrapperProvider, megaTrackerProvider, resourceManagerProvider, hfsPurchaseListPresenterProvider, pointsDelegateProvider);
  }

  /**
   * Argument order must match the presenter constructor. All eleven parameter types differ from
   * one another, so a swapped pair normally fails to compile rather than wiring the wrong object.
   */
  public static HfsPurchasesInDeliveryPresenter newInstance(Navigator navigator, HfsApi hfsApi,
      MegaPref megaPref, DBHelper dbHelper, Router router,
      DeliveryInteractorImpl deliveryInteractor, AuthWrapper authWrapper,
      MegaTracker megaTracker, ResourceManager resourceManager,
      HfsPurchaseListPresenter hfsPurchaseListPresenter,
      HfsPurchasesPointDelegate pointsDelegate) {
    return new HfsPurchasesInDeliveryPresenter(navigator, hfsApi, megaPref, dbHelper, router, deliveryInteractor, authWrapper, megaTracker, resourceManager, hfsPurchaseListPresenter, pointsDelegate);
  }
}
