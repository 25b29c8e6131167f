/*
 * Produces OffersAndNewsListPresenter objects for Dagger. Seven Providers are stored at
 * construction. Each get() resolves all of them and hands the values to newInstance. newInstance
 * calls the presenter constructor in the same order: database helper, export repository,
 * preferences, map repository, navigator, tracker, then loyalty API.
 */
package ru.privitro.mega.ui.offer_or_event.list;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.privitro.mega.analytics.MegaTracker;
import ru.privitro.mega.api.loyalty.LoyaltyApi;
import ru.privitro.mega.data.DBHelper;
import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.repository.ExportRepository;
import ru.privitro.mega.data.repository.MapRepository;
import ru.privitro.mega.navigation.Navigator;

public final class OffersAndNewsListPresenter_Factory implements Factory<OffersAndNewsListPresenter> {
  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<ExportRepository> exportRepositoryProvider;

  private final Provider<MegaPref> megaPrefProvider;

  private final Provider<MapRepository> mapRepositoryProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<MegaTracker> megaTrackerProvider;

  private final Provider<LoyaltyApi> loyaltyApiProvider;

  /**
   * Stores the providers only; none is asked for a value until get() runs.
   */
  public OffersAndNewsListPresenter_Factory(Provider<DBHelper> dbHelperProvider,
      Provider<ExportRepository> exportRepositoryProvider, Provider<MegaPref> megaPrefProvider,
      Provider<MapRepository> mapRepositoryProvider, Provider<Navigator> navigatorProvider,
      Provider<MegaTracker> megaTrackerProvider, Provider<LoyaltyApi> loyaltyApiProvider) {
    this.dbHelperProvider = dbHelperProvider;
    this.exportRepositoryProvider = exportRepositoryProvider;
    this.megaPrefProvider = megaPrefProvider;
    this.mapRepositoryProvider = mapRepositoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.megaTrackerProvider = megaTrackerProvider;
    this.loyaltyApiProvider = loyaltyApiProvider;
  }

  @Override
  public OffersAndNewsListPresenter get() {
    // A fresh presenter per call, with nothing cached. Providers are asked left to right, so if
    // the navigator provider throws, the first four have already been resolved and no presenter is
    // built.
    return newInstance(dbHelperProvider.get(), exportRepositoryProvider.get(), megaPrefProvider.get(), mapRepositoryProvider.get(), navigatorProvider.get(), megaTrackerProvider.get(), loyaltyApiProvider.get());
  }

  public static OffersAndNewsListPresenter_Factory create(Provider<DBHelper> dbHelperProvider,
      Provider<ExportRepository> exportRepositoryProvider, Provider<MegaPref> megaPrefProvider,
      Provider<MapRepository> mapRepositoryProvider, Provider<Navigator> navigatorProvider,
      Provider<MegaTracker> megaTrackerProvider, Provider<LoyaltyApi> loyaltyApiProvider) {
    // Static way to build the factory; parameters are positional and follow the constructor's
    // order exactly.
    return new OffersAndNewsListPresenter_Factory(dbHelperProvider, exportRepositoryProvider, megaPrefProvider, mapRepositoryProvider, navigatorProvider, megaTrackerProvider, loyaltyApiProvider);
  }

  public static OffersAndNewsListPresenter newInstance(DBHelper dbHelper,
      ExportRepository exportRepository, MegaPref megaPref, MapRepository mapRepository,
      Navigator navigator, MegaTracker megaTracker, LoyaltyApi loyaltyApi) {
    // Passes values through without checks, so a null from any provider reaches the presenter
    // unchanged. This method can also be called directly with ready-made dependencies.
    return new OffersAndNewsListPresenter(dbHelper, exportRepository, megaPref, mapRepository, navigator, megaTracker, loyaltyApi);
  }
}
