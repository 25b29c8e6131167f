/*
 * Supplies VirtualInteractor instances for Dagger by constructor injection. It stores providers
 * for the database helper, points repository, preferences and resource manager. get draws one
 * value from each, in that order, and forwards them to newInstance, which calls the constructor
 * and so always returns a fresh interactor. create wraps the providers without calling any of
 * them, so no dependency is resolved until get runs.
 */
package ru.privitro.mega.dao;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.privitro.mega.data.DBHelper;
import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.repository.PointsRepository;
import ru.privitro.mega.data.services.resource.ResourceManager;

public final class VirtualInteractor_Factory implements Factory<VirtualInteractor> {
  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<PointsRepository> pointsRepositoryProvider;

  private final Provider<MegaPref> prefProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  public VirtualInteractor_Factory(
      Provider<DBHelper> dbHelperProvider,
      Provider<PointsRepository> pointsRepositoryProvider,
      Provider<MegaPref> prefProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    this.dbHelperProvider = dbHelperProvider;
    this.pointsRepositoryProvider = pointsRepositoryProvider;
    this.prefProvider = prefProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public VirtualInteractor get() {
    return newInstance(dbHelperProvider.get(), pointsRepositoryProvider.get(), prefProvider.get(), resourceManagerProvider.get());
  }

  public static VirtualInteractor_Factory create(Provider<DBHelper> dbHelperProvider, Provider<PointsRepository> pointsRepositoryProvider, Provider<MegaPref> prefProvider, Provider<ResourceManager> resourceManagerProvider) {
    return new VirtualInteractor_Factory(dbHelperProvider, pointsRepositoryProvider, prefProvider, resourceManagerProvider);
  }

  /**
   * Argument order must match the VirtualInteractor constructor, since all four are forwarded by
   * position.
   */
  public static VirtualInteractor newInstance(DBHelper dbHelper, PointsRepository pointsRepository, MegaPref pref, ResourceManager resourceManager) {
    return new VirtualInteractor(dbHelper, pointsRepository, pref, resourceManager);
  }
}
