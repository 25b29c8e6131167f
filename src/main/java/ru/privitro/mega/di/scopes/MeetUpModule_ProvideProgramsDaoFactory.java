/*
 * Turns a DBHelper into ProgramsDao through the static MeetUpModule.provideProgramsDao, so the
 * factory holds only the DBHelper provider and no module instance. create() wires it into the
 * graph, and get() runs for every request. Reuse of the DAO depends on the binding's scope,
 * because nothing is stored here.
 */
package ru.privitro.mega.di.scopes;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.privitro.mega.data.DBHelper;
import ru.privitro.mega.data.db.dao.ProgramsDao;

/**
 * Supplies ProgramsDao from DBHelper through MeetUpModule. get() calls the module
 * method again every time.
 */
public final class MeetUpModule_ProvideProgramsDaoFactory implements Factory<ProgramsDao> {
  private final Provider<DBHelper> dbHelperProvider;

  public MeetUpModule_ProvideProgramsDaoFactory(Provider<DBHelper> dbHelperProvider) {
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public ProgramsDao get() {
    // DBHelper is resolved here at call time, not when the factory is built.
    return provideProgramsDao(dbHelperProvider.get());
  }

  public static MeetUpModule_ProvideProgramsDaoFactory create(
      Provider<DBHelper> dbHelperProvider) {
    return new MeetUpModule_ProvideProgramsDaoFactory(dbHelperProvider);
  }

  /**
   * The method is static, so it works with a DBHelper alone, without a factory instance.
   */
  public static ProgramsDao provideProgramsDao(DBHelper dbHelper) {
    // A null DAO from the module method is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(MeetUpModule.provideProgramsDao(dbHelper));
  }
}
