/*
 * Fills the megaPref, router and navigator fields of an HfsBaseFragment from three providers
 * supplied at construction. injectMembers asks each provider for a value once per call, in the
 * order megaPref, router, navigator, and passes each value to a static setter that writes the
 * field directly. Because the setters assign the fields without going through accessors, those
 * fields cannot be private.
 */
package ru.privitro.mega.ui.hfs;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.navigation.Navigator;
import ru.privitro.mega.navigation.Router;

public final class HfsBaseFragment_MembersInjector implements MembersInjector<HfsBaseFragment> {
  private final Provider<MegaPref> megaPrefProvider;

  private final Provider<Router> routerProvider;

  private final Provider<Navigator> navigatorProvider;

  public HfsBaseFragment_MembersInjector(Provider<MegaPref> megaPrefProvider,
      Provider<Router> routerProvider, Provider<Navigator> navigatorProvider) {
    this.megaPrefProvider = megaPrefProvider;
    this.routerProvider = routerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<HfsBaseFragment> create(Provider<MegaPref> megaPrefProvider,
      Provider<Router> routerProvider, Provider<Navigator> navigatorProvider) {
    return new HfsBaseFragment_MembersInjector(megaPrefProvider, routerProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(HfsBaseFragment instance) {
    // get() runs on every injectMembers call, so whether fragments share one object or each get
    // their own is decided by the provider.
    injectMegaPref(instance, megaPrefProvider.get());
    injectRouter(instance, routerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Can be called alone to set just this one field.
   */
  public static void injectMegaPref(HfsBaseFragment instance, MegaPref megaPref) {
    instance.megaPref = megaPref;
  }

  public static void injectRouter(HfsBaseFragment instance, Router router) {
    instance.router = router;
  }

  public static void injectNavigator(HfsBaseFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
