/*
 * Builds AuthWrapperImpl objects for Dagger's object graph from eight stored Providers. Each get()
 * call asks every Provider for a value and hands the results, in constructor order, to
 * newInstance. As a result, each call can yield a new AuthWrapperImpl, and its dependencies are
 * shared or fresh according to how each Provider is bound. create and newInstance let other graph
 * code build the factory, or the object itself, without going through get().
 */
package ru.privitro.mega.ui.auth;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.privitro.mega.analytics.MegaTracker;
import ru.privitro.mega.business.auth.interactor.AuthInteractor;
import ru.privitro.mega.data.DBHelper;
import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.preferences.AppPreferences;
import ru.privitro.mega.data.services.resource.ResourceManager;

public final class AuthWrapperImpl_Factory implements Factory<AuthWrapperImpl> {
  /**
   * Providers are stored rather than resolved values, so no dependency is looked up until get()
   * runs.
   */
  private final Provider<MegaPref> megaPrefProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<AuthInteractor> authInteractorProvider;

  private final Provider<MegaTracker> megaTrackerProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AuthNavigateDelegate> authNavigateDelegateProvider;

  public AuthWrapperImpl_Factory(Provider<MegaPref> megaPrefProvider,
      Provider<AppPreferences> appPreferencesProvider, Provider<DBHelper> dbHelperProvider,
      Provider<AuthInteractor> authInteractorProvider,
      Provider<MegaTracker> megaTrackerProvider,
      Provider<ResourceManager> resourceManagerProvider, Provider<Context> contextProvider,
      Provider<AuthNavigateDelegate> authNavigateDelegateProvider) {
    this.megaPrefProvider = megaPrefProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.authInteractorProvider = authInteractorProvider;
    this.megaTrackerProvider = megaTrackerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.contextProvider = contextProvider;
    this.authNavigateDelegateProvider = authNavigateDelegateProvider;
  }

  @Override
  public AuthWrapperImpl get() {
    // Each Provider is queried once per call, left to right, so dependencies whose creation has
    // side effects are built in this order. Every call repeats all eight lookups.
    return newInstance(megaPrefProvider.get(), appPreferencesProvider.get(), dbHelperProvider.get(), authInteractorProvider.get(), megaTrackerProvider.get(), resourceManagerProvider.get(), contextProvider.get(), authNavigateDelegateProvider.get());
  }

  /**
   * create only wraps the Providers and calls none of them, so building the factory does not touch
   * any dependency.
   */
  public static AuthWrapperImpl_Factory create(Provider<MegaPref> megaPrefProvider,
      Provider<AppPreferences> appPreferencesProvider, Provider<DBHelper> dbHelperProvider,
      Provider<AuthInteractor> authInteractorProvider,
      Provider<MegaTracker> megaTrackerProvider,
      Provider<ResourceManager> resourceManagerProvider, Provider<Context> contextProvider,
      Provider<AuthNavigateDelegate> authNavigateDelegateProvider) {
    return new AuthWrapperImpl_Factory(megaPrefProvider, appPreferencesProvider, dbHelperProvider, authInteractorProvider, megaTrackerProvider, resourceManagerProvider, contextProvider, authNavigateDelegateProvider);
  }

  /**
   * newInstance just forwards to the constructor. Callers that already hold resolved dependencies
   * can use it to skip the Providers.
   */
  public static AuthWrapperImpl newInstance(MegaPref megaPref, AppPreferences appPreferences,
      DBHelper dbHelper, AuthInteractor authInteractor, MegaTracker megaTracker,
      ResourceManager resourceManager, Context context,
      AuthNavigateDelegate authNavigateDelegate) {
    return new AuthWrapperImpl(megaPref, appPreferences, dbHelper, authInteractor, megaTracker, resourceManager, context, authNavigateDelegate);
  }
}
