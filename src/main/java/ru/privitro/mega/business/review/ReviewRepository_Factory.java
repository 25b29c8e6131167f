/*
 * Supplies ReviewRepository from a FeedbackApi provider: get() resolves the API each time and
 * hands it to the constructor through newInstance().
 */
package ru.privitro.mega.business.review;

import dagger.internal.Factory;
import javax.inject.Provider;

import ru.privitro.mega.api.request.FeedbackApi;

/**
 * Builds ReviewRepository with its constructor; each get() makes a new one.
 */
public final class ReviewRepository_Factory implements Factory<ReviewRepository> {
  private final Provider<FeedbackApi> feedbackApiProvider;

  public ReviewRepository_Factory(Provider<FeedbackApi> feedbackApiProvider) {
    this.feedbackApiProvider = feedbackApiProvider;
  }

  @Override
  public ReviewRepository get() {
    // Whether one FeedbackApi instance is reused is up to the provider, because this factory keeps
    // none.
    return newInstance(feedbackApiProvider.get());
  }

  /**
   * Stores the provider without calling it.
   */
  public static ReviewRepository_Factory create(Provider<FeedbackApi> feedbackApiProvider) {
    return new ReviewRepository_Factory(feedbackApiProvider);
  }

  public static ReviewRepository newInstance(FeedbackApi feedbackApi) {
    return new ReviewRepository(feedbackApi);
  }
}
