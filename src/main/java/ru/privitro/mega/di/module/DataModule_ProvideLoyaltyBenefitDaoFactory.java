/*
 * Wraps DataModule.provideLoyaltyBenefitDao as a Factory: get() fetches a DBHelper from its
 * provider and passes it, with the stored module, to the static method, which builds the DAO. The
 * factory keeps no instance of its own, so each get() calls the module again.
 */
package ru.privitro.mega.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.privitro.mega.data.DBHelper;
import ru.privitro.mega.data.db.dao.LoyaltyBenefitDao;

public final class DataModule_ProvideLoyaltyBenefitDaoFactory implements Factory<LoyaltyBenefitDao> {
  private final DataModule module;

  private final Provider<DBHelper> dbHelperProvider;

  public DataModule_ProvideLoyaltyBenefitDaoFactory(DataModule module,
      Provider<DBHelper> dbHelperProvider) {
    this.module = module;
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public LoyaltyBenefitDao get() {
    return provideLoyaltyBenefitDao(module, dbHelperProvider.get());
  }

  public static DataModule_ProvideLoyaltyBenefitDaoFactory create(DataModule module,
      Provider<DBHelper> dbHelperProvider) {
    return new DataModule_ProvideLoyaltyBenefitDaoFactory(module, dbHelperProvider);
  }

  public static LoyaltyBenefitDao provideLoyaltyBenefitDao(DataModule instance,
      DBHelper dbHelper) {
    // A null result from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLoyaltyBenefitDao(dbHelper));
  }
}
