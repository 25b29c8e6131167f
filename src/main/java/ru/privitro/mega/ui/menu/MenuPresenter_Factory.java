/*
 * Builds MenuPresenter objects through Dagger's Factory interface, holding one Provider for each
 * of the presenter's eleven constructor dependencies. Each get call pulls a value from every
 * provider and passes them, in constructor order, to newInstance, which calls the constructor.
 * create is a static equivalent of the public constructor with the same parameter order.
 * newInstance lets callers build a presenter straight from objects they have already resolved,
 * bypassing the providers.
 */
package ru.privitro.mega.ui.menu;

import dagger.internal.Factory;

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

public final class MenuPresenter_Factory implements Factory<MenuPresenter> {
  /**
   * Providers are kept instead of resolved values, so each get call asks all of them again.
   * Whether that yields a fresh or a shared object depends on how each provider is scoped.
   */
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
   * Parameters are only stored here, and nothing is resolved until get is called.
   */
  public MenuPresenter_Factory(Provider<PointsRepository> pointsRepositoryProvider,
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
    // Every call creates a new MenuPresenter. The eleven providers are queried left to right, so
    // one that throws stops creation before the presenter is built and before the later providers
    // are asked.
    return newInstance(pointsRepositoryProvider.get(), offersRepositoryProvider.get(), megaPrefProvider.get(), navigatorProvider.get(), dbHelperProvider.get(), megaTrackerProvider.get(), resourceManagerProvider.get(), systemManagerProvider.get(), authInteractorProvider.get(), chatClientProvider.get(), infoApiProvider.get());
  }

  /**
   * Takes the same eleven providers in the same order as the constructor and just forwards them to
   * it.
   */
  public static MenuPresenter_Factory create(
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
    return new MenuPresenter_Factory(pointsRepositoryProvider, offersRepositoryProvider, megaPrefProvider, navigatorProvider, dbHelperProvider, megaTrackerProvider, resourceManagerProvider, systemManagerProvider, authInteractorProvider, chatClientProvider, infoApiProvider);
  }

  /**
   * All eleven parameter types differ, so passing arguments in the wrong order fails to compile
   * instead of wiring the wrong object.
   */
  public static MenuPresenter newInstance(PointsRepository pointsRepository,
      OffersRepository offersRepository, MegaPref megaPref, Navigator navigator, DBHelper dbHelper,
      MegaTracker megaTracker, ResourceManager resourceManager, SystemManager systemManager,
      AuthInteractor authInteractor, ChatClient chatClient, InfoApi infoApi) {
    // The argument order here must follow MenuPresenter's constructor. If that constructor gains
    // or reorders parameters, this call, the fields, the constructor and create must all change
    // together.
    return new MenuPresenter(pointsRepository, offersRepository, megaPref, navigator, dbHelper, megaTracker, resourceManager, systemManager, authInteractor, chatClient, infoApi);
  }
}
