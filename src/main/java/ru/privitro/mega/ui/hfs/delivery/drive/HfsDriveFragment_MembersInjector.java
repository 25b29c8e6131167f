/*
 * Fills the injectable fields of an HfsDriveFragment from four providers. Three values go through
 * HfsBaseFragment_MembersInjector into the fields it handles, and the fourth Router is written
 * straight to the fragment's router field. Each injectMembers call asks every provider for a fresh
 * get, so whether objects are shared depends on how each provider is scoped.
 */
package ru.privitro.mega.ui.hfs.delivery.drive;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.navigation.Navigator;
import ru.privitro.mega.navigation.Router;
import ru.privitro.mega.ui.hfs.HfsBaseFragment_MembersInjector;

public final class HfsDriveFragment_MembersInjector implements MembersInjector<HfsDriveFragment> {
  private final Provider<MegaPref> megaPrefProvider;

  private final Provider<Router> routerProvider;

  private final Provider<Navigator> navigatorProvider;

  /**
   * A second Router provider, separate from routerProvider, so the fragment's own router can come
   * from a different source than the one the base injector receives.
   */
  private final Provider<Router> driveRouterProvider;

  public HfsDriveFragment_MembersInjector(Provider<MegaPref> megaPrefProvider,
      Provider<Router> routerProvider, Provider<Navigator> navigatorProvider,
      Provider<Router> driveRouterProvider) {
    this.megaPrefProvider = megaPrefProvider;
    this.routerProvider = routerProvider;
    this.navigatorProvider = navigatorProvider;
    this.driveRouterProvider = driveRouterProvider;
  }

  public static MembersInjector<HfsDriveFragment> create(Provider<MegaPref> megaPrefProvider,
      Provider<Router> routerProvider, Provider<Navigator> navigatorProvider,
      Provider<Router> driveRouterProvider) {
    return new HfsDriveFragment_MembersInjector(megaPrefProvider, routerProvider, navigatorProvider, driveRouterProvider);
  }

  @Override
  public void injectMembers(HfsDriveFragment instance) {
    HfsBaseFragment_MembersInjector.injectMegaPref(instance, megaPrefProvider.get());
    HfsBaseFragment_MembersInjector.injectRouter(instance, routerProvider.get());
    HfsBaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    // Runs after the base injections, so if instance.router is the same field the base injector
    // wrote, this drive router is the value that remains.
    injectRouter(instance, driveRouterProvider.get());
  }

  /**
   * Static so a caller holding a Router can set the field without a provider; this needs router to
   * be visible from this package.
   */
  public static void injectRouter(HfsDriveFragment instance, Router router) {
    instance.router = router;
  }
}
