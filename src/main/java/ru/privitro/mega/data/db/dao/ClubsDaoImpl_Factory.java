/*
 * Supplies ClubsDaoImpl instances from a single DBHelper provider. get() resolves the helper on
 * each call and hands it to newInstance, which invokes the constructor.
 */
package ru.privitro.mega.data.db.dao;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.privitro.mega.data.DBHelper;

public final class ClubsDaoImpl_Factory implements Factory<ClubsDaoImpl> {
  private final Provider<DBHelper> dbHelperProvider;

  public ClubsDaoImpl_Factory(Provider<DBHelper> dbHelperProvider) {
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public ClubsDaoImpl get() {
    return newInstance(dbHelperProvider.get());
  }

  public static ClubsDaoImpl_Factory create(Provider<DBHelper> dbHelperProvider) {
    return new ClubsDaoImpl_Factory(dbHelperProvider);
  }

  /**
   * Builds a DAO from a DBHelper the caller already has, without going through a provider.
   */
  public static ClubsDaoImpl newInstance(DBHelper dbHelper) {
    return new ClubsDaoImpl(dbHelper);
  }
}
