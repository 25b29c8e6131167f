/*
 * Builds the Navigator from AppModule.provideNavigator, the widest binding here with fifteen
 * dependencies. They are Resources, tracking, three preference holders, the Router, five
 * repositories, the DBHelper, the chat client, LoyaltyDialogs and a MapStateKeeper. The
 * constructor and create() only store the module and one provider per dependency. get() resolves
 * every provider in declaration order and passes the values by position to the static
 * provideNavigator, which calls the module and throws on null. Any change to the module method's
 * parameters must be mirrored, in the same order, in the fields, constructor, create(), get() and
 * the static method.
 */
package ru.privitro.mega.di.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import android.content.res.Resources;
import ru.privitro.mega.analytics.MegaTracker;
import ru.privitro.mega.data.DBHelper;
import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.chat.client.ChatClient;
import ru.privitro.mega.data.preferences.MallPreferences;
import ru.privitro.mega.data.repository.EventsRepository;
import ru.privitro.mega.data.repository.MainScreenRepository;
import ru.privitro.mega.data.repository.MapRepository;
import ru.privitro.mega.data.repository.OffersRepository;
import ru.privitro.mega.data.repository.PointsRepository;
import ru.privitro.mega.data.visialglobe.VisioglobePref;
import ru.privitro.mega.navigation.Navigator;
import ru.privitro.mega.navigation.Router;
import ru.privitro.mega.ui.loyalty.dialog.LoyaltyDialogs;
import ru.privitro.mega.ui.map.utils.MapStateKeeper;

/**
 * Builds Navigator through AppModule.provideNavigator. get() calls the module every time and keeps no instance.
 */
public final class AppModule_ProvideNavigatorFactory implements Factory<Navigator> {
  private final AppModule module;

  private final Provider<Resources> resourcesProvider;

  private final Provider<MegaTracker> megaTrackerProvider;

  private final Provider<MegaPref> megaPrefProvider;

  private final Provider<VisioglobePref> visioglobePrefProvider;

  private final Provider<Router> routerProvider;

  private final Provider<PointsRepository> pointsRepositoryProvider;

  private final Provider<OffersRepository> offersRepositoryProvider;

  private final Provider<EventsRepository> eventsRepositoryProvider;

  /**
   * DBHelper is also an input to the EasterDao, ExportRepository and AuthWrapper factories in this
   * package, each of which queries its own Provider<DBHelper>.
   */
  private final Provider<DBHelper> dBHelperProvider;

  private final Provider<ChatClient> chatClientProvider;

  private final Provider<LoyaltyDialogs> loyaltyDialogsProvider;

  private final Provider<MallPreferences> mallPreferencesProvider;

  private final Provider<MapRepository> mapRepositoryProvider;

  private final Provider<MainScreenRepository> mainScreenRepositoryProvider;

  /**
   * The last dependency; a new one added after it must be appended at the end of every parameter
   * list in this class to keep positions aligned.
   */
  private final Provider<MapStateKeeper> mapStateKeeperProvider;

  /**
   * Sixteen parameters: the module first, then the fifteen providers in the order the module
   * method expects its arguments; none is queried here.
   */
  public AppModule_ProvideNavigatorFactory(AppModule module, Provider<Resources> resourcesProvider, Provider<MegaTracker> megaTrackerProvider, Provider<MegaPref> megaPrefProvider, Provider<VisioglobePref> visioglobePrefProvider, Provider<Router> routerProvider, Provider<PointsRepository> pointsRepositoryProvider, Provider<OffersRepository> offersRepositoryProvider, Provider<EventsRepository> eventsRepositoryProvider, Provider<DBHelper> dBHelperProvider, Provider<ChatClient> chatClientProvider, Provider<LoyaltyDialogs> loyaltyDialogsProvider, Provider<MallPreferences> mallPreferencesProvider, Provider<MapRepository> mapRepositoryProvider, Provider<MainScreenRepository> mainScreenRepositoryProvider, Provider<MapStateKeeper> mapStateKeeperProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.megaTrackerProvider = megaTrackerProvider;
    this.megaPrefProvider = megaPrefProvider;
    this.visioglobePrefProvider = visioglobePrefProvider;
    this.routerProvider = routerProvider;
    this.pointsRepositoryProvider = pointsRepositoryProvider;
    this.offersRepositoryProvider = offersRepositoryProvider;
    this.eventsRepositoryProvider = eventsRepositoryProvider;
    this.dBHelperProvider = dBHelperProvider;
    this.chatClientProvider = chatClientProvider;
    this.loyaltyDialogsProvider = loyaltyDialogsProvider;
    this.mallPreferencesProvider = mallPreferencesProvider;
    this.mapRepositoryProvider = mapRepositoryProvider;
    this.mainScreenRepositoryProvider = mainScreenRepositoryProvider;
    this.mapStateKeeperProvider = mapStateKeeperProvider;
  }

  @Override
  public Navigator get() {
    // Fifteen provider lookups happen per call before the module runs; if any lookup throws, later
    // providers are not queried and no Navigator is built.
    return provideNavigator(module, resourcesProvider.get(), megaTrackerProvider.get(), megaPrefProvider.get(), visioglobePrefProvider.get(), routerProvider.get(), pointsRepositoryProvider.get(), offersRepositoryProvider.get(), eventsRepositoryProvider.get(), dBHelperProvider.get(), chatClientProvider.get(), loyaltyDialogsProvider.get(), mallPreferencesProvider.get(), mapRepositoryProvider.get(), mainScreenRepositoryProvider.get(), mapStateKeeperProvider.get());
  }

  /**
   * Static alternative to the constructor with the identical parameter list; each call yields an
   * independent factory over the same providers.
   */
  public static AppModule_ProvideNavigatorFactory create(AppModule module, Provider<Resources> resourcesProvider, Provider<MegaTracker> megaTrackerProvider, Provider<MegaPref> megaPrefProvider, Provider<VisioglobePref> visioglobePrefProvider, Provider<Router> routerProvider, Provider<PointsRepository> pointsRepositoryProvider, Provider<OffersRepository> offersRepositoryProvider, Provider<EventsRepository> eventsRepositoryProvider, Provider<DBHelper> dBHelperProvider, Provider<ChatClient> chatClientProvider, Provider<LoyaltyDialogs> loyaltyDialogsProvider, Provider<MallPreferences> mallPreferencesProvider, Provider<MapRepository> mapRepositoryProvider, Provider<MainScreenRepository> mainScreenRepositoryProvider, Provider<MapStateKeeper> mapStateKeeperProvider) {
    return new AppModule_ProvideNavigatorFactory(module, resourcesProvider, megaTrackerProvider, megaPrefProvider, visioglobePrefProvider, routerProvider, pointsRepositoryProvider, offersRepositoryProvider, eventsRepositoryProvider, dBHelperProvider, chatClientProvider, loyaltyDialogsProvider, mallPreferencesProvider, mapRepositoryProvider, mainScreenRepositoryProvider, mapStateKeeperProvider);
  }

  public static Navigator provideNavigator(AppModule instance, Resources resources, MegaTracker megaTracker, MegaPref megaPref, VisioglobePref visioglobePref, Router router, PointsRepository pointsRepository, OffersRepository offersRepository, EventsRepository eventsRepository, DBHelper dBHelper, ChatClient chatClient, LoyaltyDialogs loyaltyDialogs, MallPreferences mallPreferences, MapRepository mapRepository, MainScreenRepository mainScreenRepository, MapStateKeeper mapStateKeeper) {
    // Throws NullPointerException if the module returns null; otherwise returns the module's
    // object as is.
    return Preconditions.checkNotNullFromProvides(instance.provideNavigator(resources, megaTracker, megaPref, visioglobePref, router, pointsRepository, offersRepository, eventsRepository, dBHelper, chatClient, loyaltyDialogs, mallPreferences, mapRepository, mainScreenRepository, mapStateKeeper));
  }
}
