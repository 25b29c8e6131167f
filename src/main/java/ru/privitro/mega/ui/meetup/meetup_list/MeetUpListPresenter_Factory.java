/*
 * A Dagger factory for MeetUpListPresenter. It keeps one Provider per constructor parameter, and
 * get() asks each provider for a value. It passes those values, in the constructor's order, to
 * newInstance, which calls the constructor. create() wraps the providers the same way the
 * constructor does, and the class holds no other state.
 */
package ru.privitro.mega.ui.meetup.meetup_list;

import dagger.internal.Factory;
import javax.inject.Provider;

import ru.privitro.mega.analytics.MegaTracker;
import ru.privitro.mega.business.meetup.interactor.MeetUpInteractor;
import ru.privitro.mega.data.services.resource.ResourceManager;
import ru.privitro.mega.navigation.Navigator;
import ru.privitro.mega.ui.auth.AuthWrapper;
import ru.privitro.mega.ui.meetup.mapper.MeetUpUiMapper;
import ru.privitro.mega.utils.error.ErrorHandler;

/**
 * Builds MeetUpListPresenter with its constructor; each get() makes a new one.
 */
public final class MeetUpListPresenter_Factory implements Factory<MeetUpListPresenter> {
  /**
   * Providers are stored instead of values, so each get() asks them again. Whether that returns a
   * shared object or a new one is up to each provider.
   */
  private final Provider<Navigator> navigatorProvider;

  private final Provider<AuthWrapper> authWrapperProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<MeetUpUiMapper> meetUpUiMapperProvider;

  private final Provider<MeetUpInteractor> meetUpInteractorProvider;

  private final Provider<MegaTracker> megaTrackerProvider;

  public MeetUpListPresenter_Factory(Provider<Navigator> navigatorProvider, Provider<AuthWrapper> authWrapperProvider, Provider<ResourceManager> resourceManagerProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<MeetUpUiMapper> meetUpUiMapperProvider, Provider<MeetUpInteractor> meetUpInteractorProvider, Provider<MegaTracker> megaTrackerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.authWrapperProvider = authWrapperProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.meetUpUiMapperProvider = meetUpUiMapperProvider;
    this.meetUpInteractorProvider = meetUpInteractorProvider;
    this.megaTrackerProvider = megaTrackerProvider;
  }

  @Override
  public MeetUpListPresenter get() {
    // All seven providers are asked on every call, in the order navigator, authWrapper,
    // resourceManager, errorHandler, mapper, interactor, tracker. If one of them throws, no
    // presenter is built.
    return newInstance(navigatorProvider.get(), authWrapperProvider.get(), resourceManagerProvider.get(), errorHandlerProvider.get(), meetUpUiMapperProvider.get(), meetUpInteractorProvider.get(), megaTrackerProvider.get());
  }

  /**
   * Static entry that does the same as the constructor, with the same argument order.
   */
  public static MeetUpListPresenter_Factory create(Provider<Navigator> navigatorProvider, Provider<AuthWrapper> authWrapperProvider, Provider<ResourceManager> resourceManagerProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<MeetUpUiMapper> meetUpUiMapperProvider, Provider<MeetUpInteractor> meetUpInteractorProvider, Provider<MegaTracker> megaTrackerProvider) {
    return new MeetUpListPresenter_Factory(navigatorProvider, authWrapperProvider, resourceManagerProvider, errorHandlerProvider, meetUpUiMapperProvider, meetUpInteractorProvider, megaTrackerProvider);
  }

  /**
   * Lets code that already holds the seven values build the presenter with no providers at all.
   */
  public static MeetUpListPresenter newInstance(Navigator navigator, AuthWrapper authWrapper, ResourceManager resourceManager, ErrorHandler errorHandler, MeetUpUiMapper meetUpUiMapper, MeetUpInteractor meetUpInteractor, MegaTracker megaTracker) {
    return new MeetUpListPresenter(navigator, authWrapper, resourceManager, errorHandler, meetUpUiMapper, meetUpInteractor, megaTracker);
  }
}
