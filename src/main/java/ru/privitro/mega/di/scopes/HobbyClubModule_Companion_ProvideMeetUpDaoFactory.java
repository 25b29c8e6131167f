/*
 * Dagger factory that gets a MeetUpDao by resolving the DBHelper provider and passing the helper
 * to the module companion's provideMeetUpDao. Nothing is cached here, so each get call asks the
 * companion again.
 */
package ru.privitro.mega.di.scopes;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.privitro.mega.data.DBHelper;
import ru.privitro.mega.data.db.dao.MeetUpDao;

public final class HobbyClubModule_Companion_ProvideMeetUpDaoFactory implements Factory<MeetUpDao> {
  private final Provider<DBHelper> dbHelperProvider;

  public HobbyClubModule_Companion_ProvideMeetUpDaoFactory(Provider<DBHelper> dbHelperProvider) {
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public MeetUpDao get() {
    // The helper is resolved at call time, not when the factory is built.
    return provideMeetUpDao(dbHelperProvider.get());
  }

  public static HobbyClubModule_Companion_ProvideMeetUpDaoFactory create(
      Provider<DBHelper> dbHelperProvider) {
    return new HobbyClubModule_Companion_ProvideMeetUpDaoFactory(dbHelperProvider);
  }

  public static MeetUpDao provideMeetUpDao(DBHelper dbHelper) {
    // A null dao from the companion method triggers NullPointerException here.
    return Preconditions.checkNotNullFromProvides(HobbyClubModule.Companion.provideMeetUpDao(dbHelper));
  }
}
