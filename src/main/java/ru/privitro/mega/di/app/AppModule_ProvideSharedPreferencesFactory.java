/*
 * Exposes the SharedPreferences that AppModule supplies to the dependency graph. The module method
 * takes no arguments, so the factory stores nothing but the module instance.
 */
package ru.privitro.mega.di.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.SharedPreferences;

/**
 * Builds SharedPreferences through AppModule.provideSharedPreferences. get() calls the module every time and keeps no instance.
 */
public final class AppModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  public AppModule_ProvideSharedPreferencesFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(module);
  }

  public static AppModule_ProvideSharedPreferencesFactory create(AppModule module) {
    return new AppModule_ProvideSharedPreferencesFactory(module);
  }

  /**
   * Usable without a factory instance when the component calls the module directly. A null from
   * the module raises NullPointerException here instead of reaching the injected class.
   */
  public static SharedPreferences provideSharedPreferences(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferences());
  }
}
