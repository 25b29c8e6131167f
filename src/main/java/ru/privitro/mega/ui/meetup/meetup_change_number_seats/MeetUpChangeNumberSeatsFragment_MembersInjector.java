/*
 * Fills the fragment's dialogs field from its provider each time injectMembers runs; the static
 * helper sets the field from a value the caller already holds.
 */
package ru.privitro.mega.ui.meetup.meetup_change_number_seats;

import dagger.MembersInjector;
import javax.inject.Provider;

import ru.privitro.mega.ui.meetup.dialog.MeetUpDialogs;

/**
 * Sets the injected fields of MeetUpChangeNumberSeatsFragment.
 */
public final class MeetUpChangeNumberSeatsFragment_MembersInjector implements MembersInjector<MeetUpChangeNumberSeatsFragment> {
  private final Provider<MeetUpDialogs> meetUpDialogsProvider;

  public MeetUpChangeNumberSeatsFragment_MembersInjector(Provider<MeetUpDialogs> meetUpDialogsProvider) {
    this.meetUpDialogsProvider = meetUpDialogsProvider;
  }

  public static MembersInjector<MeetUpChangeNumberSeatsFragment> create(Provider<MeetUpDialogs> meetUpDialogsProvider) {
    return new MeetUpChangeNumberSeatsFragment_MembersInjector(meetUpDialogsProvider);
  }

  @Override
  public void injectMembers(MeetUpChangeNumberSeatsFragment instance) {
    // The provider is asked anew on each call; nothing is cached here.
    injectMeetUpDialogs(instance, meetUpDialogsProvider.get());
  }

  public static void injectMeetUpDialogs(MeetUpChangeNumberSeatsFragment instance, MeetUpDialogs meetUpDialogs) {
    // A plain field write, so meetUpDialogs in the fragment must not be private.
    instance.meetUpDialogs = meetUpDialogs;
  }
}
