/*
 * Turns a DBHelper into ClubsDao through the static MeetUpModule.provideClubDao, so no module
 * instance is kept. The graph calls create() to tie the factory to its DBHelper provider, then
 * get() on each request. This class keeps nothing, so whether the DAO is shared depends on the
 * binding's scope.
 */
package ru.privitro.mega.di.scopes;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.privitro.mega.data.DBHelper;
import ru.privitro.mega.data.db.dao.ClubsDao;

/**
 * Supplies ClubsDao from DBHelper through MeetUpModule. get() calls the module
 * method again every time.
 */
public final class MeetUpModule_ProvideClubDaoFactory implements Factory<ClubsDao> {
  private final Provider<DBHelper> dbHelperProvider;

  public MeetUpModule_ProvideClubDaoFactory(Provider<DBHelper> dbHelperProvider) {
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public ClubsDao get() {
    // DBHelper is resolved here at call time, not when the factory is built.
    return provideClubDao(dbHelperProvider.get());
  }

  public static MeetUpModule_ProvideClubDaoFactory create(
      Provider<DBHelper> dbHelperProvider) {
    return new MeetUpModule_ProvideClubDaoFactory(dbHelperProvider);
  }

  /**
   * The method is static, so it needs no factory instance when a DBHelper is already at hand.
   */
  public static ClubsDao provideClubDao(DBHelper dbHelper) {
    // A null DAO from the module method is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(MeetUpModule.provideClubDao(dbHelper));
  }
}
