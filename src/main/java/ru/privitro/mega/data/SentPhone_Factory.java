/*
 * SentPhone's constructor takes nothing, so this factory holds no providers and create() needs no
 * arguments. newInstance builds a SentPhone directly, without a factory object.
 */
package ru.privitro.mega.data;

import dagger.internal.Factory;


/**
 * Builds SentPhone with its constructor; each get() makes a new one.
 */
public final class SentPhone_Factory implements Factory<SentPhone> {
  public SentPhone_Factory() {
  }

  @Override
  public SentPhone get() {
    return newInstance();
  }

  public static SentPhone_Factory create() {
    return new SentPhone_Factory();
  }

  public static SentPhone newInstance() {
    return new SentPhone();
  }
}
