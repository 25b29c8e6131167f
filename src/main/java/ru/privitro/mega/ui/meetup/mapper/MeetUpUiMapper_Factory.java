/*
 * Holds providers for the date formatter and the resource manager and asks both whenever a mapper
 * is needed; create wraps providers, while newInstance takes ready values.
 */
package ru.privitro.mega.ui.meetup.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

import ru.privitro.mega.data.services.resource.ResourceManager;
import ru.privitro.mega.ui.meetup.utils.MeetUpDateFormatter;

/**
 * Builds MeetUpUiMapper with its constructor; each get() makes a new one.
 */
public final class MeetUpUiMapper_Factory implements Factory<MeetUpUiMapper> {
  private final Provider<MeetUpDateFormatter> meetUpDateFormatterProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  public MeetUpUiMapper_Factory(Provider<MeetUpDateFormatter> meetUpDateFormatterProvider, Provider<ResourceManager> resourceManagerProvider) {
    this.meetUpDateFormatterProvider = meetUpDateFormatterProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public MeetUpUiMapper get() {
    // Both providers are called on every get(), formatter first, and neither result is kept here.
    return newInstance(meetUpDateFormatterProvider.get(), resourceManagerProvider.get());
  }

  /**
   * Only stores the providers; nothing is built until get().
   */
  public static MeetUpUiMapper_Factory create(Provider<MeetUpDateFormatter> meetUpDateFormatterProvider, Provider<ResourceManager> resourceManagerProvider) {
    return new MeetUpUiMapper_Factory(meetUpDateFormatterProvider, resourceManagerProvider);
  }

  /**
   * Passes the two values straight to the constructor, for callers that already hold them.
   */
  public static MeetUpUiMapper newInstance(MeetUpDateFormatter meetUpDateFormatter, ResourceManager resourceManager) {
    return new MeetUpUiMapper(meetUpDateFormatter, resourceManager);
  }
}
