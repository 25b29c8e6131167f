/*
 * Builds HfsDeliveryDetailsPresenter objects from eight providers. Providers are kept unresolved
 * until get, which pulls one value from each and passes them to newInstance in the constructor's
 * order. create returns a factory over given providers, while newInstance builds a presenter from
 * ready values. The order differs from the approve-delivery factory: here AuthInteractor comes
 * second and Router seventh, so arguments cannot be copied across between the two.
 */
package ru.privitro.mega.ui.hfs.delivery.home.delivery_details;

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

public final class HfsDeliveryDetailsPresenter_Factory implements Factory<HfsDeliveryDetailsPresenter> {
  /**
   * Supplies the delivery interactor that the constructor takes first, under the name
   * homeDeliveryInteractor.
   */
  private final Provider<HfsDeliveryInteractor> homeDeliveryInteractorProvider;

  private final Provider<AuthInteractor> authInteractorProvider;

  private final Provider<MegaPref> megaPrefProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<MegaTracker> megaTrackerProvider;

  private final Provider<Router> routerProvider;

  private final Provider<DBHelper> dbHelperProvider;

  public HfsDeliveryDetailsPresenter_Factory(
      Provider<HfsDeliveryInteractor> homeDeliveryInteractorProvider,
      Provider<AuthInteractor> authInteractorProvider, Provider<MegaPref> megaPrefProvider,
      Provider<Navigator> navigatorProvider, Provider<ResourceManager> resourceManagerProvider,
      Provider<MegaTracker> megaTrackerProvider, Provider<Router> routerProvider,
      Provider<DBHelper> dbHelperProvider) {
    // Only references are stored here, so no dependency is created until get is called.
    this.homeDeliveryInteractorProvider = homeDeliveryInteractorProvider;
    this.authInteractorProvider = authInteractorProvider;
    this.megaPrefProvider = megaPrefProvider;
    this.navigatorProvider = navigatorProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.megaTrackerProvider = megaTrackerProvider;
    this.routerProvider = routerProvider;
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public HfsDeliveryDetailsPresenter get() {
    // Eight provider calls per presenter; whether a call returns a shared or a new object depends
    // on each provider's scope.
    return newInstance(homeDeliveryInteractorProvider.get(), authInteractorProvider.get(), megaPrefProvider.get(), navigatorProvider.get(), resourceManagerProvider.get(), megaTrackerProvider.get(), routerProvider.get(), dbHelperProvider.get());
  }

  public static HfsDeliveryDetailsPresenter_Factory create(
      Provider<HfsDeliveryInteractor> homeDeliveryInteractorProvider,
      Provider<AuthInteractor> authInteractorProvider, Provider<MegaPref> megaPrefProvider,
      Provider<Navigator> navigatorProvider, Provider<ResourceManager> resourceManagerProvider,
      Provider<MegaTracker> megaTrackerProvider, Provider<Router> routerProvider,
      Provider<DBHelper> dbHelperProvider) {
    // Forwards the providers in constructor order, with router second to last and dbHelper last.
    return new HfsDeliveryDetailsPresenter_Factory(homeDeliveryInteractorProvider, authInteractorProvider, megaPrefProvider, navigatorProvider, resourceManagerProvider, megaTrackerProvider, routerProvider, dbHelperProvider);
  }

  public static HfsDeliveryDetailsPresenter newInstance(
      HfsDeliveryInteractor homeDeliveryInteractor, AuthInteractor authInteractor, MegaPref megaPref,
      Navigator navigator, ResourceManager resourceManager, MegaTracker megaTracker, Router router,
      DBHelper dbHelper) {
    // Argument order must match HfsDeliveryDetailsPresenter's constructor exactly.
    return new HfsDeliveryDetailsPresenter(homeDeliveryInteractor, authInteractor, megaPref, navigator, resourceManager, megaTracker, router, dbHelper);
  }
}
