/*
 * Dagger members injector for ParkingAttachmentShowActivity. It keeps one Badge provider, and each
 * injectMembers call fetches a Badge and assigns it to the activity's badge field. That field must
 * not be private.
 */
package ru.privitro.mega.ui.parking;

import dagger.MembersInjector;
import javax.inject.Provider;

import ru.privitro.mega.utils.Badge;

/**
 * Sets the injected fields of ParkingAttachmentShowActivity.
 */
public final class ParkingAttachmentShowActivity_MembersInjector implements MembersInjector<ParkingAttachmentShowActivity> {
  private final Provider<Badge> badgeProvider;

  public ParkingAttachmentShowActivity_MembersInjector(Provider<Badge> badgeProvider) {
    this.badgeProvider = badgeProvider;
  }

  public static MembersInjector<ParkingAttachmentShowActivity> create(Provider<Badge> badgeProvider) {
    return new ParkingAttachmentShowActivity_MembersInjector(badgeProvider);
  }

  @Override
  public void injectMembers(ParkingAttachmentShowActivity instance) {
    // The provider is asked anew on each call, so the binding's scope decides if activities share
    // the Badge.
    injectBadge(instance, badgeProvider.get());
  }

  /**
   * Static, so it can be called without an injector instance.
   */
  public static void injectBadge(ParkingAttachmentShowActivity instance, Badge badge) {
    instance.badge = badge;
  }
}
