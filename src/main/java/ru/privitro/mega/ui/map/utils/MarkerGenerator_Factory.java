/*
 * Dagger factory for MarkerGenerator. It keeps a provider of MegaApplication and on every get()
 * asks that provider for the application and passes it to the constructor through newInstance.
 */
package ru.privitro.mega.ui.map.utils;

import dagger.internal.Factory;
import javax.inject.Provider;

import ru.privitro.mega.MegaApplication;

/**
 * Builds MarkerGenerator with its constructor; each get() makes a new one.
 */
public final class MarkerGenerator_Factory implements Factory<MarkerGenerator> {
  private final Provider<MegaApplication> megaApplicationProvider;

  public MarkerGenerator_Factory(Provider<MegaApplication> megaApplicationProvider) {
    this.megaApplicationProvider = megaApplicationProvider;
  }

  @Override
  public MarkerGenerator get() {
    // The provider is read on each call, so the provider's own scoping decides whether the same
    // application object comes back.
    return newInstance(megaApplicationProvider.get());
  }

  public static MarkerGenerator_Factory create(Provider<MegaApplication> megaApplicationProvider) {
    return new MarkerGenerator_Factory(megaApplicationProvider);
  }

  public static MarkerGenerator newInstance(MegaApplication megaApplication) {
    return new MarkerGenerator(megaApplication);
  }
}
