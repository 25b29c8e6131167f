/*
 * Builds HfsPurchasesChooserPresenter objects for Dagger from eight injected dependencies. The
 * factory holds one Provider per dependency. get() resolves each provider once, in
 * constructor-parameter order, and passes the values to newInstance, which calls the presenter
 * constructor. create() is the static way to build the factory from providers. newInstance() lets
 * a caller supply dependencies that are already resolved and skip the providers.
 */
package ru.privitro.mega.ui.hfs.purchase_chooser;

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

public final class HfsPurchasesChooserPresenter_Factory implements Factory<HfsPurchasesChooserPresenter> {
  /**
   * Providers are stored unresolved: no dependency is fetched or built until get() is called, so a
   * failure building one shows up at get() time rather than when the factory is made.
   */
  private final Provider<MegaPref> megaPrefProvider;

  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<Router> routerProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<MegaTracker> megaTrackerProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<HfsDeliveryInteractor> hfsDeliveryInteractorProvider;

  private final Provider<AuthInteractor> authInteractorProvider;

  public HfsPurchasesChooserPresenter_Factory(Provider<MegaPref> megaPrefProvider,
      Provider<DBHelper> dbHelperProvider, Provider<Router> routerProvider,
      Provider<Navigator> navigatorProvider, Provider<MegaTracker> megaTrackerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<HfsDeliveryInteractor> hfsDeliveryInteractorProvider,
      Provider<AuthInteractor> authInteractorProvider) {
    this.megaPrefProvider = megaPrefProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.routerProvider = routerProvider;
    this.navigatorProvider = navigatorProvider;
    this.megaTrackerProvider = megaTrackerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.hfsDeliveryInteractorProvider = hfsDeliveryInteractorProvider;
    this.authInteractorProvider = authInteractorProvider;
  }

  @Override
  public HfsPurchasesChooserPresenter get() {
    return newInstance(megaPrefProvider.get(), dbHelperProvider.get(), routerProvider.get(), navigatorProvider.get(), megaTrackerProvider.get(), resourceManagerProvider.get(), hfsDeliveryInteractorProvider.get(), authInteractorProvider.get());
  }

  /**
   * Does the same as calling the constructor, with the arguments in the same order as the
   * constructor and the field declarations.
   */
  public static HfsPurchasesChooserPresenter_Factory create(
      Provider<MegaPref> megaPrefProvider, Provider<DBHelper> dbHelperProvider,
      Provider<Router> routerProvider, Provider<Navigator> navigatorProvider,
      Provider<MegaTracker> megaTrackerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<HfsDeliveryInteractor> hfsDeliveryInteractorProvider,
      Provider<AuthInteractor> authInteractorProvider) {
    return new HfsPurchasesChooserPresenter_Factory(megaPrefProvider, dbHelperProvider, routerProvider, navigatorProvider, megaTrackerProvider, resourceManagerProvider, hfsDeliveryInteractorProvider, authInteractorProvider);
  }

  /**
   * Arguments are passed by position to the presenter constructor, so their order here must stay
   * in step with that constructor's parameter list.
   */
  public static HfsPurchasesChooserPresenter newInstance(MegaPref megaPref, DBHelper dbHelper,
      Router router, Navigator navigator, MegaTracker megaTracker,
      ResourceManager resourceManager, HfsDeliveryInteractor hfsDeliveryInteractor,
      AuthInteractor authInteractor) {
    return new HfsPurchasesChooserPresenter(megaPref, dbHelper, router, navigator, megaTracker, resourceManager, hfsDeliveryInteractor, authInteractor);
  }
}
