/*
 * Fills the pointsRepository field of a MapRepository that has already been constructed.
 * injectMembers takes a value from the provider on each call, while the static
 * injectPointsRepository lets the factory set the field directly after construction.
 */
package ru.privitro.mega.data.repository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapRepository_MembersInjector implements MembersInjector<MapRepository> {
  private final Provider<PointsRepository> pointsRepositoryProvider;

  public MapRepository_MembersInjector(Provider<PointsRepository> pointsRepositoryProvider) {
    this.pointsRepositoryProvider = pointsRepositoryProvider;
  }

  public static MembersInjector<MapRepository> create(
      Provider<PointsRepository> pointsRepositoryProvider) {
    return new MapRepository_MembersInjector(pointsRepositoryProvider);
  }

  @Override
  public void injectMembers(MapRepository instance) {
    injectPointsRepository(instance, pointsRepositoryProvider.get());
  }

  public static void injectPointsRepository(
      MapRepository instance, PointsRepository pointsRepository) {
    instance.pointsRepository = pointsRepository;
  }
}
