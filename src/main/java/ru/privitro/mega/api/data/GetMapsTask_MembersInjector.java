/*
 * Sets the api, dbHelper and pref fields of a GetMapsTask, either all together from stored
 * providers or one at a time through static setters. GetMapsTask_Factory uses those same static
 * setters for every task it builds.
 */
package ru.privitro.mega.api.data;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.privitro.mega.api.InfoApi;
import ru.privitro.mega.data.DBHelper;
import ru.privitro.mega.data.MegaPref;

public final class GetMapsTask_MembersInjector
    implements MembersInjector<GetMapsTask> {
  private final Provider<InfoApi> apiProvider;

  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<MegaPref> prefProvider;

  public GetMapsTask_MembersInjector(Provider<InfoApi> apiProvider,
      Provider<DBHelper> dbHelperProvider,
      Provider<MegaPref> prefProvider) {
    this.apiProvider = apiProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.prefProvider = prefProvider;
  }

  public static MembersInjector<GetMapsTask> create(Provider<InfoApi> apiProvider,
      Provider<DBHelper> dbHelperProvider,
      Provider<MegaPref> prefProvider) {
    return new GetMapsTask_MembersInjector(apiProvider, dbHelperProvider, prefProvider);
  }

  @Override
  public void injectMembers(GetMapsTask instance) {
    injectApi(instance, apiProvider.get());
    injectDbHelper(instance, dbHelperProvider.get());
    injectPref(instance, prefProvider.get());
  }

  /**
   * Plain assignment into a field that must be visible from this package; a null argument is
   * stored as it is.
   */
  public static void injectApi(GetMapsTask instance, InfoApi api) {
    instance.api = api;
  }

  public static void injectDbHelper(GetMapsTask instance, DBHelper dbHelper) {
    instance.dbHelper = dbHelper;
  }

  public static void injectPref(GetMapsTask instance, MegaPref pref) {
    instance.pref = pref;
  }
}
