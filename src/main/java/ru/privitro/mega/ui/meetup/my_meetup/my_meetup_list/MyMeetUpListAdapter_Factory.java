/*
 * Supplies MyMeetUpListAdapter instances to Dagger: get() and newInstance() build a new adapter
 * with no arguments on each call, while create() returns one shared factory.
 */
package ru.privitro.mega.ui.meetup.my_meetup.my_meetup_list;

import dagger.internal.Factory;

public final class MyMeetUpListAdapter_Factory implements Factory<MyMeetUpListAdapter> {
  @Override
  public MyMeetUpListAdapter get() {
    return newInstance();
  }

  public static MyMeetUpListAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MyMeetUpListAdapter newInstance() {
    return new MyMeetUpListAdapter();
  }

  /**
   * Holds the shared factory, which the JVM creates on the first call to create().
   */
  private static final class InstanceHolder {
    private static final MyMeetUpListAdapter_Factory INSTANCE = new MyMeetUpListAdapter_Factory();
  }
}
