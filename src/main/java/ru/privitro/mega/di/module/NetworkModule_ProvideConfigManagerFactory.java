/*
 * Dagger factory for ConfigManager. Each get() resolves MegaPref and RemoteConfig and passes them
 * to the module's provideConfigManager. This class applies no @Singleton caching, so every get()
 * constructs a new manager.
 */
package ru.privitro.mega.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.remoteConfig.ConfigManager;
import ru.privitro.mega.remoteConfig.RemoteConfig;

public final class NetworkModule_ProvideConfigManagerFactory implements Factory<ConfigManager> {
  private final NetworkModule module;

  private final Provider<MegaPref> megaPrefProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  public NetworkModule_ProvideConfigManagerFactory(NetworkModule module,
      Provider<MegaPref> megaPrefProvider, Provider<RemoteConfig> remoteConfigProvider) {
    this.module = module;
    this.megaPrefProvider = megaPrefProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public ConfigManager get() {
    // RemoteConfig is resolved through its provider, whose scope decides whether the same instance
    // comes back.
    return provideConfigManager(module, megaPrefProvider.get(), remoteConfigProvider.get());
  }

  public static NetworkModule_ProvideConfigManagerFactory create(NetworkModule module,
      Provider<MegaPref> megaPrefProvider, Provider<RemoteConfig> remoteConfigProvider) {
    return new NetworkModule_ProvideConfigManagerFactory(module, megaPrefProvider, remoteConfigProvider);
  }

  public static ConfigManager provideConfigManager(NetworkModule instance, MegaPref megaPref,
      RemoteConfig remoteConfig) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null instead of a
    // manager.
    return Preconditions.checkNotNullFromProvides(instance.provideConfigManager(megaPref, remoteConfig));
  }
}
