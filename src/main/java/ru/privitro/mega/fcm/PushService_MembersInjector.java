/*
 * Dagger members injector for PushService. The constructor keeps eight providers, one for each
 * injected field, and injectMembers pulls a value from each and assigns it through a static
 * setter. The setters write the service's fields directly, so those fields must stay non-private
 * and in this package. Nothing here constructs the service; it must already exist when it is
 * handed to injectMembers.
 */
package ru.privitro.mega.fcm;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.privitro.mega.analytics.MegaTracker;
import ru.privitro.mega.api.MallDataInteractor;
import ru.privitro.mega.business.auth.interactor.AuthInteractor;
import ru.privitro.mega.business.push.PushInteractor;
import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.geo_zone.GeoZoneUpdater;
import ru.privitro.mega.data.preferences.AppPreferences;
import ru.privitro.mega.navigation.Router;

public final class PushService_MembersInjector implements MembersInjector<PushService> {
  private final Provider<PushInteractor> pushInteractorProvider;

  private final Provider<MallDataInteractor> mallDataInteractorProvider;

  private final Provider<AuthInteractor> authInteractorProvider;

  /**
   * Supplies the field named pref, an AppPreferences, which is separate from the MegaPref provider
   * below.
   */
  private final Provider<AppPreferences> prefProvider;

  private final Provider<MegaPref> megaPrefProvider;

  private final Provider<MegaTracker> megaTrackerProvider;

  private final Provider<GeoZoneUpdater> geoZoneUpdaterProvider;

  private final Provider<Router> routerProvider;

  /**
   * Providers are kept unresolved, so nothing is created until injectMembers runs, and each run
   * asks every provider again.
   */
  public PushService_MembersInjector(Provider<PushInteractor> pushInteractorProvider,
      Provider<MallDataInteractor> mallDataInteractorProvider,
      Provider<AuthInteractor> authInteractorProvider, Provider<AppPreferences> prefProvider,
      Provider<MegaPref> megaPrefProvider, Provider<MegaTracker> megaTrackerProvider,
      Provider<GeoZoneUpdater> geoZoneUpdaterProvider, Provider<Router> routerProvider) {
    this.pushInteractorProvider = pushInteractorProvider;
    this.mallDataInteractorProvider = mallDataInteractorProvider;
    this.authInteractorProvider = authInteractorProvider;
    this.prefProvider = prefProvider;
    this.megaPrefProvider = megaPrefProvider;
    this.megaTrackerProvider = megaTrackerProvider;
    this.geoZoneUpdaterProvider = geoZoneUpdaterProvider;
    this.routerProvider = routerProvider;
  }

  /**
   * Static factory returning the injector as its interface type; it passes the eight providers
   * through unchanged and in the same order.
   */
  public static MembersInjector<PushService> create(
      Provider<PushInteractor> pushInteractorProvider,
      Provider<MallDataInteractor> mallDataInteractorProvider,
      Provider<AuthInteractor> authInteractorProvider, Provider<AppPreferences> prefProvider,
      Provider<MegaPref> megaPrefProvider, Provider<MegaTracker> megaTrackerProvider,
      Provider<GeoZoneUpdater> geoZoneUpdaterProvider, Provider<Router> routerProvider) {
    return new PushService_MembersInjector(pushInteractorProvider, mallDataInteractorProvider, authInteractorProvider, prefProvider, megaPrefProvider, megaTrackerProvider, geoZoneUpdaterProvider, routerProvider);
  }

  @Override
  public void injectMembers(PushService instance) {
    injectPushInteractor(instance, pushInteractorProvider.get());
    injectMallDataInteractor(instance, mallDataInteractorProvider.get());
    injectAuthInteractor(instance, authInteractorProvider.get());
    injectPref(instance, prefProvider.get());
    injectMegaPref(instance, megaPrefProvider.get());
    injectMegaTracker(instance, megaTrackerProvider.get());
    injectGeoZoneUpdater(instance, geoZoneUpdaterProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  /**
   * Each static setter is a plain assignment with no null check, so a null value from a provider
   * would be stored as is.
   */
  public static void injectPushInteractor(PushService instance, PushInteractor pushInteractor) {
    instance.pushInteractor = pushInteractor;
  }

  public static void injectMallDataInteractor(PushService instance,
      MallDataInteractor mallDataInteractor) {
    instance.mallDataInteractor = mallDataInteractor;
  }

  public static void injectAuthInteractor(PushService instance, AuthInteractor authInteractor) {
    instance.authInteractor = authInteractor;
  }

  /**
   * Writes the field named pref; the setter names follow the field names rather than the types.
   */
  public static void injectPref(PushService instance, AppPreferences pref) {
    instance.pref = pref;
  }

  public static void injectMegaPref(PushService instance, MegaPref megaPref) {
    instance.megaPref = megaPref;
  }

  public static void injectMegaTracker(PushService instance, MegaTracker megaTracker) {
    instance.megaTracker = megaTracker;
  }

  public static void injectGeoZoneUpdater(PushService instance,
      GeoZoneUpdater geoZoneUpdater) {
    instance.geoZoneUpdater = geoZoneUpdater;
  }

  public static void injectRouter(PushService instance, Router router) {
    instance.router = router;
  }
}
