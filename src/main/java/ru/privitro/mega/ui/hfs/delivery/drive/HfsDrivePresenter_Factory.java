/*
 * Dagger factory for HfsDrivePresenter. It holds one Provider per constructor parameter. Each
 * get() asks every provider for a value and passes the eight values to the constructor through
 * newInstance. create builds the factory from providers, and newInstance constructs the presenter
 * directly from ready values.
 */
package ru.privitro.mega.ui.hfs.delivery.drive;

import dagger.internal.Factory;
import javax.inject.Provider;

import ru.privitro.mega.analytics.MegaTracker;
import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.chat.client.ChatClient;
import ru.privitro.mega.data.services.resource.ResourceManager;
import ru.privitro.mega.navigation.Router;
import ru.privitro.mega.ui.hfs.delivery.DeliveryInteractorImpl;
import ru.privitro.mega.ui.hfs.purchase_list.purchases.in_progress.HfsPurchasesInDeliveryPresenter;
import ru.privitro.mega.utils.Badge;

/**
 * Builds HfsDrivePresenter with its constructor; each get() makes a new one.
 */
public final class HfsDrivePresenter_Factory implements Factory<HfsDrivePresenter> {
  /**
   * Providers are stored rather than values, so each dependency is resolved at get() time. A
   * dependency may differ between calls if its provider is unscoped.
   */
  private final Provider<Router> routerProvider;

  private final Provider<MegaPref> megaPrefProvider;

  private final Provider<ChatClient> chatClientProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<DeliveryInteractorImpl> deliveryInteractorImplProvider;

  private final Provider<MegaTracker> megaTrackerProvider;

  private final Provider<Badge> badgeProvider;

  private final Provider<HfsPurchasesInDeliveryPresenter> hfsPurchasesInDeliveryPresenterProvider;

  /**
   * Only stores the providers; nothing is resolved until get().
   */
  public HfsDrivePresenter_Factory(Provider<Router> routerProvider, Provider<MegaPref> megaPrefProvider, Provider<ChatClient> chatClientProvider, Provider<ResourceManager> resourceManagerProvider, Provider<DeliveryInteractorImpl> deliveryInteractorImplProvider, Provider<MegaTracker> megaTrackerProvider, Provider<Badge> badgeProvider, Provider<HfsPurchasesInDeliveryPresenter> hfsPurchasesInDeliveryPresenterProvider) {
    this.routerProvider = routerProvider;
    this.megaPrefProvider = megaPrefProvider;
    this.chatClientProvider = chatClientProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.deliveryInteractorImplProvider = deliveryInteractorImplProvider;
    this.megaTrackerProvider = megaTrackerProvider;
    this.badgeProvider = badgeProvider;
    this.hfsPurchasesInDeliveryPresenterProvider = hfsPurchasesInDeliveryPresenterProvider;
  }

  @Override
  public HfsDrivePresenter get() {
    // Providers are asked in constructor order. A provider that throws aborts the build before any
    // presenter is created.
    return newInstance(routerProvider.get(), megaPrefProvider.get(), chatClientProvider.get(), resourceManagerProvider.get(), deliveryInteractorImplProvider.get(), megaTrackerProvider.get(), badgeProvider.get(), hfsPurchasesInDeliveryPresenterProvider.get());
  }

  /**
   * Static entry point that just wraps the eight providers in a new factory.
   */
  public static HfsDrivePresenter_Factory create(Provider<Router> routerProvider, Provider<MegaPref> megaPrefProvider, Provider<ChatClient> chatClientProvider, Provider<ResourceManager> resourceManagerProvider, Provider<DeliveryInteractorImpl> deliveryInteractorImplProvider, Provider<MegaTracker> megaTrackerProvider, Provider<Badge> badgeProvider, Provider<HfsPurchasesInDeliveryPresenter> hfsPurchasesInDeliveryPresenterProvider) {
    return new HfsDrivePresenter_Factory(routerProvider, megaPrefProvider, chatClientProvider, resourceManagerProvider, deliveryInteractorImplProvider, megaTrackerProvider, badgeProvider, hfsPurchasesInDeliveryPresenterProvider);
  }

  /**
   * The argument order mirrors HfsDrivePresenter's constructor, so a change there must be repeated
   * here, in create and in get.
   */
  public static HfsDrivePresenter newInstance(Router router, MegaPref megaPref, ChatClient chatClient, ResourceManager resourceManager, DeliveryInteractorImpl deliveryInteractorImpl, MegaTracker megaTracker, Badge badge, HfsPurchasesInDeliveryPresenter hfsPurchasesInDeliveryPresenter) {
    return new HfsDrivePresenter(router, megaPref, chatClient, resourceManager, deliveryInteractorImpl, megaTracker, badge, hfsPurchasesInDeliveryPresenter);
  }
}
