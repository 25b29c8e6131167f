/*
 * Dagger factory that supplies MegaApplication by delegating to the module's provideApplication,
 * both from get() and from the static provideApplication, which other callers can use with a
 * module they already hold.
 */
package ru.privitro.mega.di.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.privitro.mega.MegaApplication;

/**
 * Builds MegaApplication through AppModule.provideApplication. get() calls the module every time and keeps no instance.
 */
public final class AppModule_ProvideApplicationFactory implements Factory<MegaApplication> {
  private final AppModule module;

  public AppModule_ProvideApplicationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public MegaApplication get() {
    return provideApplication(module);
  }

  public static AppModule_ProvideApplicationFactory create(AppModule module) {
    return new AppModule_ProvideApplicationFactory(module);
  }

  public static MegaApplication provideApplication(AppModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so get()
    // never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideApplication());
  }
}
