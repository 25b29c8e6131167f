/*
 * Lets dependency injection set the adapter field of MyMeetUpListFragment. injectMembers asks
 * adapterProvider for a value on every call, so the provider's binding decides whether the
 * fragment gets a shared adapter or a new one.
 */
package ru.privitro.mega.ui.meetup.my_meetup.my_meetup_list;

import dagger.MembersInjector;
import javax.inject.Provider;


/**
 * Sets the injected fields of MyMeetUpListFragment.
 */
public final class MyMeetUpListFragment_MembersInjector implements MembersInjector<MyMeetUpListFragment> {
  private final Provider<MyMeetUpListAdapter> adapterProvider;

  public MyMeetUpListFragment_MembersInjector(Provider<MyMeetUpListAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<MyMeetUpListFragment> create(Provider<MyMeetUpListAdapter> adapterProvider) {
    return new MyMeetUpListFragment_MembersInjector(adapterProvider);
  }

  @Override
  public void injectMembers(MyMeetUpListFragment instance) {
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Writes the field directly, so the field cannot be private.
   */
  public static void injectAdapter(MyMeetUpListFragment instance, MyMeetUpListAdapter adapter) {
    instance.adapter = adapter;
  }
}
