/*
 * Sets the fragment's list adapter from its provider each time injectMembers runs, or from a ready
 * value through the static helper.
 */
package ru.privitro.mega.ui.meetup.meetup_list;

import dagger.MembersInjector;
import javax.inject.Provider;

import ru.privitro.mega.ui.meetup.meetup_list.adapter.MeetUpListAdapter;

/**
 * Sets the injected fields of MeetUpListFragment.
 */
public final class MeetUpListFragment_MembersInjector implements MembersInjector<MeetUpListFragment> {
  private final Provider<MeetUpListAdapter> adapterProvider;

  public MeetUpListFragment_MembersInjector(Provider<MeetUpListAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<MeetUpListFragment> create(Provider<MeetUpListAdapter> adapterProvider) {
    return new MeetUpListFragment_MembersInjector(adapterProvider);
  }

  @Override
  public void injectMembers(MeetUpListFragment instance) {
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectAdapter(MeetUpListFragment instance, MeetUpListAdapter adapter) {
    // A plain field write, so adapter in the fragment must not be private; a second call replaces
    // the adapter.
    instance.adapter = adapter;
  }
}
