/*
 * Dagger factory for LoyaltyBenefitMapperImpl, whose constructor takes nothing. The factory has no
 * fields, and create() returns a fresh factory on each call.
 */
package ru.privitro.mega.data.loyalty.mapper;

import dagger.internal.Factory;


/**
 * Builds LoyaltyBenefitMapperImpl with its constructor; each get() makes a new one.
 */
public final class LoyaltyBenefitMapperImpl_Factory implements Factory<LoyaltyBenefitMapperImpl> {
  public LoyaltyBenefitMapperImpl_Factory() {
  }

  @Override
  public LoyaltyBenefitMapperImpl get() {
    return newInstance();
  }

  public static LoyaltyBenefitMapperImpl_Factory create() {
    return new LoyaltyBenefitMapperImpl_Factory();
  }

  public static LoyaltyBenefitMapperImpl newInstance() {
    return new LoyaltyBenefitMapperImpl();
  }
}
