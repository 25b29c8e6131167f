/*
 * Fills the seven dependency fields of a PointsSupportBankLoyaltyFragment from providers. create
 * or the constructor captures one provider per dependency. injectMembers then asks each provider
 * for a value and hands it to the matching static inject method, which assigns the fragment field
 * directly. The static methods can also be called alone to set one field with a ready-made value,
 * bypassing providers.
 */
package ru.privitro.mega.ui.loyalty.support_bank_loyalty.screen;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.privitro.mega.data.DBHelper;
import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.preferences.PromoSettings;
import ru.privitro.mega.data.repository.PointsRepository;
import ru.privitro.mega.data.visialglobe.VisioglobePref;
import ru.privitro.mega.navigation.Navigator;
import ru.privitro.mega.navigation.Router;

public final class PointsSupportBankLoyaltyFragment_MembersInjector implements MembersInjector<PointsSupportBankLoyaltyFragment> {
  /**
   * Providers are held rather than values, so each injectMembers call fetches fresh results;
   * whether these are the same objects each time depends on how each provider is scoped.
   */
  private final Provider<Router> routerProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<PointsRepository> pointsRepositoryProvider;

  private final Provider<PromoSettings> promoSettingsProvider;

  private final Provider<MegaPref> megaPrefProvider;

  private final Provider<VisioglobePref> vgPrefProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved until injectMembers runs.
   */
  public PointsSupportBankLoyaltyFragment_MembersInjector(Provider<Router> routerProvider,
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
   * Static factory that only forwards to the constructor; its parameter order must match, though
   * the seven distinct types make a mix-up fail to compile.
   */
  public static MembersInjector<PointsSupportBankLoyaltyFragment> create(
      Provider<Router> routerProvider, Provider<Navigator> navigatorProvider,
      Provider<DBHelper> dbHelperProvider, Provider<PointsRepository> pointsRepositoryProvider,
      Provider<PromoSettings> promoSettingsProvider, Provider<MegaPref> megaPrefProvider,
      Provider<VisioglobePref> vgPrefProvider) {
    return new PointsSupportBankLoyaltyFragment_MembersInjector(routerProvider, navigatorProvider, dbHelperProvider, pointsRepositoryProvider, promoSettingsProvider, megaPrefProvider, vgPrefProvider);
  }

  @Override
  public void injectMembers(PointsSupportBankLoyaltyFragment instance) {
    // Runs the seven assignments in a fixed order, router first and vgPref last; a provider that
    // throws stops the sequence and leaves the later fields unset.
    injectRouter(instance, routerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectDbHelper(instance, dbHelperProvider.get());
    injectPointsRepository(instance, pointsRepositoryProvider.get());
    injectPromoSettings(instance, promoSettingsProvider.get());
    injectMegaPref(instance, megaPrefProvider.get());
    injectVgPref(instance, vgPrefProvider.get());
  }

  /**
   * Direct field write, so the field must be visible from this package, and a null value is stored
   * as is with no check.
   */
  public static void injectRouter(PointsSupportBankLoyaltyFragment instance, Router router) {
    instance.router = router;
  }

  public static void injectNavigator(PointsSupportBankLoyaltyFragment instance,
      Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectDbHelper(PointsSupportBankLoyaltyFragment instance, DBHelper dbHelper) {
    instance.dbHelper = dbHelper;
  }

  public static void injectPointsRepository(PointsSupportBankLoyaltyFragment instance,
      PointsRepository pointsRepository) {
    instance.pointsRepository = pointsRepository;
  }

  public static void injectPromoSettings(PointsSupportBankLoyaltyFragment instance,
      PromoSettings promoSettings) {
    instance.promoSettings = promoSettings;
  }

  public static void injectMegaPref(PointsSupportBankLoyaltyFragment instance, MegaPref megaPref) {
    instance.megaPref = megaPref;
  }

  public static void injectVgPref(PointsSupportBankLoyaltyFragment instance, VisioglobePref vgPref) {
    instance.vgPref = vgPref;
  }
}
