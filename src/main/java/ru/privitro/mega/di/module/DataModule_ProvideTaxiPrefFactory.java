/*
 * Registers TaxiPref with the graph by pairing the DataModule with a Provider of MegaApplication.
 * The application is requested from that provider inside get() and handed to
 * DataModule.provideTaxiPref through the static helper.
 */
package ru.privitro.mega.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import ru.privitro.mega.MegaApplication;
import ru.privitro.mega.data.taxi.TaxiPref;

/**
 * Builds TaxiPref through DataModule.provideTaxiPref. get() calls the module every time and keeps no instance.
 */
public final class DataModule_ProvideTaxiPrefFactory implements Factory<TaxiPref> {
  private final DataModule module;

  private final Provider<MegaApplication> megaApplicationProvider;

  public DataModule_ProvideTaxiPrefFactory(DataModule module, Provider<MegaApplication> megaApplicationProvider) {
    this.module = module;
    this.megaApplicationProvider = megaApplicationProvider;
  }

  @Override
  public TaxiPref get() {
    return provideTaxiPref(module, megaApplicationProvider.get());
  }

  public static DataModule_ProvideTaxiPrefFactory create(DataModule module, Provider<MegaApplication> megaApplicationProvider) {
    return new DataModule_ProvideTaxiPrefFactory(module, megaApplicationProvider);
  }

  /**
   * Static, so the module can be invoked with an application that is already resolved. A null
   * TaxiPref raises NullPointerException.
   */
  public static TaxiPref provideTaxiPref(DataModule instance, MegaApplication megaApplication) {
    return Preconditions.checkNotNullFromProvides(instance.provideTaxiPref(megaApplication));
  }
}
