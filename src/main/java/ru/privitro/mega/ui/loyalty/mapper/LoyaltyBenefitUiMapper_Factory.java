/*
 * Supplies LoyaltyBenefitUiMapper instances to Dagger. The five providers given at construction
 * are kept, and each get() takes one value from every provider and passes them to the mapper's
 * constructor. Nothing is cached here, so whether the dependencies are shared depends only on the
 * providers handed in.
 */
package ru.privitro.mega.ui.loyalty.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

import ru.privitro.mega.data.DBHelper;
import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.services.resource.ResourceManager;
import ru.privitro.mega.ui.loyalty.benefit_catalog.LoyaltyCatalogUiProvider;
import ru.privitro.mega.utils.date.DateFormatter;

/**
 * Builds LoyaltyBenefitUiMapper with its constructor; each get() makes a new one.
 */
public final class LoyaltyBenefitUiMapper_Factory implements Factory<LoyaltyBenefitUiMapper> {
  /**
   * Providers are kept rather than values, so each dependency is resolved at get() time and not
   * when the factory is built.
   */
  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<LoyaltyCatalogUiProvider> loyaltyCatalogUiProviderProvider;

  private final Provider<DBHelper> dBHelperProvider;

  private final Provider<MegaPref> megaPrefProvider;

  public LoyaltyBenefitUiMapper_Factory(Provider<DateFormatter> dateFormatterProvider, Provider<ResourceManager> resourceManagerProvider, Provider<LoyaltyCatalogUiProvider> loyaltyCatalogUiProviderProvider, Provider<DBHelper> dBHelperProvider, Provider<MegaPref> megaPrefProvider) {
    this.dateFormatterProvider = dateFormatterProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.loyaltyCatalogUiProviderProvider = loyaltyCatalogUiProviderProvider;
    this.dBHelperProvider = dBHelperProvider;
    this.megaPrefProvider = megaPrefProvider;
  }

  @Override
  public LoyaltyBenefitUiMapper get() {
    // The providers are read in constructor-parameter order. A provider that throws stops the
    // build before the mapper exists.
    return newInstance(dateFormatterProvider.get(), resourceManagerProvider.get(), loyaltyCatalogUiProviderProvider.get(), dBHelperProvider.get(), megaPrefProvider.get());
  }

  /**
   * Static entry point for building the factory; it only wraps the five providers.
   */
  public static LoyaltyBenefitUiMapper_Factory create(Provider<DateFormatter> dateFormatterProvider, Provider<ResourceManager> resourceManagerProvider, Provider<LoyaltyCatalogUiProvider> loyaltyCatalogUiProviderProvider, Provider<DBHelper> dBHelperProvider, Provider<MegaPref> megaPrefProvider) {
    return new LoyaltyBenefitUiMapper_Factory(dateFormatterProvider, resourceManagerProvider, loyaltyCatalogUiProviderProvider, dBHelperProvider, megaPrefProvider);
  }

  /**
   * Builds the mapper from ready values without providers, for callers that already hold the
   * dependencies.
   */
  public static LoyaltyBenefitUiMapper newInstance(DateFormatter dateFormatter, ResourceManager resourceManager, LoyaltyCatalogUiProvider loyaltyCatalogUiProvider, DBHelper dBHelper, MegaPref megaPref) {
    return new LoyaltyBenefitUiMapper(dateFormatter, resourceManager, loyaltyCatalogUiProvider, dBHelper, megaPref);
  }
}
