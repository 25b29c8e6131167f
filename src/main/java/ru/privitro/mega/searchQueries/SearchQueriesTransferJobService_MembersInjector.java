/*
 * Dagger members injector that fills the four @Inject fields of SearchQueriesTransferJobService
 * from providers. injectMembers pulls one value from each provider and passes it to a static
 * per-field setter that writes the field directly. Those fields stay unset until injection runs,
 * and onStartJob's later steps depend on them.
 */
package ru.privitro.mega.searchQueries;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.privitro.mega.api.InfoApi;
import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.tables.SearchQueriesDao;
import ru.privitro.mega.data.tables.SearchQueriesOutDao;

public final class SearchQueriesTransferJobService_MembersInjector implements MembersInjector<SearchQueriesTransferJobService> {
  private final Provider<MegaPref> megaPrefProvider;

  private final Provider<InfoApi> infoApiProvider;

  private final Provider<SearchQueriesDao> searchQueriesDaoProvider;

  private final Provider<SearchQueriesOutDao> searchQueriesOutDaoProvider;

  /**
   * Holds the providers only; nothing is resolved until injectMembers runs.
   */
  public SearchQueriesTransferJobService_MembersInjector(Provider<MegaPref> megaPrefProvider,
      Provider<InfoApi> infoApiProvider, Provider<SearchQueriesDao> searchQueriesDaoProvider,
      Provider<SearchQueriesOutDao> searchQueriesOutDaoProvider) {
    this.megaPrefProvider = megaPrefProvider;
    this.infoApiProvider = infoApiProvider;
    this.searchQueriesDaoProvider = searchQueriesDaoProvider;
    this.searchQueriesOutDaoProvider = searchQueriesOutDaoProvider;
  }

  /**
   * Static factory with the same argument order as the constructor: MegaPref, InfoApi,
   * SearchQueriesDao, SearchQueriesOutDao.
   */
  public static MembersInjector<SearchQueriesTransferJobService> create(
      Provider<MegaPref> megaPrefProvider, Provider<InfoApi> infoApiProvider,
      Provider<SearchQueriesDao> searchQueriesDaoProvider,
      Provider<SearchQueriesOutDao> searchQueriesOutDaoProvider) {
    return new SearchQueriesTransferJobService_MembersInjector(megaPrefProvider, infoApiProvider, searchQueriesDaoProvider, searchQueriesOutDaoProvider);
  }

  @Override
  public void injectMembers(SearchQueriesTransferJobService instance) {
    injectMegaPref(instance, megaPrefProvider.get());
    injectInfoApi(instance, infoApiProvider.get());
    injectSearchQueriesDao(instance, searchQueriesDaoProvider.get());
    injectSearchQueriesOutDao(instance, searchQueriesOutDaoProvider.get());
  }

  /**
   * The static setters write the package-private fields directly, which is why this class sits in
   * the same package as the service.
   */
  public static void injectMegaPref(SearchQueriesTransferJobService instance, MegaPref megaPref) {
    instance.megaPref = megaPref;
  }

  public static void injectInfoApi(SearchQueriesTransferJobService instance, InfoApi infoApi) {
    instance.infoApi = infoApi;
  }

  public static void injectSearchQueriesDao(SearchQueriesTransferJobService instance,
      SearchQueriesDao searchQueriesDao) {
    instance.searchQueriesDao = searchQueriesDao;
  }

  public static void injectSearchQueriesOutDao(SearchQueriesTransferJobService instance,
      SearchQueriesOutDao searchQueriesOutDao) {
    instance.searchQueriesOutDao = searchQueriesOutDao;
  }
}
