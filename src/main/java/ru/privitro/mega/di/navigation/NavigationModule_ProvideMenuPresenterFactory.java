/*
 * Adapts NavigationModule.provideMenuPresenter to Dagger's Factory interface. The static create()
 * stores the module together with one provider for each of the eleven constructor dependencies of
 * MenuPresenter. get() resolves every provider and passes the values in a fixed order to the
 * static provideMenuPresenter(). That method calls the module and throws if it returns null. The
 * provider fields are kept, not the values they return, so every get() can yield fresh
 * dependencies and a fresh presenter.
 */
package ru.privitro.mega.di.navigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.privitro.mega.analytics.MegaTracker;
import ru.privitro.mega.api.InfoApi;
import ru.privitro.mega.business.auth.interactor.AuthInteractor;
import ru.privitro.mega.data.DBHelper;
import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.chat.client.ChatClient;
import ru.privitro.mega.data.repository.OffersRepository;
import ru.privitro.mega.data.repository.PointsRepository;
import ru.privitro.mega.data.services.resource.ResourceManager;
import ru.privitro.mega.data.services.system.SystemManager;
import ru.privitro.mega.navigation.Navigator;
import ru.privitro.mega.ui.menu.MenuPresenter;

/**
 * Keeps no cached MenuPresenter: each get() builds a new one through the module.
 */
public final class NavigationModule_ProvideMenuPresenterFactory implements Factory<MenuPresenter> {
  private final NavigationModule module;

  private final Provider<PointsRepository> pointsRepositoryProvider;

  private final Provider<OffersRepository> offersRepositoryProvider;

  private final Provider<MegaPref> megaPrefProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<MegaTracker> megaTrackerProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<SystemManager> systemManagerProvider;

  private final Provider<AuthInteractor> authInteractorProvider;

  private final Provider<ChatClient> chatClientProvider;

  private final Provider<InfoApi> infoApiProvider;

  /**
   * Takes providers instead of resolved objects, so none of the eleven dependencies is created
   * until get() runs.
   */
  public NavigationModule_ProvideMenuPresenterFactory(
      NavigationModule module,
      Provider<PointsRepository> pointsRepositoryProvider,
      Provider<OffersRepository> offersRepositoryProvider,
      Provider<MegaPref> megaPrefProvider,
      Provider<Navigator> navigatorProvider,
      Provider<DBHelper> dbHelperProvider,
      Provider<MegaTracker> megaTrackerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<SystemManager> systemManagerProvider,
      Provider<AuthInteractor> authInteractorProvider,
      Provider<ChatClient> chatClientProvider,
      Provider<InfoApi> infoApiProvider) {
    this.module = module;
    this.pointsRepositoryProvider = pointsRepositoryProvider;
    this.offersRepositoryProvider = offersRepositoryProvider;
    this.megaPrefProvider = megaPrefProvider;
    this.navigatorProvider = navigatorProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.megaTrackerProvider = megaTrackerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.systemManagerProvider = systemManagerProvider;
    this.authInteractorProvider = authInteractorProvider;
    this.chatClientProvider = chatClientProvider;
    this.infoApiProvider = infoApiProvider;
  }

  @Override
  public MenuPresenter get() {
    // Arguments are evaluated left to right, so providers are queried in declaration order,
    // pointsRepository first and infoApi last. An exception from any provider aborts the call
    // before the module method runs. The order must match the module signature, because the
    // parameter types are distinct and a swapped pair would not compile, but the positions still
    // decide which value fills each constructor slot.
    return provideMenuPresenter(module, pointsRepositoryProvider.get(), offersRepositoryProvider.get(), megaPrefProvider.get(), navigatorProvider.get(), dbHelperProvider.get(), megaTrackerProvider.get(), resourceManagerProvider.get(), systemManagerProvider.get(), authInteractorProvider.get(), chatClientProvider.get(), infoApiProvider.get());
  }

  /**
   * Only wires the factory; no provider is resolved here.
   */
  public static NavigationModule_ProvideMenuPresenterFactory create(
      NavigationModule module,
      Provider<PointsRepository> pointsRepositoryProvider,
      Provider<OffersRepository> offersRepositoryProvider,
      Provider<MegaPref> megaPrefProvider,
      Provider<Navigator> navigatorProvider,
      Provider<DBHelper> dbHelperProvider,
      Provider<MegaTracker> megaTrackerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<SystemManager> systemManagerProvider,
      Provider<AuthInteractor> authInteractorProvider,
      Provider<ChatClient> chatClientProvider,
      Provider<InfoApi> infoApiProvider) {
    return new NavigationModule_ProvideMenuPresenterFactory(module, pointsRepositoryProvider, offersRepositoryProvider, megaPrefProvider, navigatorProvider, dbHelperProvider, megaTrackerProvider, resourceManagerProvider, systemManagerProvider, authInteractorProvider, chatClientProvider, infoApiProvider);
  }

  /**
   * Lets code outside the factory build a presenter from already resolved dependencies without
   * going through get().
   */
  public static MenuPresenter provideMenuPresenter(
      NavigationModule instance,
      PointsRepository pointsRepository,
      OffersRepository offersRepository,
      MegaPref megaPref,
      Navigator navigator,
      DBHelper dbHelper,
      MegaTracker megaTracker,
      ResourceManager resourceManager,
      SystemManager systemManager,
      AuthInteractor authInteractor,
      ChatClient chatClient,
      InfoApi infoApi) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // presenter is never injected.
    return Preconditions.checkNotNullFromProvides(instance.provideMenuPresenter(pointsRepository, offersRepository, megaPref, navigator, dbHelper, megaTracker, resourceManager, systemManager, authInteractor, chatClient, infoApi));
  }
}
