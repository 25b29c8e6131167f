/*
 * Passes the MegaApplication from its Provider into AnalyticsModule.provideFirebaseAnalitics,
 * which calls FirebaseAnalytics.getInstance with it. The module and the provider are fixed at
 * construction, and the application is fetched again on every get(). Any caching that @Singleton
 * requires lives outside this class.
 */
package ru.privitro.mega.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.google.firebase.analytics.FirebaseAnalytics;
import ru.privitro.mega.MegaApplication;

/**
 * Builds FirebaseAnalytics through AnalyticsModule.provideFirebaseAnalitics. get() calls the module every time and keeps no instance.
 */
public final class AnalyticsModule_ProvideFirebaseAnaliticsFactory implements Factory<FirebaseAnalytics> {
  private final AnalyticsModule module;

  private final Provider<MegaApplication> megaApplicationProvider;

  public AnalyticsModule_ProvideFirebaseAnaliticsFactory(AnalyticsModule module, Provider<MegaApplication> megaApplicationProvider) {
    this.module = module;
    this.megaApplicationProvider = megaApplicationProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    return provideFirebaseAnalitics(module, megaApplicationProvider.get());
  }

  public static AnalyticsModule_ProvideFirebaseAnaliticsFactory create(AnalyticsModule module, Provider<MegaApplication> megaApplicationProvider) {
    return new AnalyticsModule_ProvideFirebaseAnaliticsFactory(module, megaApplicationProvider);
  }

  /**
   * Static, so the component can call the module directly with an application it has already
   * resolved. checkNotNullFromProvides turns a null return into NullPointerException.
   */
  public static FirebaseAnalytics provideFirebaseAnalitics(AnalyticsModule instance, MegaApplication megaApplication) {
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseAnalitics(megaApplication));
  }
}
