/*
 * Dagger factory for FilterCategoriesGenerator with no dependencies; newInstance calls the
 * no-argument constructor.
 */
package ru.privitro.mega.ui.filter;

import dagger.internal.Factory;


/**
 * Builds FilterCategoriesGenerator with its constructor; each get() makes a new one.
 */
public final class FilterCategoriesGenerator_Factory implements Factory<FilterCategoriesGenerator> {
  public FilterCategoriesGenerator_Factory() {
  }

  @Override
  public FilterCategoriesGenerator get() {
    return newInstance();
  }

  public static FilterCategoriesGenerator_Factory create() {
    return new FilterCategoriesGenerator_Factory();
  }

  /**
   * Resources is left unset here; FilterCategoriesGenerator_MembersInjector sets it afterwards.
   */
  public static FilterCategoriesGenerator newInstance() {
    return new FilterCategoriesGenerator();
  }
}
