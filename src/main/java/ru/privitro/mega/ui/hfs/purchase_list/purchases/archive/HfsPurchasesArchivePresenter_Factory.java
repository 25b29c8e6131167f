/*
 * Dagger factory that builds a HfsPurchasesArchivePresenter from nine providers. Each get call
 * asks every provider for a value and passes them, in constructor order, to newInstance, so each
 * call yields a new presenter; whether its dependencies are shared depends on how the providers
 * themselves are scoped. create wraps the constructor, and newInstance builds a presenter from
 * plain values without providers.
 */
package ru.privitro.mega.ui.hfs.purchase_list.purchases.archive;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.privitro.mega.analytics.MegaTracker;
import ru.privitro.mega.api.InfoApi;
import ru.privitro.mega.api.hfs.HfsApi;
import ru.privitro.mega.data.DBHelper;
import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.services.resource.ResourceManager;
import ru.privitro.mega.navigation.Navigator;
import ru.privitro.mega.ui.hfs.purchase_list.HfsPurchaseListPresenter;
import ru.privitro.mega.ui.hfs.purchase_list.purchases.HfsPurchasesPointDelegate;

public final class HfsPurchasesArchivePresenter_Factory implements Factory<HfsPurchasesArchivePresenter> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<HfsApi> hfsApiProvider;

  private final Provider<MegaPref> megaPrefProvider;

  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<InfoApi> infoApiProvider;

  private final Provider<MegaTracker> megaTrackerProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  /**
   * Supplies the purchase-list presenter that the archive presenter receives as a constructor
   * argument.
   */
  private final Provider<HfsPurchaseListPresenter> hfsPurchaseListPresenterProvider;

  /**
   * Supplies the HfsPurchasesPointDelegate passed as the last constructor argument.
   */
  private final Provider<HfsPurchasesPointDelegate> pointsDelegateProvider;

  /**
   * Keeps the providers only; no dependency is resolved until get is called.
   */
  public HfsPurchasesArchivePresenter_Factory(Provider<Navigator> navigatorProvider,
      Provider<HfsApi> hfsApiProvider, Provider<MegaPref> megaPrefProvider,
      Provider<DBHelper> dbHelperProvider, Provider<InfoApi> infoApiProvider,
      Provider<MegaTracker> megaTrackerProvider, Provider<ResourceManager> resourceManagerProvider,
      Provider<HfsPurchaseListPresenter> hfsPurchaseListPresenterProvider,
      Provider<HfsPurchasesPointDelegate> pointsDelegateProvider) {
    this.navigatorProvider = navigatorProvider;
    this.hfsApiProvider = hfsApiProvider;
    this.megaPrefProvider = megaPrefProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.infoApiProvider = infoApiProvider;
    this.megaTrackerProvider = megaTrackerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.hfsPurchaseListPresenterProvider = hfsPurchaseListPresenterProvider;
    this.pointsDelegateProvider = pointsDelegateProvider;
  }

  /**
   * Calls the providers in field order, navigator first and pointsDelegate last; a provider that
   * throws ends the call before any presenter is built.
   */
  @Override
  public HfsPurchasesArchivePresenter get() {
    return newInstance(navigatorProvider.get(), hfsApiProvider.get(), megaPrefProvider.get(), dbHelperProvider.get(), infoApiProvider.get(), megaTrackerProvider.get(), resourceManagerProvider.get(), hfsPurchaseListPresenterProvider.get(), pointsDelegateProvider.get());
  }

  /**
   * Static entry point equal to calling the constructor; it stores the providers and calls none of
   * them.
   */
  public static HfsPurchasesArchivePresenter_Factory create(Provider<Navigator> navigatorProvider,
      Provider<HfsApi> hfsApiProvider, Provider<MegaPref> megaPrefProvider,
      Provider<DBHelper> dbHelperProvider, Provider<InfoApi> infoApiProvider,
      Provider<MegaTracker> megaTrackerProvider, Provider<ResourceManager> resourceManagerProvider,
      Provider<HfsPurchaseListPresenter> hfsPurchaseListPresenterProvider,
      Provider<HfsPurchasesPointDelegate> pointsDelegateProvider) {
    return new HfsPurchasesArchivePresenter_Factory(navigatorProvider, hfsApiProvider, megaPrefProvider, dbHelperProvider, infoApiProvider, megaTrackerProvider, resourceManagerProvider, hfsPurchaseListPresenterProvider, pointsDelegateProvider);
  }

  /**
   * Passes the nine values straight to the presenter constructor in the same order, with no checks
   * of its own.
   */
  public static HfsPurchasesArchivePresenter newInstance(Navigator navigator, HfsApi hfsApi,
      MegaPref megaPref, DBHelper dbHelper, InfoApi infoApi, MegaTracker megaTracker,
      ResourceManager resourceManager, HfsPurchaseListPresenter hfsPurchaseListPresenter,
      HfsPurchasesPointDelegate pointsDelegate) {
    return new HfsPurchasesArchivePresenter(navigator, hfsApi, megaPref, dbHelper, infoApi, megaTracker, resourceManager, hfsPurchaseListPresenter, pointsDelegate);
  }
}
