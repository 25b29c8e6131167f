/*
 * Dagger members injector that writes Resources into a FilterCategoriesGeneratorNew after it is
 * built, reading the provider once on each injectMembers call.
 */
package ru.privitro.mega.ui.filter;

import dagger.MembersInjector;
import javax.inject.Provider;

import android.content.res.Resources;

/**
 * Sets the injected fields of FilterCategoriesGeneratorNew.
 */
public final class FilterCategoriesGeneratorNew_MembersInjector implements MembersInjector<FilterCategoriesGeneratorNew> {
  private final Provider<Resources> resourcesProvider;

  public FilterCategoriesGeneratorNew_MembersInjector(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<FilterCategoriesGeneratorNew> create(Provider<Resources> resourcesProvider) {
    return new FilterCategoriesGeneratorNew_MembersInjector(resourcesProvider);
  }

  @Override
  public void injectMembers(FilterCategoriesGeneratorNew instance) {
    injectResources(instance, resourcesProvider.get());
  }

  /**
   * Writes the field directly, so resources must stay visible to this package; a component can
   * call this static form without holding an injector instance.
   */
  public static void injectResources(FilterCategoriesGeneratorNew instance, Resources resources) {
    instance.resources = resources;
  }
}
