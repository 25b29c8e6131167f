/*
 * Fills the infoApi and dbHelper fields of a SelectMallActivity that already exists, taking each
 * value from its Provider at injection time.
 */
package ru.privitro.mega.ui.change_mall;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.privitro.mega.api.InfoApi;
import ru.privitro.mega.data.DBHelper;

public final class SelectMallActivity_MembersInjector implements MembersInjector<SelectMallActivity> {
  private final Provider<InfoApi> infoApiProvider;

  private final Provider<DBHelper> dbHelperProvider;

  public SelectMallActivity_MembersInjector(Provider<InfoApi> infoApiProvider,
      Provider<DBHelper> dbHelperProvider) {
    this.infoApiProvider = infoApiProvider;
    this.dbHelperProvider = dbHelperProvider;
  }

  public static MembersInjector<SelectMallActivity> create(Provider<InfoApi> infoApiProvider,
      Provider<DBHelper> dbHelperProvider) {
    return new SelectMallActivity_MembersInjector(infoApiProvider, dbHelperProvider);
  }

  @Override
  public void injectMembers(SelectMallActivity instance) {
    // infoApi is set before dbHelper. Neither setter checks its value, so a Provider that returns
    // null leaves the field null.
    injectInfoApi(instance, infoApiProvider.get());
    injectDbHelper(instance, dbHelperProvider.get());
  }

  /**
   * This setter is static so other injection code can set this one field without holding the
   * injector.
   */
  public static void injectInfoApi(SelectMallActivity instance, InfoApi infoApi) {
    instance.infoApi = infoApi;
  }

  public static void injectDbHelper(SelectMallActivity instance, DBHelper dbHelper) {
    instance.dbHelper = dbHelper;
  }
}
