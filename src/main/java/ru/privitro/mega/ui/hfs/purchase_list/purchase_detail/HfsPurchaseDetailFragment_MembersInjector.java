/*
 * Injects HfsPurchaseDetailFragment's dependencies from five Dagger providers. injectMembers first
 * runs the base-class setters from HfsBaseModalFragment_MembersInjector for MegaPref, router and
 * navigator. It then runs this class's own injectRouter and injectNavigator with the separate
 * detail providers. Routers and navigators each come from two distinct providers, so the base and
 * detail values may be different objects.
 */
package ru.privitro.mega.ui.hfs.purchase_list.purchase_detail;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.navigation.Navigator;
import ru.privitro.mega.navigation.Router;
import ru.privitro.mega.ui.hfs.HfsBaseModalFragment_MembersInjector;

public final class HfsPurchaseDetailFragment_MembersInjector implements MembersInjector<HfsPurchaseDetailFragment> {
  private final Provider<MegaPref> megaPrefProvider;

  private final Provider<Router> routerProvider;

  private final Provider<Navigator> navigatorProvider;

  /**
   * Supplies the Router for this class's injectRouter, separate from routerProvider, which feeds
   * the base-class setter.
   */
  private final Provider<Router> detailRouterProvider;

  private final Provider<Navigator> detailNavigatorProvider;

  public HfsPurchaseDetailFragment_MembersInjector(Provider<MegaPref> megaPrefProvider,
      Provider<Router> routerProvider, Provider<Navigator> navigatorProvider,
      Provider<Router> detailRouterProvider, Provider<Navigator> detailNavigatorProvider) {
    this.megaPrefProvider = megaPrefProvider;
    this.routerProvider = routerProvider;
    this.navigatorProvider = navigatorProvider;
    this.detailRouterProvider = detailRouterProvider;
    this.detailNavigatorProvider = detailNavigatorProvider;
  }

  public static MembersInjector<HfsPurchaseDetailFragment> create(
      Provider<MegaPref> megaPrefProvider, Provider<Router> routerProvider,
      Provider<Navigator> navigatorProvider, Provider<Router> detailRouterProvider,
      Provider<Navigator> detailNavigatorProvider) {
    return new HfsPurchaseDetailFragment_MembersInjector(megaPrefProvider, routerProvider, navigatorProvider, detailRouterProvider, detailNavigatorProvider);
  }

  /**
   * Base-class fields are filled before this class's own, and get() is called once per provider on
   * each call, so five lookups happen per injection.
   */
  @Override
  public void injectMembers(HfsPurchaseDetailFragment instance) {
    HfsBaseModalFragment_MembersInjector.injectMegaPref(instance, megaPrefProvider.get());
    HfsBaseModalFragment_MembersInjector.injectRouter(instance, routerProvider.get());
    HfsBaseModalFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectRouter(instance, detailRouterProvider.get());
    injectNavigator(instance, detailNavigatorProvider.get());
  }

  /**
   * Writes the router field as seen from HfsPurchaseDetailFragment; the base-class setter with the
   * same name is a different method, on HfsBaseModalFragment_MembersInjector.
   */
  public static void injectRouter(HfsPurchaseDetailFragment instance, Router router) {
    instance.router = router;
  }

  public static void injectNavigator(HfsPurchaseDetailFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
