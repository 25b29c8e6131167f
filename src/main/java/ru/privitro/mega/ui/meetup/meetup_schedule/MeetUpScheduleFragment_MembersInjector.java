/*
 * Sets meetUpDialogs on a MeetUpScheduleFragment that is already built. injectMembers asks the
 * provider for a value on each call and passes it to the static injectMeetUpDialogs, which writes
 * the field straight.
 */
package ru.privitro.mega.ui.meetup.meetup_schedule;

import dagger.MembersInjector;
import javax.inject.Provider;

import ru.privitro.mega.ui.meetup.dialog.MeetUpDialogs;

/**
 * Sets the injected fields of MeetUpScheduleFragment.
 */
public final class MeetUpScheduleFragment_MembersInjector implements MembersInjector<MeetUpScheduleFragment> {
  private final Provider<MeetUpDialogs> meetUpDialogsProvider;

  public MeetUpScheduleFragment_MembersInjector(Provider<MeetUpDialogs> meetUpDialogsProvider) {
    this.meetUpDialogsProvider = meetUpDialogsProvider;
  }

  public static MembersInjector<MeetUpScheduleFragment> create(Provider<MeetUpDialogs> meetUpDialogsProvider) {
    return new MeetUpScheduleFragment_MembersInjector(meetUpDialogsProvider);
  }

  @Override
  public void injectMembers(MeetUpScheduleFragment instance) {
    injectMeetUpDialogs(instance, meetUpDialogsProvider.get());
  }

  public static void injectMeetUpDialogs(MeetUpScheduleFragment instance, MeetUpDialogs meetUpDialogs) {
    // Writes the field with no setter, so the field must stay reachable from this package; calling
    // this directly skips the provider.
    instance.meetUpDialogs = meetUpDialogs;
  }
}
