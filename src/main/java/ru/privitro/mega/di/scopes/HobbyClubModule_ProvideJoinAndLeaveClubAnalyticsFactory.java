/*
 * Dagger factory for JoinAndLeaveClubAnalytics that builds it through the static module method
 * rather than the companion. get resolves the tracker and resource manager providers, then
 * delegates to the static provide method. The component can also call that method directly when it
 * holds both values. No instance is stored in the factory.
 */
package ru.privitro.mega.di.scopes;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.privitro.mega.analytics.MegaTracker;
import ru.privitro.mega.business.hobby.usecase.JoinAndLeaveClubAnalytics;
import ru.privitro.mega.data.services.resource.ResourceManager;

public final class HobbyClubModule_ProvideJoinAndLeaveClubAnalyticsFactory implements Factory<JoinAndLeaveClubAnalytics> {
  /**
   * Provider fields defer creating the tracker until analytics is actually requested.
   */
  private final Provider<MegaTracker> megaTrackerProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  public HobbyClubModule_ProvideJoinAndLeaveClubAnalyticsFactory(
      Provider<MegaTracker> megaTrackerProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    this.megaTrackerProvider = megaTrackerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public JoinAndLeaveClubAnalytics get() {
    // Tracker resolves before the resource manager on each call; results are not kept between
    // calls.
    return provideJoinAndLeaveClubAnalytics(megaTrackerProvider.get(), resourceManagerProvider.get());
  }

  public static HobbyClubModule_ProvideJoinAndLeaveClubAnalyticsFactory create(
      Provider<MegaTracker> megaTrackerProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    // Only stores the two providers; argument order must match the constructor's.
    return new HobbyClubModule_ProvideJoinAndLeaveClubAnalyticsFactory(megaTrackerProvider, resourceManagerProvider);
  }

  public static JoinAndLeaveClubAnalytics provideJoinAndLeaveClubAnalytics(
      MegaTracker megaTracker, ResourceManager resourceManager) {
    // checkNotNullFromProvides throws NullPointerException on a null result from the module
    // method.
    return Preconditions.checkNotNullFromProvides(HobbyClubModule.provideJoinAndLeaveClubAnalytics(megaTracker, resourceManager));
  }
}
