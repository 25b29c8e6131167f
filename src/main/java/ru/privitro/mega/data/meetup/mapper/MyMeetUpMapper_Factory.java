/*
 * Dagger factory for MyMeetUpMapper. It has the same single dependency as the MeetUpMapper
 * factory: a MeetUpAppResolver provider read on each get().
 */
package ru.privitro.mega.data.meetup.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

import ru.privitro.mega.data.meetup.extra.MeetUpAppResolver;

/**
 * Builds MyMeetUpMapper with its constructor; each get() makes a new one.
 */
public final class MyMeetUpMapper_Factory implements Factory<MyMeetUpMapper> {
  /**
   * Typed by the concrete resolver class, as in MeetUpMapper's factory.
   */
  private final Provider<MeetUpAppResolver> meetUpAppResolverProvider;

  public MyMeetUpMapper_Factory(Provider<MeetUpAppResolver> meetUpAppResolverProvider) {
    this.meetUpAppResolverProvider = meetUpAppResolverProvider;
  }

  @Override
  public MyMeetUpMapper get() {
    return newInstance(meetUpAppResolverProvider.get());
  }

  public static MyMeetUpMapper_Factory create(Provider<MeetUpAppResolver> meetUpAppResolverProvider) {
    return new MyMeetUpMapper_Factory(meetUpAppResolverProvider);
  }

  public static MyMeetUpMapper newInstance(MeetUpAppResolver meetUpAppResolver) {
    // Static, so a caller holding a resolver can build the mapper without providers.
    return new MyMeetUpMapper(meetUpAppResolver);
  }
}
