/*
 * Dagger factory for LoyaltyFilterPresenter. It holds one provider for each constructor parameter
 * and asks every provider for a value on each get(), so the presenter receives each dependency in
 * whatever scope its binding has. create() builds the factory from the providers, and
 * newInstance() builds the presenter from ready values.
 */
package ru.privitro.mega.ui.loyalty.benefit_catalog.benefit_filter;

import dagger.internal.Factory;
import javax.inject.Provider;

import ru.privitro.mega.analytics.MegaTracker;
import ru.privitro.mega.business.loyalty.interactor.LoyaltyBenefitInteractor;
import ru.privitro.mega.business.loyalty.interactor.LoyaltyInteractor;
import ru.privitro.mega.data.services.resource.ResourceManager;
import ru.privitro.mega.navigation.Navigator;
import ru.privitro.mega.ui.loyalty.mapper.LoyaltyBenefitUiMapper;

/**
 * Builds LoyaltyFilterPresenter with its constructor; each get() makes a new one.
 */
public final class LoyaltyFilterPresenter_Factory implements Factory<LoyaltyFilterPresenter> {
  /**
   * The factory stores providers instead of values, so nothing is resolved until get() is called.
   */
  private final Provider<Navigator> navigatorProvider;

  private final Provider<LoyaltyInteractor> loyaltyInteractorProvider;

  private final Provider<LoyaltyBenefitInteractor> loyaltyBenefitInteractorProvider;

  private final Provider<LoyaltyBenefitUiMapper> loyaltyBenefitUiMapperProvider;

  private final Provider<MegaTracker> megaTrackerProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  /**
   * The parameters follow the order of the presenter's constructor, and the fields are only
   * assigned here.
   */
  public LoyaltyFilterPresenter_Factory(Provider<Navigator> navigatorProvider, Provider<LoyaltyInteractor> loyaltyInteractorProvider, Provider<LoyaltyBenefitInteractor> loyaltyBenefitInteractorProvider, Provider<LoyaltyBenefitUiMapper> loyaltyBenefitUiMapperProvider, Provider<MegaTracker> megaTrackerProvider, Provider<ResourceManager> resourceManagerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.loyaltyInteractorProvider = loyaltyInteractorProvider;
    this.loyaltyBenefitInteractorProvider = loyaltyBenefitInteractorProvider;
    this.loyaltyBenefitUiMapperProvider = loyaltyBenefitUiMapperProvider;
    this.megaTrackerProvider = megaTrackerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public LoyaltyFilterPresenter get() {
    // All six providers are queried on every call, in constructor order, and every call builds a
    // new presenter.
    return newInstance(navigatorProvider.get(), loyaltyInteractorProvider.get(), loyaltyBenefitInteractorProvider.get(), loyaltyBenefitUiMapperProvider.get(), megaTrackerProvider.get(), resourceManagerProvider.get());
  }

  public static LoyaltyFilterPresenter_Factory create(Provider<Navigator> navigatorProvider, Provider<LoyaltyInteractor> loyaltyInteractorProvider, Provider<LoyaltyBenefitInteractor> loyaltyBenefitInteractorProvider, Provider<LoyaltyBenefitUiMapper> loyaltyBenefitUiMapperProvider, Provider<MegaTracker> megaTrackerProvider, Provider<ResourceManager> resourceManagerProvider) {
    return new LoyaltyFilterPresenter_Factory(navigatorProvider, loyaltyInteractorProvider, loyaltyBenefitInteractorProvider, loyaltyBenefitUiMapperProvider, megaTrackerProvider, resourceManagerProvider);
  }

  /**
   * get() comes through here too, so this is the one place where the constructor is called.
   */
  public static LoyaltyFilterPresenter newInstance(Navigator navigator, LoyaltyInteractor loyaltyInteractor, LoyaltyBenefitInteractor loyaltyBenefitInteractor, LoyaltyBenefitUiMapper loyaltyBenefitUiMapper, MegaTracker megaTracker, ResourceManager resourceManager) {
    return new LoyaltyFilterPresenter(navigator, loyaltyInteractor, loyaltyBenefitInteractor, loyaltyBenefitUiMapper, megaTracker, resourceManager);
  }
}
