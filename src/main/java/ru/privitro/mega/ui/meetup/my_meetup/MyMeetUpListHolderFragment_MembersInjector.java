/*
 * Sets resourceManager on a MyMeetUpListHolderFragment that is already built. injectMembers asks
 * the provider for a value each time and hands it to the static injectResourceManager, which
 * writes the field straight.
 */
package ru.privitro.mega.ui.meetup.my_meetup;

import dagger.MembersInjector;
import javax.inject.Provider;

import ru.privitro.mega.data.services.resource.ResourceManager;

/**
 * Sets the injected fields of MyMeetUpListHolderFragment.
 */
public final class MyMeetUpListHolderFragment_MembersInjector implements MembersInjector<MyMeetUpListHolderFragment> {
  private final Provider<ResourceManager> resourceManagerProvider;

  public MyMeetUpListHolderFragment_MembersInjector(Provider<ResourceManager> resourceManagerProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
  }

  public static MembersInjector<MyMeetUpListHolderFragment> create(Provider<ResourceManager> resourceManagerProvider) {
    return new MyMeetUpListHolderFragment_MembersInjector(resourceManagerProvider);
  }

  @Override
  public void injectMembers(MyMeetUpListHolderFragment instance) {
    injectResourceManager(instance, resourceManagerProvider.get());
  }

  public static void injectResourceManager(MyMeetUpListHolderFragment instance, ResourceManager resourceManager) {
    // Plain field write with no setter, so the field must stay reachable from this package; a
    // direct call skips the provider entirely.
    instance.resourceManager = resourceManager;
  }
}
