/*
 * Fills three fields of a HfsScannerActivity from Dagger providers: a MegaPref, a
 * HfsPurchasesNewPresenter and an AddPurchaseInteractor. The constructor, or create, stores the
 * providers. injectMembers then pulls one value from each provider and passes it to the matching
 * static setter, which writes the field directly. The static setters can also be called on their
 * own to set a single field without any provider.
 */
package ru.privitro.mega.ui.hfs.purchase_list.purchase_add;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.ui.hfs.purchase_list.purchases.new_purchases.HfsPurchasesNewPresenter;

public final class HfsScannerActivity_MembersInjector implements MembersInjector<HfsScannerActivity> {
  /**
   * Providers are stored instead of values, so each injectMembers call asks for its objects only
   * at injection time.
   */
  private final Provider<MegaPref> megaPrefProvider;

  private final Provider<HfsPurchasesNewPresenter> hfsPurchasesNewPresenterProvider;

  private final Provider<AddPurchaseInteractor> addPurchaseInteractorProvider;

  public HfsScannerActivity_MembersInjector(Provider<MegaPref> megaPrefProvider,
      Provider<HfsPurchasesNewPresenter> hfsPurchasesNewPresenterProvider,
      Provider<AddPurchaseInteractor> addPurchaseInteractorProvider) {
    this.megaPrefProvider = megaPrefProvider;
    this.hfsPurchasesNewPresenterProvider = hfsPurchasesNewPresenterProvider;
    this.addPurchaseInteractorProvider = addPurchaseInteractorProvider;
  }

  public static MembersInjector<HfsScannerActivity> create(
      Provider<MegaPref> megaPrefProvider,
      Provider<HfsPurchasesNewPresenter> hfsPurchasesNewPresenterProvider,
      Provider<AddPurchaseInteractor> addPurchaseInteractorProvider) {
    return new HfsScannerActivity_MembersInjector(megaPrefProvider, hfsPurchasesNewPresenterProvider, addPurchaseInteractorProvider);
  }

  /**
   * Calls get() on each provider once per call, in field order; if a provider throws, the fields
   * after it stay unset.
   */
  @Override
  public void injectMembers(HfsScannerActivity instance) {
    injectMegaPref(instance, megaPrefProvider.get());
    injectHfsPurchasesNewPresenter(instance, hfsPurchasesNewPresenterProvider.get());
    injectAddPurchaseInteractor(instance, addPurchaseInteractorProvider.get());
  }

  public static void injectMegaPref(HfsScannerActivity instance, MegaPref megaPref) {
    instance.megaPref = megaPref;
  }

  public static void injectHfsPurchasesNewPresenter(HfsScannerActivity instance,
      HfsPurchasesNewPresenter hfsPurchasesNewPresenter) {
    instance.hfsPurchasesNewPresenter = hfsPurchasesNewPresenter;
  }

  public static void injectAddPurchaseInteractor(HfsScannerActivity instance,
      AddPurchaseInteractor addPurchaseInteractor) {
    instance.addPurchaseInteractor = addPurchaseInteractor;
  }
}
