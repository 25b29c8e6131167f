/*
 * Dagger factory for MeetUpApi. Each get() resolves MegaPref and AppPreferences and calls the
 * module's provideMeetUpApi, which builds a client with a 60 s read timeout and default Gson
 * parsing. No instance is cached in this class.
 */
package ru.privitro.mega.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.privitro.mega.api.meetup.MeetUpApi;
import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.preferences.AppPreferences;

public final class NetworkModule_ProvideMeetUpApiFactory implements Factory<MeetUpApi> {
  private final NetworkModule module;

  private final Provider<MegaPref> prefProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public NetworkModule_ProvideMeetUpApiFactory(NetworkModule module,
      Provider<MegaPref> prefProvider, Provider<AppPreferences> appPreferencesProvider) {
    this.module = module;
    this.prefProvider = prefProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public MeetUpApi get() {
    // Both providers are read on every call, so current preference objects are used.
    return provideMeetUpApi(module, prefProvider.get(), appPreferencesProvider.get());
  }

  public static NetworkModule_ProvideMeetUpApiFactory create(NetworkModule module,
      Provider<MegaPref> prefProvider, Provider<AppPreferences> appPreferencesProvider) {
    return new NetworkModule_ProvideMeetUpApiFactory(module, prefProvider, appPreferencesProvider);
  }

  public static MeetUpApi provideMeetUpApi(NetworkModule instance, MegaPref pref,
      AppPreferences appPreferences) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideMeetUpApi(pref, appPreferences));
  }
}
