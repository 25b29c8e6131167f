/*
 * Fills the injectable fields of an HfsHomeFragment from four providers when Dagger calls
 * injectMembers. The first three values are written through the base fragment's injector. The
 * fourth, a second Navigator, is written by this class's own injectNavigator into the home
 * fragment's navigator field.
 */
package ru.privitro.mega.ui.hfs.home;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.navigation.Navigator;
import ru.privitro.mega.navigation.Router;
import ru.privitro.mega.ui.hfs.HfsBaseFragment_MembersInjector;

public final class HfsHomeFragment_MembersInjector implements MembersInjector<HfsHomeFragment> {
  private final Provider<MegaPref> megaPrefProvider;

  private final Provider<Router> routerProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<Navigator> homeNavigatorProvider;

  public HfsHomeFragment_MembersInjector(Provider<MegaPref> megaPrefProvider,
      Provider<Router> routerProvider, Provider<Navigator> navigatorProvider,
      Provider<Navigator> homeNavigatorProvider) {
    this.megaPrefProvider = megaPrefProvider;
    this.routerProvider = routerProvider;
    this.navigatorProvider = navigatorProvider;
    this.homeNavigatorProvider = homeNavigatorProvider;
  }

  public static MembersInjector<HfsHomeFragment> create(Provider<MegaPref> megaPrefProvider,
      Provider<Router> routerProvider, Provider<Navigator> navigatorProvider,
      Provider<Navigator> homeNavigatorProvider) {
    return new HfsHomeFragment_MembersInjector(megaPrefProvider, routerProvider, navigatorProvider, homeNavigatorProvider);
  }

  @Override
  public void injectMembers(HfsHomeFragment instance) {
    HfsBaseFragment_MembersInjector.injectMegaPref(instance, megaPrefProvider.get());
    HfsBaseFragment_MembersInjector.injectRouter(instance, routerProvider.get());
    HfsBaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    // Runs after the base injector's navigator. The two Navigator providers are separate, so the
    // home fragment can end up with a different Navigator instance than the one set through the
    // base injector.
    injectNavigator(instance, homeNavigatorProvider.get());
  }

  /**
   * Static, so an existing fragment can have just this field set without building an injector.
   * Because it assigns the field directly, navigator must stay accessible from this package.
   */
  public static void injectNavigator(HfsHomeFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
