/*
 * Dagger factory behind AuthModule.provideAuthInteractor: get resolves the repository and
 * RemoteConfig providers and hands them to the module method. It caches nothing, so each get calls
 * the module method again, and a null return fails fast.
 */
package ru.privitro.mega.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.privitro.mega.business.auth.interactor.AuthInteractor;
import ru.privitro.mega.data.auth.repository.AuthRepository;
import ru.privitro.mega.remoteConfig.RemoteConfig;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthModule_ProvideAuthInteractorFactory implements Factory<AuthInteractor> {
  private final AuthModule module;

  private final Provider<AuthRepository> repositoryProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  public AuthModule_ProvideAuthInteractorFactory(AuthModule module,
      Provider<AuthRepository> repositoryProvider, Provider<RemoteConfig> remoteConfigProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  // The repository is resolved before RemoteConfig, matching the module method's parameter order.
  @Override
  public AuthInteractor get() {
    return provideAuthInteractor(module, repositoryProvider.get(), remoteConfigProvider.get());
  }

  public static AuthModule_ProvideAuthInteractorFactory create(AuthModule module,
      Provider<AuthRepository> repositoryProvider, Provider<RemoteConfig> remoteConfigProvider) {
    return new AuthModule_ProvideAuthInteractorFactory(module, repositoryProvider, remoteConfigProvider);
  }

  // Lets callers with already-resolved objects build the interactor; throws NullPointerException
  // if the module returns null.
  public static AuthInteractor provideAuthInteractor(AuthModule instance,
      AuthRepository repository, RemoteConfig remoteConfig) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthInteractor(repository, remoteConfig));
  }
}
