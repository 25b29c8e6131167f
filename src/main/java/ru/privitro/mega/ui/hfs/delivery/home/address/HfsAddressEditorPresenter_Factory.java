/*
 * Creates HfsAddressEditorPresenter instances for dependency injection. The factory holds one
 * Provider for each constructor argument. create wraps the six providers in a factory. get asks
 * each provider for a value in constructor order and passes the results to newInstance.
 * newInstance calls the constructor directly, so it also works when the arguments are already at
 * hand. The factory keeps no presenter of its own, so whether callers share an instance depends on
 * how the factory is wired.
 */
package ru.privitro.mega.ui.hfs.delivery.home.address;

import dagger.internal.Factory;
import javax.inject.Provider;

import ru.privitro.mega.analytics.MegaTracker;
import ru.privitro.mega.business.auth.interactor.AuthInteractor;
import ru.privitro.mega.business.hfs.interactor.HfsDeliveryInteractorImpl;
import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.services.resource.ResourceManager;
import ru.privitro.mega.navigation.Navigator;

/**
 * Builds HfsAddressEditorPresenter with its constructor; each get() makes a new one.
 */
public final class HfsAddressEditorPresenter_Factory implements Factory<HfsAddressEditorPresenter> {
  /**
   * The presenter takes the concrete HfsDeliveryInteractorImpl, so the graph must be able to
   * supply that class itself, not only an interface it implements.
   */
  private final Provider<HfsDeliveryInteractorImpl> hfsDeliveryInteractorImplProvider;

  private final Provider<AuthInteractor> authInteractorProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<MegaPref> megaPrefProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<MegaTracker> megaTrackerProvider;

  public HfsAddressEditorPresenter_Factory(Provider<HfsDeliveryInteractorImpl> hfsDeliveryInteractorImplProvider, Provider<AuthInteractor> authInteractorProvider, Provider<Navigator> navigatorProvider, Provider<MegaPref> megaPrefProvider, Provider<ResourceManager> resourceManagerProvider, Provider<MegaTracker> megaTrackerProvider) {
    this.hfsDeliveryInteractorImplProvider = hfsDeliveryInteractorImplProvider;
    this.authInteractorProvider = authInteractorProvider;
    this.navigatorProvider = navigatorProvider;
    this.megaPrefProvider = megaPrefProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.megaTrackerProvider = megaTrackerProvider;
  }

  @Override
  public HfsAddressEditorPresenter get() {
    // Every provider is asked again on each call. If a provider builds new objects, each presenter
    // gets fresh dependencies. The argument order here must match the parameter order of
    // newInstance.
    return newInstance(hfsDeliveryInteractorImplProvider.get(), authInteractorProvider.get(), navigatorProvider.get(), megaPrefProvider.get(), resourceManagerProvider.get(), megaTrackerProvider.get());
  }

  public static HfsAddressEditorPresenter_Factory create(Provider<HfsDeliveryInteractorImpl> hfsDeliveryInteractorImplProvider, Provider<AuthInteractor> authInteractorProvider, Provider<Navigator> navigatorProvider, Provider<MegaPref> megaPrefProvider, Provider<ResourceManager> resourceManagerProvider, Provider<MegaTracker> megaTrackerProvider) {
    return new HfsAddressEditorPresenter_Factory(hfsDeliveryInteractorImplProvider, authInteractorProvider, navigatorProvider, megaPrefProvider, resourceManagerProvider, megaTrackerProvider);
  }

  public static HfsAddressEditorPresenter newInstance(HfsDeliveryInteractorImpl hfsDeliveryInteractorImpl, AuthInteractor authInteractor, Navigator navigator, MegaPref megaPref, ResourceManager resourceManager, MegaTracker megaTracker) {
    return new HfsAddressEditorPresenter(hfsDeliveryInteractorImpl, authInteractor, navigator, megaPref, resourceManager, megaTracker);
  }
}
