/*
 * Fills the two injectable fields of an existing SendSearchQueries. injectMembers reads one value
 * from each stored provider and assigns it, DAO first, then InfoApi. The static inject methods
 * write a single field directly and are reused by SendSearchQueries_Factory, which lets field
 * injection work on objects created elsewhere.
 */
package ru.privitro.mega.dao;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.privitro.mega.api.InfoApi;
import ru.privitro.mega.data.tables.SearchQueriesOutDao;

public final class SendSearchQueries_MembersInjector implements MembersInjector<SendSearchQueries> {
  private final Provider<SearchQueriesOutDao> searchQueriesOutDaoProvider;

  private final Provider<InfoApi> infoApiProvider;

  public SendSearchQueries_MembersInjector(
      Provider<SearchQueriesOutDao> searchQueriesOutDaoProvider,
      Provider<InfoApi> infoApiProvider) {
    this.searchQueriesOutDaoProvider = searchQueriesOutDaoProvider;
    this.infoApiProvider = infoApiProvider;
  }

  public static MembersInjector<SendSearchQueries> create(
      Provider<SearchQueriesOutDao> searchQueriesOutDaoProvider,
      Provider<InfoApi> infoApiProvider) {
    return new SendSearchQueries_MembersInjector(searchQueriesOutDaoProvider, infoApiProvider);
  }

  @Override
  public void injectMembers(SendSearchQueries instance) {
    injectSearchQueriesOutDao(instance, searchQueriesOutDaoProvider.get());
    injectInfoApi(instance, infoApiProvider.get());
  }

  public static void injectSearchQueriesOutDao(SendSearchQueries instance, SearchQueriesOutDao searchQueriesOutDao) {
    // Writes the field directly, so the field must be visible from this package; any value already
    // there is replaced.
    instance.searchQueriesOutDao = searchQueriesOutDao;
  }

  public static void injectInfoApi(SendSearchQueries instance, InfoApi infoApi) {
    instance.infoApi = infoApi;
  }
}
