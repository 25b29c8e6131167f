/*
 * Dagger factory for ChillZoneChooserDelegate. It holds a Provider of Navigator, and get() pulls a
 * Navigator from it and passes that to newInstance. create() wraps a provider in a factory, and
 * newInstance() is the plain constructor call for an instance already at hand.
 */
package ru.privitro.mega.ui.hfs.chill_zone;

import dagger.internal.Factory;
import javax.inject.Provider;

import ru.privitro.mega.navigation.Navigator;

/**
 * Builds ChillZoneChooserDelegate with its constructor; each get() makes a new one.
 */
public final class ChillZoneChooserDelegate_Factory implements Factory<ChillZoneChooserDelegate> {
  private final Provider<Navigator> navigatorProvider;

  public ChillZoneChooserDelegate_Factory(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public ChillZoneChooserDelegate get() {
    // The provider is asked again on every call, so this factory keeps no delegate between calls.
    return newInstance(navigatorProvider.get());
  }

  public static ChillZoneChooserDelegate_Factory create(Provider<Navigator> navigatorProvider) {
    return new ChillZoneChooserDelegate_Factory(navigatorProvider);
  }

  public static ChillZoneChooserDelegate newInstance(Navigator navigator) {
    return new ChillZoneChooserDelegate(navigator);
  }
}
