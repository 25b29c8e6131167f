/*
 * Builds a ChatScreenDao on each get() by fetching a DBHelper from its provider and passing it to
 * AppModule.provideChatScreenDao; a null result is rejected.
 */
package ru.privitro.mega.di.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.privitro.mega.data.DBHelper;
import ru.privitro.mega.ui.ChatScreenDao;

public final class AppModule_ProvideChatScreenDaoFactory implements Factory<ChatScreenDao> {
  private final AppModule module;

  private final Provider<DBHelper> dbHelperProvider;

  public AppModule_ProvideChatScreenDaoFactory(AppModule module,
      Provider<DBHelper> dbHelperProvider) {
    this.module = module;
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public ChatScreenDao get() {
    return provideChatScreenDao(module, dbHelperProvider.get());
  }

  public static AppModule_ProvideChatScreenDaoFactory create(AppModule module,
      Provider<DBHelper> dbHelperProvider) {
    return new AppModule_ProvideChatScreenDaoFactory(module, dbHelperProvider);
  }

  public static ChatScreenDao provideChatScreenDao(AppModule instance, DBHelper dbHelper) {
    // A null return from the module method becomes a NullPointerException here instead of a null
    // binding.
    return Preconditions.checkNotNullFromProvides(instance.provideChatScreenDao(dbHelper));
  }
}
