/*
 * Fills LocationService's taxiPref field. injectMembers resolves the provider on every call and
 * passes the value to the static injectTaxiPref. That method assigns the field directly, so the
 * field must be non-private. The service gets the value only when injectMembers runs for it.
 */
package ru.privitro.mega.location;

import dagger.MembersInjector;
import javax.inject.Provider;

import ru.privitro.mega.data.taxi.TaxiPref;

/**
 * Sets the injected fields of LocationService.
 */
public final class LocationService_MembersInjector implements MembersInjector<LocationService> {
  private final Provider<TaxiPref> taxiPrefProvider;

  public LocationService_MembersInjector(Provider<TaxiPref> taxiPrefProvider) {
    this.taxiPrefProvider = taxiPrefProvider;
  }

  public static MembersInjector<LocationService> create(Provider<TaxiPref> taxiPrefProvider) {
    return new LocationService_MembersInjector(taxiPrefProvider);
  }

  @Override
  public void injectMembers(LocationService instance) {
    injectTaxiPref(instance, taxiPrefProvider.get());
  }

  public static void injectTaxiPref(LocationService instance, TaxiPref taxiPref) {
    instance.taxiPref = taxiPref;
  }
}
