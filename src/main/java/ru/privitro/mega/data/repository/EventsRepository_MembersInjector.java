/*
 * Assigns the pref and roomDb fields of an already constructed EventsRepository for Dagger.
 * injectMembers takes one value from each provider and hands it to the static helpers, which
 * EventsRepository_Factory also calls directly, so the field assignment logic lives in one place.
 */
package ru.privitro.mega.data.repository;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.tables.AppDatabase;

public final class EventsRepository_MembersInjector implements
    MembersInjector<EventsRepository> {
  private final Provider<MegaPref> prefProvider;

  private final Provider<AppDatabase> roomDbProvider;

  public EventsRepository_MembersInjector(Provider<MegaPref> prefProvider,
      Provider<AppDatabase> roomDbProvider) {
    this.prefProvider = prefProvider;
    this.roomDbProvider = roomDbProvider;
  }

  public static MembersInjector<EventsRepository> create(Provider<MegaPref> prefProvider,
      Provider<AppDatabase> roomDbProvider) {
    return new EventsRepository_MembersInjector(prefProvider, roomDbProvider);
  }

  @Override
  public void injectMembers(EventsRepository instance) {
    injectPref(instance, prefProvider.get());
    injectRoomDb(instance, roomDbProvider.get());
  }

  /**
   * Writes the field directly, so it depends on pref being accessible from this package, not
   * private.
   */
  public static void injectPref(EventsRepository instance, MegaPref pref) {
    instance.pref = pref;
  }

  public static void injectRoomDb(EventsRepository instance, AppDatabase roomDb) {
    instance.roomDb = roomDb;
  }
}
