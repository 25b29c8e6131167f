/*
 * Sets meetUpDialogs on a MeetUpFutureFragment that is already built. injectMembers asks the
 * provider for a value on each call and passes it to the static injectMeetUpDialogs, which writes
 * the field straight.
 */
package ru.privitro.mega.ui.meetup.my_meetup.my_future_event;

import dagger.MembersInjector;
import javax.inject.Provider;

import ru.privitro.mega.ui.meetup.dialog.MeetUpDialogs;

/**
 * Sets the injected fields of MeetUpFutureFragment.
 */
public final class MeetUpFutureFragment_MembersInjector implements MembersInjector<MeetUpFutureFragment> {
  private final Provider<MeetUpDialogs> meetUpDialogsProvider;

  public MeetUpFutureFragment_MembersInjector(Provider<MeetUpDialogs> meetUpDialogsProvider) {
    this.meetUpDialogsProvider = meetUpDialogsProvider;
  }

  public static MembersInjector<MeetUpFutureFragment> create(Provider<MeetUpDialogs> meetUpDialogsProvider) {
    return new MeetUpFutureFragment_MembersInjector(meetUpDialogsProvider);
  }

  @Override
  public void injectMembers(MeetUpFutureFragment instance) {
    injectMeetUpDialogs(instance, meetUpDialogsProvider.get());
  }

  public static void injectMeetUpDialogs(MeetUpFutureFragment instance, MeetUpDialogs meetUpDialogs) {
    // Writes the field with no setter, so the field must stay reachable from this package; calling
    // this directly skips the provider.
    instance.meetUpDialogs = meetUpDialogs;
  }
}
