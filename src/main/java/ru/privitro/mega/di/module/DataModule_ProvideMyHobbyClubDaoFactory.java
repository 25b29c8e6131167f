/*
 * Supplies MyHobbyClubsDao through DataModule.provideMyHobbyClubDao. get() pulls a DBHelper from
 * its provider on each call and forwards it, with the stored module, to the static method. Since
 * nothing is cached here, every call reaches the module.
 */
package ru.privitro.mega.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.privitro.mega.data.DBHelper;
import ru.privitro.mega.data.db.dao.MyHobbyClubsDao;

public final class DataModule_ProvideMyHobbyClubDaoFactory implements Factory<MyHobbyClubsDao> {
  private final DataModule module;

  private final Provider<DBHelper> dbHelperProvider;

  public DataModule_ProvideMyHobbyClubDaoFactory(DataModule module,
      Provider<DBHelper> dbHelperProvider) {
    this.module = module;
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public MyHobbyClubsDao get() {
    return provideMyHobbyClubDao(module, dbHelperProvider.get());
  }

  public static DataModule_ProvideMyHobbyClubDaoFactory create(DataModule module,
      Provider<DBHelper> dbHelperProvider) {
    return new DataModule_ProvideMyHobbyClubDaoFactory(module, dbHelperProvider);
  }

  public static MyHobbyClubsDao provideMyHobbyClubDao(DataModule instance, DBHelper dbHelper) {
    // The null check throws NullPointerException if the module returns null rather than a DAO.
    return Preconditions.checkNotNullFromProvides(instance.provideMyHobbyClubDao(dbHelper));
  }
}
