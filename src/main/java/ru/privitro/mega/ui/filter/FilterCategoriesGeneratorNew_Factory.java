/*
 * Dagger factory that builds FilterCategoriesGeneratorNew with its no-argument constructor; it
 * takes no providers, so create() and get() need nothing.
 */
package ru.privitro.mega.ui.filter;

import dagger.internal.Factory;


/**
 * Builds FilterCategoriesGeneratorNew with its constructor; each get() makes a new one.
 */
public final class FilterCategoriesGeneratorNew_Factory implements Factory<FilterCategoriesGeneratorNew> {
  public FilterCategoriesGeneratorNew_Factory() {
  }

  @Override
  public FilterCategoriesGeneratorNew get() {
    return newInstance();
  }

  public static FilterCategoriesGeneratorNew_Factory create() {
    return new FilterCategoriesGeneratorNew_Factory();
  }

  /**
   * The instance is returned with resources unset; FilterCategoriesGeneratorNew_MembersInjector
   * fills it in.
   */
  public static FilterCategoriesGeneratorNew newInstance() {
    return new FilterCategoriesGeneratorNew();
  }
}
