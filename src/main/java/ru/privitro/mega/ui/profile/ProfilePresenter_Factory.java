/*
 * Builds ProfilePresenter instances from seven providers held since construction. Each get() call
 * asks every provider for one value, left to right, and passes them to newInstance, which calls
 * the presenter's constructor. So every get() returns a new presenter, while whether its
 * dependencies are shared depends on each provider's scope. create is the same as the constructor
 * in static form. newInstance lets code build a presenter from values it already has, without any
 * providers.
 */
package ru.privitro.mega.ui.profile;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.privitro.mega.analytics.MegaTracker;
import ru.privitro.mega.business.auth.interactor.AuthInteractor;
import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.services.resource.ResourceManager;
import ru.privitro.mega.data.services.system.SystemManager;
import ru.privitro.mega.navigation.Navigator;
import ru.privitro.mega.ui.auth.AuthWrapper;

@SuppressWarnings("SpellCheckingInspection")
public final class ProfilePresenter_Factory implements Factory<ProfilePresenter> {
  private final Provider<MegaPref> megaPrefProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<AuthInteractor> authInteractorProvider;

  private final Provider<AuthWrapper> authWrapperProvider;

  private final Provider<SystemManager> systemManagerProvider;

  private final Provider<MegaTracker> trackerProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  public ProfilePresenter_Factory(Provider<MegaPref> megaPrefProvider,
      Provider<Navigator> navigatorProvider, Provider<AuthInteractor> authInteractorProvider,
      Provider<AuthWrapper> authWrapperProvider, Provider<SystemManager> systemManagerProvider,
      Provider<MegaTracker> trackerProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    this.megaPrefProvider = megaPrefProvider;
    this.navigatorProvider = navigatorProvider;
    this.authInteractorProvider = authInteractorProvider;
    this.authWrapperProvider = authWrapperProvider;
    this.systemManagerProvider = systemManagerProvider;
    this.trackerProvider = trackerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public ProfilePresenter get() {
    // The values must go to newInstance in the same order as the constructor's parameters:
    // preferences, navigator, auth interactor, auth wrapper, system manager, tracker, resource
    // manager. Each provider is called once per get().
    return newInstance(megaPrefProvider.get(), navigatorProvider.get(), authInteractorProvider.get(), authWrapperProvider.get(), systemManagerProvider.get(), trackerProvider.get(), resourceManagerProvider.get());
  }

  public static ProfilePresenter_Factory create(Provider<MegaPref> megaPrefProvider,
      Provider<Navigator> navigatorProvider, Provider<AuthInteractor> authInteractorProvider,
      Provider<AuthWrapper> authWrapperProvider, Provider<SystemManager> systemManagerProvider,
      Provider<MegaTracker> trackerProvider, Provider<ResourceManager> resourceManagerProvider) {
    return new ProfilePresenter_Factory(megaPrefProvider, navigatorProvider, authInteractorProvider, authWrapperProvider, systemManagerProvider, trackerProvider, resourceManagerProvider);
  }

  /**
   * Just forwards its arguments to the constructor in the same order, with no checks. Any null
   * passed here reaches the presenter unchanged.
   */
  public static ProfilePresenter newInstance(MegaPref megaPref, Navigator navigator,
      AuthInteractor authInteractor, AuthWrapper authWrapper, SystemManager systemManager,
      MegaTracker tracker, ResourceManager resourceManager) {
    return new ProfilePresenter(megaPref, navigator, authInteractor, authWrapper, systemManager, tracker, resourceManager);
  }
}
