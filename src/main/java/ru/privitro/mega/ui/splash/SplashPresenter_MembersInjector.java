package ru.privitro.mega.ui.splash;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.privitro.mega.api.data.MallInteractor;
import ru.privitro.mega.data.DBHelper;
import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.preferences.AppPreferences;
import ru.privitro.mega.data.services.system.SystemManager;
import ru.privitro.mega.navigation.Navigator;

public final class SplashPresenter_MembersInjector implements MembersInjector<SplashPresenter> {
  private final Provider<MegaPref> megaPrefProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<MallInteractor> mallInteractorProvider;

  private final Provider<SystemManager> systemManagerProvider;

  public SplashPresenter_MembersInjector(Provider<MegaPref> megaPrefProvider,
      Provider<Navigator> navigatorProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<DBHelper> dbHelperProvider, Provider<MallInteractor> mallInteractorProvider,
      Provider<SystemManager> systemManagerProvider) {
    this.megaPrefProvider = megaPrefProvider;
    this.navigatorProvider = navigatorProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.mallInteractorProvider = mallInteractorProvider;
    this.systemManagerProvider = systemManagerProvider;
  }

  public static MembersInjector<SplashPresenter> create(Provider<MegaPref> megaPrefProvider,
      Provider<Navigator> navigatorProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<DBHelper> dbHelperProvider, Provider<MallInteractor> mallInteractorProvider,
      Provider<SystemManager> systemManagerProvider) {
    return new SplashPresenter_MembersInjector(megaPrefProvider, navigatorProvider, appPreferencesProvider, dbHelperProvider, mallInteractorProvider, systemManagerProvider);
  }

  @Override
  public void injectMembers(SplashPresenter instance) {
    injectMegaPref(instance, megaPrefProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectDbHelper(instance, dbHelperProvider.get());
    injectMallInteractor(instance, mallInteractorProvider.get());
    injectSystemManager(instance, systemManagerProvider.get());
  }

  public static void injectMegaPref(SplashPresenter instance, MegaPref megaPref) {
    instance.megaPref = megaPref;
  }

  public static void injectNavigator(SplashPresenter instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectAppPreferences(SplashPresenter instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectDbHelper(SplashPresenter instance, DBHelper dbHelper) {
    instance.dbHelper = dbHelper;
  }

  public static void injectMallInteractor(SplashPresenter instance,
      MallInteractor mallInteractor) {
    instance.mallInteractor = mallInteractor;
  }

  public static void injectSystemManager(SplashPresenter instance,
      SystemManager systemManager) {
    instance.systemManager = systemManager;
  }
}
