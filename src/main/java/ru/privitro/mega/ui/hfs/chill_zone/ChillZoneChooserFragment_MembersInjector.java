/*
 * Fills a ChillZoneChooserFragment's fields from four providers. The three base values, a
 * MegaPref, a Router and a Navigator, go through the base fragment injector's static setters. A
 * ChillZoneChooserDelegate goes into the fragment's own delegate field. Each injectMembers call
 * calls get() once on every provider.
 */
package ru.privitro.mega.ui.hfs.chill_zone;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.navigation.Navigator;
import ru.privitro.mega.navigation.Router;
import ru.privitro.mega.ui.hfs.HfsBaseFragment_MembersInjector;

public final class ChillZoneChooserFragment_MembersInjector implements MembersInjector<ChillZoneChooserFragment> {
  private final Provider<MegaPref> megaPrefProvider;

  private final Provider<Router> routerProvider;

  private final Provider<Navigator> navigatorProvider;

  /**
   * Source of the delegate, the one value specific to this fragment.
   */
  private final Provider<ChillZoneChooserDelegate> delegateProvider;

  public ChillZoneChooserFragment_MembersInjector(Provider<MegaPref> megaPrefProvider,
      Provider<Router> routerProvider, Provider<Navigator> navigatorProvider,
      Provider<ChillZoneChooserDelegate> delegateProvider) {
    this.megaPrefProvider = megaPrefProvider;
    this.routerProvider = routerProvider;
    this.navigatorProvider = navigatorProvider;
    this.delegateProvider = delegateProvider;
  }

  /**
   * Returns the same injector the constructor builds, typed as the MembersInjector interface.
   */
  public static MembersInjector<ChillZoneChooserFragment> create(
      Provider<MegaPref> megaPrefProvider, Provider<Router> routerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ChillZoneChooserDelegate> delegateProvider) {
    return new ChillZoneChooserFragment_MembersInjector(megaPrefProvider, routerProvider, navigatorProvider, delegateProvider);
  }

  @Override
  public void injectMembers(ChillZoneChooserFragment instance) {
    HfsBaseFragment_MembersInjector.injectMegaPref(instance, megaPrefProvider.get());
    HfsBaseFragment_MembersInjector.injectRouter(instance, routerProvider.get());
    HfsBaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    // The delegate is assigned last, after all three base-class fields are filled.
    injectDelegate(instance, delegateProvider.get());
  }

  /**
   * Static and a plain assignment, so delegate must be visible from this package, and callers can
   * set just the delegate without the other fields.
   */
  public static void injectDelegate(ChillZoneChooserFragment instance,
      ChillZoneChooserDelegate delegate) {
    instance.delegate = delegate;
  }
}
