/*
 * Sets ReviewActivity.reviewManager from a provider. injectMembers asks the provider for a value
 * on every call, so the provider's scope decides whether activities share one ReviewManager.
 */
package ru.privitro.mega.ui.review;

import dagger.MembersInjector;
import javax.inject.Provider;

import ru.privitro.mega.data.review.ReviewManager;

/**
 * Sets the injected fields of ReviewActivity.
 */
public final class ReviewActivity_MembersInjector implements MembersInjector<ReviewActivity> {
  private final Provider<ReviewManager> reviewManagerProvider;

  public ReviewActivity_MembersInjector(Provider<ReviewManager> reviewManagerProvider) {
    this.reviewManagerProvider = reviewManagerProvider;
  }

  public static MembersInjector<ReviewActivity> create(Provider<ReviewManager> reviewManagerProvider) {
    return new ReviewActivity_MembersInjector(reviewManagerProvider);
  }

  @Override
  public void injectMembers(ReviewActivity instance) {
    injectReviewManager(instance, reviewManagerProvider.get());
  }

  /**
   * Static, so a caller already holding a ReviewManager can set the field without building an
   * injector.
   */
  public static void injectReviewManager(ReviewActivity instance, ReviewManager reviewManager) {
    instance.reviewManager = reviewManager;
  }
}
