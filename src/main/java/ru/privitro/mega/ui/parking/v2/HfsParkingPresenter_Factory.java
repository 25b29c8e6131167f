/*
 * Dagger factory that builds HfsParkingPresenter from nine providers, one per constructor
 * parameter. get() asks each provider for a value and passes the values to the constructor in its
 * declared order, so every call yields a new presenter. Whether its dependencies are shared
 * depends on how each provider is scoped. create only wraps the providers, while newInstance
 * builds directly from ready values. The argument order in all three must match the presenter's
 * constructor.
 */
package ru.privitro.mega.ui.parking.v2;

import dagger.internal.Factory;
import javax.inject.Provider;

import ru.privitro.mega.analytics.MegaTracker;
import ru.privitro.mega.data.DBHelper;
import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.auth.repository.AuthRepository;
import ru.privitro.mega.data.services.resource.ResourceManager;
import ru.privitro.mega.navigation.Navigator;
import ru.privitro.mega.ui.hfs.delivery.DeliveryInteractor;
import ru.privitro.mega.ui.hfs.purchase_list.purchases.in_progress.HfsPurchasesInDeliveryPresenter;
import ru.privitro.mega.utils.Badge;

/**
 * Builds HfsParkingPresenter with its constructor; each get() makes a new one.
 */
public final class HfsParkingPresenter_Factory implements Factory<HfsParkingPresenter> {
  /**
   * Providers are held rather than values, so nothing is resolved until get() is called.
   */
  private final Provider<DBHelper> dBHelperProvider;

  private final Provider<MegaPref> megaPrefProvider;

  private final Provider<Badge> badgeProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<DeliveryInteractor> deliveryInteractorProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<MegaTracker> megaTrackerProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<HfsPurchasesInDeliveryPresenter> hfsPurchasesInDeliveryPresenterProvider;

  /**
   * Only stores the providers, taking them in the same order as create and the presenter
   * constructor.
   */
  public HfsParkingPresenter_Factory(Provider<DBHelper> dBHelperProvider, Provider<MegaPref> megaPrefProvider, Provider<Badge> badgeProvider, Provider<Navigator> navigatorProvider, Provider<DeliveryInteractor> deliveryInteractorProvider, Provider<AuthRepository> authRepositoryProvider, Provider<MegaTracker> megaTrackerProvider, Provider<ResourceManager> resourceManagerProvider, Provider<HfsPurchasesInDeliveryPresenter> hfsPurchasesInDeliveryPresenterProvider) {
    this.dBHelperProvider = dBHelperProvider;
    this.megaPrefProvider = megaPrefProvider;
    this.badgeProvider = badgeProvider;
    this.navigatorProvider = navigatorProvider;
    this.deliveryInteractorProvider = deliveryInteractorProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.megaTrackerProvider = megaTrackerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.hfsPurchasesInDeliveryPresenterProvider = hfsPurchasesInDeliveryPresenterProvider;
  }

  @Override
  public HfsParkingPresenter get() {
    // Each provider's get() runs once per call, in constructor order.
    return newInstance(dBHelperProvider.get(), megaPrefProvider.get(), badgeProvider.get(), navigatorProvider.get(), deliveryInteractorProvider.get(), authRepositoryProvider.get(), megaTrackerProvider.get(), resourceManagerProvider.get(), hfsPurchasesInDeliveryPresenterProvider.get());
  }

  /**
   * Same as the constructor; the static form lets a component obtain the factory without calling
   * new.
   */
  public static HfsParkingPresenter_Factory create(Provider<DBHelper> dBHelperProvider, Provider<MegaPref> megaPrefProvider, Provider<Badge> badgeProvider, Provider<Navigator> navigatorProvider, Provider<DeliveryInteractor> deliveryInteractorProvider, Provider<AuthRepository> authRepositoryProvider, Provider<MegaTracker> megaTrackerProvider, Provider<ResourceManager> resourceManagerProvider, Provider<HfsPurchasesInDeliveryPresenter> hfsPurchasesInDeliveryPresenterProvider) {
    return new HfsParkingPresenter_Factory(dBHelperProvider, megaPrefProvider, badgeProvider, navigatorProvider, deliveryInteractorProvider, authRepositoryProvider, megaTrackerProvider, resourceManagerProvider, hfsPurchasesInDeliveryPresenterProvider);
  }

  /**
   * Skips the providers entirely, so code with ready instances can build the presenter the same
   * way get() does.
   */
  public static HfsParkingPresenter newInstance(DBHelper dBHelper, MegaPref megaPref, Badge badge, Navigator navigator, DeliveryInteractor deliveryInteractor, AuthRepository authRepository, MegaTracker megaTracker, ResourceManager resourceManager, HfsPurchasesInDeliveryPresenter hfsPurchasesInDeliveryPresenter) {
    return new HfsParkingPresenter(dBHelper, megaPref, badge, navigator, deliveryInteractor, authRepository, megaTracker, resourceManager, hfsPurchasesInDeliveryPresenter);
  }
}
