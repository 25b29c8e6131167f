/*
 * Dagger factory that assembles a MegaTracker from seven dependencies: Firebase Analytics, the
 * system LocationManager, MegaPref, Router, DBHelper, GaPushSettings and DebugPushProvider. Each
 * dependency sits behind its own Provider and is resolved only when get runs, then passed in fixed
 * order to AnalyticsModule.provideMegaTracker. The static provideMegaTracker lets callers that
 * already hold resolved objects skip the providers, and it still rejects a null result.
 */
package ru.privitro.mega.di.module;

import android.location.LocationManager;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.privitro.mega.analytics.MegaTracker;
import ru.privitro.mega.analytics.settings.DebugPushProvider;
import ru.privitro.mega.analytics.settings.GaPushSettings;
import ru.privitro.mega.data.DBHelper;
import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.navigation.Router;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnalyticsModule_ProvideMegaTrackerFactory implements Factory<MegaTracker> {
  private final AnalyticsModule module;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<MegaPref> megaPrefProvider;

  private final Provider<Router> routerProvider;

  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<GaPushSettings> gaPushSettingsProvider;

  // Holds a Provider of DebugPushProvider; the name lacks the usual Provider suffix, so don't
  // confuse it with the DebugPushProvider value passed to the module.
  private final Provider<DebugPushProvider> debugPushProvider;

  // Only stores the module and providers; nothing is resolved here, so building the factory
  // constructs no dependency.
  public AnalyticsModule_ProvideMegaTrackerFactory(AnalyticsModule module,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocationManager> locationManagerProvider, Provider<MegaPref> megaPrefProvider,
      Provider<Router> routerProvider, Provider<DBHelper> dbHelperProvider,
      Provider<GaPushSettings> gaPushSettingsProvider,
      Provider<DebugPushProvider> debugPushProvider) {
    this.module = module;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.megaPrefProvider = megaPrefProvider;
    this.routerProvider = routerProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.gaPushSettingsProvider = gaPushSettingsProvider;
    this.debugPushProvider = debugPushProvider;
  }

  // Providers are read left to right in argument order, so any side effects of creating these
  // dependencies happen in that order, and the module method runs on every call.
  @Override
  public MegaTracker get() {
    return provideMegaTracker(module, firebaseAnalyticsProvider.get(), locationManagerProvider.get(), megaPrefProvider.get(), routerProvider.get(), dbHelperProvider.get(), gaPushSettingsProvider.get(), debugPushProvider.get());
  }

  // Static entry point equivalent to the constructor.
  public static AnalyticsModule_ProvideMegaTrackerFactory create(AnalyticsModule module,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocationManager> locationManagerProvider, Provider<MegaPref> megaPrefProvider,
      Provider<Router> routerProvider, Provider<DBHelper> dbHelperProvider,
      Provider<GaPushSettings> gaPushSettingsProvider,
      Provider<DebugPushProvider> debugPushProvider) {
    return new AnalyticsModule_ProvideMegaTrackerFactory(module, firebaseAnalyticsProvider, locationManagerProvider, megaPrefProvider, routerProvider, dbHelperProvider, gaPushSettingsProvider, debugPushProvider);
  }

  // checkNotNullFromProvides turns a null from the module into a NullPointerException instead of
  // passing it on to dependents.
  public static MegaTracker provideMegaTracker(AnalyticsModule instance,
      FirebaseAnalytics firebaseAnalytics, LocationManager locationManager, MegaPref megaPref,
      Router router, DBHelper dbHelper, GaPushSettings gaPushSettings,
      DebugPushProvider debugPushProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideMegaTracker(firebaseAnalytics, locationManager, megaPref, router, dbHelper, gaPushSettings, debugPushProvider));
  }
}
