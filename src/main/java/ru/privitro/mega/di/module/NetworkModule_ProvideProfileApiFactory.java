/*
 * Supplies ProfileApi to the Dagger graph from MegaPref and AppPreferences through
 * NetworkModule.provideProfileApi. The static create() wires the module and the two providers.
 * get() pulls both values on every call and forwards them to the static provideProfileApi(), which
 * performs the module call and fails fast on null.
 */
package ru.privitro.mega.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.privitro.mega.api.profile.ProfileApi;
import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.preferences.AppPreferences;

public final class NetworkModule_ProvideProfileApiFactory implements Factory<ProfileApi> {
  private final NetworkModule module;

  private final Provider<MegaPref> prefProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public NetworkModule_ProvideProfileApiFactory(
      NetworkModule module,
      Provider<MegaPref> prefProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.module = module;
    this.prefProvider = prefProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public ProfileApi get() {
    // Both providers are queried on each call, MegaPref first, and a new ProfileApi is requested
    // from the module every time.
    return provideProfileApi(module, prefProvider.get(), appPreferencesProvider.get());
  }

  public static NetworkModule_ProvideProfileApiFactory create(
      NetworkModule module,
      Provider<MegaPref> prefProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new NetworkModule_ProvideProfileApiFactory(
        module, prefProvider, appPreferencesProvider);
  }

  public static ProfileApi provideProfileApi(
      NetworkModule instance, MegaPref pref, AppPreferences appPreferences) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileApi(pref, appPreferences));
  }
}
