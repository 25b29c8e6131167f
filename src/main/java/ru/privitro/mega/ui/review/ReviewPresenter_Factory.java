/*
 * Builds ReviewPresenter through its constructor from two providers. get asks both providers for
 * values on every call. newInstance lets a caller that already holds the interactor and
 * preferences build the presenter directly. create wraps the providers without fetching anything
 * yet.
 */
package ru.privitro.mega.ui.review;

import dagger.internal.Factory;
import javax.inject.Provider;

import ru.privitro.mega.business.review.ReviewInteractor;
import ru.privitro.mega.data.MegaPref;

/**
 * Builds ReviewPresenter with its constructor; each get() makes a new one.
 */
public final class ReviewPresenter_Factory implements Factory<ReviewPresenter> {
  private final Provider<ReviewInteractor> reviewInteractorProvider;

  private final Provider<MegaPref> megaPrefProvider;

  public ReviewPresenter_Factory(Provider<ReviewInteractor> reviewInteractorProvider, Provider<MegaPref> megaPrefProvider) {
    this.reviewInteractorProvider = reviewInteractorProvider;
    this.megaPrefProvider = megaPrefProvider;
  }

  @Override
  public ReviewPresenter get() {
    // Provider values are fetched at each get, so the providers' scopes decide whether presenters
    // share the interactor and preferences.
    return newInstance(reviewInteractorProvider.get(), megaPrefProvider.get());
  }

  public static ReviewPresenter_Factory create(Provider<ReviewInteractor> reviewInteractorProvider, Provider<MegaPref> megaPrefProvider) {
    return new ReviewPresenter_Factory(reviewInteractorProvider, megaPrefProvider);
  }

  /**
   * Passes its arguments straight to the constructor; nothing is checked or cached here.
   */
  public static ReviewPresenter newInstance(ReviewInteractor reviewInteractor, MegaPref megaPref) {
    return new ReviewPresenter(reviewInteractor, megaPref);
  }
}
