/*
 * Dagger factory for DateFormatter, which has no dependencies: create always returns the single
 * factory held by InstanceHolder, while get builds a new DateFormatter every time.
 */
package ru.privitro.mega.utils.date;

import dagger.internal.Factory;

public final class DateFormatter_Factory implements Factory<DateFormatter> {
  @Override
  public DateFormatter get() {
    return newInstance();
  }

  public static DateFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DateFormatter newInstance() {
    return new DateFormatter();
  }

  private static final class InstanceHolder {
    private static final DateFormatter_Factory INSTANCE = new DateFormatter_Factory();
  }
}
