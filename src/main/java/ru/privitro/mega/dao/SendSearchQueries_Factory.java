/*
 * Builds SendSearchQueries with Dagger through field injection rather than constructor arguments.
 * get creates the object with its no-argument constructor, then sets the DAO and then the InfoApi
 * through the static setters of SendSearchQueries_MembersInjector. The instance is only fully set
 * up after both calls return.
 */
package ru.privitro.mega.dao;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.privitro.mega.api.InfoApi;
import ru.privitro.mega.data.tables.SearchQueriesOutDao;

public final class SendSearchQueries_Factory implements Factory<SendSearchQueries> {
  private final Provider<SearchQueriesOutDao> searchQueriesOutDaoProvider;

  private final Provider<InfoApi> infoApiProvider;

  public SendSearchQueries_Factory(
      Provider<SearchQueriesOutDao> searchQueriesOutDaoProvider,
      Provider<InfoApi> infoApiProvider) {
    this.searchQueriesOutDaoProvider = searchQueriesOutDaoProvider;
    this.infoApiProvider = infoApiProvider;
  }

  @Override
  public SendSearchQueries get() {
    SendSearchQueries instance = newInstance();
    SendSearchQueries_MembersInjector.injectSearchQueriesOutDao(instance, searchQueriesOutDaoProvider.get());
    SendSearchQueries_MembersInjector.injectInfoApi(instance, infoApiProvider.get());
    return instance;
  }

  public static SendSearchQueries_Factory create(
      Provider<SearchQueriesOutDao> searchQueriesOutDaoProvider,
      Provider<InfoApi> infoApiProvider) {
    return new SendSearchQueries_Factory(searchQueriesOutDaoProvider, infoApiProvider);
  }

  /**
   * Returns an object whose searchQueriesOutDao and infoApi are not yet set; the caller must
   * inject them before use.
   */
  public static SendSearchQueries newInstance() {
    return new SendSearchQueries();
  }
}
