/*
 * Supplies LoyaltyUiMapper instances to Dagger. get() reads the resource-manager and
 * date-formatter providers and passes both values to the mapper's constructor, making a new mapper
 * on every call.
 */
package ru.privitro.mega.ui.loyalty.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

import ru.privitro.mega.data.services.resource.ResourceManager;
import ru.privitro.mega.utils.date.DateFormatter;

/**
 * Builds LoyaltyUiMapper with its constructor; each get() makes a new one.
 */
public final class LoyaltyUiMapper_Factory implements Factory<LoyaltyUiMapper> {
  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  public LoyaltyUiMapper_Factory(Provider<ResourceManager> resourceManagerProvider, Provider<DateFormatter> dateFormatterProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public LoyaltyUiMapper get() {
    // Both providers are resolved on each call, resource manager first, then date formatter.
    return newInstance(resourceManagerProvider.get(), dateFormatterProvider.get());
  }

  public static LoyaltyUiMapper_Factory create(Provider<ResourceManager> resourceManagerProvider, Provider<DateFormatter> dateFormatterProvider) {
    return new LoyaltyUiMapper_Factory(resourceManagerProvider, dateFormatterProvider);
  }

  /**
   * Builds the mapper straight from the two values, skipping the providers.
   */
  public static LoyaltyUiMapper newInstance(ResourceManager resourceManager, DateFormatter dateFormatter) {
    return new LoyaltyUiMapper(resourceManager, dateFormatter);
  }
}
