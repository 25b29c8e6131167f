/*
 * Combines a PushApi, AppPreferences, MegaTracker, ResourceManager and a LocationInteractor into a
 * PushInteractor via AppModule.providePushInteractor. The constructor and create() capture the
 * module and five providers without resolving them. get() queries them in that order and passes
 * the values to the static providePushInteractor, which calls the module and rejects a null
 * result. Parameter order must stay identical across the constructor, create(), get() and the
 * static method.
 */
package ru.privitro.mega.di.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import ru.privitro.mega.analytics.MegaTracker;
import ru.privitro.mega.api.push.PushApi;
import ru.privitro.mega.business.push.PushInteractor;
import ru.privitro.mega.data.preferences.AppPreferences;
import ru.privitro.mega.data.services.resource.ResourceManager;
import ru.privitro.mega.location.LocationInteractor;

/**
 * Builds PushInteractor through AppModule.providePushInteractor. get() calls the module every time and keeps no instance.
 */
public final class AppModule_ProvidePushInteractorFactory implements Factory<PushInteractor> {
  private final AppModule module;

  private final Provider<PushApi> pushApiProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<MegaTracker> megaTrackerProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  /**
   * The same type that AppModule_ProvideLocationInteractorFactory yields; it is resolved last,
   * only after the four providers before it have returned.
   */
  private final Provider<LocationInteractor> locationInteractorProvider;

  public AppModule_ProvidePushInteractorFactory(AppModule module, Provider<PushApi> pushApiProvider, Provider<AppPreferences> appPreferencesProvider, Provider<MegaTracker> megaTrackerProvider, Provider<ResourceManager> resourceManagerProvider, Provider<LocationInteractor> locationInteractorProvider) {
    this.module = module;
    this.pushApiProvider = pushApiProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.megaTrackerProvider = megaTrackerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.locationInteractorProvider = locationInteractorProvider;
  }

  @Override
  public PushInteractor get() {
    // Each call resolves all five providers anew before invoking the module, so the returned
    // interactor sees whatever instances the providers hand out at that moment.
    return providePushInteractor(module, pushApiProvider.get(), appPreferencesProvider.get(), megaTrackerProvider.get(), resourceManagerProvider.get(), locationInteractorProvider.get());
  }

  public static AppModule_ProvidePushInteractorFactory create(AppModule module, Provider<PushApi> pushApiProvider, Provider<AppPreferences> appPreferencesProvider, Provider<MegaTracker> megaTrackerProvider, Provider<ResourceManager> resourceManagerProvider, Provider<LocationInteractor> locationInteractorProvider) {
    return new AppModule_ProvidePushInteractorFactory(module, pushApiProvider, appPreferencesProvider, megaTrackerProvider, resourceManagerProvider, locationInteractorProvider);
  }

  public static PushInteractor providePushInteractor(AppModule instance, PushApi pushApi, AppPreferences appPreferences, MegaTracker megaTracker, ResourceManager resourceManager, LocationInteractor locationInteractor) {
    // NullPointerException replaces a null from the module.
    return Preconditions.checkNotNullFromProvides(instance.providePushInteractor(pushApi, appPreferences, megaTracker, resourceManager, locationInteractor));
  }
}
