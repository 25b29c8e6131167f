/*
 * Builds LoyaltyReceiptDao instances for the graph through DataModule.provideLoyaltyReceiptDao.
 * The DBHelper is obtained from its provider inside get(), so it is resolved on each request
 * rather than when the factory is created. The static method is the one place here that calls the
 * module.
 */
package ru.privitro.mega.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.privitro.mega.data.DBHelper;
import ru.privitro.mega.data.db.dao.LoyaltyReceiptDao;

public final class DataModule_ProvideLoyaltyReceiptDaoFactory implements Factory<LoyaltyReceiptDao> {
  private final DataModule module;

  private final Provider<DBHelper> dbHelperProvider;

  public DataModule_ProvideLoyaltyReceiptDaoFactory(DataModule module,
      Provider<DBHelper> dbHelperProvider) {
    this.module = module;
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public LoyaltyReceiptDao get() {
    return provideLoyaltyReceiptDao(module, dbHelperProvider.get());
  }

  public static DataModule_ProvideLoyaltyReceiptDaoFactory create(DataModule module,
      Provider<DBHelper> dbHelperProvider) {
    return new DataModule_ProvideLoyaltyReceiptDaoFactory(module, dbHelperProvider);
  }

  public static LoyaltyReceiptDao provideLoyaltyReceiptDao(DataModule instance,
      DBHelper dbHelper) {
    // A null from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideLoyaltyReceiptDao(dbHelper));
  }
}
