/*
 * Dagger factory that resolves DBHelper through its provider at each get() and passes it to the
 * mapper's constructor.
 */
package ru.privitro.mega.ui.hobby.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

import ru.privitro.mega.data.DBHelper;

/**
 * Builds HobbyClubUIMapperImpl with its constructor; each get() makes a new one.
 */
public final class HobbyClubUIMapperImpl_Factory implements Factory<HobbyClubUIMapperImpl> {
  private final Provider<DBHelper> dBHelperProvider;

  public HobbyClubUIMapperImpl_Factory(Provider<DBHelper> dBHelperProvider) {
    this.dBHelperProvider = dBHelperProvider;
  }

  @Override
  public HobbyClubUIMapperImpl get() {
    // The helper is fetched from the provider on every call, so the scope of the DBHelper binding
    // decides whether mappers share one instance.
    return newInstance(dBHelperProvider.get());
  }

  public static HobbyClubUIMapperImpl_Factory create(Provider<DBHelper> dBHelperProvider) {
    return new HobbyClubUIMapperImpl_Factory(dBHelperProvider);
  }

  public static HobbyClubUIMapperImpl newInstance(DBHelper dBHelper) {
    return new HobbyClubUIMapperImpl(dBHelper);
  }
}
