/*
 * Dagger factory for ChillZoneChooserPresenter. It keeps one Provider per constructor parameter,
 * in the constructor's order. get() asks each provider for a value and hands the nine values to
 * newInstance, so each call yields a presenter built from whatever the providers return at that
 * moment. create() is the static way to wrap a set of providers. newInstance() calls the
 * constructor directly with instances already at hand. The factory holds no presenter itself.
 */
package ru.privitro.mega.ui.hfs.chill_zone;

import dagger.internal.Factory;
import javax.inject.Provider;

import ru.privitro.mega.analytics.MegaTracker;
import ru.privitro.mega.api.hfs.HfsApi;
import ru.privitro.mega.business.auth.interactor.AuthInteractor;
import ru.privitro.mega.business.hfs.interactor.HfsDeliveryInteractorImpl;
import ru.privitro.mega.data.DBHelper;
import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.services.resource.ResourceManager;
import ru.privitro.mega.navigation.Navigator;
import ru.privitro.mega.navigation.Router;

/**
 * Builds ChillZoneChooserPresenter with its constructor; each get() makes a new one.
 */
public final class ChillZoneChooserPresenter_Factory implements Factory<ChillZoneChooserPresenter> {
  /**
   * The nine provider fields mirror the presenter constructor one to one. Adding, removing or
   * reordering a constructor parameter means changing these fields, the constructor, create, get
   * and newInstance together.
   */
  private final Provider<MegaPref> megaPrefProvider;

  private final Provider<DBHelper> dBHelperProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<Router> routerProvider;

  private final Provider<MegaTracker> megaTrackerProvider;

  private final Provider<HfsDeliveryInteractorImpl> hfsDeliveryInteractorImplProvider;

  private final Provider<HfsApi> hfsApiProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<AuthInteractor> authInteractorProvider;

  /**
   * Only stores the providers; none of them is called until get().
   */
  public ChillZoneChooserPresenter_Factory(Provider<MegaPref> megaPrefProvider, Provider<DBHelper> dBHelperProvider, Provider<Navigator> navigatorProvider, Provider<Router> routerProvider, Provider<MegaTracker> megaTrackerProvider, Provider<HfsDeliveryInteractorImpl> hfsDeliveryInteractorImplProvider, Provider<HfsApi> hfsApiProvider, Provider<ResourceManager> resourceManagerProvider, Provider<AuthInteractor> authInteractorProvider) {
    this.megaPrefProvider = megaPrefProvider;
    this.dBHelperProvider = dBHelperProvider;
    this.navigatorProvider = navigatorProvider;
    this.routerProvider = routerProvider;
    this.megaTrackerProvider = megaTrackerProvider;
    this.hfsDeliveryInteractorImplProvider = hfsDeliveryInteractorImplProvider;
    this.hfsApiProvider = hfsApiProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.authInteractorProvider = authInteractorProvider;
  }

  @Override
  public ChillZoneChooserPresenter get() {
    // Every provider is called on each get(), in parameter order from megaPref to authInteractor,
    // so nothing is cached between presenters.
    return newInstance(megaPrefProvider.get(), dBHelperProvider.get(), navigatorProvider.get(), routerProvider.get(), megaTrackerProvider.get(), hfsDeliveryInteractorImplProvider.get(), hfsApiProvider.get(), resourceManagerProvider.get(), authInteractorProvider.get());
  }

  public static ChillZoneChooserPresenter_Factory create(Provider<MegaPref> megaPrefProvider, Provider<DBHelper> dBHelperProvider, Provider<Navigator> navigatorProvider, Provider<Router> routerProvider, Provider<MegaTracker> megaTrackerProvider, Provider<HfsDeliveryInteractorImpl> hfsDeliveryInteractorImplProvider, Provider<HfsApi> hfsApiProvider, Provider<ResourceManager> resourceManagerProvider, Provider<AuthInteractor> authInteractorProvider) {
    return new ChillZoneChooserPresenter_Factory(megaPrefProvider, dBHelperProvider, navigatorProvider, routerProvider, megaTrackerProvider, hfsDeliveryInteractorImplProvider, hfsApiProvider, resourceManagerProvider, authInteractorProvider);
  }

  /**
   * Argument positions must match the constructor; all nine parameter types differ, so a swapped
   * pair fails to compile.
   */
  public static ChillZoneChooserPresenter newInstance(MegaPref megaPref, DBHelper dBHelper, Navigator navigator, Router router, MegaTracker megaTracker, HfsDeliveryInteractorImpl hfsDeliveryInteractorImpl, HfsApi hfsApi, ResourceManager resourceManager, AuthInteractor authInteractor) {
    return new ChillZoneChooserPresenter(megaPref, dBHelper, navigator, router, megaTracker, hfsDeliveryInteractorImpl, hfsApi, resourceManager, authInteractor);
  }
}
