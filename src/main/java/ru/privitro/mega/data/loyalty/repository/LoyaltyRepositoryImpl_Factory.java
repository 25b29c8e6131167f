/*
 * Dagger factory that wires LoyaltyRepositoryImpl, the widest of these repositories, from eleven
 * providers: the app resolver, LoyaltyPref, the loyalty API, the main mapper and DAO, the
 * transaction mapper and DAO, the receipt mapper and DAO, MegaPref and ResourceManager. The
 * factory holds only these providers. On each call, get() reads every one of them in constructor
 * order and passes the values to newInstance, which alone calls the repository constructor.
 * create() is a static form of the public constructor.
 */
package ru.privitro.mega.data.loyalty.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import ru.privitro.mega.api.loyalty.LoyaltyApi;
import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.db.dao.LoyaltyDao;
import ru.privitro.mega.data.db.dao.LoyaltyReceiptDao;
import ru.privitro.mega.data.db.dao.LoyaltyTransactionDao;
import ru.privitro.mega.data.loyalty.LoyaltyPref;
import ru.privitro.mega.data.loyalty.extra.LoyaltyAppResolver;
import ru.privitro.mega.data.loyalty.mapper.LoyaltyMapper;
import ru.privitro.mega.data.loyalty.mapper.LoyaltyReceiptMapper;
import ru.privitro.mega.data.loyalty.mapper.LoyaltyTransactionMapper;
import ru.privitro.mega.data.services.resource.ResourceManager;

/**
 * Builds LoyaltyRepositoryImpl with its constructor; each get() makes a new one.
 */
public final class LoyaltyRepositoryImpl_Factory implements Factory<LoyaltyRepositoryImpl> {
  /**
   * Asks for the LoyaltyAppResolver interface, but the loyalty mapper this factory also receives
   * was built with the concrete LoyaltyAppResolverImpl. Whether both see one resolver object
   * therefore depends on the bindings.
   */
  private final Provider<LoyaltyAppResolver> loyaltyAppResolverProvider;

  private final Provider<LoyaltyPref> loyaltyPrefProvider;

  private final Provider<LoyaltyApi> loyaltyApiProvider;

  /**
   * Mappers and DAOs come in pairs for each data kind (main, transaction and receipt). Each pair
   * is stored as adjacent fields and passed as adjacent constructor arguments.
   */
  private final Provider<LoyaltyMapper> loyaltyMapperProvider;

  private final Provider<LoyaltyDao> loyaltyDaoProvider;

  private final Provider<LoyaltyTransactionMapper> loyaltyTransactionMapperProvider;

  private final Provider<LoyaltyTransactionDao> loyaltyTransactionDaoProvider;

  private final Provider<LoyaltyReceiptMapper> loyaltyReceiptMapperProvider;

  private final Provider<LoyaltyReceiptDao> loyaltyReceiptDaoProvider;

  /**
   * MegaPref comes in as a separate argument from LoyaltyPref, near the end of the list.
   */
  private final Provider<MegaPref> megaPrefProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  public LoyaltyRepositoryImpl_Factory(Provider<LoyaltyAppResolver> loyaltyAppResolverProvider, Provider<LoyaltyPref> loyaltyPrefProvider, Provider<LoyaltyApi> loyaltyApiProvider, Provider<LoyaltyMapper> loyaltyMapperProvider, Provider<LoyaltyDao> loyaltyDaoProvider, Provider<LoyaltyTransactionMapper> loyaltyTransactionMapperProvider, Provider<LoyaltyTransactionDao> loyaltyTransactionDaoProvider, Provider<LoyaltyReceiptMapper> loyaltyReceiptMapperProvider, Provider<LoyaltyReceiptDao> loyaltyReceiptDaoProvider, Provider<MegaPref> megaPrefProvider, Provider<ResourceManager> resourceManagerProvider) {
    this.loyaltyAppResolverProvider = loyaltyAppResolverProvider;
    this.loyaltyPrefProvider = loyaltyPrefProvider;
    this.loyaltyApiProvider = loyaltyApiProvider;
    this.loyaltyMapperProvider = loyaltyMapperProvider;
    this.loyaltyDaoProvider = loyaltyDaoProvider;
    this.loyaltyTransactionMapperProvider = loyaltyTransactionMapperProvider;
    this.loyaltyTransactionDaoProvider = loyaltyTransactionDaoProvider;
    this.loyaltyReceiptMapperProvider = loyaltyReceiptMapperProvider;
    this.loyaltyReceiptDaoProvider = loyaltyReceiptDaoProvider;
    this.megaPrefProvider = megaPrefProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public LoyaltyRepositoryImpl get() {
    // Each call asks all eleven providers. Every dependency chain behind them, such as the
    // mappers' own resolver and ResourceManager, is walked again unless those bindings are scoped.
    return newInstance(loyaltyAppResolverProvider.get(), loyaltyPrefProvider.get(), loyaltyApiProvider.get(), loyaltyMapperProvider.get(), loyaltyDaoProvider.get(), loyaltyTransactionMapperProvider.get(), loyaltyTransactionDaoProvider.get(), loyaltyReceiptMapperProvider.get(), loyaltyReceiptDaoProvider.get(), megaPrefProvider.get(), resourceManagerProvider.get());
  }

  /**
   * Static alias for the public constructor, taking the providers in the same order.
   */
  public static LoyaltyRepositoryImpl_Factory create(Provider<LoyaltyAppResolver> loyaltyAppResolverProvider, Provider<LoyaltyPref> loyaltyPrefProvider, Provider<LoyaltyApi> loyaltyApiProvider, Provider<LoyaltyMapper> loyaltyMapperProvider, Provider<LoyaltyDao> loyaltyDaoProvider, Provider<LoyaltyTransactionMapper> loyaltyTransactionMapperProvider, Provider<LoyaltyTransactionDao> loyaltyTransactionDaoProvider, Provider<LoyaltyReceiptMapper> loyaltyReceiptMapperProvider, Provider<LoyaltyReceiptDao> loyaltyReceiptDaoProvider, Provider<MegaPref> megaPrefProvider, Provider<ResourceManager> resourceManagerProvider) {
    return new LoyaltyRepositoryImpl_Factory(loyaltyAppResolverProvider, loyaltyPrefProvider, loyaltyApiProvider, loyaltyMapperProvider, loyaltyDaoProvider, loyaltyTransactionMapperProvider, loyaltyTransactionDaoProvider, loyaltyReceiptMapperProvider, loyaltyReceiptDaoProvider, megaPrefProvider, resourceManagerProvider);
  }

  /**
   * The eleven parameter types all differ, so an argument placed in the wrong slot fails to
   * compile rather than passing a wrong object.
   */
  public static LoyaltyRepositoryImpl newInstance(LoyaltyAppResolver loyaltyAppResolver, LoyaltyPref loyaltyPref, LoyaltyApi loyaltyApi, LoyaltyMapper loyaltyMapper, LoyaltyDao loyaltyDao, LoyaltyTransactionMapper loyaltyTransactionMapper, LoyaltyTransactionDao loyaltyTransactionDao, LoyaltyReceiptMapper loyaltyReceiptMapper, LoyaltyReceiptDao loyaltyReceiptDao, MegaPref megaPref, ResourceManager resourceManager) {
    return new LoyaltyRepositoryImpl(loyaltyAppResolver, loyaltyPref, loyaltyApi, loyaltyMapper, loyaltyDao, loyaltyTransactionMapper, loyaltyTransactionDao, loyaltyReceiptMapper, loyaltyReceiptDao, megaPref, resourceManager);
  }
}
