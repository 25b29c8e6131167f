/*
 * Fills the fragment's dialogs and mapper fields from their providers whenever injectMembers runs;
 * the static helpers set one field each from a value the caller already holds.
 */
package ru.privitro.mega.ui.meetup.meetup_cards;

import dagger.MembersInjector;
import javax.inject.Provider;

import ru.privitro.mega.ui.meetup.dialog.MeetUpDialogs;
import ru.privitro.mega.ui.meetup.mapper.MeetUpUiMapper;

/**
 * Sets the injected fields of MeetUpCardsFragment.
 */
public final class MeetUpCardsFragment_MembersInjector implements MembersInjector<MeetUpCardsFragment> {
  private final Provider<MeetUpDialogs> meetUpDialogsProvider;

  private final Provider<MeetUpUiMapper> meetUpUiMapperProvider;

  public MeetUpCardsFragment_MembersInjector(Provider<MeetUpDialogs> meetUpDialogsProvider, Provider<MeetUpUiMapper> meetUpUiMapperProvider) {
    this.meetUpDialogsProvider = meetUpDialogsProvider;
    // Providers are only stored; nothing is requested before injectMembers.
    this.meetUpUiMapperProvider = meetUpUiMapperProvider;
  }

  public static MembersInjector<MeetUpCardsFragment> create(Provider<MeetUpDialogs> meetUpDialogsProvider, Provider<MeetUpUiMapper> meetUpUiMapperProvider) {
    return new MeetUpCardsFragment_MembersInjector(meetUpDialogsProvider, meetUpUiMapperProvider);
  }

  @Override
  public void injectMembers(MeetUpCardsFragment instance) {
    // The dialogs field is set before the mapper; each provider is asked once per call.
    injectMeetUpDialogs(instance, meetUpDialogsProvider.get());
    injectMeetUpUiMapper(instance, meetUpUiMapperProvider.get());
  }

  public static void injectMeetUpDialogs(MeetUpCardsFragment instance, MeetUpDialogs meetUpDialogs) {
    // Plain field writes, so both injected fields in the fragment must not be private; a second
    // injectMembers call replaces them.
    instance.meetUpDialogs = meetUpDialogs;
  }

  public static void injectMeetUpUiMapper(MeetUpCardsFragment instance, MeetUpUiMapper meetUpUiMapper) {
    instance.meetUpUiMapper = meetUpUiMapper;
  }
}
