/*
 * Creates MapRepository instances for Dagger. get() builds a new object through newInstance() and
 * then sets pointsRepository through the members injector, so the field is filled before the
 * instance is returned.
 */
package ru.privitro.mega.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapRepository_Factory implements Factory<MapRepository> {
  private final Provider<PointsRepository> pointsRepositoryProvider;

  public MapRepository_Factory(Provider<PointsRepository> pointsRepositoryProvider) {
    this.pointsRepositoryProvider = pointsRepositoryProvider;
  }

  @Override
  public MapRepository get() {
    MapRepository instance = newInstance();
    MapRepository_MembersInjector.injectPointsRepository(instance, pointsRepositoryProvider.get());
    return instance;
  }

  public static MapRepository_Factory create(
      Provider<PointsRepository> pointsRepositoryProvider) {
    return new MapRepository_Factory(pointsRepositoryProvider);
  }

  public static MapRepository newInstance() {
    return new MapRepository();
  }
}
