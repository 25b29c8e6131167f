/*
 * Builds an EventsRepository for Dagger: get() calls the no-argument constructor and then assigns
 * pref and roomDb through the members-injector helpers, taking one value from each provider per
 * call.
 */
package ru.privitro.mega.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.tables.AppDatabase;

public final class EventsRepository_Factory implements Factory<EventsRepository> {
  private final Provider<MegaPref> prefProvider;

  private final Provider<AppDatabase> roomDbProvider;

  public EventsRepository_Factory(Provider<MegaPref> prefProvider,
      Provider<AppDatabase> roomDbProvider) {
    this.prefProvider = prefProvider;
    this.roomDbProvider = roomDbProvider;
  }

  @Override
  public EventsRepository get() {
    EventsRepository instance = newInstance();
    // Fields are assigned only after construction, so the constructor itself cannot use pref or
    // roomDb.
    EventsRepository_MembersInjector.injectPref(instance, prefProvider.get());
    EventsRepository_MembersInjector.injectRoomDb(instance, roomDbProvider.get());
    return instance;
  }

  public static EventsRepository_Factory create(Provider<MegaPref> prefProvider,
      Provider<AppDatabase> roomDbProvider) {
    return new EventsRepository_Factory(prefProvider, roomDbProvider);
  }

  public static EventsRepository newInstance() {
    return new EventsRepository();
  }
}
