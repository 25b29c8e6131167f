/*
 * Lets dependency injection set the meetUpDialogs field of MeetUpPastFragment. injectMembers takes
 * a value from the provider each time it runs and hands it to the static setter. Any caller that
 * already holds a MeetUpDialogs can use that setter as well.
 */
package ru.privitro.mega.ui.meetup.my_meetup.my_past_event;

import dagger.MembersInjector;
import javax.inject.Provider;

import ru.privitro.mega.ui.meetup.dialog.MeetUpDialogs;

/**
 * Sets the injected fields of MeetUpPastFragment.
 */
public final class MeetUpPastFragment_MembersInjector implements MembersInjector<MeetUpPastFragment> {
  private final Provider<MeetUpDialogs> meetUpDialogsProvider;

  public MeetUpPastFragment_MembersInjector(Provider<MeetUpDialogs> meetUpDialogsProvider) {
    this.meetUpDialogsProvider = meetUpDialogsProvider;
  }

  public static MembersInjector<MeetUpPastFragment> create(Provider<MeetUpDialogs> meetUpDialogsProvider) {
    return new MeetUpPastFragment_MembersInjector(meetUpDialogsProvider);
  }

  @Override
  public void injectMembers(MeetUpPastFragment instance) {
    // The provider is asked at injection time, not when this injector is built.
    injectMeetUpDialogs(instance, meetUpDialogsProvider.get());
  }

  public static void injectMeetUpDialogs(MeetUpPastFragment instance, MeetUpDialogs meetUpDialogs) {
    instance.meetUpDialogs = meetUpDialogs;
  }
}
