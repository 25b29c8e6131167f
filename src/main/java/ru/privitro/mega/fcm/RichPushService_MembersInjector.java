/*
 * Dagger members injector for RichPushService. It keeps providers for the service's preferences
 * and tracker fields and assigns both on each injectMembers call through static setters that write
 * the fields directly.
 */
package ru.privitro.mega.fcm;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.privitro.mega.analytics.MegaTracker;
import ru.privitro.mega.data.MegaPref;

public final class RichPushService_MembersInjector implements MembersInjector<RichPushService> {
  private final Provider<MegaPref> megaPrefProvider;

  private final Provider<MegaTracker> megaTrackerProvider;

  public RichPushService_MembersInjector(Provider<MegaPref> megaPrefProvider,
      Provider<MegaTracker> megaTrackerProvider) {
    this.megaPrefProvider = megaPrefProvider;
    this.megaTrackerProvider = megaTrackerProvider;
  }

  public static MembersInjector<RichPushService> create(Provider<MegaPref> megaPrefProvider,
      Provider<MegaTracker> megaTrackerProvider) {
    return new RichPushService_MembersInjector(megaPrefProvider, megaTrackerProvider);
  }

  @Override
  public void injectMembers(RichPushService instance) {
    injectMegaPref(instance, megaPrefProvider.get());
    injectMegaTracker(instance, megaTrackerProvider.get());
  }

  /**
   * These setters need the target fields to be non-private and in the same package.
   */
  public static void injectMegaPref(RichPushService instance, MegaPref megaPref) {
    instance.megaPref = megaPref;
  }

  public static void injectMegaTracker(RichPushService instance, MegaTracker megaTracker) {
    instance.megaTracker = megaTracker;
  }
}
