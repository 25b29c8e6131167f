/*
 * Fills MapFilterActivity's injected fields from three providers. injectMembers fetches one value
 * from each provider and passes it to a static setter that assigns the activity's field directly.
 */
package ru.privitro.mega.ui.map.filter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.privitro.mega.data.DBHelper;
import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.repository.MapRepository;

public final class MapFilterActivity_MembersInjector implements MembersInjector<MapFilterActivity> {
  private final Provider<MapRepository> repoProvider;

  private final Provider<MegaPref> megaPrefProvider;

  private final Provider<DBHelper> dbHelperProvider;

  public MapFilterActivity_MembersInjector(Provider<MapRepository> repoProvider,
      Provider<MegaPref> megaPrefProvider, Provider<DBHelper> dbHelperProvider) {
    this.repoProvider = repoProvider;
    this.megaPrefProvider = megaPrefProvider;
    this.dbHelperProvider = dbHelperProvider;
  }

  public static MembersInjector<MapFilterActivity> create(Provider<MapRepository> repoProvider,
      Provider<MegaPref> megaPrefProvider, Provider<DBHelper> dbHelperProvider) {
    return new MapFilterActivity_MembersInjector(repoProvider, megaPrefProvider, dbHelperProvider);
  }

  /**
   * Sets repo, megaPref, then dbHelper; each call asks the providers again, so scoping decides
   * whether the same objects come back.
   */
  @Override
  public void injectMembers(MapFilterActivity instance) {
    injectRepo(instance, repoProvider.get());
    injectMegaPref(instance, megaPrefProvider.get());
    injectDbHelper(instance, dbHelperProvider.get());
  }

  /**
   * Assigns the field directly, so these fields cannot be private in the activity.
   */
  public static void injectRepo(MapFilterActivity instance, MapRepository repo) {
    instance.repo = repo;
  }

  public static void injectMegaPref(MapFilterActivity instance, MegaPref megaPref) {
    instance.megaPref = megaPref;
  }

  public static void injectDbHelper(MapFilterActivity instance, DBHelper dbHelper) {
    instance.dbHelper = dbHelper;
  }
}
