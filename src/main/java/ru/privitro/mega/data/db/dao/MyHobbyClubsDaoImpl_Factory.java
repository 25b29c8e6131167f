/*
 * Supplies MyHobbyClubsDaoImpl instances from a single DBHelper provider. get() resolves the
 * helper on each call and passes it to newInstance, which calls the constructor.
 */
package ru.privitro.mega.data.db.dao;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.privitro.mega.data.DBHelper;

public final class MyHobbyClubsDaoImpl_Factory implements Factory<MyHobbyClubsDaoImpl> {
  private final Provider<DBHelper> dbHelperProvider;

  public MyHobbyClubsDaoImpl_Factory(Provider<DBHelper> dbHelperProvider) {
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public MyHobbyClubsDaoImpl get() {
    return newInstance(dbHelperProvider.get());
  }

  public static MyHobbyClubsDaoImpl_Factory create(Provider<DBHelper> dbHelperProvider) {
    return new MyHobbyClubsDaoImpl_Factory(dbHelperProvider);
  }

  /**
   * Builds the DAO directly from a DBHelper the caller already holds, bypassing the provider.
   */
  public static MyHobbyClubsDaoImpl newInstance(DBHelper dbHelper) {
    return new MyHobbyClubsDaoImpl(dbHelper);
  }
}
