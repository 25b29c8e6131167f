/*
 * Fills a HfsChecksFragment's injected fields from five providers. Three values go through the
 * base fragment injector's static setters. Two more, a Router and a Navigator, are written
 * straight into the fragment's own router and navigator fields. Each injectMembers call calls
 * get() once on every provider, so whether the fragment shares instances with others depends on
 * how those providers are scoped.
 */
package ru.privitro.mega.ui.hfs.checks;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.navigation.Navigator;
import ru.privitro.mega.navigation.Router;
import ru.privitro.mega.ui.hfs.HfsBaseFragment_MembersInjector;

public final class HfsChecksFragment_MembersInjector implements MembersInjector<HfsChecksFragment> {
  private final Provider<MegaPref> megaPrefProvider;

  private final Provider<Router> routerProvider;

  private final Provider<Navigator> navigatorProvider;

  /**
   * A second Router source, kept apart from routerProvider so the fragment's own router field can
   * receive a different instance than the base-class one.
   */
  private final Provider<Router> fragmentRouterProvider;

  private final Provider<Navigator> fragmentNavigatorProvider;

  public HfsChecksFragment_MembersInjector(Provider<MegaPref> megaPrefProvider,
      Provider<Router> routerProvider, Provider<Navigator> navigatorProvider,
      Provider<Router> fragmentRouterProvider, Provider<Navigator> fragmentNavigatorProvider) {
    this.megaPrefProvider = megaPrefProvider;
    this.routerProvider = routerProvider;
    this.navigatorProvider = navigatorProvider;
    this.fragmentRouterProvider = fragmentRouterProvider;
    this.fragmentNavigatorProvider = fragmentNavigatorProvider;
  }

  public static MembersInjector<HfsChecksFragment> create(Provider<MegaPref> megaPrefProvider,
      Provider<Router> routerProvider, Provider<Navigator> navigatorProvider,
      Provider<Router> fragmentRouterProvider, Provider<Navigator> fragmentNavigatorProvider) {
    return new HfsChecksFragment_MembersInjector(megaPrefProvider, routerProvider, navigatorProvider, fragmentRouterProvider, fragmentNavigatorProvider);
  }

  @Override
  public void injectMembers(HfsChecksFragment instance) {
    // Base-class fields are filled first, then the two fields declared on HfsChecksFragment
    // itself.
    HfsBaseFragment_MembersInjector.injectMegaPref(instance, megaPrefProvider.get());
    HfsBaseFragment_MembersInjector.injectRouter(instance, routerProvider.get());
    HfsBaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectRouter(instance, fragmentRouterProvider.get());
    injectNavigator(instance, fragmentNavigatorProvider.get());
  }

  /**
   * Static and a plain assignment, so router must be visible from this package, and callers can
   * set it without running the whole injector.
   */
  public static void injectRouter(HfsChecksFragment instance, Router router) {
    instance.router = router;
  }

  public static void injectNavigator(HfsChecksFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
