/*
 * Supplies ChatMessageDao by resolving AppDatabase from its Provider on each get() and passing it
 * to DataModule.provideChatMessageDao. Whether this and the other DAO factories share one database
 * is decided by the AppDatabase binding, not by this class.
 */
package ru.privitro.mega.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import ru.privitro.mega.data.chat.message.ChatMessageDao;
import ru.privitro.mega.data.tables.AppDatabase;

/**
 * Builds ChatMessageDao through DataModule.provideChatMessageDao. get() calls the module every time and keeps no instance.
 */
public final class DataModule_ProvideChatMessageDaoFactory implements Factory<ChatMessageDao> {
  private final DataModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public DataModule_ProvideChatMessageDaoFactory(DataModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public ChatMessageDao get() {
    return provideChatMessageDao(module, appDatabaseProvider.get());
  }

  public static DataModule_ProvideChatMessageDaoFactory create(DataModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new DataModule_ProvideChatMessageDaoFactory(module, appDatabaseProvider);
  }

  /**
   * Static form used when the database is already at hand. Throws NullPointerException if the
   * module yields null.
   */
  public static ChatMessageDao provideChatMessageDao(DataModule instance, AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideChatMessageDao(appDatabase));
  }
}
