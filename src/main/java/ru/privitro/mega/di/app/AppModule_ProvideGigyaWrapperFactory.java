/*
 * Yields an AuthWrapper through AppModule.provideGigyaWrapper, which takes eight dependencies.
 * They span preferences, the database helper, the auth interactor, resources, tracking, the
 * application and an AuthNavigateDelegate. The constructor and create() store one provider per
 * dependency alongside the module. get() resolves all eight in declaration order and hands them to
 * the static provideGigyaWrapper, which calls the module and rejects null. Values travel by
 * position, so adding or reordering a dependency means changing the fields, constructor, create(),
 * get() and the static method together.
 */
package ru.privitro.mega.di.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import ru.privitro.mega.MegaApplication;
import ru.privitro.mega.analytics.MegaTracker;
import ru.privitro.mega.business.auth.interactor.AuthInteractor;
import ru.privitro.mega.data.DBHelper;
import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.preferences.AppPreferences;
import ru.privitro.mega.data.services.resource.ResourceManager;
import ru.privitro.mega.ui.auth.AuthNavigateDelegate;
import ru.privitro.mega.ui.auth.AuthWrapper;

/**
 * Builds AuthWrapper through AppModule.provideGigyaWrapper. get() calls the module every time and keeps no instance.
 */
public final class AppModule_ProvideGigyaWrapperFactory implements Factory<AuthWrapper> {
  private final AppModule module;

  private final Provider<MegaPref> megaPrefProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<DBHelper> dBHelperProvider;

  private final Provider<AuthInteractor> authInteractorProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<MegaTracker> megaTrackerProvider;

  private final Provider<MegaApplication> megaApplicationProvider;

  private final Provider<AuthNavigateDelegate> authNavigateDelegateProvider;

  /**
   * Only stores references; no provider is queried until get(), so building the factory cannot
   * fail on an unavailable dependency.
   */
  public AppModule_ProvideGigyaWrapperFactory(AppModule module, Provider<MegaPref> megaPrefProvider, Provider<AppPreferences> appPreferencesProvider, Provider<DBHelper> dBHelperProvider, Provider<AuthInteractor> authInteractorProvider, Provider<ResourceManager> resourceManagerProvider, Provider<MegaTracker> megaTrackerProvider, Provider<MegaApplication> megaApplicationProvider, Provider<AuthNavigateDelegate> authNavigateDelegateProvider) {
    this.module = module;
    this.megaPrefProvider = megaPrefProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.dBHelperProvider = dBHelperProvider;
    this.authInteractorProvider = authInteractorProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.megaTrackerProvider = megaTrackerProvider;
    this.megaApplicationProvider = megaApplicationProvider;
    this.authNavigateDelegateProvider = authNavigateDelegateProvider;
  }

  @Override
  public AuthWrapper get() {
    // All eight providers are queried on every call, in the order listed, before the module method
    // runs; an exception from any of them means the module is never called.
    return provideGigyaWrapper(module, megaPrefProvider.get(), appPreferencesProvider.get(), dBHelperProvider.get(), authInteractorProvider.get(), resourceManagerProvider.get(), megaTrackerProvider.get(), megaApplicationProvider.get(), authNavigateDelegateProvider.get());
  }

  public static AppModule_ProvideGigyaWrapperFactory create(AppModule module, Provider<MegaPref> megaPrefProvider, Provider<AppPreferences> appPreferencesProvider, Provider<DBHelper> dBHelperProvider, Provider<AuthInteractor> authInteractorProvider, Provider<ResourceManager> resourceManagerProvider, Provider<MegaTracker> megaTrackerProvider, Provider<MegaApplication> megaApplicationProvider, Provider<AuthNavigateDelegate> authNavigateDelegateProvider) {
    return new AppModule_ProvideGigyaWrapperFactory(module, megaPrefProvider, appPreferencesProvider, dBHelperProvider, authInteractorProvider, resourceManagerProvider, megaTrackerProvider, megaApplicationProvider, authNavigateDelegateProvider);
  }

  public static AuthWrapper provideGigyaWrapper(AppModule instance, MegaPref megaPref, AppPreferences appPreferences, DBHelper dBHelper, AuthInteractor authInteractor, ResourceManager resourceManager, MegaTracker megaTracker, MegaApplication megaApplication, AuthNavigateDelegate authNavigateDelegate) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so
    // injection sites never receive a null AuthWrapper.
    return Preconditions.checkNotNullFromProvides(instance.provideGigyaWrapper(megaPref, appPreferences, dBHelper, authInteractor, resourceManager, megaTracker, megaApplication, authNavigateDelegate));
  }
}
