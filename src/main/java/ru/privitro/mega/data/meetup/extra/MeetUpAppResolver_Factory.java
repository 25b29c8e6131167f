/*
 * Dagger factory for MeetUpAppResolver, whose only dependency is DBHelper. The provider is read on
 * each get(), and the resolver it builds feeds both MeetUpMapper and MyMeetUpMapper through their
 * factories.
 */
package ru.privitro.mega.data.meetup.extra;

import dagger.internal.Factory;
import javax.inject.Provider;

import ru.privitro.mega.data.DBHelper;

/**
 * Builds MeetUpAppResolver with its constructor; each get() makes a new one.
 */
public final class MeetUpAppResolver_Factory implements Factory<MeetUpAppResolver> {
  private final Provider<DBHelper> dBHelperProvider;

  public MeetUpAppResolver_Factory(Provider<DBHelper> dBHelperProvider) {
    this.dBHelperProvider = dBHelperProvider;
  }

  @Override
  public MeetUpAppResolver get() {
    return newInstance(dBHelperProvider.get());
  }

  public static MeetUpAppResolver_Factory create(Provider<DBHelper> dBHelperProvider) {
    return new MeetUpAppResolver_Factory(dBHelperProvider);
  }

  /**
   * Static, so a caller with a DBHelper can build the resolver directly.
   */
  public static MeetUpAppResolver newInstance(DBHelper dBHelper) {
    return new MeetUpAppResolver(dBHelper);
  }
}
