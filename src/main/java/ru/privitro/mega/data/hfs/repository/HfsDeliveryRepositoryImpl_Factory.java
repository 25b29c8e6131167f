/*
 * Dagger factory that wires HfsDeliveryRepositoryImpl from five providers: the HFS API, the home
 * delivery mapper, MegaPref, DBHelper and AuthWrapper. Only the providers are kept as state. get()
 * reads each once per call and passes the values on to newInstance.
 */
package ru.privitro.mega.data.hfs.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import ru.privitro.mega.api.hfs.HfsApi;
import ru.privitro.mega.data.DBHelper;
import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.hfs.mapper.HfsHomeDeliveryMapper;
import ru.privitro.mega.ui.auth.AuthWrapper;

/**
 * Builds HfsDeliveryRepositoryImpl with its constructor; each get() makes a new one.
 */
public final class HfsDeliveryRepositoryImpl_Factory implements Factory<HfsDeliveryRepositoryImpl> {
  private final Provider<HfsApi> hfsApiProvider;

  /**
   * Typed by the HfsHomeDeliveryMapper interface, so the repository gets whatever implementation
   * Dagger binds to it rather than a fixed class.
   */
  private final Provider<HfsHomeDeliveryMapper> mapperProvider;

  private final Provider<MegaPref> megaPrefProvider;

  private final Provider<DBHelper> dBHelperProvider;

  private final Provider<AuthWrapper> authWrapperProvider;

  public HfsDeliveryRepositoryImpl_Factory(Provider<HfsApi> hfsApiProvider, Provider<HfsHomeDeliveryMapper> mapperProvider, Provider<MegaPref> megaPrefProvider, Provider<DBHelper> dBHelperProvider, Provider<AuthWrapper> authWrapperProvider) {
    this.hfsApiProvider = hfsApiProvider;
    this.mapperProvider = mapperProvider;
    this.megaPrefProvider = megaPrefProvider;
    this.dBHelperProvider = dBHelperProvider;
    this.authWrapperProvider = authWrapperProvider;
  }

  @Override
  public HfsDeliveryRepositoryImpl get() {
    // Argument order follows the constructor: API, mapper, MegaPref, DBHelper, AuthWrapper. All
    // five types differ, so a swap here would fail to compile rather than pass a wrong value.
    return newInstance(hfsApiProvider.get(), mapperProvider.get(), megaPrefProvider.get(), dBHelperProvider.get(), authWrapperProvider.get());
  }

  public static HfsDeliveryRepositoryImpl_Factory create(Provider<HfsApi> hfsApiProvider, Provider<HfsHomeDeliveryMapper> mapperProvider, Provider<MegaPref> megaPrefProvider, Provider<DBHelper> dBHelperProvider, Provider<AuthWrapper> authWrapperProvider) {
    return new HfsDeliveryRepositoryImpl_Factory(hfsApiProvider, mapperProvider, megaPrefProvider, dBHelperProvider, authWrapperProvider);
  }

  /**
   * Static, so code that already holds the five objects can build the repository without any
   * providers.
   */
  public static HfsDeliveryRepositoryImpl newInstance(HfsApi hfsApi, HfsHomeDeliveryMapper mapper, MegaPref megaPref, DBHelper dBHelper, AuthWrapper authWrapper) {
    return new HfsDeliveryRepositoryImpl(hfsApi, mapper, megaPref, dBHelper, authWrapper);
  }
}
