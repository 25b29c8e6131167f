/*
 * Dagger factory that builds ChatScreenDaoImpl objects from a DBHelper provider.
 */
package ru.privitro.mega.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.privitro.mega.data.DBHelper;

public final class ChatScreenDaoImpl_Factory implements Factory<ChatScreenDaoImpl> {
  private final Provider<DBHelper> dbHelperProvider;

  public ChatScreenDaoImpl_Factory(Provider<DBHelper> dbHelperProvider) {
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public ChatScreenDaoImpl get() {
    // Resolves the provider on every call and constructs a new ChatScreenDaoImpl, so any sharing
    // depends on how the binding is scoped.
    return newInstance(dbHelperProvider.get());
  }

  public static ChatScreenDaoImpl_Factory create(Provider<DBHelper> dbHelperProvider) {
    return new ChatScreenDaoImpl_Factory(dbHelperProvider);
  }

  public static ChatScreenDaoImpl newInstance(DBHelper dbHelper) {
    return new ChatScreenDaoImpl(dbHelper);
  }
}
