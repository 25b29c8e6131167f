/*
 * Dagger factory for GeoZoneUpdater. It holds providers for InfoApi, DBHelper and MegaPref and
 * resolves all three on each get() before calling the module's provideGeoZoneUpdater. Every call
 * yields a new updater, because this class caches nothing.
 */
package ru.privitro.mega.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.privitro.mega.api.InfoApi;
import ru.privitro.mega.data.DBHelper;
import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.geo_zone.GeoZoneUpdater;

public final class NetworkModule_ProvideGeoZoneUpdaterFactory implements Factory<GeoZoneUpdater> {
  private final NetworkModule module;

  private final Provider<InfoApi> infoApiProvider;

  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<MegaPref> megaPrefProvider;

  public NetworkModule_ProvideGeoZoneUpdaterFactory(NetworkModule module,
      Provider<InfoApi> infoApiProvider, Provider<DBHelper> dbHelperProvider,
      Provider<MegaPref> megaPrefProvider) {
    this.module = module;
    this.infoApiProvider = infoApiProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.megaPrefProvider = megaPrefProvider;
  }

  @Override
  public GeoZoneUpdater get() {
    // Resolving the InfoApi provider can itself build a 60 s client, since provideInfoApi is
    // unscoped in the module.
    return provideGeoZoneUpdater(module, infoApiProvider.get(), dbHelperProvider.get(), megaPrefProvider.get());
  }

  public static NetworkModule_ProvideGeoZoneUpdaterFactory create(NetworkModule module,
      Provider<InfoApi> infoApiProvider, Provider<DBHelper> dbHelperProvider,
      Provider<MegaPref> megaPrefProvider) {
    // Static create takes the same three providers as the constructor and just forwards them.
    return new NetworkModule_ProvideGeoZoneUpdaterFactory(module, infoApiProvider, dbHelperProvider, megaPrefProvider);
  }

  public static GeoZoneUpdater provideGeoZoneUpdater(NetworkModule instance, InfoApi infoApi,
      DBHelper dbHelper, MegaPref megaPref) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGeoZoneUpdater(infoApi, dbHelper, megaPref));
  }
}
