/*
 * Supplies GetMapsTask objects to Dagger. Each get call builds a new task with its empty
 * constructor, then sets its api, dbHelper and pref fields through GetMapsTask_MembersInjector,
 * asking each provider once per call.
 */
package ru.privitro.mega.api.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.privitro.mega.api.InfoApi;
import ru.privitro.mega.data.DBHelper;
import ru.privitro.mega.data.MegaPref;

public final class GetMapsTask_Factory implements Factory<GetMapsTask> {
  private final Provider<InfoApi> apiProvider;

  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<MegaPref> prefProvider;

  public GetMapsTask_Factory(Provider<InfoApi> apiProvider,
      Provider<DBHelper> dbHelperProvider,
      Provider<MegaPref> prefProvider) {
    this.apiProvider = apiProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.prefProvider = prefProvider;
  }

  @Override
  public GetMapsTask get() {
    // The fields are filled in the order api, dbHelper, pref. If a provider throws, the partly
    // built task is never returned.
    GetMapsTask instance = newInstance();
    GetMapsTask_MembersInjector.injectApi(instance, apiProvider.get());
    GetMapsTask_MembersInjector.injectDbHelper(instance, dbHelperProvider.get());
    GetMapsTask_MembersInjector.injectPref(instance, prefProvider.get());
    return instance;
  }

  public static GetMapsTask_Factory create(Provider<InfoApi> apiProvider,
      Provider<DBHelper> dbHelperProvider,
      Provider<MegaPref> prefProvider) {
    return new GetMapsTask_Factory(apiProvider, dbHelperProvider, prefProvider);
  }

  /**
   * The task returned here has null api, dbHelper and pref, and run would fail until they are
   * injected.
   */
  public static GetMapsTask newInstance() {
    return new GetMapsTask();
  }
}
