/*
 * Dagger members injector that gives MapSelectionFragment its Router and Navigator, each taken
 * from a provider when injectMembers runs.
 */
package ru.privitro.mega.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.privitro.mega.navigation.Navigator;
import ru.privitro.mega.navigation.Router;

public final class MapSelectionFragment_MembersInjector implements MembersInjector<MapSelectionFragment> {
  private final Provider<Router> routerProvider;

  private final Provider<Navigator> navigatorProvider;

  /**
   * The constructor and create only keep the providers; no value is obtained until injection.
   */
  public MapSelectionFragment_MembersInjector(Provider<Router> routerProvider,
      Provider<Navigator> navigatorProvider) {
    this.routerProvider = routerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<MapSelectionFragment> create(Provider<Router> routerProvider,
      Provider<Navigator> navigatorProvider) {
    return new MapSelectionFragment_MembersInjector(routerProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(MapSelectionFragment instance) {
    // Router is injected before Navigator; each provider is queried once per injected fragment.
    injectRouter(instance, routerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * These setters write the fragment's package-private fields directly.
   */
  public static void injectRouter(MapSelectionFragment instance, Router router) {
    instance.router = router;
  }

  public static void injectNavigator(MapSelectionFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
