/*
 * Dagger factory for HfsApi. Each get() resolves MegaPref and AppPreferences and calls the
 * module's provideHfsApi, which builds a client that adds the HFS feature header and a one-minute
 * read timeout. Nothing is cached in this class.
 */
package ru.privitro.mega.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.privitro.mega.api.hfs.HfsApi;
import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.preferences.AppPreferences;

public final class NetworkModule_ProvideHfsApiFactory implements Factory<HfsApi> {
  private final NetworkModule module;

  private final Provider<MegaPref> prefProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public NetworkModule_ProvideHfsApiFactory(NetworkModule module, Provider<MegaPref> prefProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.module = module;
    this.prefProvider = prefProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public HfsApi get() {
    // Each call builds a new OkHttp client and Retrofit instance.
    return provideHfsApi(module, prefProvider.get(), appPreferencesProvider.get());
  }

  public static NetworkModule_ProvideHfsApiFactory create(NetworkModule module,
      Provider<MegaPref> prefProvider, Provider<AppPreferences> appPreferencesProvider) {
    return new NetworkModule_ProvideHfsApiFactory(module, prefProvider, appPreferencesProvider);
  }

  public static HfsApi provideHfsApi(NetworkModule instance, MegaPref pref,
      AppPreferences appPreferences) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideHfsApi(pref, appPreferences));
  }
}
