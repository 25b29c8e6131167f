/*
 * Adapts DataModule.provideLoyaltyTransactionDao to the Factory interface. create() or the
 * constructor stores the module and a DBHelper provider. Later, get() resolves that provider and
 * calls the static method, which invokes the module, checks that the DAO is not null and returns
 * it unchanged.
 */
package ru.privitro.mega.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.privitro.mega.data.DBHelper;
import ru.privitro.mega.data.db.dao.LoyaltyTransactionDao;

public final class DataModule_ProvideLoyaltyTransactionDaoFactory implements Factory<LoyaltyTransactionDao> {
  private final DataModule module;

  private final Provider<DBHelper> dbHelperProvider;

  public DataModule_ProvideLoyaltyTransactionDaoFactory(DataModule module,
      Provider<DBHelper> dbHelperProvider) {
    this.module = module;
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public LoyaltyTransactionDao get() {
    return provideLoyaltyTransactionDao(module, dbHelperProvider.get());
  }

  public static DataModule_ProvideLoyaltyTransactionDaoFactory create(DataModule module,
      Provider<DBHelper> dbHelperProvider) {
    return new DataModule_ProvideLoyaltyTransactionDaoFactory(module, dbHelperProvider);
  }

  public static LoyaltyTransactionDao provideLoyaltyTransactionDao(DataModule instance,
      DBHelper dbHelper) {
    // A NullPointerException results if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideLoyaltyTransactionDao(dbHelper));
  }
}
