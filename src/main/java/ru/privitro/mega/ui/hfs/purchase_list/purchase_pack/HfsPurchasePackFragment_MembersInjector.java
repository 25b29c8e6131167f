/*
 * Dagger member injector that fills the fields of a HfsPurchasePackFragment from four providers.
 * injectMembers first sets the three base-fragment members through
 * HfsBaseFragment_MembersInjector, then writes a second Router into the router field as seen from
 * the HfsPurchasePackFragment type.
 */
package ru.privitro.mega.ui.hfs.purchase_list.purchase_pack;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.navigation.Navigator;
import ru.privitro.mega.navigation.Router;
import ru.privitro.mega.ui.hfs.HfsBaseFragment_MembersInjector;

public final class HfsPurchasePackFragment_MembersInjector
    implements MembersInjector<HfsPurchasePackFragment> {
  private final Provider<MegaPref> megaPrefProvider;

  private final Provider<Router> routerProvider;

  private final Provider<Navigator> navigatorProvider;

  /**
   * Kept apart from routerProvider: its Router goes to this class's injectRouter, not to the
   * base-fragment injector.
   */
  private final Provider<Router> fragmentRouterProvider;

  public HfsPurchasePackFragment_MembersInjector(Provider<MegaPref> megaPrefProvider,
      Provider<Router> routerProvider, Provider<Navigator> navigatorProvider,
      Provider<Router> fragmentRouterProvider) {
    this.megaPrefProvider = megaPrefProvider;
    this.routerProvider = routerProvider;
    this.navigatorProvider = navigatorProvider;
    this.fragmentRouterProvider = fragmentRouterProvider;
  }

  public static MembersInjector<HfsPurchasePackFragment> create(
      Provider<MegaPref> megaPrefProvider, Provider<Router> routerProvider,
      Provider<Navigator> navigatorProvider, Provider<Router> fragmentRouterProvider) {
    return new HfsPurchasePackFragment_MembersInjector(megaPrefProvider, routerProvider, navigatorProvider, fragmentRouterProvider);
  }

  /**
   * Calls get() on each provider once per injection, base members first, so the fragment-level
   * router assignment always comes last.
   */
  @Override
  public void injectMembers(HfsPurchasePackFragment instance) {
    HfsBaseFragment_MembersInjector.injectMegaPref(instance, megaPrefProvider.get());
    HfsBaseFragment_MembersInjector.injectRouter(instance, routerProvider.get());
    HfsBaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectRouter(instance, fragmentRouterProvider.get());
  }

  /**
   * The field access resolves against the HfsPurchasePackFragment type, so it writes whichever
   * field named router that type sees; it needs no provider and can be called with any value.
   */
  public static void injectRouter(HfsPurchasePackFragment instance, Router router) {
    instance.router = router;
  }
}
