/*
 * Builds RoutesInteractor instances for Dagger. It calls the empty constructor, then fills five
 * fields from the providers in a fixed order through the static setters of
 * RoutesInteractor_MembersInjector. Every get call yields a new interactor and queries each
 * provider once.
 */
package ru.privitro.mega.api.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.privitro.mega.api.InfoApi;
import ru.privitro.mega.data.DBHelper;
import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.tables.RouteDao;
import ru.privitro.mega.data.tables.TransportDao;

public final class RoutesInteractor_Factory implements Factory<RoutesInteractor> {
  /**
   * The providers are kept until get is called and are never asked for values in the constructor
   * or in create.
   */
  private final Provider<InfoApi> apiProvider;

  private final Provider<RouteDao> routeDaoProvider;

  private final Provider<TransportDao> transportDaoProvider;

  private final Provider<MegaPref> prefProvider;

  private final Provider<DBHelper> dbHelperProvider;

  public RoutesInteractor_Factory(Provider<InfoApi> apiProvider,
      Provider<RouteDao> routeDaoProvider,
      Provider<TransportDao> transportDaoProvider,
      Provider<MegaPref> prefProvider,
      Provider<DBHelper> dbHelperProvider) {
    this.apiProvider = apiProvider;
    this.routeDaoProvider = routeDaoProvider;
    this.transportDaoProvider = transportDaoProvider;
    this.prefProvider = prefProvider;
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public RoutesInteractor get() {
    // The instance has no dependencies until the five inject calls below have run, and none of its
    // methods are called in between.
    RoutesInteractor instance = newInstance();
    RoutesInteractor_MembersInjector.injectApi(instance, apiProvider.get());
    RoutesInteractor_MembersInjector.injectRouteDao(instance, routeDaoProvider.get());
    RoutesInteractor_MembersInjector.injectTransportDao(instance, transportDaoProvider.get());
    RoutesInteractor_MembersInjector.injectPref(instance, prefProvider.get());
    RoutesInteractor_MembersInjector.injectDbHelper(instance, dbHelperProvider.get());
    return instance;
  }

  /**
   * Wraps the providers without calling them, so creating the factory does not resolve any
   * dependency.
   */
  public static RoutesInteractor_Factory create(Provider<InfoApi> apiProvider,
      Provider<RouteDao> routeDaoProvider,
      Provider<TransportDao> transportDaoProvider,
      Provider<MegaPref> prefProvider,
      Provider<DBHelper> dbHelperProvider) {
    return new RoutesInteractor_Factory(apiProvider, routeDaoProvider, transportDaoProvider, prefProvider, dbHelperProvider);
  }

  /**
   * Returns a RoutesInteractor with api, routeDao, transportDao, pref and dbHelper all unset.
   */
  public static RoutesInteractor newInstance() {
    return new RoutesInteractor();
  }
}
