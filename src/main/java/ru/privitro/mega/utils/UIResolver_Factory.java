/*
 * Dagger factory that builds a new UIResolver on every get, taking the application from the
 * provider at that moment rather than when the factory was made; create and newInstance are its
 * static entry points.
 */
package ru.privitro.mega.utils;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.privitro.mega.MegaApplication;

public final class UIResolver_Factory implements Factory<UIResolver> {
  private final Provider<MegaApplication> applicationProvider;

  public UIResolver_Factory(Provider<MegaApplication> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UIResolver get() {
    return newInstance(applicationProvider.get());
  }

  public static UIResolver_Factory create(Provider<MegaApplication> applicationProvider) {
    return new UIResolver_Factory(applicationProvider);
  }

  public static UIResolver newInstance(MegaApplication application) {
    return new UIResolver(application);
  }
}
