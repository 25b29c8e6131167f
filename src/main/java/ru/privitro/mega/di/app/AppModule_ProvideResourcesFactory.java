/*
 * Supplies Android Resources through the argument-free AppModule.provideResources. Resources is
 * among the inputs of the Navigator factory in this package, which takes it through a provider.
 */
package ru.privitro.mega.di.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.res.Resources;

/**
 * Builds Resources through AppModule.provideResources. get() calls the module every time and keeps no instance.
 */
public final class AppModule_ProvideResourcesFactory implements Factory<Resources> {
  private final AppModule module;

  public AppModule_ProvideResourcesFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Resources get() {
    return provideResources(module);
  }

  public static AppModule_ProvideResourcesFactory create(AppModule module) {
    return new AppModule_ProvideResourcesFactory(module);
  }

  public static Resources provideResources(AppModule instance) {
    // Rejects a null result with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideResources());
  }
}
