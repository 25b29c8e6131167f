/*
 * Supplies a Retrofit instance to the Dagger graph by combining an OkHttpClient, a Gson and
 * AppPreferences in NetworkModule.provideRetrofit. The static create() captures the module and the
 * three providers. get() resolves all three and forwards them to the static provideRetrofit(),
 * which makes the module call and rejects null. Other factories that take a Retrofit provider
 * depend on what this binding produces.
 */
package ru.privitro.mega.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import ru.privitro.mega.data.preferences.AppPreferences;

public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public NetworkModule_ProvideRetrofitFactory(
      NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public Retrofit get() {
    // Providers are resolved in argument order: OkHttpClient, then Gson, then AppPreferences;
    // nothing is cached, so each call yields a new Retrofit from the module.
    return provideRetrofit(
        module, okHttpClientProvider.get(), gsonProvider.get(), appPreferencesProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(
      NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new NetworkModule_ProvideRetrofitFactory(
        module, okHttpClientProvider, gsonProvider, appPreferencesProvider);
  }

  public static Retrofit provideRetrofit(
      NetworkModule instance,
      OkHttpClient okHttpClient,
      Gson gson,
      AppPreferences appPreferences) {
    // A null Retrofit from the module causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(okHttpClient, gson, appPreferences));
  }
}
