/*
 * Lets dependency injection set the meetUpDialogs field of MyMeetUpCardsFragment once the fragment
 * exists. injectMembers takes a value from the provider each time it runs and passes it to the
 * static setter. The setter writes the field directly, so that field cannot be private.
 */
package ru.privitro.mega.ui.meetup.my_meetup.my_meetup_cards;

import dagger.MembersInjector;
import javax.inject.Provider;

import ru.privitro.mega.ui.meetup.dialog.MeetUpDialogs;

/**
 * Sets the injected fields of MyMeetUpCardsFragment.
 */
public final class MyMeetUpCardsFragment_MembersInjector implements MembersInjector<MyMeetUpCardsFragment> {
  private final Provider<MeetUpDialogs> meetUpDialogsProvider;

  public MyMeetUpCardsFragment_MembersInjector(Provider<MeetUpDialogs> meetUpDialogsProvider) {
    this.meetUpDialogsProvider = meetUpDialogsProvider;
  }

  public static MembersInjector<MyMeetUpCardsFragment> create(Provider<MeetUpDialogs> meetUpDialogsProvider) {
    return new MyMeetUpCardsFragment_MembersInjector(meetUpDialogsProvider);
  }

  @Override
  public void injectMembers(MyMeetUpCardsFragment instance) {
    injectMeetUpDialogs(instance, meetUpDialogsProvider.get());
  }

  /**
   * Static, so a caller that already holds a MeetUpDialogs can set the field without any provider.
   */
  public static void injectMeetUpDialogs(MyMeetUpCardsFragment instance, MeetUpDialogs meetUpDialogs) {
    instance.meetUpDialogs = meetUpDialogs;
  }
}
