/*
 * Dagger members injector for ParkingAttachmentEditActivity. create wraps a Badge provider, and
 * injectMembers takes a Badge from it and writes it into the activity's badge field. The direct
 * assignment requires that field to be non-private.
 */
package ru.privitro.mega.ui.parking;

import dagger.MembersInjector;
import javax.inject.Provider;

import ru.privitro.mega.utils.Badge;

/**
 * Sets the injected fields of ParkingAttachmentEditActivity.
 */
public final class ParkingAttachmentEditActivity_MembersInjector implements MembersInjector<ParkingAttachmentEditActivity> {
  private final Provider<Badge> badgeProvider;

  public ParkingAttachmentEditActivity_MembersInjector(Provider<Badge> badgeProvider) {
    this.badgeProvider = badgeProvider;
  }

  public static MembersInjector<ParkingAttachmentEditActivity> create(Provider<Badge> badgeProvider) {
    return new ParkingAttachmentEditActivity_MembersInjector(badgeProvider);
  }

  @Override
  public void injectMembers(ParkingAttachmentEditActivity instance) {
    // get is called on every injection, so whether activities share one Badge depends on how the
    // binding is scoped.
    injectBadge(instance, badgeProvider.get());
  }

  /**
   * Static, so it needs no injector instance and can set any Badge.
   */
  public static void injectBadge(ParkingAttachmentEditActivity instance, Badge badge) {
    instance.badge = badge;
  }
}
