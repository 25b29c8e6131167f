/*
 * Dagger factory for MeetUpMapper, the mapper that HobbyClubRepositoryImpl_Factory passes to the
 * hobby club repository. It keeps one MeetUpAppResolver provider and reads it on each get().
 */
package ru.privitro.mega.data.meetup.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

import ru.privitro.mega.data.meetup.extra.MeetUpAppResolver;

/**
 * Builds MeetUpMapper with its constructor; each get() makes a new one.
 */
public final class MeetUpMapper_Factory implements Factory<MeetUpMapper> {
  /**
   * Asks for the concrete MeetUpAppResolver class, so building a mapper also walks the resolver's
   * own factory and its DBHelper unless that binding is scoped.
   */
  private final Provider<MeetUpAppResolver> meetUpAppResolverProvider;

  public MeetUpMapper_Factory(Provider<MeetUpAppResolver> meetUpAppResolverProvider) {
    this.meetUpAppResolverProvider = meetUpAppResolverProvider;
  }

  @Override
  public MeetUpMapper get() {
    return newInstance(meetUpAppResolverProvider.get());
  }

  public static MeetUpMapper_Factory create(Provider<MeetUpAppResolver> meetUpAppResolverProvider) {
    return new MeetUpMapper_Factory(meetUpAppResolverProvider);
  }

  public static MeetUpMapper newInstance(MeetUpAppResolver meetUpAppResolver) {
    return new MeetUpMapper(meetUpAppResolver);
  }
}
