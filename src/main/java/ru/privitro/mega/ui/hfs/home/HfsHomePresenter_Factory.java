/*
 * Creates HfsHomePresenter objects for Dagger from nine providers, whose types are Navigator,
 * MegaPref, DBHelper, HfsApi, Router, ChatClient, AddPurchaseInteractor, ResourceManager and
 * MegaTracker. Each get() asks every provider for a value and passes the results through
 * newInstance to the presenter constructor. create offers the same construction as a static call.
 * newInstance bypasses the providers for a caller that already holds all nine values.
 */
package ru.privitro.mega.ui.hfs.home;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.privitro.mega.analytics.MegaTracker;
import ru.privitro.mega.api.hfs.HfsApi;
import ru.privitro.mega.data.DBHelper;
import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.chat.client.ChatClient;
import ru.privitro.mega.data.services.resource.ResourceManager;
import ru.privitro.mega.navigation.Navigator;
import ru.privitro.mega.navigation.Router;
import ru.privitro.mega.ui.hfs.purchase_list.purchase_add.AddPurchaseInteractor;

public final class HfsHomePresenter_Factory implements Factory<HfsHomePresenter> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<MegaPref> megaPrefProvider;

  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<HfsApi> hfsApiProvider;

  private final Provider<Router> routerProvider;

  private final Provider<ChatClient> chatClientProvider;

  private final Provider<AddPurchaseInteractor> addPurchaseInteractorProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<MegaTracker> megaTrackerProvider;

  /**
   * The providers are stored unchanged and nothing is fetched yet. Building the factory therefore
   * creates no dependency; resolution waits until get() is called.
   */
  public HfsHomePresenter_Factory(Provider<Navigator> navigatorProvider,
      Provider<MegaPref> megaPrefProvider, Provider<DBHelper> dbHelperProvider,
      Provider<HfsApi> hfsApiProvider, Provider<Router> routerProvider,
      Provider<ChatClient> chatClientProvider,
      Provider<AddPurchaseInteractor> addPurchaseInteractorProvider,
      Provider<ResourceManager> resourceManagerProvider, Provider<MegaTracker> megaTrackerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.megaPrefProvider = megaPrefProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.hfsApiProvider = hfsApiProvider;
    this.routerProvider = routerProvider;
    this.chatClientProvider = chatClientProvider;
    this.addPurchaseInteractorProvider = addPurchaseInteractorProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.megaTrackerProvider = megaTrackerProvider;
  }

  @Override
  public HfsHomePresenter get() {
    // Providers are called left to right in constructor order. If one throws, the providers after
    // it are not called and no presenter is built. A successful call always returns a new
    // presenter, even when the providers return shared instances.
    return newInstance(navigatorProvider.get(), megaPrefProvider.get(), dbHelperProvider.get(), hfsApiProvider.get(), routerProvider.get(), chatClientProvider.get(), addPurchaseInteractorProvider.get(), resourceManagerProvider.get(), megaTrackerProvider.get());
  }

  public static HfsHomePresenter_Factory create(Provider<Navigator> navigatorProvider,
      Provider<MegaPref> megaPrefProvider, Provider<DBHelper> dbHelperProvider,
      Provider<HfsApi> hfsApiProvider, Provider<Router> routerProvider,
      Provider<ChatClient> chatClientProvider,
      Provider<AddPurchaseInteractor> addPurchaseInteractorProvider,
      Provider<ResourceManager> resourceManagerProvider, Provider<MegaTracker> megaTrackerProvider) {
    return new HfsHomePresenter_Factory(navigatorProvider, megaPrefProvider, dbHelperProvider, hfsApiProvider, routerProvider, chatClientProvider, addPurchaseInteractorProvider, resourceManagerProvider, megaTrackerProvider);
  }

  /**
   * Parameter order must match HfsHomePresenter's constructor, because get() depends on this same
   * order when it forwards provider values.
   */
  public static HfsHomePresenter newInstance(Navigator navigator, MegaPref megaPref,
      DBHelper dbHelper, HfsApi hfsApi, Router router, ChatClient chatClient,
      AddPurchaseInteractor addPurchaseInteractor, ResourceManager resourceManager,
      MegaTracker megaTracker) {
    return new HfsHomePresenter(navigator, megaPref, dbHelper, hfsApi, router, chatClient, addPurchaseInteractor, resourceManager, megaTracker);
  }
}
