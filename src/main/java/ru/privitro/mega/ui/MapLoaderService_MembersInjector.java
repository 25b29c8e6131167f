/*
 * Dagger members injector for MapLoaderService that sets its vgPref and mApi fields from two
 * providers.
 */
package ru.privitro.mega.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.privitro.mega.api.OutsideApi;
import ru.privitro.mega.data.visialglobe.VisioglobePref;

public final class MapLoaderService_MembersInjector implements MembersInjector<MapLoaderService> {
  private final Provider<VisioglobePref> vgPrefProvider;

  private final Provider<OutsideApi> mApiProvider;

  public MapLoaderService_MembersInjector(Provider<VisioglobePref> vgPrefProvider,
      Provider<OutsideApi> mApiProvider) {
    this.vgPrefProvider = vgPrefProvider;
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<MapLoaderService> create(Provider<VisioglobePref> vgPrefProvider,
      Provider<OutsideApi> mApiProvider) {
    return new MapLoaderService_MembersInjector(vgPrefProvider, mApiProvider);
  }

  @Override
  public void injectMembers(MapLoaderService instance) {
    // vgPref is set before mApi; onStartCommand reads both right after calling
    // getComponent().inject.
    injectVgPref(instance, vgPrefProvider.get());
    injectMApi(instance, mApiProvider.get());
  }

  /**
   * Static setters assign the package-private fields directly, so they also serve callers holding
   * ready values rather than providers.
   */
  public static void injectVgPref(MapLoaderService instance, VisioglobePref vgPref) {
    instance.vgPref = vgPref;
  }

  public static void injectMApi(MapLoaderService instance, OutsideApi mApi) {
    instance.mApi = mApi;
  }
}
