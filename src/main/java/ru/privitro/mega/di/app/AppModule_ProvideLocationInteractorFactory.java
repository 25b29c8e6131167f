/*
 * Feeds the application, its sole input, to AppModule.provideLocationInteractor. The constructor
 * stores the module and the application provider. get() resolves the provider and routes through
 * the static helper, which performs the module call and rejects null.
 */
package ru.privitro.mega.di.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import ru.privitro.mega.MegaApplication;
import ru.privitro.mega.location.LocationInteractor;

/**
 * Builds LocationInteractor through AppModule.provideLocationInteractor. get() calls the module every time and keeps no instance.
 */
public final class AppModule_ProvideLocationInteractorFactory implements Factory<LocationInteractor> {
  private final AppModule module;

  /**
   * Queried afresh on each get(); whether the same MegaApplication comes back each time depends on
   * how that provider behaves.
   */
  private final Provider<MegaApplication> megaApplicationProvider;

  public AppModule_ProvideLocationInteractorFactory(AppModule module, Provider<MegaApplication> megaApplicationProvider) {
    this.module = module;
    this.megaApplicationProvider = megaApplicationProvider;
  }

  @Override
  public LocationInteractor get() {
    return provideLocationInteractor(module, megaApplicationProvider.get());
  }

  public static AppModule_ProvideLocationInteractorFactory create(AppModule module, Provider<MegaApplication> megaApplicationProvider) {
    return new AppModule_ProvideLocationInteractorFactory(module, megaApplicationProvider);
  }

  public static LocationInteractor provideLocationInteractor(AppModule instance, MegaApplication megaApplication) {
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationInteractor(megaApplication));
  }
}
