/*
 * Adapts the dependency-free AppModule.provideConnection to Dagger's Factory, so the class holds
 * only the module; get() and the static helper both end in the same null check.
 */
package ru.privitro.mega.di.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.privitro.mega.data.NetworkConnection;

/**
 * Builds NetworkConnection through AppModule.provideConnection. get() calls the module every time and keeps no instance.
 */
public final class AppModule_ProvideConnectionFactory implements Factory<NetworkConnection> {
  private final AppModule module;

  public AppModule_ProvideConnectionFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public NetworkConnection get() {
    return provideConnection(module);
  }

  public static AppModule_ProvideConnectionFactory create(AppModule module) {
    return new AppModule_ProvideConnectionFactory(module);
  }

  public static NetworkConnection provideConnection(AppModule instance) {
    // A null from the module becomes a NullPointerException here instead of reaching the injection
    // site.
    return Preconditions.checkNotNullFromProvides(instance.provideConnection());
  }
}
