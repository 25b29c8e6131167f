/*
 * Dagger factory for AuthApi. Each get() pulls a MegaPref and AppPreferences from their providers
 * and calls the module's provideAuthApi. No scope is applied here, so every call builds a new
 * client and Retrofit instance with the 180 s read timeout.
 */
package ru.privitro.mega.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.privitro.mega.api.profile.AuthApi;
import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.preferences.AppPreferences;

public final class NetworkModule_ProvideAuthApiFactory implements Factory<AuthApi> {
  private final NetworkModule module;

  private final Provider<MegaPref> prefProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public NetworkModule_ProvideAuthApiFactory(NetworkModule module,
      Provider<MegaPref> prefProvider, Provider<AppPreferences> appPreferencesProvider) {
    this.module = module;
    this.prefProvider = prefProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public AuthApi get() {
    // Providers are resolved on each call, not cached in this class.
    return provideAuthApi(module, prefProvider.get(), appPreferencesProvider.get());
  }

  public static NetworkModule_ProvideAuthApiFactory create(NetworkModule module,
      Provider<MegaPref> prefProvider, Provider<AppPreferences> appPreferencesProvider) {
    return new NetworkModule_ProvideAuthApiFactory(module, prefProvider, appPreferencesProvider);
  }

  public static AuthApi provideAuthApi(NetworkModule instance, MegaPref pref,
      AppPreferences appPreferences) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthApi(pref, appPreferences));
  }
}
