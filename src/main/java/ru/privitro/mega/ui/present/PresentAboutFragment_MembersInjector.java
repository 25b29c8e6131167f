/*
 * Gives a PresentAboutFragment its router. injectMembers reads the provider once per call and
 * writes the value straight into the fragment's field, which therefore cannot be private.
 */
package ru.privitro.mega.ui.present;

import dagger.MembersInjector;
import javax.inject.Provider;

import ru.privitro.mega.navigation.Router;

/**
 * Sets the injected fields of PresentAboutFragment.
 */
public final class PresentAboutFragment_MembersInjector implements MembersInjector<PresentAboutFragment> {
  private final Provider<Router> routerProvider;

  public PresentAboutFragment_MembersInjector(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<PresentAboutFragment> create(Provider<Router> routerProvider) {
    return new PresentAboutFragment_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(PresentAboutFragment instance) {
    injectRouter(instance, routerProvider.get());
  }

  /**
   * Can set the router alone, with no provider; a null is written unchanged.
   */
  public static void injectRouter(PresentAboutFragment instance, Router router) {
    instance.router = router;
  }
}
