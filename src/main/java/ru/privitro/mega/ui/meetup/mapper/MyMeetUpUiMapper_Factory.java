/*
 * Supplies MyMeetUpUiMapper instances from a date formatter provider and a resource manager
 * provider, both fixed at construction.
 */
package ru.privitro.mega.ui.meetup.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

import ru.privitro.mega.data.services.resource.ResourceManager;
import ru.privitro.mega.ui.meetup.utils.MeetUpDateFormatter;

/**
 * Builds MyMeetUpUiMapper with its constructor; each get() makes a new one.
 */
public final class MyMeetUpUiMapper_Factory implements Factory<MyMeetUpUiMapper> {
  private final Provider<MeetUpDateFormatter> meetUpDateFormatterProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  /**
   * Neither provider is called here.
   */
  public MyMeetUpUiMapper_Factory(Provider<MeetUpDateFormatter> meetUpDateFormatterProvider, Provider<ResourceManager> resourceManagerProvider) {
    this.meetUpDateFormatterProvider = meetUpDateFormatterProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public MyMeetUpUiMapper get() {
    // Each call asks both providers again, formatter first; no result is kept in the factory.
    return newInstance(meetUpDateFormatterProvider.get(), resourceManagerProvider.get());
  }

  /**
   * Static entry that only stores the providers; no mapper exists until get() runs.
   */
  public static MyMeetUpUiMapper_Factory create(Provider<MeetUpDateFormatter> meetUpDateFormatterProvider, Provider<ResourceManager> resourceManagerProvider) {
    return new MyMeetUpUiMapper_Factory(meetUpDateFormatterProvider, resourceManagerProvider);
  }

  public static MyMeetUpUiMapper newInstance(MeetUpDateFormatter meetUpDateFormatter, ResourceManager resourceManager) {
    // Skips the providers and builds the mapper from values the caller already holds.
    return new MyMeetUpUiMapper(meetUpDateFormatter, resourceManager);
  }
}
