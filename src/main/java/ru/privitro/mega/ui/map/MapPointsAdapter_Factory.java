/*
 * Creates MapPointsAdapter instances for Dagger in two stages: the adapter is constructed with a
 * DBHelper and a MegaPref, then its two repository fields are set through
 * MapPointsAdapter_MembersInjector's static setters. Each get() call reads every provider again
 * and returns a new adapter, so nothing is cached here.
 */
package ru.privitro.mega.ui.map;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.privitro.mega.data.DBHelper;
import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.repository.MapRepository;
import ru.privitro.mega.data.repository.PointsRepository;

public final class MapPointsAdapter_Factory implements Factory<MapPointsAdapter> {
  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<MegaPref> megaPrefProvider;

  private final Provider<MapRepository> mapRepositoryProvider;

  private final Provider<PointsRepository> pointsRepositoryProvider;

  public MapPointsAdapter_Factory(Provider<DBHelper> dbHelperProvider,
      Provider<MegaPref> megaPrefProvider, Provider<MapRepository> mapRepositoryProvider,
      Provider<PointsRepository> pointsRepositoryProvider) {
    this.dbHelperProvider = dbHelperProvider;
    this.megaPrefProvider = megaPrefProvider;
    this.mapRepositoryProvider = mapRepositoryProvider;
    this.pointsRepositoryProvider = pointsRepositoryProvider;
  }

  @Override
  public MapPointsAdapter get() {
    // The constructor must run first because the field setters need an existing instance to write
    // into.
    MapPointsAdapter instance = newInstance(dbHelperProvider.get(), megaPrefProvider.get());
    MapPointsAdapter_MembersInjector.injectMapRepository(instance, mapRepositoryProvider.get());
    MapPointsAdapter_MembersInjector.injectPointsRepository(instance, pointsRepositoryProvider.get());
    return instance;
  }

  /**
   * Holds the four providers without calling them; values are fetched only later, in get().
   */
  public static MapPointsAdapter_Factory create(Provider<DBHelper> dbHelperProvider,
      Provider<MegaPref> megaPrefProvider, Provider<MapRepository> mapRepositoryProvider,
      Provider<PointsRepository> pointsRepositoryProvider) {
    return new MapPointsAdapter_Factory(dbHelperProvider, megaPrefProvider, mapRepositoryProvider, pointsRepositoryProvider);
  }

  /**
   * Calls only the constructor, so the two repository fields are not set here; callers going
   * through this path must inject them afterwards.
   */
  public static MapPointsAdapter newInstance(DBHelper dbHelper, MegaPref megaPref) {
    return new MapPointsAdapter(dbHelper, megaPref);
  }
}
