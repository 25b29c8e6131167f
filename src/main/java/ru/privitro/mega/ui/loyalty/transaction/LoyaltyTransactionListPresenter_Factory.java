/*
 * Builds LoyaltyTransactionListPresenter objects from six dependency providers. create or the
 * constructor stores the providers. get resolves all six and passes them in constructor order to
 * newInstance, which calls the presenter constructor. newInstance can also be called directly with
 * ready values.
 */
package ru.privitro.mega.ui.loyalty.transaction;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.privitro.mega.business.auth.interactor.AuthInteractor;
import ru.privitro.mega.business.loyalty.interactor.LoyaltyInteractor;
import ru.privitro.mega.data.services.resource.ResourceManager;
import ru.privitro.mega.ui.auth.AuthWrapper;
import ru.privitro.mega.ui.loyalty.mapper.LoyaltyUiMapper;
import ru.privitro.mega.utils.error.ErrorHandler;

public final class LoyaltyTransactionListPresenter_Factory implements Factory<LoyaltyTransactionListPresenter> {
  /**
   * Held as providers so that values are resolved at each get call rather than once when the
   * factory is created.
   */
  private final Provider<LoyaltyInteractor> loyaltyInteractorProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<LoyaltyUiMapper> loyaltyUiMapperProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<AuthInteractor> authInteractorProvider;

  private final Provider<AuthWrapper> authWrapperProvider;

  public LoyaltyTransactionListPresenter_Factory(
      Provider<LoyaltyInteractor> loyaltyInteractorProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<LoyaltyUiMapper> loyaltyUiMapperProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<AuthInteractor> authInteractorProvider,
      Provider<AuthWrapper> authWrapperProvider) {
    this.loyaltyInteractorProvider = loyaltyInteractorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.loyaltyUiMapperProvider = loyaltyUiMapperProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.authInteractorProvider = authInteractorProvider;
    this.authWrapperProvider = authWrapperProvider;
  }

  @Override
  public LoyaltyTransactionListPresenter get() {
    // Every call creates a new presenter because the factory caches nothing, so any sharing of
    // instances must come from a scope around it. Providers are resolved left to right, so a
    // failure in one skips the rest.
    return newInstance(loyaltyInteractorProvider.get(), errorHandlerProvider.get(), loyaltyUiMapperProvider.get(), resourceManagerProvider.get(), authInteractorProvider.get(), authWrapperProvider.get());
  }

  public static LoyaltyTransactionListPresenter_Factory create(
      Provider<LoyaltyInteractor> loyaltyInteractorProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<LoyaltyUiMapper> loyaltyUiMapperProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<AuthInteractor> authInteractorProvider,
      Provider<AuthWrapper> authWrapperProvider) {
    // Only forwards to the constructor; the six provider types are distinct, so swapped arguments
    // fail to compile.
    return new LoyaltyTransactionListPresenter_Factory(loyaltyInteractorProvider, errorHandlerProvider, loyaltyUiMapperProvider, resourceManagerProvider, authInteractorProvider, authWrapperProvider);
  }

  public static LoyaltyTransactionListPresenter newInstance(
      LoyaltyInteractor loyaltyInteractor, ErrorHandler errorHandler,
      LoyaltyUiMapper loyaltyUiMapper, ResourceManager resourceManager,
      AuthInteractor authInteractor, AuthWrapper authWrapper) {
    // Plain constructor call that works without providers, for example when a presenter is built
    // by hand.
    return new LoyaltyTransactionListPresenter(loyaltyInteractor, errorHandler, loyaltyUiMapper, resourceManager, authInteractor, authWrapper);
  }
}
