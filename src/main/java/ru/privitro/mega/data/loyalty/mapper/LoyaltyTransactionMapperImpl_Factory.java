/*
 * Dagger factory for LoyaltyTransactionMapperImpl. Like the receipt mapper's factory, it depends
 * only on the LoyaltyAppResolver interface, kept as a provider and read once per get() call.
 */
package ru.privitro.mega.data.loyalty.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

import ru.privitro.mega.data.loyalty.extra.LoyaltyAppResolver;

/**
 * Builds LoyaltyTransactionMapperImpl with its constructor; each get() makes a new one.
 */
public final class LoyaltyTransactionMapperImpl_Factory implements Factory<LoyaltyTransactionMapperImpl> {
  /**
   * Because it is typed by the interface, this provider yields the bound implementation, while
   * LoyaltyMapperImpl's factory asks for LoyaltyAppResolverImpl directly.
   */
  private final Provider<LoyaltyAppResolver> loyaltyAppResolverProvider;

  public LoyaltyTransactionMapperImpl_Factory(Provider<LoyaltyAppResolver> loyaltyAppResolverProvider) {
    this.loyaltyAppResolverProvider = loyaltyAppResolverProvider;
  }

  @Override
  public LoyaltyTransactionMapperImpl get() {
    return newInstance(loyaltyAppResolverProvider.get());
  }

  public static LoyaltyTransactionMapperImpl_Factory create(Provider<LoyaltyAppResolver> loyaltyAppResolverProvider) {
    return new LoyaltyTransactionMapperImpl_Factory(loyaltyAppResolverProvider);
  }

  public static LoyaltyTransactionMapperImpl newInstance(LoyaltyAppResolver loyaltyAppResolver) {
    return new LoyaltyTransactionMapperImpl(loyaltyAppResolver);
  }
}
