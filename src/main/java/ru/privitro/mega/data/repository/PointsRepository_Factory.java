/*
 * Supplies PointsRepository instances: get builds one through the no-argument constructor, then
 * assigns the database and preferences from the providers through the members injector, asking
 * each provider again on every call.
 */
package ru.privitro.mega.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.tables.AppDatabase;

public final class PointsRepository_Factory implements Factory<PointsRepository> {
  private final Provider<AppDatabase> roomDBProvider;

  private final Provider<MegaPref> prefProvider;

  public PointsRepository_Factory(Provider<AppDatabase> roomDBProvider,
      Provider<MegaPref> prefProvider) {
    this.roomDBProvider = roomDBProvider;
    this.prefProvider = prefProvider;
  }

  @Override
  public PointsRepository get() {
    // The fields are assigned only after construction, so the constructor runs without them; each
    // call yields a new object.
    PointsRepository instance = newInstance();
    PointsRepository_MembersInjector.injectRoomDB(instance, roomDBProvider.get());
    PointsRepository_MembersInjector.injectPref(instance, prefProvider.get());
    return instance;
  }

  public static PointsRepository_Factory create(Provider<AppDatabase> roomDBProvider,
      Provider<MegaPref> prefProvider) {
    return new PointsRepository_Factory(roomDBProvider, prefProvider);
  }

  public static PointsRepository newInstance() {
    return new PointsRepository();
  }
}
