/*
 * Builds HfsPointsPresenter instances for Dagger from eight providers. create stores the
 * providers, and each get call asks every provider for one value, in the order of the presenter's
 * constructor parameters, and passes them to newInstance, which calls that constructor.
 * newInstance is static, so code that holds the dependencies directly can build a presenter
 * without providers.
 */
package ru.privitro.mega.ui.hfs.delivery.points;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.privitro.mega.analytics.MegaTracker;
import ru.privitro.mega.data.DBHelper;
import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.chat.client.ChatClient;
import ru.privitro.mega.data.services.resource.ResourceManager;
import ru.privitro.mega.navigation.Router;
import ru.privitro.mega.ui.hfs.delivery.DeliveryInteractorImpl;
import ru.privitro.mega.ui.hfs.purchase_list.purchases.in_progress.HfsPurchasesInDeliveryPresenter;

public final class HfsPointsPresenter_Factory implements Factory<HfsPointsPresenter> {
  private final Provider<Router> routerProvider;

  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<MegaPref> megaPrefProvider;

  private final Provider<DeliveryInteractorImpl> deliveryInteractorProvider;

  private final Provider<ChatClient> chatClientProvider;

  private final Provider<MegaTracker> megaTrackerProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  /**
   * The presenter takes another presenter as a dependency, supplied by its own provider like the
   * rest.
   */
  private final Provider<HfsPurchasesInDeliveryPresenter> inDeliveryPresenterProvider;

  public HfsPointsPresenter_Factory(Provider<Router> routerProvider,
      Provider<DBHelper> dbHelperProvider, Provider<MegaPref> megaPrefProvider,
      Provider<DeliveryInteractorImpl> deliveryInteractorProvider,
      Provider<ChatClient> chatClientProvider, Provider<MegaTracker> megaTrackerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<HfsPurchasesInDeliveryPresenter> inDeliveryPresenterProvider) {
    this.routerProvider = routerProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.megaPrefProvider = megaPrefProvider;
    this.deliveryInteractorProvider = deliveryInteractorProvider;
    this.chatClientProvider = chatClientProvider;
    this.megaTrackerProvider = megaTrackerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.inDeliveryPresenterProvider = inDeliveryPresenterProvider;
  }

  /**
   * Each call constructs a new presenter; whether its dependencies are shared between calls is
   * decided by what each provider returns.
   */
  @Override
  public HfsPointsPresenter get() {
    return newInstance(routerProvider.get(), dbHelperProvider.get(), megaPrefProvider.get(), deliveryInteractorProvider.get(), chatClientProvider.get(), megaTrackerProvider.get(), resourceManagerProvider.get(), inDeliveryPresenterProvider.get());
  }

  /**
   * Only stores the providers; no provider is called until get.
   */
  public static HfsPointsPresenter_Factory create(Provider<Router> routerProvider,
      Provider<DBHelper> dbHelperProvider, Provider<MegaPref> megaPrefProvider,
      Provider<DeliveryInteractorImpl> deliveryInteractorProvider,
      Provider<ChatClient> chatClientProvider, Provider<MegaTracker> megaTrackerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<HfsPurchasesInDeliveryPresenter> inDeliveryPresenterProvider) {
    return new HfsPointsPresenter_Factory(routerProvider, dbHelperProvider, megaPrefProvider, deliveryInteractorProvider, chatClientProvider, megaTrackerProvider, resourceManagerProvider, inDeliveryPresenterProvider);
  }

  /**
   * Argument order must match the HfsPointsPresenter constructor, which the compiler checks here
   * because all eight parameter types differ.
   */
  public static HfsPointsPresenter newInstance(Router router, DBHelper dbHelper, MegaPref megaPref,
      DeliveryInteractorImpl deliveryInteractor, ChatClient chatClient, MegaTracker megaTracker,
      ResourceManager resourceManager, HfsPurchasesInDeliveryPresenter inDeliveryPresenter) {
    return new HfsPointsPresenter(router, dbHelper, megaPref, deliveryInteractor, chatClient, megaTracker, resourceManager, inDeliveryPresenter);
  }
}
