/*
 * Supplies LoyaltyBenefitDaoImpl instances from a single DBHelper provider. get() resolves the
 * helper on each call and passes it to newInstance, which calls the constructor.
 */
package ru.privitro.mega.data.db.dao;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.privitro.mega.data.DBHelper;

public final class LoyaltyBenefitDaoImpl_Factory implements Factory<LoyaltyBenefitDaoImpl> {
  private final Provider<DBHelper> dbHelperProvider;

  public LoyaltyBenefitDaoImpl_Factory(Provider<DBHelper> dbHelperProvider) {
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public LoyaltyBenefitDaoImpl get() {
    return newInstance(dbHelperProvider.get());
  }

  public static LoyaltyBenefitDaoImpl_Factory create(Provider<DBHelper> dbHelperProvider) {
    return new LoyaltyBenefitDaoImpl_Factory(dbHelperProvider);
  }

  /**
   * Builds the DAO directly from a DBHelper the caller already has, bypassing the provider.
   */
  public static LoyaltyBenefitDaoImpl newInstance(DBHelper dbHelper) {
    return new LoyaltyBenefitDaoImpl(dbHelper);
  }
}
