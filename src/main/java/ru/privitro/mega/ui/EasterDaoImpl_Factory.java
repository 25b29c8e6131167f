/*
 * Dagger factory producing EasterDaoImpl instances, each built from a DBHelper taken from its
 * provider.
 */
package ru.privitro.mega.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.privitro.mega.data.DBHelper;

public final class EasterDaoImpl_Factory implements Factory<EasterDaoImpl> {
  private final Provider<DBHelper> dbHelperProvider;

  public EasterDaoImpl_Factory(Provider<DBHelper> dbHelperProvider) {
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public EasterDaoImpl get() {
    // Each get call performs a fresh DBHelper lookup and constructs a new EasterDaoImpl; nothing
    // is cached here.
    return newInstance(dbHelperProvider.get());
  }

  public static EasterDaoImpl_Factory create(Provider<DBHelper> dbHelperProvider) {
    return new EasterDaoImpl_Factory(dbHelperProvider);
  }

  public static EasterDaoImpl newInstance(DBHelper dbHelper) {
    return new EasterDaoImpl(dbHelper);
  }
}
