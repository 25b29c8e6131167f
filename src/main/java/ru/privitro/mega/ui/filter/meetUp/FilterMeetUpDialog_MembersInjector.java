/*
 * Injects a Router and a MegaTracker into a FilterMeetUpDialog by assigning its fields directly.
 * The providers are kept from construction and read only inside injectMembers, with one get call
 * each per injection.
 */
package ru.privitro.mega.ui.filter.meetUp;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.privitro.mega.analytics.MegaTracker;
import ru.privitro.mega.navigation.Router;

public final class FilterMeetUpDialog_MembersInjector implements MembersInjector<FilterMeetUpDialog> {
  private final Provider<Router> routerProvider;

  private final Provider<MegaTracker> megaTrackerProvider;

  public FilterMeetUpDialog_MembersInjector(Provider<Router> routerProvider,
      Provider<MegaTracker> megaTrackerProvider) {
    this.routerProvider = routerProvider;
    this.megaTrackerProvider = megaTrackerProvider;
  }

  public static MembersInjector<FilterMeetUpDialog> create(Provider<Router> routerProvider,
      Provider<MegaTracker> megaTrackerProvider) {
    return new FilterMeetUpDialog_MembersInjector(routerProvider, megaTrackerProvider);
  }

  @Override
  public void injectMembers(FilterMeetUpDialog instance) {
    // The router is fetched and assigned before the tracker.
    injectRouter(instance, routerProvider.get());
    injectMegaTracker(instance, megaTrackerProvider.get());
  }

  /**
   * Writes one field and can be used on its own to set only that dependency.
   */
  public static void injectRouter(FilterMeetUpDialog instance, Router router) {
    instance.router = router;
  }

  public static void injectMegaTracker(FilterMeetUpDialog instance, MegaTracker megaTracker) {
    instance.megaTracker = megaTracker;
  }
}
