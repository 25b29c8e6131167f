/*
 * Dagger factory for LoyaltyCatalogUiProvider, which needs no dependencies, so create() takes no
 * providers and newInstance() only calls the constructor.
 */
package ru.privitro.mega.ui.loyalty.benefit_catalog;

import dagger.internal.Factory;


/**
 * Builds LoyaltyCatalogUiProvider with its constructor; each get() makes a new one.
 */
public final class LoyaltyCatalogUiProvider_Factory implements Factory<LoyaltyCatalogUiProvider> {
  public LoyaltyCatalogUiProvider_Factory() {
  }

  @Override
  public LoyaltyCatalogUiProvider get() {
    return newInstance();
  }

  public static LoyaltyCatalogUiProvider_Factory create() {
    return new LoyaltyCatalogUiProvider_Factory();
  }

  public static LoyaltyCatalogUiProvider newInstance() {
    return new LoyaltyCatalogUiProvider();
  }
}
