/*
 * Dagger members injector for ParkingPhotoActivity. create stores a Badge provider, and
 * injectMembers pulls a Badge from it into the activity's badge field. A direct assignment like
 * this requires a non-private field.
 */
package ru.privitro.mega.ui.parking;

import dagger.MembersInjector;
import javax.inject.Provider;

import ru.privitro.mega.utils.Badge;

/**
 * Sets the injected fields of ParkingPhotoActivity.
 */
public final class ParkingPhotoActivity_MembersInjector implements MembersInjector<ParkingPhotoActivity> {
  private final Provider<Badge> badgeProvider;

  public ParkingPhotoActivity_MembersInjector(Provider<Badge> badgeProvider) {
    this.badgeProvider = badgeProvider;
  }

  public static MembersInjector<ParkingPhotoActivity> create(Provider<Badge> badgeProvider) {
    return new ParkingPhotoActivity_MembersInjector(badgeProvider);
  }

  @Override
  public void injectMembers(ParkingPhotoActivity instance) {
    // A new get call on every injection, so sharing of the Badge follows the binding's scope.
    injectBadge(instance, badgeProvider.get());
  }

  /**
   * Static, so it works without an injector instance.
   */
  public static void injectBadge(ParkingPhotoActivity instance, Badge badge) {
    instance.badge = badge;
  }
}
