/*
 * Feeds LoyaltyDataRepository into the graph by calling DataModule.provideLoyaltyDataRepository
 * with four DAOs, each drawn from its own provider. get() asks each provider for its DAO only when
 * a repository is requested, then hands all four to the static method, which invokes the module
 * and null-checks the result. The factory itself caches nothing, so every get() runs the module
 * method again.
 */
package ru.privitro.mega.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.privitro.mega.data.db.dao.LoyaltyBenefitDao;
import ru.privitro.mega.data.db.dao.LoyaltyDao;
import ru.privitro.mega.data.db.dao.LoyaltyReceiptDao;
import ru.privitro.mega.data.db.dao.LoyaltyTransactionDao;
import ru.privitro.mega.data.loyalty.repository.LoyaltyDataRepository;

public final class DataModule_ProvideLoyaltyDataRepositoryFactory implements Factory<LoyaltyDataRepository> {
  private final DataModule module;

  /**
   * There is one provider per DAO; the constructor and create() take them in the order loyalty,
   * transaction, receipt, benefit, which matches the module method's parameters.
   */
  private final Provider<LoyaltyDao> loyaltyDaoProvider;

  private final Provider<LoyaltyTransactionDao> loyaltyTransactionDaoProvider;

  private final Provider<LoyaltyReceiptDao> loyaltyReceiptDaoProvider;

  private final Provider<LoyaltyBenefitDao> loyaltyBenefitDaoProvider;

  public DataModule_ProvideLoyaltyDataRepositoryFactory(DataModule module,
      Provider<LoyaltyDao> loyaltyDaoProvider,
      Provider<LoyaltyTransactionDao> loyaltyTransactionDaoProvider,
      Provider<LoyaltyReceiptDao> loyaltyReceiptDaoProvider,
      Provider<LoyaltyBenefitDao> loyaltyBenefitDaoProvider) {
    this.module = module;
    this.loyaltyDaoProvider = loyaltyDaoProvider;
    this.loyaltyTransactionDaoProvider = loyaltyTransactionDaoProvider;
    this.loyaltyReceiptDaoProvider = loyaltyReceiptDaoProvider;
    this.loyaltyBenefitDaoProvider = loyaltyBenefitDaoProvider;
  }

  @Override
  public LoyaltyDataRepository get() {
    // The four DAO providers are called in parameter order, so any provider that builds its DAO on
    // first use does so here, before the module method runs.
    return provideLoyaltyDataRepository(module, loyaltyDaoProvider.get(), loyaltyTransactionDaoProvider.get(), loyaltyReceiptDaoProvider.get(), loyaltyBenefitDaoProvider.get());
  }

  public static DataModule_ProvideLoyaltyDataRepositoryFactory create(DataModule module,
      Provider<LoyaltyDao> loyaltyDaoProvider,
      Provider<LoyaltyTransactionDao> loyaltyTransactionDaoProvider,
      Provider<LoyaltyReceiptDao> loyaltyReceiptDaoProvider,
      Provider<LoyaltyBenefitDao> loyaltyBenefitDaoProvider) {
    return new DataModule_ProvideLoyaltyDataRepositoryFactory(module, loyaltyDaoProvider, loyaltyTransactionDaoProvider, loyaltyReceiptDaoProvider, loyaltyBenefitDaoProvider);
  }

  public static LoyaltyDataRepository provideLoyaltyDataRepository(DataModule instance,
      LoyaltyDao loyaltyDao, LoyaltyTransactionDao loyaltyTransactionDao,
      LoyaltyReceiptDao loyaltyReceiptDao, LoyaltyBenefitDao loyaltyBenefitDao) {
    // Throws NullPointerException if the module returns null; the module method itself reorders
    // the DAOs before building the Impl.
    return Preconditions.checkNotNullFromProvides(instance.provideLoyaltyDataRepository(loyaltyDao, loyaltyTransactionDao, loyaltyReceiptDao, loyaltyBenefitDao));
  }
}
