/*
 * Builds HfsApproveDeliveryPresenter objects from nine providers. The constructor only stores the
 * providers, and nothing is resolved until get runs. Each get call takes one value from every
 * provider and hands them to newInstance in constructor order. create wraps a set of providers in
 * a factory, and newInstance builds a presenter from ready values without going through any
 * provider.
 */
package ru.privitro.mega.ui.hfs.delivery.home.approve;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.privitro.mega.analytics.MegaTracker;
import ru.privitro.mega.business.auth.interactor.AuthInteractor;
import ru.privitro.mega.business.hfs.interactor.HfsDeliveryInteractor;
import ru.privitro.mega.data.DBHelper;
import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.services.resource.ResourceManager;
import ru.privitro.mega.navigation.Navigator;
import ru.privitro.mega.navigation.Router;
import ru.privitro.mega.ui.hfs.purchase_list.purchases.in_progress.HfsPurchasesInDeliveryPresenter;

public final class HfsApproveDeliveryPresenter_Factory implements Factory<HfsApproveDeliveryPresenter> {
  private final Provider<HfsDeliveryInteractor> interactorProvider;

  private final Provider<MegaPref> megaPrefProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<Router> routerProvider;

  private final Provider<AuthInteractor> authInteractorProvider;

  /**
   * Supplies another presenter, for purchases in delivery, as a plain dependency; each get asks
   * this provider again.
   */
  private final Provider<HfsPurchasesInDeliveryPresenter> inDeliveryPresenterProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<MegaTracker> megaTrackerProvider;

  private final Provider<DBHelper> dbHelperProvider;

  public HfsApproveDeliveryPresenter_Factory(Provider<HfsDeliveryInteractor> interactorProvider,
      Provider<MegaPref> megaPrefProvider, Provider<Navigator> navigatorProvider,
      Provider<Router> routerProvider, Provider<AuthInteractor> authInteractorProvider,
      Provider<HfsPurchasesInDeliveryPresenter> inDeliveryPresenterProvider,
      Provider<ResourceManager> resourceManagerProvider, Provider<MegaTracker> megaTrackerProvider,
      Provider<DBHelper> dbHelperProvider) {
    // Providers are stored unresolved, so building this factory creates none of the presenter's
    // dependencies.
    this.interactorProvider = interactorProvider;
    this.megaPrefProvider = megaPrefProvider;
    this.navigatorProvider = navigatorProvider;
    this.routerProvider = routerProvider;
    this.authInteractorProvider = authInteractorProvider;
    this.inDeliveryPresenterProvider = inDeliveryPresenterProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.megaTrackerProvider = megaTrackerProvider;
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public HfsApproveDeliveryPresenter get() {
    // Nine provider calls per presenter; whether a call returns a shared or a new object depends
    // on that provider's scope.
    return newInstance(interactorProvider.get(), megaPrefProvider.get(), navigatorProvider.get(), routerProvider.get(), authInteractorProvider.get(), inDeliveryPresenterProvider.get(), resourceManagerProvider.get(), megaTrackerProvider.get(), dbHelperProvider.get());
  }

  /**
   * Same argument order as the constructor, so callers can pass providers in the order the fields
   * are listed.
   */
  public static HfsApproveDeliveryPresenter_Factory create(
      Provider<HfsDeliveryInteractor> interactorProvider, Provider<MegaPref> megaPrefProvider,
      Provider<Navigator> navigatorProvider, Provider<Router> routerProvider,
      Provider<AuthInteractor> authInteractorProvider,
      Provider<HfsPurchasesInDeliveryPresenter> inDeliveryPresenterProvider,
      Provider<ResourceManager> resourceManagerProvider, Provider<MegaTracker> megaTrackerProvider,
      Provider<DBHelper> dbHelperProvider) {
    return new HfsApproveDeliveryPresenter_Factory(interactorProvider, megaPrefProvider, navigatorProvider, routerProvider, authInteractorProvider, inDeliveryPresenterProvider, resourceManagerProvider, megaTrackerProvider, dbHelperProvider);
  }

  /**
   * Builds a presenter directly from values already in hand; the parameter order here must match
   * the presenter's constructor.
   */
  public static HfsApproveDeliveryPresenter newInstance(HfsDeliveryInteractor interactor,
      MegaPref megaPref, Navigator navigator, Router router, AuthInteractor authInteractor,
      HfsPurchasesInDeliveryPresenter inDeliveryPresenter, ResourceManager resourceManager,
      MegaTracker megaTracker, DBHelper dbHelper) {
    return new HfsApproveDeliveryPresenter(interactor, megaPref, navigator, router, authInteractor, inDeliveryPresenter, resourceManager, megaTracker, dbHelper);
  }
}
