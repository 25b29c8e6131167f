/*
 * Dagger members injector for the push message parser. It holds a provider for each injected
 * field, and on injectMembers it takes one value from each provider and writes it straight into
 * the parser's package-visible field.
 */
package ru.privitro.mega.fcm;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.ui.hfs.purchase_list.purchases.in_progress.HfsPurchasesInDeliveryPresenter;
import ru.privitro.mega.ui.hfs.purchase_list.purchases.new_purchases.HfsPurchasesNewPresenter;

public final class FcmMessageParser_MembersInjector implements MembersInjector<FcmMessageParser> {
  private final Provider<MegaPref> megaPrefProvider;

  private final Provider<HfsPurchasesNewPresenter> hfsPurchasesNewPresenterProvider;

  private final Provider<HfsPurchasesInDeliveryPresenter> hfsPurchasesInDeliveryPresenterProvider;

  /**
   * Providers are stored, not resolved, so each injectMembers call asks them again and may get
   * fresh or scoped instances depending on their bindings.
   */
  public FcmMessageParser_MembersInjector(Provider<MegaPref> megaPrefProvider,
      Provider<HfsPurchasesNewPresenter> hfsPurchasesNewPresenterProvider,
      Provider<HfsPurchasesInDeliveryPresenter> hfsPurchasesInDeliveryPresenterProvider) {
    this.megaPrefProvider = megaPrefProvider;
    this.hfsPurchasesNewPresenterProvider = hfsPurchasesNewPresenterProvider;
    this.hfsPurchasesInDeliveryPresenterProvider = hfsPurchasesInDeliveryPresenterProvider;
  }

  /**
   * Static factory returning the injector typed as MembersInjector; it behaves the same as the
   * constructor.
   */
  public static MembersInjector<FcmMessageParser> create(Provider<MegaPref> megaPrefProvider,
      Provider<HfsPurchasesNewPresenter> hfsPurchasesNewPresenterProvider,
      Provider<HfsPurchasesInDeliveryPresenter> hfsPurchasesInDeliveryPresenterProvider) {
    return new FcmMessageParser_MembersInjector(megaPrefProvider, hfsPurchasesNewPresenterProvider, hfsPurchasesInDeliveryPresenterProvider);
  }

  @Override
  public void injectMembers(FcmMessageParser instance) {
    injectMegaPref(instance, megaPrefProvider.get());
    injectHfsPurchasesNewPresenter(instance, hfsPurchasesNewPresenterProvider.get());
    injectHfsPurchasesInDeliveryPresenter(instance, hfsPurchasesInDeliveryPresenterProvider.get());
  }

  /**
   * The static setters let component code inject a single field with a value it already holds, and
   * they need that field to be non-private in the same package.
   */
  public static void injectMegaPref(FcmMessageParser instance, MegaPref megaPref) {
    instance.megaPref = megaPref;
  }

  public static void injectHfsPurchasesNewPresenter(FcmMessageParser instance,
      HfsPurchasesNewPresenter hfsPurchasesNewPresenter) {
    instance.hfsPurchasesNewPresenter = hfsPurchasesNewPresenter;
  }

  public static void injectHfsPurchasesInDeliveryPresenter(FcmMessageParser instance,
      HfsPurchasesInDeliveryPresenter hfsPurchasesInDeliveryPresenter) {
    instance.hfsPurchasesInDeliveryPresenter = hfsPurchasesInDeliveryPresenter;
  }
}
