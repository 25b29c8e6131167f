/*
 * Builds GetMapsDb instances for Dagger: each get call makes a new object with the no-argument
 * constructor, then sets its preference and database fields through the static setters of
 * GetMapsDb_MembersInjector.
 */
package ru.privitro.mega.dao;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.privitro.mega.data.DBHelper;
import ru.privitro.mega.data.MegaPref;

public final class GetMapsDb_Factory implements Factory<GetMapsDb> {
  private final Provider<MegaPref> prefProvider;

  private final Provider<DBHelper> dbHelperProvider;

  public GetMapsDb_Factory(Provider<MegaPref> prefProvider, Provider<DBHelper> dbHelperProvider) {
    this.prefProvider = prefProvider;
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public GetMapsDb get() {
    // Fields are filled only after construction, so the GetMapsDb constructor cannot rely on pref
    // or dbHelper.
    GetMapsDb instance = newInstance();
    GetMapsDb_MembersInjector.injectPref(instance, prefProvider.get());
    GetMapsDb_MembersInjector.injectDbHelper(instance, dbHelperProvider.get());
    return instance;
  }

  public static GetMapsDb_Factory create(Provider<MegaPref> prefProvider,
      Provider<DBHelper> dbHelperProvider) {
    return new GetMapsDb_Factory(prefProvider, dbHelperProvider);
  }

  /**
   * Plain construction with no injection; whoever calls this must set both fields before use.
   */
  public static GetMapsDb newInstance() {
    return new GetMapsDb();
  }
}
