/*
 * Turns AppModule.provideCoordsStarter, which needs both the application and CoordsSettings, into
 * a Factory. The constructor stores the module and two unresolved providers. get() resolves both
 * and passes the values to the static provideCoordsStarter, which performs the module call and the
 * null check. Code that already holds both instances can call that static method directly and skip
 * the providers.
 */
package ru.privitro.mega.di.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import ru.privitro.mega.MegaApplication;
import ru.privitro.mega.coords.CoordsStarter;
import ru.privitro.mega.coords.settings.CoordsSettings;

/**
 * Builds CoordsStarter through AppModule.provideCoordsStarter. get() calls the module every time and keeps no instance.
 */
public final class AppModule_ProvideCoordsStarterFactory implements Factory<CoordsStarter> {
  private final AppModule module;

  private final Provider<MegaApplication> megaApplicationProvider;

  private final Provider<CoordsSettings> coordsSettingsProvider;

  public AppModule_ProvideCoordsStarterFactory(AppModule module, Provider<MegaApplication> megaApplicationProvider, Provider<CoordsSettings> coordsSettingsProvider) {
    this.module = module;
    this.megaApplicationProvider = megaApplicationProvider;
    this.coordsSettingsProvider = coordsSettingsProvider;
  }

  @Override
  public CoordsStarter get() {
    // Java evaluates arguments left to right, so the application provider is queried before the
    // settings provider; if the first throws, the second is never asked.
    return provideCoordsStarter(module, megaApplicationProvider.get(), coordsSettingsProvider.get());
  }

  public static AppModule_ProvideCoordsStarterFactory create(AppModule module, Provider<MegaApplication> megaApplicationProvider, Provider<CoordsSettings> coordsSettingsProvider) {
    return new AppModule_ProvideCoordsStarterFactory(module, megaApplicationProvider, coordsSettingsProvider);
  }

  public static CoordsStarter provideCoordsStarter(AppModule instance, MegaApplication megaApplication, CoordsSettings coordsSettings) {
    // Throws NullPointerException when the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideCoordsStarter(megaApplication, coordsSettings));
  }
}
