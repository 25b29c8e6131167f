/*
 * Dagger factory that wires LoyaltyBenefitRepositoryImpl from five providers: the
 * LoyaltyAppResolver, LoyaltyPref, the loyalty API, the benefit mapper and the benefit DAO. The
 * factory holds only these providers. get() reads each once per call, in constructor order, and
 * passes the values to newInstance, the only place here that calls the repository constructor.
 */
package ru.privitro.mega.data.loyalty.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import ru.privitro.mega.api.loyalty.LoyaltyApi;
import ru.privitro.mega.data.db.dao.LoyaltyBenefitDao;
import ru.privitro.mega.data.loyalty.LoyaltyPref;
import ru.privitro.mega.data.loyalty.extra.LoyaltyAppResolver;
import ru.privitro.mega.data.loyalty.mapper.LoyaltyBenefitMapper;

/**
 * Builds LoyaltyBenefitRepositoryImpl with its constructor; each get() makes a new one.
 */
public final class LoyaltyBenefitRepositoryImpl_Factory implements Factory<LoyaltyBenefitRepositoryImpl> {
  private final Provider<LoyaltyAppResolver> loyaltyAppResolverProvider;

  /**
   * The same LoyaltyPref type feeds LoyaltyFreezeTimeRepositoryImpl. Whether both get one shared
   * instance depends on how that binding is scoped.
   */
  private final Provider<LoyaltyPref> loyaltyPrefProvider;

  private final Provider<LoyaltyApi> loyaltyApiProvider;

  /**
   * Typed by the LoyaltyBenefitMapper interface, so the bound implementation is passed in rather
   * than a fixed class.
   */
  private final Provider<LoyaltyBenefitMapper> loyaltyBenefitMapperProvider;

  private final Provider<LoyaltyBenefitDao> loyaltyBenefitDaoProvider;

  public LoyaltyBenefitRepositoryImpl_Factory(Provider<LoyaltyAppResolver> loyaltyAppResolverProvider, Provider<LoyaltyPref> loyaltyPrefProvider, Provider<LoyaltyApi> loyaltyApiProvider, Provider<LoyaltyBenefitMapper> loyaltyBenefitMapperProvider, Provider<LoyaltyBenefitDao> loyaltyBenefitDaoProvider) {
    this.loyaltyAppResolverProvider = loyaltyAppResolverProvider;
    this.loyaltyPrefProvider = loyaltyPrefProvider;
    this.loyaltyApiProvider = loyaltyApiProvider;
    this.loyaltyBenefitMapperProvider = loyaltyBenefitMapperProvider;
    this.loyaltyBenefitDaoProvider = loyaltyBenefitDaoProvider;
  }

  @Override
  public LoyaltyBenefitRepositoryImpl get() {
    return newInstance(loyaltyAppResolverProvider.get(), loyaltyPrefProvider.get(), loyaltyApiProvider.get(), loyaltyBenefitMapperProvider.get(), loyaltyBenefitDaoProvider.get());
  }

  public static LoyaltyBenefitRepositoryImpl_Factory create(Provider<LoyaltyAppResolver> loyaltyAppResolverProvider, Provider<LoyaltyPref> loyaltyPrefProvider, Provider<LoyaltyApi> loyaltyApiProvider, Provider<LoyaltyBenefitMapper> loyaltyBenefitMapperProvider, Provider<LoyaltyBenefitDao> loyaltyBenefitDaoProvider) {
    return new LoyaltyBenefitRepositoryImpl_Factory(loyaltyAppResolverProvider, loyaltyPrefProvider, loyaltyApiProvider, loyaltyBenefitMapperProvider, loyaltyBenefitDaoProvider);
  }

  /**
   * All five parameter types differ, so reordering the arguments here fails to compile rather than
   * passing a wrong value.
   */
  public static LoyaltyBenefitRepositoryImpl newInstance(LoyaltyAppResolver loyaltyAppResolver, LoyaltyPref loyaltyPref, LoyaltyApi loyaltyApi, LoyaltyBenefitMapper loyaltyBenefitMapper, LoyaltyBenefitDao loyaltyBenefitDao) {
    return new LoyaltyBenefitRepositoryImpl(loyaltyAppResolver, loyaltyPref, loyaltyApi, loyaltyBenefitMapper, loyaltyBenefitDao);
  }
}
