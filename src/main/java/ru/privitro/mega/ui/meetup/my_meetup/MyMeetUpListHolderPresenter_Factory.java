/*
 * A Dagger factory for MyMeetUpListHolderPresenter. It keeps one Provider per constructor
 * parameter, and get() asks each one for a value. It passes them, in constructor order, to
 * newInstance, which calls the constructor. No caching happens here, so the presenter's
 * @MeetUpScope has to be kept by whatever holds this factory.
 */
package ru.privitro.mega.ui.meetup.my_meetup;

import dagger.internal.Factory;
import javax.inject.Provider;

import ru.privitro.mega.analytics.MegaTracker;
import ru.privitro.mega.business.hobby.interactor.HobbyClubInteractor;
import ru.privitro.mega.business.meetup.interactor.MeetUpInteractor;
import ru.privitro.mega.data.services.resource.ResourceManager;
import ru.privitro.mega.navigation.Navigator;
import ru.privitro.mega.ui.meetup.mapper.MyMeetUpUiMapper;
import ru.privitro.mega.utils.error.ErrorHandler;

/**
 * Builds MyMeetUpListHolderPresenter with its constructor; each get() makes a new one.
 */
public final class MyMeetUpListHolderPresenter_Factory implements Factory<MyMeetUpListHolderPresenter> {
  /**
   * Only providers are stored, not values, so every get() asks each one again.
   */
  private final Provider<Navigator> navigatorProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<MegaTracker> megaTrackerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<MyMeetUpUiMapper> myMeetUpUiMapperProvider;

  private final Provider<MeetUpInteractor> meetUpInteractorProvider;

  private final Provider<HobbyClubInteractor> hobbyClubInteractorProvider;

  public MyMeetUpListHolderPresenter_Factory(Provider<Navigator> navigatorProvider, Provider<ResourceManager> resourceManagerProvider, Provider<MegaTracker> megaTrackerProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<MyMeetUpUiMapper> myMeetUpUiMapperProvider, Provider<MeetUpInteractor> meetUpInteractorProvider, Provider<HobbyClubInteractor> hobbyClubInteractorProvider) {
    this.navigatorProvider = navigatorProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.megaTrackerProvider = megaTrackerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.myMeetUpUiMapperProvider = myMeetUpUiMapperProvider;
    this.meetUpInteractorProvider = meetUpInteractorProvider;
    this.hobbyClubInteractorProvider = hobbyClubInteractorProvider;
  }

  @Override
  public MyMeetUpListHolderPresenter get() {
    // All seven are asked on every call, in the order navigator, resourceManager, megaTracker,
    // errorHandler, mapper, meetUpInteractor, hobbyClubInteractor. If one throws, no presenter is
    // built.
    return newInstance(navigatorProvider.get(), resourceManagerProvider.get(), megaTrackerProvider.get(), errorHandlerProvider.get(), myMeetUpUiMapperProvider.get(), meetUpInteractorProvider.get(), hobbyClubInteractorProvider.get());
  }

  /**
   * Static entry that does the same as the constructor, with the same argument order.
   */
  public static MyMeetUpListHolderPresenter_Factory create(Provider<Navigator> navigatorProvider, Provider<ResourceManager> resourceManagerProvider, Provider<MegaTracker> megaTrackerProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<MyMeetUpUiMapper> myMeetUpUiMapperProvider, Provider<MeetUpInteractor> meetUpInteractorProvider, Provider<HobbyClubInteractor> hobbyClubInteractorProvider) {
    return new MyMeetUpListHolderPresenter_Factory(navigatorProvider, resourceManagerProvider, megaTrackerProvider, errorHandlerProvider, myMeetUpUiMapperProvider, meetUpInteractorProvider, hobbyClubInteractorProvider);
  }

  /**
   * Builds the presenter from values already at hand, with no providers; like get(), it never
   * reuses an earlier instance.
   */
  public static MyMeetUpListHolderPresenter newInstance(Navigator navigator, ResourceManager resourceManager, MegaTracker megaTracker, ErrorHandler errorHandler, MyMeetUpUiMapper myMeetUpUiMapper, MeetUpInteractor meetUpInteractor, HobbyClubInteractor hobbyClubInteractor) {
    return new MyMeetUpListHolderPresenter(navigator, resourceManager, megaTracker, errorHandler, myMeetUpUiMapper, meetUpInteractor, hobbyClubInteractor);
  }
}
