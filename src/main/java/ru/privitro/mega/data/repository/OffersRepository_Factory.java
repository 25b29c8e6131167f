/*
 * Supplies OffersRepository instances: get builds one through the no-argument constructor, then
 * assigns the database and preferences from the providers through the members injector, asking
 * each provider again on every call.
 */
package ru.privitro.mega.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.tables.AppDatabase;

public final class OffersRepository_Factory implements Factory<OffersRepository> {
  private final Provider<AppDatabase> roomDBProvider;

  private final Provider<MegaPref> prefProvider;

  public OffersRepository_Factory(Provider<AppDatabase> roomDBProvider,
      Provider<MegaPref> prefProvider) {
    this.roomDBProvider = roomDBProvider;
    this.prefProvider = prefProvider;
  }

  @Override
  public OffersRepository get() {
    // The fields are assigned only after construction, so the constructor runs without them; each
    // call yields a new object.
    OffersRepository instance = newInstance();
    OffersRepository_MembersInjector.injectRoomDB(instance, roomDBProvider.get());
    OffersRepository_MembersInjector.injectPref(instance, prefProvider.get());
    return instance;
  }

  public static OffersRepository_Factory create(Provider<AppDatabase> roomDBProvider,
      Provider<MegaPref> prefProvider) {
    return new OffersRepository_Factory(roomDBProvider, prefProvider);
  }

  public static OffersRepository newInstance() {
    return new OffersRepository();
  }
}
