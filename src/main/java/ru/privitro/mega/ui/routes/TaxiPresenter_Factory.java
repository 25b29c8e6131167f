/*
 * Builds TaxiPresenter instances for Dagger. It keeps four providers, and each get call asks every
 * provider for a value, in the order DBHelper, MegaPref, TaxiPref, TaxiApi, then passes them to
 * the constructor through newInstance. Whether those values are shared or new depends on how each
 * provider is scoped. create is a static alternative to the constructor.
 */
package ru.privitro.mega.ui.routes;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.privitro.mega.api.TaxiApi;
import ru.privitro.mega.data.DBHelper;
import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.taxi.TaxiPref;

public final class TaxiPresenter_Factory implements Factory<TaxiPresenter> {
  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<MegaPref> megaPrefProvider;

  private final Provider<TaxiPref> taxiPrefProvider;

  private final Provider<TaxiApi> taxiApiProvider;

  public TaxiPresenter_Factory(Provider<DBHelper> dbHelperProvider,
      Provider<MegaPref> megaPrefProvider, Provider<TaxiPref> taxiPrefProvider,
      Provider<TaxiApi> taxiApiProvider) {
    this.dbHelperProvider = dbHelperProvider;
    this.megaPrefProvider = megaPrefProvider;
    this.taxiPrefProvider = taxiPrefProvider;
    this.taxiApiProvider = taxiApiProvider;
  }

  @Override
  public TaxiPresenter get() {
    // Returns a new TaxiPresenter on every call, because this factory keeps no instance.
    return newInstance(dbHelperProvider.get(), megaPrefProvider.get(), taxiPrefProvider.get(), taxiApiProvider.get());
  }

  public static TaxiPresenter_Factory create(Provider<DBHelper> dbHelperProvider,
      Provider<MegaPref> megaPrefProvider, Provider<TaxiPref> taxiPrefProvider,
      Provider<TaxiApi> taxiApiProvider) {
    return new TaxiPresenter_Factory(dbHelperProvider, megaPrefProvider, taxiPrefProvider, taxiApiProvider);
  }

  /**
   * Builds a presenter directly from dependencies already in hand, without going through
   * providers.
   */
  public static TaxiPresenter newInstance(DBHelper dbHelper, MegaPref megaPref,
      TaxiPref taxiPref, TaxiApi taxiApi) {
    return new TaxiPresenter(dbHelper, megaPref, taxiPref, taxiApi);
  }
}
