/*
 * Supplies ReviewInteractor from a ReviewRepository provider: get() resolves the provider each
 * time, and newInstance() wraps the constructor.
 */
package ru.privitro.mega.business.review;

import dagger.internal.Factory;
import javax.inject.Provider;


/**
 * Builds ReviewInteractor with its constructor; each get() makes a new one.
 */
public final class ReviewInteractor_Factory implements Factory<ReviewInteractor> {
  private final Provider<ReviewRepository> reviewRepositoryProvider;

  public ReviewInteractor_Factory(Provider<ReviewRepository> reviewRepositoryProvider) {
    this.reviewRepositoryProvider = reviewRepositoryProvider;
  }

  @Override
  public ReviewInteractor get() {
    // Calls the provider on every get(), so the repository is shared only if the provider shares
    // it.
    return newInstance(reviewRepositoryProvider.get());
  }

  public static ReviewInteractor_Factory create(Provider<ReviewRepository> reviewRepositoryProvider) {
    return new ReviewInteractor_Factory(reviewRepositoryProvider);
  }

  /**
   * Builds directly for callers that already have a repository.
   */
  public static ReviewInteractor newInstance(ReviewRepository reviewRepository) {
    return new ReviewInteractor(reviewRepository);
  }
}
