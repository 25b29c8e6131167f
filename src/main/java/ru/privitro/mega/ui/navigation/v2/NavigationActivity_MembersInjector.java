/*
 * Sets the activity's injected fields, each from its own Provider. create and the constructor only
 * store the providers; nothing is resolved until injectMembers. That method calls get() on every
 * provider in turn and writes each result through the matching static inject method. The static
 * methods are plain field assignments, so they can also set a single field on their own. Fields
 * read before injectMembers has run are still null.
 */
package ru.privitro.mega.ui.navigation.v2;

import dagger.MembersInjector;
import javax.inject.Provider;

import ru.privitro.mega.analytics.MegaTracker;
import ru.privitro.mega.analytics.parser.ActionLinkParser;
import ru.privitro.mega.business.push.PushInteractor;
import ru.privitro.mega.data.DBHelper;
import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.preferences.AppPreferences;
import ru.privitro.mega.data.preferences.PromoSettings;
import ru.privitro.mega.data.review.ReviewManager;
import ru.privitro.mega.data.visialglobe.VisioglobePref;
import ru.privitro.mega.navigation.Navigator;
import ru.privitro.mega.navigation.Router;
import ru.privitro.mega.remoteConfig.ConfigManager;
import ru.privitro.mega.ui.EasterInteractor;
import ru.privitro.mega.utils.UIResolver;

/**
 * Sets the injected fields of NavigationActivity.
 */
public final class NavigationActivity_MembersInjector implements MembersInjector<NavigationActivity> {
  /**
   * Providers are kept rather than values, so each injectMembers call asks for the dependency
   * again. Whether that yields a new object or the same one depends on how the binding is scoped,
   * not on this class.
   */
  private final Provider<Router> routerProvider;

  private final Provider<MegaTracker> trackerProvider;

  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<PromoSettings> promoSettingsProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UIResolver> uiResolverProvider;

  private final Provider<ReviewManager> reviewManagerProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<VisioglobePref> vgPrefProvider;

  private final Provider<MegaPref> megaPrefProvider;

  private final Provider<ActionLinkParser> actionLinkParserProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<EasterInteractor> easterInteractorProvider;

  private final Provider<PushInteractor> pushInteractorProvider;

  /**
   * All fourteen Provider types differ, so passing two arguments in the wrong order fails to
   * compile rather than mixing up fields.
   */
  public NavigationActivity_MembersInjector(Provider<Router> routerProvider, Provider<MegaTracker> trackerProvider, Provider<DBHelper> dbHelperProvider, Provider<PromoSettings> promoSettingsProvider, Provider<Navigator> navigatorProvider, Provider<UIResolver> uiResolverProvider, Provider<ReviewManager> reviewManagerProvider, Provider<AppPreferences> appPreferencesProvider, Provider<VisioglobePref> vgPrefProvider, Provider<MegaPref> megaPrefProvider, Provider<ActionLinkParser> actionLinkParserProvider, Provider<ConfigManager> configManagerProvider, Provider<EasterInteractor> easterInteractorProvider, Provider<PushInteractor> pushInteractorProvider) {
    this.routerProvider = routerProvider;
    this.trackerProvider = trackerProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.promoSettingsProvider = promoSettingsProvider;
    this.navigatorProvider = navigatorProvider;
    this.uiResolverProvider = uiResolverProvider;
    this.reviewManagerProvider = reviewManagerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.vgPrefProvider = vgPrefProvider;
    this.megaPrefProvider = megaPrefProvider;
    this.actionLinkParserProvider = actionLinkParserProvider;
    this.configManagerProvider = configManagerProvider;
    this.easterInteractorProvider = easterInteractorProvider;
    this.pushInteractorProvider = pushInteractorProvider;
  }

  /**
   * Returns the MembersInjector interface type, so callers rely only on injectMembers.
   */
  public static MembersInjector<NavigationActivity> create(Provider<Router> routerProvider, Provider<MegaTracker> trackerProvider, Provider<DBHelper> dbHelperProvider, Provider<PromoSettings> promoSettingsProvider, Provider<Navigator> navigatorProvider, Provider<UIResolver> uiResolverProvider, Provider<ReviewManager> reviewManagerProvider, Provider<AppPreferences> appPreferencesProvider, Provider<VisioglobePref> vgPrefProvider, Provider<MegaPref> megaPrefProvider, Provider<ActionLinkParser> actionLinkParserProvider, Provider<ConfigManager> configManagerProvider, Provider<EasterInteractor> easterInteractorProvider, Provider<PushInteractor> pushInteractorProvider) {
    return new NavigationActivity_MembersInjector(routerProvider, trackerProvider, dbHelperProvider, promoSettingsProvider, navigatorProvider, uiResolverProvider, reviewManagerProvider, appPreferencesProvider, vgPrefProvider, megaPrefProvider, actionLinkParserProvider, configManagerProvider, easterInteractorProvider, pushInteractorProvider);
  }

  /**
   * Calling this again overwrites every field with fresh get() results. A null instance throws
   * NullPointerException at the first assignment, after routerProvider.get() has already run.
   */
  @Override
  public void injectMembers(NavigationActivity instance) {
    // Fields are set in this order. If a provider's get() throws, the fields above it keep their
    // new values and the rest keep whatever they held before.
    injectRouter(instance, routerProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectDbHelper(instance, dbHelperProvider.get());
    injectPromoSettings(instance, promoSettingsProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectUiResolver(instance, uiResolverProvider.get());
    injectReviewManager(instance, reviewManagerProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectVgPref(instance, vgPrefProvider.get());
    injectMegaPref(instance, megaPrefProvider.get());
    injectActionLinkParser(instance, actionLinkParserProvider.get());
    injectConfigManager(instance, configManagerProvider.get());
    injectEasterInteractor(instance, easterInteractorProvider.get());
    injectPushInteractor(instance, pushInteractorProvider.get());
  }

  /**
   * There is no null check: passing null sets the field to null. Writing instance.router directly
   * means the activity field must be visible from this package, not private.
   */
  public static void injectRouter(NavigationActivity instance, Router router) {
    instance.router = router;
  }

  public static void injectTracker(NavigationActivity instance, MegaTracker tracker) {
    instance.tracker = tracker;
  }

  /**
   * The same pattern holds for every method below: one static method per field, each a single
   * assignment with no other effect.
   */
  public static void injectDbHelper(NavigationActivity instance, DBHelper dbHelper) {
    instance.dbHelper = dbHelper;
  }

  public static void injectPromoSettings(NavigationActivity instance, PromoSettings promoSettings) {
    instance.promoSettings = promoSettings;
  }

  public static void injectNavigator(NavigationActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectUiResolver(NavigationActivity instance, UIResolver uiResolver) {
    instance.uiResolver = uiResolver;
  }

  public static void injectReviewManager(NavigationActivity instance, ReviewManager reviewManager) {
    instance.reviewManager = reviewManager;
  }

  public static void injectAppPreferences(NavigationActivity instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectVgPref(NavigationActivity instance, VisioglobePref vgPref) {
    instance.vgPref = vgPref;
  }

  public static void injectMegaPref(NavigationActivity instance, MegaPref megaPref) {
    instance.megaPref = megaPref;
  }

  public static void injectActionLinkParser(NavigationActivity instance, ActionLinkParser actionLinkParser) {
    instance.actionLinkParser = actionLinkParser;
  }

  public static void injectConfigManager(NavigationActivity instance, ConfigManager configManager) {
    instance.configManager = configManager;
  }

  public static void injectEasterInteractor(NavigationActivity instance, EasterInteractor easterInteractor) {
    instance.easterInteractor = easterInteractor;
  }

  /**
   * This is the last assignment. Once it returns, every listed field holds its provider's value,
   * unless that provider itself returned null.
   */
  public static void injectPushInteractor(NavigationActivity instance, PushInteractor pushInteractor) {
    instance.pushInteractor = pushInteractor;
  }
}
