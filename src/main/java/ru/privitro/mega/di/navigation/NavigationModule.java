/*
 * Binds activity-dependent objects for the navigation subcomponent. It keeps the BaseActivity
 * passed at construction and exposes that activity's support FragmentManager. It also assembles a
 * MenuPresenter from eleven collaborators that the component resolves elsewhere in the graph.
 */
package ru.privitro.mega.di.navigation;

import androidx.fragment.app.FragmentManager;

import dagger.Module;
import dagger.Provides;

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
import ru.privitro.mega.ui.base.BaseActivity;
import ru.privitro.mega.ui.menu.MenuPresenter;

@Module
public class NavigationModule {

  /**
   * Must be non-null before the component asks for a FragmentManager, since
   * provideSupportFragmentManager dereferences it.
   */
  private BaseActivity activity;

  public NavigationModule(BaseActivity activity) {
    this.activity = activity;
  }

  /**
   * Exposes the activity's support fragment manager to the graph.
   */
  @Provides
  public FragmentManager provideSupportFragmentManager() {
    // Reads the manager from the activity on each request instead of caching it.
    return activity.getSupportFragmentManager();
  }

  /**
   * Carries no scope annotation, so Dagger calls it again for each injection and each injection
   * site receives its own MenuPresenter.
   */
  @Provides
  MenuPresenter provideMenuPresenter(PointsRepository pointsRepository, OffersRepository offersRepository,
                                     MegaPref megaPref, Navigator navigator, DBHelper dbHelper, MegaTracker megaTracker,
                                     ResourceManager resourceManager, SystemManager systemManager, AuthInteractor authInteractor,
                                     ChatClient chatClient, InfoApi infoApi) {
    return new MenuPresenter(pointsRepository, offersRepository, megaPref, navigator, dbHelper, megaTracker, resourceManager, systemManager, authInteractor, chatClient, infoApi);
  }
}
