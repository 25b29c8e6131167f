/*
 * Dagger factory for the JoinClub use case, which the module companion builds from a
 * HobbyClubInteractor and a JoinAndLeaveClubAnalytics. get resolves both providers and passes them
 * to the static provide method. The component may use either path. Because the analytics value
 * comes through a provider, it may itself be produced by another factory in the same graph.
 */
package ru.privitro.mega.di.scopes;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.privitro.mega.business.hobby.interactor.HobbyClubInteractor;
import ru.privitro.mega.business.hobby.usecase.JoinAndLeaveClubAnalytics;
import ru.privitro.mega.business.hobby.usecase.JoinClub;

public final class HobbyClubModule_Companion_ProvideJoinClubFactory implements Factory<JoinClub> {
  /**
   * Stored as providers so the interactor is not resolved until JoinClub is requested.
   */
  private final Provider<HobbyClubInteractor> hobbyClubInteractorProvider;

  private final Provider<JoinAndLeaveClubAnalytics> joinAndLeaveClubAnalyticsProvider;

  public HobbyClubModule_Companion_ProvideJoinClubFactory(
      Provider<HobbyClubInteractor> hobbyClubInteractorProvider,
      Provider<JoinAndLeaveClubAnalytics> joinAndLeaveClubAnalyticsProvider) {
    this.hobbyClubInteractorProvider = hobbyClubInteractorProvider;
    this.joinAndLeaveClubAnalyticsProvider = joinAndLeaveClubAnalyticsProvider;
  }

  @Override
  public JoinClub get() {
    // Interactor first, analytics second; both are resolved again on every get, as this factory
    // holds no cached result.
    return provideJoinClub(hobbyClubInteractorProvider.get(), joinAndLeaveClubAnalyticsProvider.get());
  }

  public static HobbyClubModule_Companion_ProvideJoinClubFactory create(
      Provider<HobbyClubInteractor> hobbyClubInteractorProvider,
      Provider<JoinAndLeaveClubAnalytics> joinAndLeaveClubAnalyticsProvider) {
    // Creation only stores the providers; no dependency is touched until get runs.
    return new HobbyClubModule_Companion_ProvideJoinClubFactory(hobbyClubInteractorProvider, joinAndLeaveClubAnalyticsProvider);
  }

  public static JoinClub provideJoinClub(HobbyClubInteractor hobbyClubInteractor,
      JoinAndLeaveClubAnalytics joinAndLeaveClubAnalytics) {
    // checkNotNullFromProvides turns a null from the companion method into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(HobbyClubModule.Companion.provideJoinClub(hobbyClubInteractor, joinAndLeaveClubAnalytics));
  }
}
