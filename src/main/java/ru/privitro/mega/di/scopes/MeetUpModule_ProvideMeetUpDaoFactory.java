/*
 * Turns a DBHelper into MeetUpDao through the static MeetUpModule.provideMeetUpDao, so the factory
 * holds only the DBHelper provider and no module. create() wires it, and get() runs on each
 * request. Sharing of the DAO depends on the binding's scope, since this class caches nothing.
 */
package ru.privitro.mega.di.scopes;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.privitro.mega.data.DBHelper;
import ru.privitro.mega.data.db.dao.MeetUpDao;

/**
 * Supplies MeetUpDao from DBHelper through MeetUpModule. get() calls the module
 * method again every time.
 */
public final class MeetUpModule_ProvideMeetUpDaoFactory implements Factory<MeetUpDao> {
  private final Provider<DBHelper> dbHelperProvider;

  public MeetUpModule_ProvideMeetUpDaoFactory(Provider<DBHelper> dbHelperProvider) {
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public MeetUpDao get() {
    // DBHelper is resolved here at call time, not when the factory is built.
    return provideMeetUpDao(dbHelperProvider.get());
  }

  public static MeetUpModule_ProvideMeetUpDaoFactory create(
      Provider<DBHelper> dbHelperProvider) {
    return new MeetUpModule_ProvideMeetUpDaoFactory(dbHelperProvider);
  }

  /**
   * The method is static, so it can be called with a DBHelper directly, without building a
   * factory.
   */
  public static MeetUpDao provideMeetUpDao(DBHelper dbHelper) {
    // A null DAO from the module method is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(MeetUpModule.provideMeetUpDao(dbHelper));
  }
}
