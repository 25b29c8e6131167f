/*
 * Dagger factory that wires HfsChillZoneRepositoryImpl from four providers: the HFS API, the chill
 * zone mapper, MegaPref and DBHelper. The factory stores only the providers. get() pulls one value
 * from each and hands them to newInstance, the only place here that calls the repository
 * constructor. create() is a static alias for the public constructor.
 */
package ru.privitro.mega.data.hfs.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import ru.privitro.mega.api.hfs.HfsApi;
import ru.privitro.mega.data.DBHelper;
import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.hfs.mapper.HfsChillZoneMapper;

/**
 * Builds HfsChillZoneRepositoryImpl with its constructor; each get() makes a new one.
 */
public final class HfsChillZoneRepositoryImpl_Factory implements Factory<HfsChillZoneRepositoryImpl> {
  private final Provider<HfsApi> hfsApiProvider;

  private final Provider<HfsChillZoneMapper> mapperProvider;

  private final Provider<MegaPref> megaPrefProvider;

  private final Provider<DBHelper> dBHelperProvider;

  public HfsChillZoneRepositoryImpl_Factory(Provider<HfsApi> hfsApiProvider, Provider<HfsChillZoneMapper> mapperProvider, Provider<MegaPref> megaPrefProvider, Provider<DBHelper> dBHelperProvider) {
    this.hfsApiProvider = hfsApiProvider;
    this.mapperProvider = mapperProvider;
    this.megaPrefProvider = megaPrefProvider;
    this.dBHelperProvider = dBHelperProvider;
  }

  @Override
  public HfsChillZoneRepositoryImpl get() {
    // Providers are asked in constructor order on every call. Whether the same API, mapper or
    // stores come back each time depends on how their bindings are scoped.
    return newInstance(hfsApiProvider.get(), mapperProvider.get(), megaPrefProvider.get(), dBHelperProvider.get());
  }

  public static HfsChillZoneRepositoryImpl_Factory create(Provider<HfsApi> hfsApiProvider, Provider<HfsChillZoneMapper> mapperProvider, Provider<MegaPref> megaPrefProvider, Provider<DBHelper> dBHelperProvider) {
    return new HfsChillZoneRepositoryImpl_Factory(hfsApiProvider, mapperProvider, megaPrefProvider, dBHelperProvider);
  }

  public static HfsChillZoneRepositoryImpl newInstance(HfsApi hfsApi, HfsChillZoneMapper mapper, MegaPref megaPref, DBHelper dBHelper) {
    return new HfsChillZoneRepositoryImpl(hfsApi, mapper, megaPref, dBHelper);
  }
}
