/*
 * Builds LoyaltyCatalogPresenter for the Dagger graph from twelve providers, one per constructor
 * argument, and resolves them only inside get(). create() stores the providers, get() pulls one
 * value from each and hands them to newInstance(), and newInstance() calls the constructor, so the
 * same wiring works with or without providers. Besides the dependencies it shares with the
 * bought-card factory, it also takes AuthWrapper, ErrorHandler and LoyaltyCatalogUiProvider.
 */
package ru.privitro.mega.ui.loyalty.benefit_catalog;

import dagger.internal.Factory;
import javax.inject.Provider;

import ru.privitro.mega.analytics.MegaTracker;
import ru.privitro.mega.business.loyalty.interactor.LoyaltyBenefitInteractor;
import ru.privitro.mega.business.loyalty.interactor.LoyaltyInteractor;
import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.services.resource.ResourceManager;
import ru.privitro.mega.navigation.Navigator;
import ru.privitro.mega.navigation.Router;
import ru.privitro.mega.ui.auth.AuthWrapper;
import ru.privitro.mega.ui.loyalty.mapper.LoyaltyBenefitUiMapper;
import ru.privitro.mega.ui.loyalty.state.LoyaltyCatalogState;
import ru.privitro.mega.utils.error.ErrorHandler;

/**
 * Builds LoyaltyCatalogPresenter with its constructor; each get() makes a new one.
 */
public final class LoyaltyCatalogPresenter_Factory implements Factory<LoyaltyCatalogPresenter> {
  /**
   * Provider references are final and set once, and they hold no cached value. Whether a
   * dependency is shared is therefore decided by the binding that supplies each provider.
   */
  private final Provider<Router> routerProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<MegaPref> megaPrefProvider;

  private final Provider<AuthWrapper> authWrapperProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<LoyaltyCatalogState> loyaltyCatalogStateProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<LoyaltyBenefitInteractor> loyaltyBenefitInteractorProvider;

  private final Provider<LoyaltyBenefitUiMapper> loyaltyBenefitUiMapperProvider;

  private final Provider<LoyaltyInteractor> loyaltyInteractorProvider;

  /**
   * The doubled Provider in the name comes from appending Provider to the type name
   * LoyaltyCatalogUiProvider. The field is a Provider of that type, not a provider of a provider.
   */
  private final Provider<LoyaltyCatalogUiProvider> loyaltyCatalogUiProviderProvider;

  private final Provider<MegaTracker> megaTrackerProvider;

  /**
   * Arguments are kept in the presenter constructor's order, router first and megaTracker last. A
   * change to that constructor must be reflected here, in create() and in newInstance().
   */
  public LoyaltyCatalogPresenter_Factory(Provider<Router> routerProvider, Provider<Navigator> navigatorProvider, Provider<MegaPref> megaPrefProvider, Provider<AuthWrapper> authWrapperProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<LoyaltyCatalogState> loyaltyCatalogStateProvider, Provider<ResourceManager> resourceManagerProvider, Provider<LoyaltyBenefitInteractor> loyaltyBenefitInteractorProvider, Provider<LoyaltyBenefitUiMapper> loyaltyBenefitUiMapperProvider, Provider<LoyaltyInteractor> loyaltyInteractorProvider, Provider<LoyaltyCatalogUiProvider> loyaltyCatalogUiProviderProvider, Provider<MegaTracker> megaTrackerProvider) {
    this.routerProvider = routerProvider;
    this.navigatorProvider = navigatorProvider;
    this.megaPrefProvider = megaPrefProvider;
    this.authWrapperProvider = authWrapperProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.loyaltyCatalogStateProvider = loyaltyCatalogStateProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.loyaltyBenefitInteractorProvider = loyaltyBenefitInteractorProvider;
    this.loyaltyBenefitUiMapperProvider = loyaltyBenefitUiMapperProvider;
    this.loyaltyInteractorProvider = loyaltyInteractorProvider;
    this.loyaltyCatalogUiProviderProvider = loyaltyCatalogUiProviderProvider;
    this.megaTrackerProvider = megaTrackerProvider;
  }

  /**
   * Resolves the twelve providers left to right in one expression, and an exception from any of
   * them stops the build. Each call returns a distinct presenter, even when the providers return
   * shared objects.
   */
  @Override
  public LoyaltyCatalogPresenter get() {
    return newInstance(routerProvider.get(), navigatorProvider.get(), megaPrefProvider.get(), authWrapperProvider.get(), errorHandlerProvider.get(), loyaltyCatalogStateProvider.get(), resourceManagerProvider.get(), loyaltyBenefitInteractorProvider.get(), loyaltyBenefitUiMapperProvider.get(), loyaltyInteractorProvider.get(), loyaltyCatalogUiProviderProvider.get(), megaTrackerProvider.get());
  }

  /**
   * Nothing is resolved here, so a provider that would fail does so only later, on get().
   */
  public static LoyaltyCatalogPresenter_Factory create(Provider<Router> routerProvider, Provider<Navigator> navigatorProvider, Provider<MegaPref> megaPrefProvider, Provider<AuthWrapper> authWrapperProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<LoyaltyCatalogState> loyaltyCatalogStateProvider, Provider<ResourceManager> resourceManagerProvider, Provider<LoyaltyBenefitInteractor> loyaltyBenefitInteractorProvider, Provider<LoyaltyBenefitUiMapper> loyaltyBenefitUiMapperProvider, Provider<LoyaltyInteractor> loyaltyInteractorProvider, Provider<LoyaltyCatalogUiProvider> loyaltyCatalogUiProviderProvider, Provider<MegaTracker> megaTrackerProvider) {
    return new LoyaltyCatalogPresenter_Factory(routerProvider, navigatorProvider, megaPrefProvider, authWrapperProvider, errorHandlerProvider, loyaltyCatalogStateProvider, resourceManagerProvider, loyaltyBenefitInteractorProvider, loyaltyBenefitUiMapperProvider, loyaltyInteractorProvider, loyaltyCatalogUiProviderProvider, megaTrackerProvider);
  }

  /**
   * Skips the providers entirely and passes the arguments to the constructor unchecked, so the
   * presenter receives exactly the objects given, including any null.
   */
  public static LoyaltyCatalogPresenter newInstance(Router router, Navigator navigator, MegaPref megaPref, AuthWrapper authWrapper, ErrorHandler errorHandler, LoyaltyCatalogState loyaltyCatalogState, ResourceManager resourceManager, LoyaltyBenefitInteractor loyaltyBenefitInteractor, LoyaltyBenefitUiMapper loyaltyBenefitUiMapper, LoyaltyInteractor loyaltyInteractor, LoyaltyCatalogUiProvider loyaltyCatalogUiProvider, MegaTracker megaTracker) {
    return new LoyaltyCatalogPresenter(router, navigator, megaPref, authWrapper, errorHandler, loyaltyCatalogState, resourceManager, loyaltyBenefitInteractor, loyaltyBenefitUiMapper, loyaltyInteractor, loyaltyCatalogUiProvider, megaTracker);
  }
}
