/*
 * Supplies a FilterMeetUpFragment with its Router and MegaTracker fields. The constructor and
 * create only hold on to the two providers. injectMembers pulls one value from each on every call
 * and hands it to the static setter of the same name.
 */
package ru.privitro.mega.ui.filter.meetUp;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.privitro.mega.analytics.MegaTracker;
import ru.privitro.mega.navigation.Router;

public final class FilterMeetUpFragment_MembersInjector implements MembersInjector<FilterMeetUpFragment> {
  private final Provider<Router> routerProvider;

  private final Provider<MegaTracker> megaTrackerProvider;

  public FilterMeetUpFragment_MembersInjector(Provider<Router> routerProvider,
      Provider<MegaTracker> megaTrackerProvider) {
    this.routerProvider = routerProvider;
    this.megaTrackerProvider = megaTrackerProvider;
  }

  public static MembersInjector<FilterMeetUpFragment> create(Provider<Router> routerProvider,
      Provider<MegaTracker> megaTrackerProvider) {
    return new FilterMeetUpFragment_MembersInjector(routerProvider, megaTrackerProvider);
  }

  @Override
  public void injectMembers(FilterMeetUpFragment instance) {
    // Neither provider is read until this method runs, and the router is assigned before the
    // tracker.
    injectRouter(instance, routerProvider.get());
    injectMegaTracker(instance, megaTrackerProvider.get());
  }

  public static void injectRouter(FilterMeetUpFragment instance, Router router) {
    instance.router = router;
  }

  /**
   * Replaces whatever tracker the fragment already holds.
   */
  public static void injectMegaTracker(FilterMeetUpFragment instance, MegaTracker megaTracker) {
    instance.megaTracker = megaTracker;
  }
}
