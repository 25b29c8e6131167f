/*
 * Wraps the no-argument AppModule.provideEasterPref; with no dependencies the factory keeps just
 * the module, and get() and the static helper share one null-checked path.
 */
package ru.privitro.mega.di.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.privitro.mega.ui.EasterPref;

/**
 * Builds EasterPref through AppModule.provideEasterPref. get() calls the module every time and keeps no instance.
 */
public final class AppModule_ProvideEasterPrefFactory implements Factory<EasterPref> {
  private final AppModule module;

  public AppModule_ProvideEasterPrefFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public EasterPref get() {
    return provideEasterPref(module);
  }

  public static AppModule_ProvideEasterPrefFactory create(AppModule module) {
    return new AppModule_ProvideEasterPrefFactory(module);
  }

  public static EasterPref provideEasterPref(AppModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideEasterPref());
  }
}
