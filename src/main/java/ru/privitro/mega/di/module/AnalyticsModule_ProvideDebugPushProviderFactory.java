/*
 * Feeds AnalyticsModule.provideDebugPushProvider with the MegaApplication taken from a Provider,
 * resolving it on each get() rather than at construction. The @Singleton on the module method has
 * no effect inside this class, so sharing one DebugPushProvider requires the component to cache
 * this factory's result.
 */
package ru.privitro.mega.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import ru.privitro.mega.MegaApplication;
import ru.privitro.mega.analytics.settings.DebugPushProvider;

/**
 * Builds DebugPushProvider through AnalyticsModule.provideDebugPushProvider. get() calls the module every time and keeps no instance.
 */
public final class AnalyticsModule_ProvideDebugPushProviderFactory implements Factory<DebugPushProvider> {
  private final AnalyticsModule module;

  /**
   * Held as a Provider rather than an instance, so the application is looked up only when get()
   * runs.
   */
  private final Provider<MegaApplication> megaApplicationProvider;

  public AnalyticsModule_ProvideDebugPushProviderFactory(AnalyticsModule module, Provider<MegaApplication> megaApplicationProvider) {
    this.module = module;
    this.megaApplicationProvider = megaApplicationProvider;
  }

  @Override
  public DebugPushProvider get() {
    return provideDebugPushProvider(module, megaApplicationProvider.get());
  }

  public static AnalyticsModule_ProvideDebugPushProviderFactory create(AnalyticsModule module, Provider<MegaApplication> megaApplicationProvider) {
    return new AnalyticsModule_ProvideDebugPushProviderFactory(module, megaApplicationProvider);
  }

  /**
   * A null result from the module throws NullPointerException here.
   */
  public static DebugPushProvider provideDebugPushProvider(AnalyticsModule instance, MegaApplication megaApplication) {
    return Preconditions.checkNotNullFromProvides(instance.provideDebugPushProvider(megaApplication));
  }
}
