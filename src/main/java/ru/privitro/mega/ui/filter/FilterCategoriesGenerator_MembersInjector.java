/*
 * Dagger members injector that gives a built FilterCategoriesGenerator its Resources, asking the
 * provider again on each injectMembers call.
 */
package ru.privitro.mega.ui.filter;

import dagger.MembersInjector;
import javax.inject.Provider;

import android.content.res.Resources;

/**
 * Sets the injected fields of FilterCategoriesGenerator.
 */
public final class FilterCategoriesGenerator_MembersInjector implements MembersInjector<FilterCategoriesGenerator> {
  private final Provider<Resources> resourcesProvider;

  public FilterCategoriesGenerator_MembersInjector(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<FilterCategoriesGenerator> create(Provider<Resources> resourcesProvider) {
    return new FilterCategoriesGenerator_MembersInjector(resourcesProvider);
  }

  @Override
  public void injectMembers(FilterCategoriesGenerator instance) {
    injectResources(instance, resourcesProvider.get());
  }

  /**
   * Writes the field directly, so resources must not be private; the static form lets a component
   * inject without holding this injector.
   */
  public static void injectResources(FilterCategoriesGenerator instance, Resources resources) {
    instance.resources = resources;
  }
}
