/*
 * Turns DataModule.provideLoyaltyDao into a Factory for LoyaltyDao. get() resolves the DBHelper
 * provider when a DAO is requested, not when the factory is built, and forwards the module and the
 * helper to the static method; create() is a static way to build the factory from the same two
 * inputs.
 */
package ru.privitro.mega.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.privitro.mega.data.DBHelper;
import ru.privitro.mega.data.db.dao.LoyaltyDao;

public final class DataModule_ProvideLoyaltyDaoFactory implements Factory<LoyaltyDao> {
  private final DataModule module;

  private final Provider<DBHelper> dbHelperProvider;

  public DataModule_ProvideLoyaltyDaoFactory(DataModule module,
      Provider<DBHelper> dbHelperProvider) {
    this.module = module;
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public LoyaltyDao get() {
    return provideLoyaltyDao(module, dbHelperProvider.get());
  }

  public static DataModule_ProvideLoyaltyDaoFactory create(DataModule module,
      Provider<DBHelper> dbHelperProvider) {
    return new DataModule_ProvideLoyaltyDaoFactory(module, dbHelperProvider);
  }

  public static LoyaltyDao provideLoyaltyDao(DataModule instance, DBHelper dbHelper) {
    // Rejects a null return from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLoyaltyDao(dbHelper));
  }
}
