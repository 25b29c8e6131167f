/*
 * Fills five injectable fields of a delivery-anywhere fragment from providers given at
 * construction. injectMembers sets the three base-fragment fields (preferences, router, navigator)
 * through the base injector's static helpers. It then sets the fragment's own delegate and
 * dialog-helper fields through the two static methods below. Those static setters also let an
 * instance be wired with values obtained elsewhere, without going through the providers. Both
 * setters assign directly, so a null value from a provider ends up as a null field.
 */
package ru.privitro.mega.ui.hfs.delivery.anywhere;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.navigation.Navigator;
import ru.privitro.mega.navigation.Router;
import ru.privitro.mega.ui.hfs.HfsBaseFragment_MembersInjector;
import ru.privitro.mega.ui.hfs.dialog.HfsDialogs;

public final class HfsDeliveryAnywhereFragment_MembersInjector implements MembersInjector<HfsDeliveryAnywhereFragment> {
  private final Provider<MegaPref> megaPrefProvider;

  private final Provider<Router> routerProvider;

  private final Provider<Navigator> navigatorProvider;

  /**
   * Source of the delegate, which is set only after the three base fields.
   */
  private final Provider<HfsDeliveryAnywhereDelegate> hfsDeliveryAnywhereDelegateProvider;

  private final Provider<HfsDialogs> hfsDialogsProvider;

  public HfsDeliveryAnywhereFragment_MembersInjector(Provider<MegaPref> megaPrefProvider,
      Provider<Router> routerProvider, Provider<Navigator> navigatorProvider,
      Provider<HfsDeliveryAnywhereDelegate> hfsDeliveryAnywhereDelegateProvider,
      Provider<HfsDialogs> hfsDialogsProvider) {
    this.megaPrefProvider = megaPrefProvider;
    this.routerProvider = routerProvider;
    this.navigatorProvider = navigatorProvider;
    this.hfsDeliveryAnywhereDelegateProvider = hfsDeliveryAnywhereDelegateProvider;
    this.hfsDialogsProvider = hfsDialogsProvider;
  }

  public static MembersInjector<HfsDeliveryAnywhereFragment> create(
      Provider<MegaPref> megaPrefProvider, Provider<Router> routerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<HfsDeliveryAnywhereDelegate> hfsDeliveryAnywhereDelegateProvider,
      Provider<HfsDialogs> hfsDialogsProvider) {
    return new HfsDeliveryAnywhereFragment_MembersInjector(megaPrefProvider, routerProvider, navigatorProvider, hfsDeliveryAnywhereDelegateProvider, hfsDialogsProvider);
  }

  @Override
  public void injectMembers(HfsDeliveryAnywhereFragment instance) {
    // Each provider is read exactly once per call: base fields first, then the two subclass
    // fields.
    HfsBaseFragment_MembersInjector.injectMegaPref(instance, megaPrefProvider.get());
    HfsBaseFragment_MembersInjector.injectRouter(instance, routerProvider.get());
    HfsBaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectHfsDeliveryAnywhereDelegate(instance, hfsDeliveryAnywhereDelegateProvider.get());
    injectHfsDialogs(instance, hfsDialogsProvider.get());
  }

  /**
   * Direct assignment from another class, so the fragment field must not be private.
   */
  public static void injectHfsDeliveryAnywhereDelegate(HfsDeliveryAnywhereFragment instance,
      HfsDeliveryAnywhereDelegate hfsDeliveryAnywhereDelegate) {
    instance.hfsDeliveryAnywhereDelegate = hfsDeliveryAnywhereDelegate;
  }

  /**
   * Same pattern as the delegate setter: no checks, and the last call wins.
   */
  public static void injectHfsDialogs(HfsDeliveryAnywhereFragment instance,
      HfsDialogs hfsDialogs) {
    instance.hfsDialogs = hfsDialogs;
  }
}
