/*
 * Gives dependency injection a Factory for MeetUpDateFormatter, which takes no arguments. create()
 * supplies the factory, and newInstance() builds a formatter without one.
 */
package ru.privitro.mega.ui.meetup.utils;

import dagger.internal.Factory;


/**
 * Builds MeetUpDateFormatter with its constructor; each get() makes a new one.
 */
public final class MeetUpDateFormatter_Factory implements Factory<MeetUpDateFormatter> {
  public MeetUpDateFormatter_Factory() {
  }

  @Override
  public MeetUpDateFormatter get() {
    return newInstance();
  }

  public static MeetUpDateFormatter_Factory create() {
    return new MeetUpDateFormatter_Factory();
  }

  public static MeetUpDateFormatter newInstance() {
    return new MeetUpDateFormatter();
  }
}
