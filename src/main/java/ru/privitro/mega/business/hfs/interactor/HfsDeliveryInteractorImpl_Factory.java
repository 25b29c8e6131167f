/*
 * Holds one provider per constructor argument of HfsDeliveryInteractorImpl. create() wraps given
 * providers, newInstance() takes ready values, and get() joins the two by pulling one value from
 * each provider.
 */
package ru.privitro.mega.business.hfs.interactor;

import dagger.internal.Factory;
import javax.inject.Provider;

import ru.privitro.mega.data.hfs.repository.HfsChillZoneRepository;
import ru.privitro.mega.data.hfs.repository.HfsDeliveryRepositoryImpl;
import ru.privitro.mega.ui.hfs.delivery.DeliveryInteractorImpl;

/**
 * Builds HfsDeliveryInteractorImpl with its constructor; each get() makes a new one.
 */
public final class HfsDeliveryInteractorImpl_Factory implements Factory<HfsDeliveryInteractorImpl> {
  /**
   * Whether repeated get() calls share one repository depends on this provider, not on the
   * factory.
   */
  private final Provider<HfsDeliveryRepositoryImpl> hfsDeliveryRepositoryImplProvider;

  private final Provider<HfsChillZoneRepository> hfsChillZoneRepositoryProvider;

  private final Provider<DeliveryInteractorImpl> deliveryInteractorProvider;

  public HfsDeliveryInteractorImpl_Factory(Provider<HfsDeliveryRepositoryImpl> hfsDeliveryRepositoryImplProvider, Provider<HfsChillZoneRepository> hfsChillZoneRepositoryProvider, Provider<DeliveryInteractorImpl> deliveryInteractorProvider) {
    this.hfsDeliveryRepositoryImplProvider = hfsDeliveryRepositoryImplProvider;
    this.hfsChillZoneRepositoryProvider = hfsChillZoneRepositoryProvider;
    this.deliveryInteractorProvider = deliveryInteractorProvider;
  }

  @Override
  public HfsDeliveryInteractorImpl get() {
    // Asks the providers in constructor order (delivery repository, chill-zone repository,
    // delivery interactor) on every call, so each call may build fresh dependencies.
    return newInstance(hfsDeliveryRepositoryImplProvider.get(), hfsChillZoneRepositoryProvider.get(), deliveryInteractorProvider.get());
  }

  /**
   * Like the constructor, it only stores the providers, so nothing is built until get().
   */
  public static HfsDeliveryInteractorImpl_Factory create(Provider<HfsDeliveryRepositoryImpl> hfsDeliveryRepositoryImplProvider, Provider<HfsChillZoneRepository> hfsChillZoneRepositoryProvider, Provider<DeliveryInteractorImpl> deliveryInteractorProvider) {
    return new HfsDeliveryInteractorImpl_Factory(hfsDeliveryRepositoryImplProvider, hfsChillZoneRepositoryProvider, deliveryInteractorProvider);
  }

  /**
   * Static, so callers that already hold the dependencies can build the interactor without a
   * factory; the argument order must match the constructor's.
   */
  public static HfsDeliveryInteractorImpl newInstance(HfsDeliveryRepositoryImpl hfsDeliveryRepositoryImpl, HfsChillZoneRepository hfsChillZoneRepository, DeliveryInteractorImpl deliveryInteractor) {
    return new HfsDeliveryInteractorImpl(hfsDeliveryRepositoryImpl, hfsChillZoneRepository, deliveryInteractor);
  }
}
