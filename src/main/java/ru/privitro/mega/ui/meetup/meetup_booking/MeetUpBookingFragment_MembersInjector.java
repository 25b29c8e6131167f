/*
 * Fills the fragment's dialogs field from a provider each time injectMembers runs; the static
 * helper lets callers set the field with a value they already have.
 */
package ru.privitro.mega.ui.meetup.meetup_booking;

import dagger.MembersInjector;
import javax.inject.Provider;

import ru.privitro.mega.ui.meetup.dialog.MeetUpDialogs;

/**
 * Sets the injected fields of MeetUpBookingFragment.
 */
public final class MeetUpBookingFragment_MembersInjector implements MembersInjector<MeetUpBookingFragment> {
  private final Provider<MeetUpDialogs> meetUpDialogsProvider;

  public MeetUpBookingFragment_MembersInjector(Provider<MeetUpDialogs> meetUpDialogsProvider) {
    this.meetUpDialogsProvider = meetUpDialogsProvider;
  }

  public static MembersInjector<MeetUpBookingFragment> create(Provider<MeetUpDialogs> meetUpDialogsProvider) {
    return new MeetUpBookingFragment_MembersInjector(meetUpDialogsProvider);
  }

  @Override
  public void injectMembers(MeetUpBookingFragment instance) {
    injectMeetUpDialogs(instance, meetUpDialogsProvider.get());
  }

  public static void injectMeetUpDialogs(MeetUpBookingFragment instance, MeetUpDialogs meetUpDialogs) {
    // A plain field write, so the fragment's meetUpDialogs must not be private; calling
    // injectMembers again replaces the value.
    instance.meetUpDialogs = meetUpDialogs;
  }
}
