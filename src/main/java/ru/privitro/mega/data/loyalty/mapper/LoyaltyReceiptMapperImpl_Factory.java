/*
 * Dagger factory for LoyaltyReceiptMapperImpl. It keeps one provider for the LoyaltyAppResolver
 * interface and reads it on every get(), so the mapper receives whichever implementation Dagger
 * binds to that interface.
 */
package ru.privitro.mega.data.loyalty.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

import ru.privitro.mega.data.loyalty.extra.LoyaltyAppResolver;

/**
 * Builds LoyaltyReceiptMapperImpl with its constructor; each get() makes a new one.
 */
public final class LoyaltyReceiptMapperImpl_Factory implements Factory<LoyaltyReceiptMapperImpl> {
  private final Provider<LoyaltyAppResolver> loyaltyAppResolverProvider;

  public LoyaltyReceiptMapperImpl_Factory(Provider<LoyaltyAppResolver> loyaltyAppResolverProvider) {
    this.loyaltyAppResolverProvider = loyaltyAppResolverProvider;
  }

  @Override
  public LoyaltyReceiptMapperImpl get() {
    return newInstance(loyaltyAppResolverProvider.get());
  }

  public static LoyaltyReceiptMapperImpl_Factory create(Provider<LoyaltyAppResolver> loyaltyAppResolverProvider) {
    return new LoyaltyReceiptMapperImpl_Factory(loyaltyAppResolverProvider);
  }

  public static LoyaltyReceiptMapperImpl newInstance(LoyaltyAppResolver loyaltyAppResolver) {
    // Static, so a caller holding a resolver can build the mapper with no provider.
    return new LoyaltyReceiptMapperImpl(loyaltyAppResolver);
  }
}
