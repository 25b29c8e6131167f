/*
 * Supplies Android's LocationManager through the argument-free AppModule.provideLocationManager.
 * The factory holds just the module and funnels every request through one null-checked static
 * call.
 */
package ru.privitro.mega.di.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.location.LocationManager;

/**
 * Builds LocationManager through AppModule.provideLocationManager. get() calls the module every time and keeps no instance.
 */
public final class AppModule_ProvideLocationManagerFactory implements Factory<LocationManager> {
  private final AppModule module;

  public AppModule_ProvideLocationManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public LocationManager get() {
    return provideLocationManager(module);
  }

  public static AppModule_ProvideLocationManagerFactory create(AppModule module) {
    return new AppModule_ProvideLocationManagerFactory(module);
  }

  public static LocationManager provideLocationManager(AppModule instance) {
    // A null from the module is turned into NullPointerException rather than injected.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationManager());
  }
}
