/*
 * Dagger factory that supplies a MeetUpMockDataFactory through its no-argument constructor; get()
 * and newInstance() build a new one on every call, while create() returns one shared factory.
 */
package ru.privitro.mega.data.meetup.mock;

import dagger.internal.Factory;

public final class MeetUpMockDataFactory_Factory implements Factory<MeetUpMockDataFactory> {
  @Override
  public MeetUpMockDataFactory get() {
    return newInstance();
  }

  public static MeetUpMockDataFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MeetUpMockDataFactory newInstance() {
    return new MeetUpMockDataFactory();
  }

  private static final class InstanceHolder {
    private static final MeetUpMockDataFactory_Factory INSTANCE = new MeetUpMockDataFactory_Factory();
  }
}
