/*
 * Builds FilterMeetUpPresenter objects by constructor injection rather than by assigning fields.
 * The factory keeps four providers. Each get call asks every provider for a value, in the order
 * router, tracker, resource manager, interactor, and passes them to newInstance, which calls the
 * presenter constructor. Every get therefore constructs a new presenter, and whether its
 * dependencies are shared depends on the providers.
 */
package ru.privitro.mega.ui.filter.meetUp;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.privitro.mega.analytics.MegaTracker;
import ru.privitro.mega.business.meetup.interactor.MeetUpInteractor;
import ru.privitro.mega.data.services.resource.ResourceManager;
import ru.privitro.mega.navigation.Router;

public final class FilterMeetUpPresenter_Factory implements Factory<FilterMeetUpPresenter> {
  private final Provider<Router> routerProvider;

  private final Provider<MegaTracker> megaTrackerProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<MeetUpInteractor> meetUpInteractorProvider;

  public FilterMeetUpPresenter_Factory(Provider<Router> routerProvider,
      Provider<MegaTracker> megaTrackerProvider, Provider<ResourceManager> resourceManagerProvider,
      Provider<MeetUpInteractor> meetUpInteractorProvider) {
    this.routerProvider = routerProvider;
    this.megaTrackerProvider = megaTrackerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.meetUpInteractorProvider = meetUpInteractorProvider;
  }

  @Override
  public FilterMeetUpPresenter get() {
    // All four providers are queried on each call, even if an earlier presenter already received
    // values from them.
    return newInstance(routerProvider.get(), megaTrackerProvider.get(), resourceManagerProvider.get(), meetUpInteractorProvider.get());
  }

  public static FilterMeetUpPresenter_Factory create(Provider<Router> routerProvider,
      Provider<MegaTracker> megaTrackerProvider, Provider<ResourceManager> resourceManagerProvider,
      Provider<MeetUpInteractor> meetUpInteractorProvider) {
    return new FilterMeetUpPresenter_Factory(routerProvider, megaTrackerProvider, resourceManagerProvider, meetUpInteractorProvider);
  }

  /**
   * Skips the providers so a caller can pass ready-made dependencies; the argument order must
   * match the presenter constructor.
   */
  public static FilterMeetUpPresenter newInstance(Router router, MegaTracker megaTracker,
      ResourceManager resourceManager, MeetUpInteractor meetUpInteractor) {
    return new FilterMeetUpPresenter(router, megaTracker, resourceManager, meetUpInteractor);
  }
}
