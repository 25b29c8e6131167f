/*
 * Fills the megaPref, router and navigator fields of an HfsBaseModalFragment. Apart from the
 * target type, it works the same way as the fragment injector above. The constructor and create
 * keep three providers. injectMembers asks each of them for a value once, in declaration order,
 * and each static setter writes its value straight into the instance. Because the fields are
 * assigned directly, they must be visible from this package.
 */
package ru.privitro.mega.ui.hfs;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.navigation.Navigator;
import ru.privitro.mega.navigation.Router;

public final class HfsBaseModalFragment_MembersInjector implements MembersInjector<HfsBaseModalFragment> {
  private final Provider<MegaPref> megaPrefProvider;

  private final Provider<Router> routerProvider;

  private final Provider<Navigator> navigatorProvider;

  public HfsBaseModalFragment_MembersInjector(Provider<MegaPref> megaPrefProvider,
      Provider<Router> routerProvider, Provider<Navigator> navigatorProvider) {
    this.megaPrefProvider = megaPrefProvider;
    this.routerProvider = routerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<HfsBaseModalFragment> create(Provider<MegaPref> megaPrefProvider,
      Provider<Router> routerProvider, Provider<Navigator> navigatorProvider) {
    return new HfsBaseModalFragment_MembersInjector(megaPrefProvider, routerProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(HfsBaseModalFragment instance) {
    // A new get() happens on each call, so repeated injection may hand out different objects,
    // depending on the provider.
    injectMegaPref(instance, megaPrefProvider.get());
    injectRouter(instance, routerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectMegaPref(HfsBaseModalFragment instance, MegaPref megaPref) {
    instance.megaPref = megaPref;
  }

  public static void injectRouter(HfsBaseModalFragment instance, Router router) {
    instance.router = router;
  }

  public static void injectNavigator(HfsBaseModalFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
