/*
 * Writes five dependencies (the API, the route and transport DAOs, preferences and the database
 * helper) into an existing RoutesInteractor. It does this either all at once through injectMembers
 * using stored providers, or field by field through static setters. RoutesInteractor_Factory calls
 * the same static setters, so both paths assign the fields identically.
 */
package ru.privitro.mega.api.data;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.privitro.mega.api.InfoApi;
import ru.privitro.mega.data.DBHelper;
import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.tables.RouteDao;
import ru.privitro.mega.data.tables.TransportDao;

public final class RoutesInteractor_MembersInjector
    implements MembersInjector<RoutesInteractor> {
  /**
   * The providers are read only when injectMembers runs, so each injection gets the values current
   * at that moment.
   */
  private final Provider<InfoApi> apiProvider;

  private final Provider<RouteDao> routeDaoProvider;

  private final Provider<TransportDao> transportDaoProvider;

  private final Provider<MegaPref> prefProvider;

  private final Provider<DBHelper> dbHelperProvider;

  public RoutesInteractor_MembersInjector(Provider<InfoApi> apiProvider,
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

  public static MembersInjector<RoutesInteractor> create(Provider<InfoApi> apiProvider,
      Provider<RouteDao> routeDaoProvider,
      Provider<TransportDao> transportDaoProvider,
      Provider<MegaPref> prefProvider,
      Provider<DBHelper> dbHelperProvider) {
    return new RoutesInteractor_MembersInjector(apiProvider, routeDaoProvider, transportDaoProvider, prefProvider, dbHelperProvider);
  }

  @Override
  public void injectMembers(RoutesInteractor instance) {
    injectApi(instance, apiProvider.get());
    injectRouteDao(instance, routeDaoProvider.get());
    injectTransportDao(instance, transportDaoProvider.get());
    injectPref(instance, prefProvider.get());
    injectDbHelper(instance, dbHelperProvider.get());
  }

  /**
   * Each setter writes the field directly with no check, so a null dependency is only noticed when
   * the interactor uses it.
   */
  public static void injectApi(RoutesInteractor instance, InfoApi api) {
    instance.api = api;
  }

  public static void injectRouteDao(RoutesInteractor instance, RouteDao routeDao) {
    instance.routeDao = routeDao;
  }

  public static void injectTransportDao(RoutesInteractor instance, TransportDao transportDao) {
    instance.transportDao = transportDao;
  }

  public static void injectPref(RoutesInteractor instance, MegaPref pref) {
    instance.pref = pref;
  }

  public static void injectDbHelper(RoutesInteractor instance, DBHelper dbHelper) {
    instance.dbHelper = dbHelper;
  }
}
