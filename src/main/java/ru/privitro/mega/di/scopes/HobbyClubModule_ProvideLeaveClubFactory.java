/*
 * Dagger factory for LeaveClub that uses the static HobbyClubModule.provideLeaveClub rather than
 * the companion version. get resolves the interactor and analytics providers and passes the values
 * to the static provide method. The component may call that method directly when it already has
 * both. Nothing built is stored, so each get reaches the module method again.
 */
package ru.privitro.mega.di.scopes;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.privitro.mega.business.hobby.interactor.HobbyClubInteractor;
import ru.privitro.mega.business.hobby.usecase.JoinAndLeaveClubAnalytics;
import ru.privitro.mega.business.hobby.usecase.LeaveClub;

public final class HobbyClubModule_ProvideLeaveClubFactory implements Factory<LeaveClub> {
  /**
   * Provider fields keep dependency creation lazy until a LeaveClub is requested.
   */
  private final Provider<HobbyClubInteractor> hobbyClubInteractorProvider;

  private final Provider<JoinAndLeaveClubAnalytics> joinAndLeaveClubAnalyticsProvider;

  public HobbyClubModule_ProvideLeaveClubFactory(
      Provider<HobbyClubInteractor> hobbyClubInteractorProvider,
      Provider<JoinAndLeaveClubAnalytics> joinAndLeaveClubAnalyticsProvider) {
    this.hobbyClubInteractorProvider = hobbyClubInteractorProvider;
    this.joinAndLeaveClubAnalyticsProvider = joinAndLeaveClubAnalyticsProvider;
  }

  @Override
  public LeaveClub get() {
    // Resolves interactor then analytics at each call, with no caching of either value or the
    // result.
    return provideLeaveClub(hobbyClubInteractorProvider.get(), joinAndLeaveClubAnalyticsProvider.get());
  }

  public static HobbyClubModule_ProvideLeaveClubFactory create(
      Provider<HobbyClubInteractor> hobbyClubInteractorProvider,
      Provider<JoinAndLeaveClubAnalytics> joinAndLeaveClubAnalyticsProvider) {
    // Just stores the providers; the constructor's parameter order must be kept.
    return new HobbyClubModule_ProvideLeaveClubFactory(hobbyClubInteractorProvider, joinAndLeaveClubAnalyticsProvider);
  }

  public static LeaveClub provideLeaveClub(HobbyClubInteractor hobbyClubInteractor,
      JoinAndLeaveClubAnalytics joinAndLeaveClubAnalytics) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(HobbyClubModule.provideLeaveClub(hobbyClubInteractor, joinAndLeaveClubAnalytics));
  }
}
