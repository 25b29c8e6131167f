/*
 * Supplies RemoteConfig to the Dagger graph from MegaPref and AppPreferences through
 * NetworkModule.provideRemoteConfig. The static create() stores the module and the two providers.
 * get() resolves them on each call and delegates to the static provideRemoteConfig(), which makes
 * the module call and turns a null result into an exception.
 */
package ru.privitro.mega.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.preferences.AppPreferences;
import ru.privitro.mega.remoteConfig.RemoteConfig;

public final class NetworkModule_ProvideRemoteConfigFactory implements Factory<RemoteConfig> {
  private final NetworkModule module;

  private final Provider<MegaPref> megaPrefProvider;

  private final Provider<AppPreferences> prefsProvider;

  public NetworkModule_ProvideRemoteConfigFactory(
      NetworkModule module,
      Provider<MegaPref> megaPrefProvider,
      Provider<AppPreferences> prefsProvider) {
    this.module = module;
    this.megaPrefProvider = megaPrefProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public RemoteConfig get() {
    // Evaluated left to right: MegaPref is fetched before AppPreferences, and a new RemoteConfig
    // is requested from the module each time.
    return provideRemoteConfig(module, megaPrefProvider.get(), prefsProvider.get());
  }

  public static NetworkModule_ProvideRemoteConfigFactory create(
      NetworkModule module,
      Provider<MegaPref> megaPrefProvider,
      Provider<AppPreferences> prefsProvider) {
    return new NetworkModule_ProvideRemoteConfigFactory(module, megaPrefProvider, prefsProvider);
  }

  public static RemoteConfig provideRemoteConfig(
      NetworkModule instance, MegaPref megaPref, AppPreferences prefs) {
    // checkNotNullFromProvides fails with NullPointerException on a null return instead of
    // injecting null.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteConfig(megaPref, prefs));
  }
}
