/*
 * Supplies MarkEmptyQueries instances: get creates one with the no-argument constructor, then sets
 * the DAO, preference and API fields through the static setters of
 * MarkEmptyQueries_MembersInjector, in that order. The three providers are held from construction
 * and each is asked once per get call, so whether instances share these objects depends on how the
 * providers are scoped.
 */
package ru.privitro.mega.dao;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.privitro.mega.api.InfoApi;
import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.tables.SearchQueriesDao;

public final class MarkEmptyQueries_Factory implements Factory<MarkEmptyQueries> {
  private final Provider<SearchQueriesDao> searchQueriesDaoProvider;

  private final Provider<MegaPref> megaPrefProvider;

  private final Provider<InfoApi> infoApiProvider;

  public MarkEmptyQueries_Factory(Provider<SearchQueriesDao> searchQueriesDaoProvider,
      Provider<MegaPref> megaPrefProvider, Provider<InfoApi> infoApiProvider) {
    this.searchQueriesDaoProvider = searchQueriesDaoProvider;
    this.megaPrefProvider = megaPrefProvider;
    this.infoApiProvider = infoApiProvider;
  }

  @Override
  public MarkEmptyQueries get() {
    // Construction comes first, so none of the three fields is set while the constructor runs.
    MarkEmptyQueries instance = newInstance();
    MarkEmptyQueries_MembersInjector.injectSearchQueriesDao(instance, searchQueriesDaoProvider.get());
    MarkEmptyQueries_MembersInjector.injectMegaPref(instance, megaPrefProvider.get());
    MarkEmptyQueries_MembersInjector.injectInfoApi(instance, infoApiProvider.get());
    return instance;
  }

  public static MarkEmptyQueries_Factory create(
      Provider<SearchQueriesDao> searchQueriesDaoProvider, Provider<MegaPref> megaPrefProvider,
      Provider<InfoApi> infoApiProvider) {
    return new MarkEmptyQueries_Factory(searchQueriesDaoProvider, megaPrefProvider, infoApiProvider);
  }

  /**
   * Returns an object whose three fields are still null; they must be set before run, which reads
   * preferences first.
   */
  public static MarkEmptyQueries newInstance() {
    return new MarkEmptyQueries();
  }
}
