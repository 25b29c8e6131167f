/*
 * Builds HfsPurchaseListPresenter objects for Dagger from eight providers, one of which supplies
 * an HfsPurchasesChooserPresenter. get() resolves all eight providers in constructor order and
 * passes the results to newInstance, which calls the presenter constructor. The list presenter
 * therefore gets a ready chooser presenter as an ordinary constructor dependency. create() builds
 * the factory from providers, while newInstance() takes dependencies that are already resolved.
 */
package ru.privitro.mega.ui.hfs.purchase_list;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.privitro.mega.analytics.MegaTracker;
import ru.privitro.mega.data.DBHelper;
import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.chat.client.ChatClient;
import ru.privitro.mega.data.services.resource.ResourceManager;
import ru.privitro.mega.navigation.Navigator;
import ru.privitro.mega.navigation.Router;
import ru.privitro.mega.ui.hfs.purchase_chooser.HfsPurchasesChooserPresenter;

public final class HfsPurchaseListPresenter_Factory implements Factory<HfsPurchaseListPresenter> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<MegaPref> megaPrefProvider;

  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<Router> routerProvider;

  private final Provider<ChatClient> chatClientProvider;

  private final Provider<MegaTracker> megaTrackerProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  /**
   * Resolved last in get(), after the other seven dependencies. How the chooser presenter itself
   * gets built depends on this provider, not on this factory.
   */
  private final Provider<HfsPurchasesChooserPresenter> hfsPurchasesChooserPresenterProvider;

  public HfsPurchaseListPresenter_Factory(Provider<Navigator> navigatorProvider,
      Provider<MegaPref> megaPrefProvider, Provider<DBHelper> dbHelperProvider,
      Provider<Router> routerProvider, Provider<ChatClient> chatClientProvider,
      Provider<MegaTracker> megaTrackerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<HfsPurchasesChooserPresenter> hfsPurchasesChooserPresenterProvider) {
    this.navigatorProvider = navigatorProvider;
    this.megaPrefProvider = megaPrefProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.routerProvider = routerProvider;
    this.chatClientProvider = chatClientProvider;
    this.megaTrackerProvider = megaTrackerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.hfsPurchasesChooserPresenterProvider = hfsPurchasesChooserPresenterProvider;
  }

  @Override
  public HfsPurchaseListPresenter get() {
    return newInstance(navigatorProvider.get(), megaPrefProvider.get(), dbHelperProvider.get(), routerProvider.get(), chatClientProvider.get(), megaTrackerProvider.get(), resourceManagerProvider.get(), hfsPurchasesChooserPresenterProvider.get());
  }

  /**
   * The parameter order differs from the chooser presenter's factory, with Navigator first here,
   * so each create call has to follow this class's own signature.
   */
  public static HfsPurchaseListPresenter_Factory create(Provider<Navigator> navigatorProvider,
      Provider<MegaPref> megaPrefProvider, Provider<DBHelper> dbHelperProvider,
      Provider<Router> routerProvider, Provider<ChatClient> chatClientProvider,
      Provider<MegaTracker> megaTrackerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<HfsPurchasesChooserPresenter> hfsPurchasesChooserPresenterProvider) {
    return new HfsPurchaseListPresenter_Factory(navigatorProvider, megaPrefProvider, dbHelperProvider, routerProvider, chatClientProvider, megaTrackerProvider, resourceManagerProvider, hfsPurchasesChooserPresenterProvider);
  }

  /**
   * Arguments are passed by position to the presenter constructor, so the parameter order must
   * match it exactly.
   */
  public static HfsPurchaseListPresenter newInstance(Navigator navigator, MegaPref megaPref,
      DBHelper dbHelper, Router router, ChatClient chatClient, MegaTracker megaTracker,
      ResourceManager resourceManager,
      HfsPurchasesChooserPresenter hfsPurchasesChooserPresenter) {
    return new HfsPurchaseListPresenter(navigator, megaPref, dbHelper, router, chatClient, megaTracker, resourceManager, hfsPurchasesChooserPresenter);
  }
}
