/*
 * Supplies MainScreenRepository through get(), create() and newInstance(). The constructor takes
 * no arguments, so nothing is injected, and keeping one shared repository is left to whatever
 * holds this factory.
 */
package ru.privitro.mega.data.repository;

import dagger.internal.Factory;


/**
 * Builds MainScreenRepository with its constructor; each get() makes a new one.
 */
public final class MainScreenRepository_Factory implements Factory<MainScreenRepository> {
  public MainScreenRepository_Factory() {
  }

  @Override
  public MainScreenRepository get() {
    return newInstance();
  }

  public static MainScreenRepository_Factory create() {
    return new MainScreenRepository_Factory();
  }

  public static MainScreenRepository newInstance() {
    return new MainScreenRepository();
  }
}
