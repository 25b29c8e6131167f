/*
 * Fills the five injected fields of BenefitCardsFragment from providers held by the injector.
 * injectMembers() reads each provider once and hands the value to a static setter for that field.
 * The static setters are public, so other code can set a single field without building an
 * injector.
 */
package ru.privitro.mega.ui.loyalty.benefit_cards.benefit_type_card;

import dagger.MembersInjector;
import javax.inject.Provider;

import ru.privitro.mega.data.DBHelper;
import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.navigation.Navigator;
import ru.privitro.mega.navigation.Router;
import ru.privitro.mega.ui.loyalty.dialog.LoyaltyDialogs;

/**
 * Sets the injected fields of BenefitCardsFragment.
 */
public final class BenefitCardsFragment_MembersInjector implements MembersInjector<BenefitCardsFragment> {
  private final Provider<LoyaltyDialogs> loyaltyDialogsProvider;

  private final Provider<Router> routerProvider;

  private final Provider<MegaPref> megaPrefProvider;

  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<Navigator> navigatorProvider;

  public BenefitCardsFragment_MembersInjector(Provider<LoyaltyDialogs> loyaltyDialogsProvider, Provider<Router> routerProvider, Provider<MegaPref> megaPrefProvider, Provider<DBHelper> dbHelperProvider, Provider<Navigator> navigatorProvider) {
    this.loyaltyDialogsProvider = loyaltyDialogsProvider;
    this.routerProvider = routerProvider;
    this.megaPrefProvider = megaPrefProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Only stores the providers; none is resolved until injectMembers() runs.
   */
  public static MembersInjector<BenefitCardsFragment> create(Provider<LoyaltyDialogs> loyaltyDialogsProvider, Provider<Router> routerProvider, Provider<MegaPref> megaPrefProvider, Provider<DBHelper> dbHelperProvider, Provider<Navigator> navigatorProvider) {
    return new BenefitCardsFragment_MembersInjector(loyaltyDialogsProvider, routerProvider, megaPrefProvider, dbHelperProvider, navigatorProvider);
  }

  /**
   * Fields are set in a fixed order, with one provider call each. Calling this again on the same
   * fragment overwrites every field with fresh results from the providers. If a provider throws,
   * the fields after it stay as they were.
   */
  @Override
  public void injectMembers(BenefitCardsFragment instance) {
    injectLoyaltyDialogs(instance, loyaltyDialogsProvider.get());
    injectRouter(instance, routerProvider.get());
    injectMegaPref(instance, megaPrefProvider.get());
    injectDbHelper(instance, dbHelperProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Writes the field directly, so the fragment must expose it as a field reachable from this
   * package. The same holds for the four setters below.
   */
  public static void injectLoyaltyDialogs(BenefitCardsFragment instance, LoyaltyDialogs loyaltyDialogs) {
    instance.loyaltyDialogs = loyaltyDialogs;
  }

  public static void injectRouter(BenefitCardsFragment instance, Router router) {
    instance.router = router;
  }

  public static void injectMegaPref(BenefitCardsFragment instance, MegaPref megaPref) {
    instance.megaPref = megaPref;
  }

  public static void injectDbHelper(BenefitCardsFragment instance, DBHelper dbHelper) {
    instance.dbHelper = dbHelper;
  }

  public static void injectNavigator(BenefitCardsFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
