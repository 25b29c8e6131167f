/*
 * Wraps the argument-free AppModule.provideReviewManager; the factory stores only the module, and
 * every get() or static call repeats the module call under a null check.
 */
package ru.privitro.mega.di.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.privitro.mega.data.review.ReviewManager;

/**
 * Builds ReviewManager through AppModule.provideReviewManager. get() calls the module every time and keeps no instance.
 */
public final class AppModule_ProvideReviewManagerFactory implements Factory<ReviewManager> {
  private final AppModule module;

  public AppModule_ProvideReviewManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ReviewManager get() {
    return provideReviewManager(module);
  }

  public static AppModule_ProvideReviewManagerFactory create(AppModule module) {
    return new AppModule_ProvideReviewManagerFactory(module);
  }

  public static ReviewManager provideReviewManager(AppModule instance) {
    // NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideReviewManager());
  }
}
