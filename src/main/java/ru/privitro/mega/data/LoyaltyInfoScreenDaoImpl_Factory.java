/*
 * Supplies LoyaltyInfoScreenDaoImpl for Dagger by constructor injection. get reads the DBHelper
 * from its provider on every call and newInstance builds a new DAO around it, while create only
 * stores the provider.
 */
package ru.privitro.mega.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyInfoScreenDaoImpl_Factory implements Factory<LoyaltyInfoScreenDaoImpl> {
  private final Provider<DBHelper> dbHelperProvider;

  public LoyaltyInfoScreenDaoImpl_Factory(Provider<DBHelper> dbHelperProvider) {
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public LoyaltyInfoScreenDaoImpl get() {
    return newInstance(dbHelperProvider.get());
  }

  public static LoyaltyInfoScreenDaoImpl_Factory create(Provider<DBHelper> dbHelperProvider) {
    return new LoyaltyInfoScreenDaoImpl_Factory(dbHelperProvider);
  }

  public static LoyaltyInfoScreenDaoImpl newInstance(DBHelper dbHelper) {
    return new LoyaltyInfoScreenDaoImpl(dbHelper);
  }
}
