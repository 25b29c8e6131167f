/*
 * Dagger factory for LoyaltyMapperImpl. It holds providers for the app resolver and the
 * ResourceManager and reads both on each get() before newInstance calls the constructor.
 */
package ru.privitro.mega.data.loyalty.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

import ru.privitro.mega.data.loyalty.extra.LoyaltyAppResolverImpl;
import ru.privitro.mega.data.services.resource.ResourceManager;

/**
 * Builds LoyaltyMapperImpl with its constructor; each get() makes a new one.
 */
public final class LoyaltyMapperImpl_Factory implements Factory<LoyaltyMapperImpl> {
  /**
   * Typed by the concrete LoyaltyAppResolverImpl, unlike the receipt and transaction mapper
   * factories, which ask for the LoyaltyAppResolver interface. This mapper therefore gets that
   * class whatever the interface is bound to.
   */
  private final Provider<LoyaltyAppResolverImpl> loyaltyAppResolverImplProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  public LoyaltyMapperImpl_Factory(Provider<LoyaltyAppResolverImpl> loyaltyAppResolverImplProvider, Provider<ResourceManager> resourceManagerProvider) {
    this.loyaltyAppResolverImplProvider = loyaltyAppResolverImplProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public LoyaltyMapperImpl get() {
    // The resolver is read first, then the ResourceManager, in constructor order.
    return newInstance(loyaltyAppResolverImplProvider.get(), resourceManagerProvider.get());
  }

  public static LoyaltyMapperImpl_Factory create(Provider<LoyaltyAppResolverImpl> loyaltyAppResolverImplProvider, Provider<ResourceManager> resourceManagerProvider) {
    return new LoyaltyMapperImpl_Factory(loyaltyAppResolverImplProvider, resourceManagerProvider);
  }

  public static LoyaltyMapperImpl newInstance(LoyaltyAppResolverImpl loyaltyAppResolverImpl, ResourceManager resourceManager) {
    return new LoyaltyMapperImpl(loyaltyAppResolverImpl, resourceManager);
  }
}
