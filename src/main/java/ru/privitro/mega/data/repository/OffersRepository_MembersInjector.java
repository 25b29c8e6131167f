/*
 * Assigns the database and preferences fields of an existing OffersRepository directly.
 * injectMembers pulls a new value from each provider on every call, and the factory reuses the
 * static setters.
 */
package ru.privitro.mega.data.repository;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.tables.AppDatabase;

public final class OffersRepository_MembersInjector
    implements MembersInjector<OffersRepository> {
  private final Provider<AppDatabase> roomDBProvider;

  private final Provider<MegaPref> prefProvider;

  public OffersRepository_MembersInjector(Provider<AppDatabase> roomDBProvider,
      Provider<MegaPref> prefProvider) {
    this.roomDBProvider = roomDBProvider;
    this.prefProvider = prefProvider;
  }

  public static MembersInjector<OffersRepository> create(Provider<AppDatabase> roomDBProvider,
      Provider<MegaPref> prefProvider) {
    return new OffersRepository_MembersInjector(roomDBProvider, prefProvider);
  }

  @Override
  public void injectMembers(OffersRepository instance) {
    // Sets the database before the preferences, in the same order the factory uses; neither value
    // is checked for null before assignment.
    injectRoomDB(instance, roomDBProvider.get());
    injectPref(instance, prefProvider.get());
  }

  public static void injectRoomDB(OffersRepository instance, AppDatabase roomDB) {
    instance.roomDB = roomDB;
  }

  public static void injectPref(OffersRepository instance, MegaPref pref) {
    instance.pref = pref;
  }
}
