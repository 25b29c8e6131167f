/*
 * Builds HfsSearchAddressPresenter for Dagger. It holds one Provider per constructor dependency.
 * get() asks each provider for a value and hands all four to newInstance, which calls the
 * presenter constructor. create() wraps a set of providers into a factory. newInstance() builds a
 * presenter from values already in hand. The factory keeps no presenter of its own, so it shares
 * nothing between the instances it returns.
 */
package ru.privitro.mega.ui.hfs.delivery.home.search_address;

import dagger.internal.Factory;
import javax.inject.Provider;

import ru.privitro.mega.business.auth.interactor.AuthInteractor;
import ru.privitro.mega.business.hfs.interactor.HfsDeliveryInteractorImpl;
import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.navigation.Navigator;

/**
 * Builds HfsSearchAddressPresenter with its constructor; each get() makes a new one.
 */
public final class HfsSearchAddressPresenter_Factory implements Factory<HfsSearchAddressPresenter> {
  /**
   * Providers are read only inside get(), once per dependency per call, so each presenter gets
   * whatever its provider yields at that moment.
   */
  private final Provider<HfsDeliveryInteractorImpl> hfsDeliveryInteractorImplProvider;

  private final Provider<AuthInteractor> authInteractorProvider;

  private final Provider<MegaPref> megaPrefProvider;

  private final Provider<Navigator> navigatorProvider;

  public HfsSearchAddressPresenter_Factory(Provider<HfsDeliveryInteractorImpl> hfsDeliveryInteractorImplProvider, Provider<AuthInteractor> authInteractorProvider, Provider<MegaPref> megaPrefProvider, Provider<Navigator> navigatorProvider) {
    this.hfsDeliveryInteractorImplProvider = hfsDeliveryInteractorImplProvider;
    this.authInteractorProvider = authInteractorProvider;
    this.megaPrefProvider = megaPrefProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public HfsSearchAddressPresenter get() {
    // Values are requested in constructor order: delivery interactor, auth interactor,
    // preferences, then navigator.
    return newInstance(hfsDeliveryInteractorImplProvider.get(), authInteractorProvider.get(), megaPrefProvider.get(), navigatorProvider.get());
  }

  public static HfsSearchAddressPresenter_Factory create(Provider<HfsDeliveryInteractorImpl> hfsDeliveryInteractorImplProvider, Provider<AuthInteractor> authInteractorProvider, Provider<MegaPref> megaPrefProvider, Provider<Navigator> navigatorProvider) {
    return new HfsSearchAddressPresenter_Factory(hfsDeliveryInteractorImplProvider, authInteractorProvider, megaPrefProvider, navigatorProvider);
  }

  public static HfsSearchAddressPresenter newInstance(HfsDeliveryInteractorImpl hfsDeliveryInteractorImpl, AuthInteractor authInteractor, MegaPref megaPref, Navigator navigator) {
    return new HfsSearchAddressPresenter(hfsDeliveryInteractorImpl, authInteractor, megaPref, navigator);
  }
}
