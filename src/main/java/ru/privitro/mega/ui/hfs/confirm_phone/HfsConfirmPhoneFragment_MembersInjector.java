/*
 * Fills the injectable fields of a confirm-phone fragment from four providers supplied at
 * construction. injectMembers first sets the three fields declared on the base fragment
 * (preferences, router, navigator) through the base injector's static helpers. It then sets the
 * fragment's own router field from a second, separate router provider. Every provider is queried
 * once per injectMembers call, so whether instances are shared depends on how each provider was
 * built.
 */
package ru.privitro.mega.ui.hfs.confirm_phone;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.navigation.Navigator;
import ru.privitro.mega.navigation.Router;
import ru.privitro.mega.ui.hfs.HfsBaseFragment_MembersInjector;

public final class HfsConfirmPhoneFragment_MembersInjector
    implements MembersInjector<HfsConfirmPhoneFragment> {
  private final Provider<MegaPref> megaPrefProvider;

  private final Provider<Router> routerProvider;

  private final Provider<Navigator> navigatorProvider;

  /**
   * Feeds only the fragment's own router field; routerProvider feeds the base-fragment router
   * field.
   */
  private final Provider<Router> routerProvider2;

  public HfsConfirmPhoneFragment_MembersInjector(
      Provider<MegaPref> megaPrefProvider,
      Provider<Router> routerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<Router> routerProvider2) {
    this.megaPrefProvider = megaPrefProvider;
    this.routerProvider = routerProvider;
    this.navigatorProvider = navigatorProvider;
    this.routerProvider2 = routerProvider2;
  }

  public static MembersInjector<HfsConfirmPhoneFragment> create(
      Provider<MegaPref> megaPrefProvider,
      Provider<Router> routerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<Router> routerProvider2) {
    return new HfsConfirmPhoneFragment_MembersInjector(megaPrefProvider, routerProvider, navigatorProvider, routerProvider2);
  }

  @Override
  public void injectMembers(HfsConfirmPhoneFragment instance) {
    // Base-class fields are set first through the base injector, and the subclass field is set
    // last.
    HfsBaseFragment_MembersInjector.injectMegaPref(instance, megaPrefProvider.get());
    HfsBaseFragment_MembersInjector.injectRouter(instance, routerProvider.get());
    HfsBaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectRouter(instance, routerProvider2.get());
  }

  /**
   * Static so it can be called with an already-resolved Router; it assigns directly with no null
   * check.
   */
  public static void injectRouter(HfsConfirmPhoneFragment instance, Router router) {
    instance.router = router;
  }
}
