/*
 * Supplies OutsideApi to the Dagger graph by passing a Gson and AppPreferences into
 * NetworkModule.provideOutsideApi. The static create() captures the module and both providers, and
 * get() resolves them and delegates to the static provideOutsideApi(), which also rejects a null
 * result.
 */
package ru.privitro.mega.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.privitro.mega.api.OutsideApi;
import ru.privitro.mega.data.preferences.AppPreferences;

public final class NetworkModule_ProvideOutsideApiFactory implements Factory<OutsideApi> {
  private final NetworkModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public NetworkModule_ProvideOutsideApiFactory(
      NetworkModule module,
      Provider<Gson> gsonProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public OutsideApi get() {
    // Nothing is memoized here, so each call resolves Gson and then AppPreferences and builds a
    // new OutsideApi.
    return provideOutsideApi(module, gsonProvider.get(), appPreferencesProvider.get());
  }

  public static NetworkModule_ProvideOutsideApiFactory create(
      NetworkModule module,
      Provider<Gson> gsonProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new NetworkModule_ProvideOutsideApiFactory(module, gsonProvider, appPreferencesProvider);
  }

  public static OutsideApi provideOutsideApi(
      NetworkModule instance, Gson gson, AppPreferences appPreferences) {
    // A null from the module becomes a NullPointerException here instead of a null injected value.
    return Preconditions.checkNotNullFromProvides(instance.provideOutsideApi(gson, appPreferences));
  }
}
