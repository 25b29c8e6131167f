/*
 * Builds DropPurchaseChooserPresenter instances for Dagger. The constructor only stores five
 * providers, and each get() pulls a value from every provider and hands them to newInstance, which
 * calls the presenter constructor in the same argument order. create is a static shortcut to the
 * constructor, and newInstance lets a caller that already holds the five dependencies skip the
 * providers entirely.
 */
package ru.privitro.mega.ui.hfs.drop_purchase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.privitro.mega.analytics.MegaTracker;
import ru.privitro.mega.data.DBHelper;
import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.services.resource.ResourceManager;
import ru.privitro.mega.navigation.Navigator;

public final class DropPurchaseChooserPresenter_Factory implements Factory<DropPurchaseChooserPresenter> {
  private final Provider<MegaPref> megaPrefProvider;

  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<MegaTracker> megaTrackerProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  public DropPurchaseChooserPresenter_Factory(Provider<MegaPref> megaPrefProvider,
      Provider<DBHelper> dbHelperProvider, Provider<Navigator> navigatorProvider,
      Provider<MegaTracker> megaTrackerProvider, Provider<ResourceManager> resourceManagerProvider) {
    this.megaPrefProvider = megaPrefProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.navigatorProvider = navigatorProvider;
    this.megaTrackerProvider = megaTrackerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public DropPurchaseChooserPresenter get() {
    // Each call builds a new presenter. Whether the dependencies inside it are shared with earlier
    // presenters depends only on what each provider returns. Arguments are evaluated left to
    // right, so if one provider throws, the later providers are not called.
    return newInstance(megaPrefProvider.get(), dbHelperProvider.get(), navigatorProvider.get(), megaTrackerProvider.get(), resourceManagerProvider.get());
  }

  public static DropPurchaseChooserPresenter_Factory create(
      Provider<MegaPref> megaPrefProvider, Provider<DBHelper> dbHelperProvider,
      Provider<Navigator> navigatorProvider, Provider<MegaTracker> megaTrackerProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    return new DropPurchaseChooserPresenter_Factory(megaPrefProvider, dbHelperProvider, navigatorProvider, megaTrackerProvider, resourceManagerProvider);
  }

  /**
   * Parameter order must match the presenter constructor, because get() passes provider values in
   * exactly this order.
   */
  public static DropPurchaseChooserPresenter newInstance(MegaPref megaPref, DBHelper dbHelper,
      Navigator navigator, MegaTracker megaTracker, ResourceManager resourceManager) {
    return new DropPurchaseChooserPresenter(megaPref, dbHelper, navigator, megaTracker, resourceManager);
  }
}
