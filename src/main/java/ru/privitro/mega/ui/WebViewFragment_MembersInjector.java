/*
 * Dagger members injector for WebViewFragment: it holds providers for MegaPref, DBHelper,
 * Navigator and MegaTracker and, on injectMembers, resolves each one and stores it in the matching
 * fragment field through a static setter.
 */
package ru.privitro.mega.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.privitro.mega.analytics.MegaTracker;
import ru.privitro.mega.data.DBHelper;
import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.navigation.Navigator;

public final class WebViewFragment_MembersInjector implements MembersInjector<WebViewFragment> {
  private final Provider<MegaPref> megaPrefProvider;

  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<MegaTracker> megaTrackerProvider;

  /**
   * Stores the four providers in the order MegaPref, DBHelper, Navigator, MegaTracker, the same
   * order create expects.
   */
  public WebViewFragment_MembersInjector(Provider<MegaPref> megaPrefProvider,
      Provider<DBHelper> dbHelperProvider, Provider<Navigator> navigatorProvider,
      Provider<MegaTracker> megaTrackerProvider) {
    this.megaPrefProvider = megaPrefProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.navigatorProvider = navigatorProvider;
    this.megaTrackerProvider = megaTrackerProvider;
  }

  public static MembersInjector<WebViewFragment> create(Provider<MegaPref> megaPrefProvider,
      Provider<DBHelper> dbHelperProvider, Provider<Navigator> navigatorProvider,
      Provider<MegaTracker> megaTrackerProvider) {
    return new WebViewFragment_MembersInjector(megaPrefProvider, dbHelperProvider, navigatorProvider, megaTrackerProvider);
  }

  @Override
  public void injectMembers(WebViewFragment instance) {
    // Fields are set in declaration order with one provider lookup each, so an unscoped binding
    // supplies a new object per fragment.
    injectMegaPref(instance, megaPrefProvider.get());
    injectDbHelper(instance, dbHelperProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectMegaTracker(instance, megaTrackerProvider.get());
  }

  /**
   * Each static setter assigns one package-private field of the fragment directly, with no null
   * check on the value.
   */
  public static void injectMegaPref(WebViewFragment instance, MegaPref megaPref) {
    instance.megaPref = megaPref;
  }

  public static void injectDbHelper(WebViewFragment instance, DBHelper dbHelper) {
    instance.dbHelper = dbHelper;
  }

  public static void injectNavigator(WebViewFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectMegaTracker(WebViewFragment instance, MegaTracker megaTracker) {
    instance.megaTracker = megaTracker;
  }
}
