/*
 * Supplies an OkHttpClient to the Dagger graph by handing MegaPref and AppPreferences to
 * NetworkModule.provideOkHttpClient. The static create() stores the module and both providers,
 * get() resolves the providers and forwards to the static provideOkHttpClient(), and that method
 * makes the module call and guards it against null.
 */
package ru.privitro.mega.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.preferences.AppPreferences;

/**
 * Holds no cached client, so each get() asks the module to build a new one.
 */
public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<MegaPref> prefProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public NetworkModule_ProvideOkHttpClientFactory(
      NetworkModule module,
      Provider<MegaPref> prefProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.module = module;
    this.prefProvider = prefProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public OkHttpClient get() {
    // Arguments are evaluated left to right, so the MegaPref provider is resolved before the
    // AppPreferences provider on every call.
    return provideOkHttpClient(module, prefProvider.get(), appPreferencesProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(
      NetworkModule module,
      Provider<MegaPref> prefProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(
        module, prefProvider, appPreferencesProvider);
  }

  public static OkHttpClient provideOkHttpClient(
      NetworkModule instance, MegaPref pref, AppPreferences appPreferences) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // client never reaches the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(pref, appPreferences));
  }
}
