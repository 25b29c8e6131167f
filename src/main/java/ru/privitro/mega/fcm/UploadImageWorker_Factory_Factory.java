/*
 * Dagger factory for the nested UploadImageWorker.Factory class. It holds providers for the API,
 * preferences and tracker, and builds a new factory object from their current values whenever get
 * is called.
 */
package ru.privitro.mega.fcm;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.privitro.mega.analytics.MegaTracker;
import ru.privitro.mega.api.OutsideApi;
import ru.privitro.mega.data.MegaPref;

public final class UploadImageWorker_Factory_Factory implements Factory<UploadImageWorker.Factory> {
  private final Provider<OutsideApi> outsideApiProvider;

  private final Provider<MegaPref> megaPrefProvider;

  private final Provider<MegaTracker> megaTrackerProvider;

  public UploadImageWorker_Factory_Factory(Provider<OutsideApi> outsideApiProvider,
      Provider<MegaPref> megaPrefProvider, Provider<MegaTracker> megaTrackerProvider) {
    this.outsideApiProvider = outsideApiProvider;
    this.megaPrefProvider = megaPrefProvider;
    this.megaTrackerProvider = megaTrackerProvider;
  }

  @Override
  public UploadImageWorker.Factory get() {
    return newInstance(outsideApiProvider.get(), megaPrefProvider.get(), megaTrackerProvider.get());
  }

  public static UploadImageWorker_Factory_Factory create(Provider<OutsideApi> outsideApiProvider,
      Provider<MegaPref> megaPrefProvider, Provider<MegaTracker> megaTrackerProvider) {
    return new UploadImageWorker_Factory_Factory(outsideApiProvider, megaPrefProvider, megaTrackerProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build the factory without providers; the
   * argument order matches the constructor it calls.
   */
  public static UploadImageWorker.Factory newInstance(OutsideApi outsideApi, MegaPref megaPref,
      MegaTracker megaTracker) {
    return new UploadImageWorker.Factory(outsideApi, megaPref, megaTracker);
  }
}
