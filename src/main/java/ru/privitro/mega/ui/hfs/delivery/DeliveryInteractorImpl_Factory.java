/*
 * Builds DeliveryInteractorImpl instances from five dependency providers. get pulls one value from
 * each provider in the order API, preferences, database helper, tracker, badge, and passes them to
 * newInstance, which calls the constructor directly. newInstance can also be called with
 * already-resolved values, bypassing the providers. The factory keeps no other state, so every get
 * call constructs a new interactor unless a caller caches the result.
 */
package ru.privitro.mega.ui.hfs.delivery;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.privitro.mega.analytics.MegaTracker;
import ru.privitro.mega.api.hfs.HfsApi;
import ru.privitro.mega.data.DBHelper;
import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.utils.Badge;

public final class DeliveryInteractorImpl_Factory implements Factory<DeliveryInteractorImpl> {
  private final Provider<HfsApi> hfsApiProvider;

  private final Provider<MegaPref> megaPrefProvider;

  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<MegaTracker> megaTrackerProvider;

  private final Provider<Badge> badgeProvider;

  public DeliveryInteractorImpl_Factory(
      Provider<HfsApi> hfsApiProvider,
      Provider<MegaPref> megaPrefProvider,
      Provider<DBHelper> dbHelperProvider,
      Provider<MegaTracker> megaTrackerProvider,
      Provider<Badge> badgeProvider) {
    this.hfsApiProvider = hfsApiProvider;
    this.megaPrefProvider = megaPrefProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.megaTrackerProvider = megaTrackerProvider;
    this.badgeProvider = badgeProvider;
  }

  @Override
  public DeliveryInteractorImpl get() {
    // Arguments are evaluated left to right, so a provider that throws stops construction before
    // the later providers are queried.
    return newInstance(hfsApiProvider.get(), megaPrefProvider.get(), dbHelperProvider.get(), megaTrackerProvider.get(), badgeProvider.get());
  }

  /**
   * Static creator with the same effect as the constructor.
   */
  public static DeliveryInteractorImpl_Factory create(Provider<HfsApi> hfsApiProvider,
      Provider<MegaPref> megaPrefProvider, Provider<DBHelper> dbHelperProvider,
      Provider<MegaTracker> megaTrackerProvider, Provider<Badge> badgeProvider) {
    return new DeliveryInteractorImpl_Factory(hfsApiProvider, megaPrefProvider, dbHelperProvider, megaTrackerProvider, badgeProvider);
  }

  /**
   * Plain constructor call, useful where the five dependencies are already in hand.
   */
  public static DeliveryInteractorImpl newInstance(HfsApi hfsApi, MegaPref megaPref,
      DBHelper dbHelper, MegaTracker megaTracker, Badge badge) {
    return new DeliveryInteractorImpl(hfsApi, megaPref, dbHelper, megaTracker, badge);
  }
}
