/*
 * Injects the search query DAO, preference storage and info API into an existing MarkEmptyQueries
 * by assigning its package-visible fields. The instance method pulls a value from each stored
 * provider. The static setters do the assignment and are shared with MarkEmptyQueries_Factory.
 */
package ru.privitro.mega.dao;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.privitro.mega.api.InfoApi;
import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.tables.SearchQueriesDao;

public final class MarkEmptyQueries_MembersInjector implements MembersInjector<MarkEmptyQueries> {
  private final Provider<SearchQueriesDao> searchQueriesDaoProvider;

  private final Provider<MegaPref> megaPrefProvider;

  private final Provider<InfoApi> infoApiProvider;

  /**
   * Only keeps the providers; nothing is fetched until injectMembers is called.
   */
  public MarkEmptyQueries_MembersInjector(Provider<SearchQueriesDao> searchQueriesDaoProvider,
      Provider<MegaPref> megaPrefProvider, Provider<InfoApi> infoApiProvider) {
    this.searchQueriesDaoProvider = searchQueriesDaoProvider;
    this.megaPrefProvider = megaPrefProvider;
    this.infoApiProvider = infoApiProvider;
  }

  public static MembersInjector<MarkEmptyQueries> create(
      Provider<SearchQueriesDao> searchQueriesDaoProvider, Provider<MegaPref> megaPrefProvider,
      Provider<InfoApi> infoApiProvider) {
    return new MarkEmptyQueries_MembersInjector(searchQueriesDaoProvider, megaPrefProvider, infoApiProvider);
  }

  @Override
  public void injectMembers(MarkEmptyQueries instance) {
    // Same order as the factory, DAO then preferences then API, and every field is overwritten on
    // each call.
    injectSearchQueriesDao(instance, searchQueriesDaoProvider.get());
    injectMegaPref(instance, megaPrefProvider.get());
    injectInfoApi(instance, infoApiProvider.get());
  }

  /**
   * Direct field write, so searchQueriesDao must stay non-private and in this package.
   */
  public static void injectSearchQueriesDao(MarkEmptyQueries instance,
      SearchQueriesDao searchQueriesDao) {
    instance.searchQueriesDao = searchQueriesDao;
  }

  public static void injectMegaPref(MarkEmptyQueries instance, MegaPref megaPref) {
    instance.megaPref = megaPref;
  }

  public static void injectInfoApi(MarkEmptyQueries instance, InfoApi infoApi) {
    instance.infoApi = infoApi;
  }
}
