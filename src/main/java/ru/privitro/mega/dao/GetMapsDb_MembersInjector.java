/*
 * Injects preference storage and the database helper into an existing GetMapsDb by writing its
 * fields. The stored providers are read on each injectMembers call. The static setters are shared
 * with GetMapsDb_Factory, which calls them right after construction.
 */
package ru.privitro.mega.dao;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.privitro.mega.data.DBHelper;
import ru.privitro.mega.data.MegaPref;

public final class GetMapsDb_MembersInjector implements MembersInjector<GetMapsDb> {
  private final Provider<MegaPref> prefProvider;

  private final Provider<DBHelper> dbHelperProvider;

  public GetMapsDb_MembersInjector(Provider<MegaPref> prefProvider,
      Provider<DBHelper> dbHelperProvider) {
    this.prefProvider = prefProvider;
    this.dbHelperProvider = dbHelperProvider;
  }

  public static MembersInjector<GetMapsDb> create(Provider<MegaPref> prefProvider,
      Provider<DBHelper> dbHelperProvider) {
    return new GetMapsDb_MembersInjector(prefProvider, dbHelperProvider);
  }

  @Override
  public void injectMembers(GetMapsDb instance) {
    // Every call fetches fresh values from the providers, so injecting the same instance twice
    // replaces both fields.
    injectPref(instance, prefProvider.get());
    injectDbHelper(instance, dbHelperProvider.get());
  }

  public static void injectPref(GetMapsDb instance, MegaPref pref) {
    instance.pref = pref;
  }

  public static void injectDbHelper(GetMapsDb instance, DBHelper dbHelper) {
    instance.dbHelper = dbHelper;
  }
}
