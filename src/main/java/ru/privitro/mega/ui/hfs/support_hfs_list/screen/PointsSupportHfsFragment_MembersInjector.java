/*
 * Fills the injectable fields of the support points fragment from seven providers. injectMembers
 * asks each provider for a value once per call, in a fixed order, and passes each value to a
 * static setter. Each setter assigns the fragment field directly, so those fields must be
 * reachable from this package and cannot be final. The static setters can also be called one at a
 * time.
 */
package ru.privitro.mega.ui.hfs.support_hfs_list.screen;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.privitro.mega.data.DBHelper;
import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.preferences.PromoSettings;
import ru.privitro.mega.data.repository.PointsRepository;
import ru.privitro.mega.data.visialglobe.VisioglobePref;
import ru.privitro.mega.navigation.Navigator;
import ru.privitro.mega.navigation.Router;

public final class PointsSupportHfsFragment_MembersInjector implements MembersInjector<PointsSupportHfsFragment> {
  private final Provider<Router> routerProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<PointsRepository> pointsRepositoryProvider;

  private final Provider<PromoSettings> promoSettingsProvider;

  private final Provider<MegaPref> megaPrefProvider;

  private final Provider<VisioglobePref> vgPrefProvider;

  public PointsSupportHfsFragment_MembersInjector(Provider<Router> routerProvider,
      Provider<Navigator> navigatorProvider, Provider<DBHelper> dbHelperProvider,
      Provider<PointsRepository> pointsRepositoryProvider,
      Provider<PromoSettings> promoSettingsProvider, Provider<MegaPref> megaPrefProvider,
      Provider<VisioglobePref> vgPrefProvider) {
    this.routerProvider = routerProvider;
    this.navigatorProvider = navigatorProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.pointsRepositoryProvider = pointsRepositoryProvider;
    this.promoSettingsProvider = promoSettingsProvider;
    this.megaPrefProvider = megaPrefProvider;
    this.vgPrefProvider = vgPrefProvider;
  }

  /**
   * Static entry point equivalent to the constructor. It stores the providers without calling
   * them, so nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<PointsSupportHfsFragment> create(
      Provider<Router> routerProvider, Provider<Navigator> navigatorProvider,
      Provider<DBHelper> dbHelperProvider, Provider<PointsRepository> pointsRepositoryProvider,
      Provider<PromoSettings> promoSettingsProvider, Provider<MegaPref> megaPrefProvider,
      Provider<VisioglobePref> vgPrefProvider) {
    return new PointsSupportHfsFragment_MembersInjector(routerProvider, navigatorProvider, dbHelperProvider, pointsRepositoryProvider, promoSettingsProvider, megaPrefProvider, vgPrefProvider);
  }

  @Override
  public void injectMembers(PointsSupportHfsFragment instance) {
    // The calls run from router to vgPref. If a provider throws, the fields set before it keep
    // their new values and the later fields stay untouched.
    injectRouter(instance, routerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectDbHelper(instance, dbHelperProvider.get());
    injectPointsRepository(instance, pointsRepositoryProvider.get());
    injectPromoSettings(instance, promoSettingsProvider.get());
    injectMegaPref(instance, megaPrefProvider.get());
    injectVgPref(instance, vgPrefProvider.get());
  }

  /**
   * This is a plain assignment with no null check, so a null router is stored as is.
   */
  public static void injectRouter(PointsSupportHfsFragment instance, Router router) {
    instance.router = router;
  }

  public static void injectNavigator(PointsSupportHfsFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectDbHelper(PointsSupportHfsFragment instance, DBHelper dbHelper) {
    instance.dbHelper = dbHelper;
  }

  public static void injectPointsRepository(PointsSupportHfsFragment instance,
      PointsRepository pointsRepository) {
    instance.pointsRepository = pointsRepository;
  }

  public static void injectPromoSettings(PointsSupportHfsFragment instance,
      PromoSettings promoSettings) {
    instance.promoSettings = promoSettings;
  }

  public static void injectMegaPref(PointsSupportHfsFragment instance, MegaPref megaPref) {
    instance.megaPref = megaPref;
  }

  /**
   * This is the last of the seven setters. Adding a dependency needs a provider field, a parameter
   * in the constructor and in create, a line in injectMembers and a setter like this one.
   */
  public static void injectVgPref(PointsSupportHfsFragment instance, VisioglobePref vgPref) {
    instance.vgPref = vgPref;
  }
}
