/*
 * Dagger factory for InfoApi. Each get() resolves MegaPref, AppPreferences and Gson and calls the
 * module's provideInfoApi, which builds a client with a 60 s read timeout and converts responses
 * with the injected Gson. This class caches nothing, so each call creates a new client.
 */
package ru.privitro.mega.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.privitro.mega.api.InfoApi;
import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.preferences.AppPreferences;

public final class NetworkModule_ProvideInfoApiFactory implements Factory<InfoApi> {
  private final NetworkModule module;

  private final Provider<MegaPref> prefProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideInfoApiFactory(NetworkModule module,
      Provider<MegaPref> prefProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.prefProvider = prefProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public InfoApi get() {
    // Gson comes from a singleton-scoped module method, so the custom deserializers reach InfoApi
    // responses.
    return provideInfoApi(module, prefProvider.get(), appPreferencesProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvideInfoApiFactory create(NetworkModule module,
      Provider<MegaPref> prefProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideInfoApiFactory(module, prefProvider, appPreferencesProvider, gsonProvider);
  }

  public static InfoApi provideInfoApi(NetworkModule instance, MegaPref pref,
      AppPreferences appPreferences, Gson gson) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideInfoApi(pref, appPreferences, gson));
  }
}
