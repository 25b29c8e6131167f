/*
 * Assigns a Router to a FilterMeetUpListFragment, the only dependency it receives here.
 * injectMembers calls the stored provider's get once per call and writes the result into the
 * router field through injectRouter.
 */
package ru.privitro.mega.ui.filter.meetUp;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.privitro.mega.navigation.Router;

public final class FilterMeetUpListFragment_MembersInjector implements MembersInjector<FilterMeetUpListFragment> {
  private final Provider<Router> routerProvider;

  public FilterMeetUpListFragment_MembersInjector(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<FilterMeetUpListFragment> create(Provider<Router> routerProvider) {
    return new FilterMeetUpListFragment_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(FilterMeetUpListFragment instance) {
    injectRouter(instance, routerProvider.get());
  }

  /**
   * Can be called directly to set the router without a provider.
   */
  public static void injectRouter(FilterMeetUpListFragment instance, Router router) {
    instance.router = router;
  }
}
