/*
 * Builds the hobby club card presenter from twelve dependencies. The constructor and create only
 * store the providers. Each get call asks every provider for a value and passes them all to
 * newInstance, which runs the presenter's constructor, so every get yields a new presenter.
 * newInstance can also be called directly with ready objects, bypassing the providers.
 */
package ru.privitro.mega.ui.hobby.hobby_club_card;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.privitro.mega.analytics.MegaTracker;
import ru.privitro.mega.business.hobby.interactor.HobbyClubInteractor;
import ru.privitro.mega.business.hobby.usecase.JoinClub;
import ru.privitro.mega.business.hobby.usecase.LeaveClub;
import ru.privitro.mega.business.meetup.interactor.MeetUpInteractor;
import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.services.resource.ResourceManager;
import ru.privitro.mega.navigation.Navigator;
import ru.privitro.mega.navigation.Router;
import ru.privitro.mega.ui.hobby.mapper.HobbyClubUIMapper;
import ru.privitro.mega.ui.meetup.mapper.MeetUpUiMapper;
import ru.privitro.mega.utils.error.ErrorHandler;

public final class HobbyClubCardPresenter_Factory implements Factory<HobbyClubCardPresenter> {
  private final Provider<Router> routerProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<MeetUpInteractor> meetUpInteractorProvider;

  private final Provider<HobbyClubInteractor> hobbyClubInteractorProvider;

  private final Provider<HobbyClubUIMapper> hobbyClubUIMapperProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<MeetUpUiMapper> meetUpUiMapperProvider;

  private final Provider<MegaTracker> megaTrackerProvider;

  private final Provider<MegaPref> megaPrefProvider;

  /**
   * The use-case providers carry a UseCase suffix in their names, but the presenter receives its
   * arguments by position, not by name.
   */
  private final Provider<LeaveClub> leaveClubUseCaseProvider;

  private final Provider<JoinClub> joinClubUseCaseProvider;

  /**
   * The providers are stored without being called, so building the factory never creates any
   * dependency.
   */
  public HobbyClubCardPresenter_Factory(Provider<Router> routerProvider,
      Provider<Navigator> navigatorProvider, Provider<MeetUpInteractor> meetUpInteractorProvider,
      Provider<HobbyClubInteractor> hobbyClubInteractorProvider,
      Provider<HobbyClubUIMapper> hobbyClubUIMapperProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<ResourceManager> resourceManagerProvider,
      Provider<MeetUpUiMapper> meetUpUiMapperProvider, Provider<MegaTracker> megaTrackerProvider,
      Provider<MegaPref> megaPrefProvider, Provider<LeaveClub> leaveClubUseCaseProvider,
      Provider<JoinClub> joinClubUseCaseProvider) {
    this.routerProvider = routerProvider;
    this.navigatorProvider = navigatorProvider;
    this.meetUpInteractorProvider = meetUpInteractorProvider;
    this.hobbyClubInteractorProvider = hobbyClubInteractorProvider;
    this.hobbyClubUIMapperProvider = hobbyClubUIMapperProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.meetUpUiMapperProvider = meetUpUiMapperProvider;
    this.megaTrackerProvider = megaTrackerProvider;
    this.megaPrefProvider = megaPrefProvider;
    this.leaveClubUseCaseProvider = leaveClubUseCaseProvider;
    this.joinClubUseCaseProvider = joinClubUseCaseProvider;
  }

  @Override
  public HobbyClubCardPresenter get() {
    // Providers are read left to right in constructor order. An exception from any provider stops
    // construction, and no presenter is returned. Whether repeated calls share a dependency
    // depends on how each provider is scoped.
    return newInstance(routerProvider.get(), navigatorProvider.get(), meetUpInteractorProvider.get(), hobbyClubInteractorProvider.get(), hobbyClubUIMapperProvider.get(), errorHandlerProvider.get(), resourceManagerProvider.get(), meetUpUiMapperProvider.get(), megaTrackerProvider.get(), megaPrefProvider.get(), leaveClubUseCaseProvider.get(), joinClubUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor. All twelve parameter types differ, so a misordered
   * argument fails to compile rather than silently swapping two dependencies.
   */
  public static HobbyClubCardPresenter_Factory create(Provider<Router> routerProvider,
      Provider<Navigator> navigatorProvider, Provider<MeetUpInteractor> meetUpInteractorProvider,
      Provider<HobbyClubInteractor> hobbyClubInteractorProvider,
      Provider<HobbyClubUIMapper> hobbyClubUIMapperProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<ResourceManager> resourceManagerProvider,
      Provider<MeetUpUiMapper> meetUpUiMapperProvider, Provider<MegaTracker> megaTrackerProvider,
      Provider<MegaPref> megaPrefProvider, Provider<LeaveClub> leaveClubUseCaseProvider,
      Provider<JoinClub> joinClubUseCaseProvider) {
    return new HobbyClubCardPresenter_Factory(routerProvider, navigatorProvider, meetUpInteractorProvider, hobbyClubInteractorProvider, hobbyClubUIMapperProvider, errorHandlerProvider, resourceManagerProvider, meetUpUiMapperProvider, megaTrackerProvider, megaPrefProvider, leaveClubUseCaseProvider, joinClubUseCaseProvider);
  }

  /**
   * The presenter constructor is called directly with no null checks here, so any null passed in
   * reaches the presenter unchanged.
   */
  public static HobbyClubCardPresenter newInstance(Router router, Navigator navigator,
      MeetUpInteractor meetUpInteractor, HobbyClubInteractor hobbyClubInteractor,
      HobbyClubUIMapper hobbyClubUIMapper, ErrorHandler errorHandler,
      ResourceManager resourceManager, MeetUpUiMapper meetUpUiMapper, MegaTracker megaTracker,
      MegaPref megaPref, LeaveClub leaveClubUseCase, JoinClub joinClubUseCase) {
    // Adding a presenter dependency means adding a provider field, a parameter in the constructor,
    // in create and in newInstance, and a get call in get(), all at the same position.
    return new HobbyClubCardPresenter(router, navigator, meetUpInteractor, hobbyClubInteractor, hobbyClubUIMapper, errorHandler, resourceManager, meetUpUiMapper, megaTracker, megaPref, leaveClubUseCase, joinClubUseCase);
  }
}
