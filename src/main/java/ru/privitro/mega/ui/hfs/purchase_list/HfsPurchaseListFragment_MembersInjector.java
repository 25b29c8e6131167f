/*
 * Fills the injectable fields of an HfsPurchaseListFragment. injectMembers first sets the fields
 * declared on the base fragment through HfsBaseFragment_MembersInjector, then sets the fragment's
 * own router field, so inherited state is in place before the subclass field is written.
 */
package ru.privitro.mega.ui.hfs.purchase_list;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.navigation.Navigator;
import ru.privitro.mega.navigation.Router;
import ru.privitro.mega.ui.hfs.HfsBaseFragment_MembersInjector;

public final class HfsPurchaseListFragment_MembersInjector
    implements MembersInjector<HfsPurchaseListFragment> {
  private final Provider<MegaPref> megaPrefProvider;

  private final Provider<Router> routerProvider;

  private final Provider<Navigator> navigatorProvider;

  /**
   * This provider feeds the fragment's own router field, while routerProvider feeds the base-class
   * router, so the two can come from different bindings.
   */
  private final Provider<Router> ownRouterProvider;

  public HfsPurchaseListFragment_MembersInjector(Provider<MegaPref> megaPrefProvider,
      Provider<Router> routerProvider, Provider<Navigator> navigatorProvider,
      Provider<Router> ownRouterProvider) {
    this.megaPrefProvider = megaPrefProvider;
    this.routerProvider = routerProvider;
    this.navigatorProvider = navigatorProvider;
    this.ownRouterProvider = ownRouterProvider;
  }

  /**
   * routerProvider and ownRouterProvider share a type, so swapping them still compiles but sends
   * each Router to the other field.
   */
  public static MembersInjector<HfsPurchaseListFragment> create(
      Provider<MegaPref> megaPrefProvider, Provider<Router> routerProvider,
      Provider<Navigator> navigatorProvider, Provider<Router> ownRouterProvider) {
    return new HfsPurchaseListFragment_MembersInjector(megaPrefProvider, routerProvider, navigatorProvider, ownRouterProvider);
  }

  @Override
  public void injectMembers(HfsPurchaseListFragment instance) {
    HfsBaseFragment_MembersInjector.injectMegaPref(instance, megaPrefProvider.get());
    HfsBaseFragment_MembersInjector.injectRouter(instance, routerProvider.get());
    HfsBaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectRouter(instance, ownRouterProvider.get());
  }

  /**
   * Writes the field directly, so router on the fragment can't be private.
   */
  public static void injectRouter(HfsPurchaseListFragment instance, Router router) {
    instance.router = router;
  }
}
