/*
 * Dagger Factory that builds AddPurchaseInteractorImpl from five providers, one for each
 * constructor argument. Dagger calls create once with the providers and then get whenever an
 * instance is needed; newInstance is the plain constructor call the two share.
 */
package ru.privitro.mega.ui.hfs.purchase_list.purchase_add;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.privitro.mega.analytics.MegaTracker;
import ru.privitro.mega.api.hfs.HfsApi;
import ru.privitro.mega.data.DBHelper;
import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.services.resource.ResourceManager;

public final class AddPurchaseInteractorImpl_Factory implements Factory<AddPurchaseInteractorImpl> {
  private final Provider<HfsApi> hfsApiProvider;

  private final Provider<MegaPref> megaPrefProvider;

  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<MegaTracker> megaTrackerProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  public AddPurchaseInteractorImpl_Factory(Provider<HfsApi> hfsApiProvider,
      Provider<MegaPref> megaPrefProvider, Provider<DBHelper> dbHelperProvider,
      Provider<MegaTracker> megaTrackerProvider, Provider<ResourceManager> resourceManagerProvider) {
    this.hfsApiProvider = hfsApiProvider;
    this.megaPrefProvider = megaPrefProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.megaTrackerProvider = megaTrackerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public AddPurchaseInteractorImpl get() {
    // Each call reads every provider afresh and constructs a new interactor, so the factory itself
    // holds no instance.
    return newInstance(hfsApiProvider.get(), megaPrefProvider.get(), dbHelperProvider.get(), megaTrackerProvider.get(), resourceManagerProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public static AddPurchaseInteractorImpl_Factory create(Provider<HfsApi> hfsApiProvider,
      Provider<MegaPref> megaPrefProvider, Provider<DBHelper> dbHelperProvider,
      Provider<MegaTracker> megaTrackerProvider, Provider<ResourceManager> resourceManagerProvider) {
    return new AddPurchaseInteractorImpl_Factory(hfsApiProvider, megaPrefProvider, dbHelperProvider, megaTrackerProvider, resourceManagerProvider);
  }

  /**
   * Takes ready dependencies directly and needs no providers.
   */
  public static AddPurchaseInteractorImpl newInstance(HfsApi hfsApi, MegaPref megaPref,
      DBHelper dbHelper, MegaTracker megaTracker, ResourceManager resourceManager) {
    return new AddPurchaseInteractorImpl(hfsApi, megaPref, dbHelper, megaTracker, resourceManager);
  }
}
