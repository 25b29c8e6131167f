/*
 * Dagger field injector for LoyaltyInfoFragment. injectMembers takes a ResourceManager from its
 * provider on each call and assigns it to the fragment's resourceManager field. The static setter
 * can only reach that field if it is not private. The field stays unset until injectMembers runs.
 */
package ru.privitro.mega.ui.loyalty.collect;

import dagger.MembersInjector;
import javax.inject.Provider;

import ru.privitro.mega.data.services.resource.ResourceManager;

/**
 * Sets the injected fields of LoyaltyInfoFragment.
 */
public final class LoyaltyInfoFragment_MembersInjector implements MembersInjector<LoyaltyInfoFragment> {
  private final Provider<ResourceManager> resourceManagerProvider;

  public LoyaltyInfoFragment_MembersInjector(Provider<ResourceManager> resourceManagerProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
  }

  public static MembersInjector<LoyaltyInfoFragment> create(Provider<ResourceManager> resourceManagerProvider) {
    return new LoyaltyInfoFragment_MembersInjector(resourceManagerProvider);
  }

  @Override
  public void injectMembers(LoyaltyInfoFragment instance) {
    injectResourceManager(instance, resourceManagerProvider.get());
  }

  public static void injectResourceManager(LoyaltyInfoFragment instance, ResourceManager resourceManager) {
    instance.resourceManager = resourceManager;
  }
}
