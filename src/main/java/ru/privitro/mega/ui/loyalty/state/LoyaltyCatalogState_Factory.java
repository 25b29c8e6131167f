package ru.privitro.mega.ui.loyalty.state;

import dagger.internal.Factory;


/**
 * Builds LoyaltyCatalogState with its constructor; each get() makes a new one.
 */
public final class LoyaltyCatalogState_Factory implements Factory<LoyaltyCatalogState> {
  public LoyaltyCatalogState_Factory() {
  }

  @Override
  public LoyaltyCatalogState get() {
    return newInstance();
  }

  public static LoyaltyCatalogState_Factory create() {
    return new LoyaltyCatalogState_Factory();
  }

  public static LoyaltyCatalogState newInstance() {
    return new LoyaltyCatalogState();
  }
}
