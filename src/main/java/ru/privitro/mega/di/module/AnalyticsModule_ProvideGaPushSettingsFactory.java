/*
 * Creates GaPushSettings by handing the MegaApplication obtained from a Provider to
 * AnalyticsModule.provideGaPushSettings, which constructs a new GaPushSettings from it. Without
 * outside caching, each get() yields a fresh object, so the module's @Singleton holds only when
 * the component wraps this factory.
 */
package ru.privitro.mega.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import ru.privitro.mega.MegaApplication;
import ru.privitro.mega.analytics.settings.GaPushSettings;

/**
 * Builds GaPushSettings through AnalyticsModule.provideGaPushSettings. get() calls the module every time and keeps no instance.
 */
public final class AnalyticsModule_ProvideGaPushSettingsFactory implements Factory<GaPushSettings> {
  private final AnalyticsModule module;

  /**
   * Resolved lazily inside get() and never in the constructor.
   */
  private final Provider<MegaApplication> megaApplicationProvider;

  public AnalyticsModule_ProvideGaPushSettingsFactory(AnalyticsModule module, Provider<MegaApplication> megaApplicationProvider) {
    this.module = module;
    this.megaApplicationProvider = megaApplicationProvider;
  }

  @Override
  public GaPushSettings get() {
    return provideGaPushSettings(module, megaApplicationProvider.get());
  }

  public static AnalyticsModule_ProvideGaPushSettingsFactory create(AnalyticsModule module, Provider<MegaApplication> megaApplicationProvider) {
    return new AnalyticsModule_ProvideGaPushSettingsFactory(module, megaApplicationProvider);
  }

  /**
   * Rejects a null from the module with NullPointerException before returning.
   */
  public static GaPushSettings provideGaPushSettings(AnalyticsModule instance, MegaApplication megaApplication) {
    return Preconditions.checkNotNullFromProvides(instance.provideGaPushSettings(megaApplication));
  }
}
