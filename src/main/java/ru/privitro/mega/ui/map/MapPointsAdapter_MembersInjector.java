/*
 * Sets MapPointsAdapter's repository fields after construction. injectMembers reads both providers
 * and hands the values to the static setters, which the adapter factory also calls directly.
 */
package ru.privitro.mega.ui.map;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.privitro.mega.data.repository.MapRepository;
import ru.privitro.mega.data.repository.PointsRepository;

public final class MapPointsAdapter_MembersInjector implements MembersInjector<MapPointsAdapter> {
  private final Provider<MapRepository> mapRepositoryProvider;

  private final Provider<PointsRepository> pointsRepositoryProvider;

  public MapPointsAdapter_MembersInjector(Provider<MapRepository> mapRepositoryProvider,
      Provider<PointsRepository> pointsRepositoryProvider) {
    this.mapRepositoryProvider = mapRepositoryProvider;
    this.pointsRepositoryProvider = pointsRepositoryProvider;
  }

  public static MembersInjector<MapPointsAdapter> create(
      Provider<MapRepository> mapRepositoryProvider,
      Provider<PointsRepository> pointsRepositoryProvider) {
    return new MapPointsAdapter_MembersInjector(mapRepositoryProvider, pointsRepositoryProvider);
  }

  /**
   * Each call asks both providers again and assigns mapRepository before pointsRepository; neither
   * setter depends on the other.
   */
  @Override
  public void injectMembers(MapPointsAdapter instance) {
    injectMapRepository(instance, mapRepositoryProvider.get());
    injectPointsRepository(instance, pointsRepositoryProvider.get());
  }

  /**
   * Writes the field directly, so the field must stay reachable from this package and cannot be
   * private.
   */
  public static void injectMapRepository(MapPointsAdapter instance,
      MapRepository mapRepository) {
    instance.mapRepository = mapRepository;
  }

  public static void injectPointsRepository(MapPointsAdapter instance,
      PointsRepository pointsRepository) {
    instance.pointsRepository = pointsRepository;
  }
}
