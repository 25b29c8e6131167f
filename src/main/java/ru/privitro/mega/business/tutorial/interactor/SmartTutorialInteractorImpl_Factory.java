/*
 * Holds a SmartTutorialRepositoryImpl provider and builds a SmartTutorialInteractorImpl from it on
 * each get(), either through create() or directly through newInstance().
 */
package ru.privitro.mega.business.tutorial.interactor;

import dagger.internal.Factory;
import javax.inject.Provider;

import ru.privitro.mega.data.tutorial.repository.SmartTutorialRepositoryImpl;

/**
 * Builds SmartTutorialInteractorImpl with its constructor; each get() makes a new one.
 */
public final class SmartTutorialInteractorImpl_Factory implements Factory<SmartTutorialInteractorImpl> {
  /**
   * Typed as SmartTutorialRepositoryImpl to match the constructor, so the graph must provide that
   * exact type.
   */
  private final Provider<SmartTutorialRepositoryImpl> smartTutorialRepositoryImplProvider;

  public SmartTutorialInteractorImpl_Factory(Provider<SmartTutorialRepositoryImpl> smartTutorialRepositoryImplProvider) {
    this.smartTutorialRepositoryImplProvider = smartTutorialRepositoryImplProvider;
  }

  @Override
  public SmartTutorialInteractorImpl get() {
    // Calls the provider on every get(), so sharing the repository is up to the provider.
    return newInstance(smartTutorialRepositoryImplProvider.get());
  }

  public static SmartTutorialInteractorImpl_Factory create(Provider<SmartTutorialRepositoryImpl> smartTutorialRepositoryImplProvider) {
    return new SmartTutorialInteractorImpl_Factory(smartTutorialRepositoryImplProvider);
  }

  /**
   * Builds directly for callers that already hold the repository.
   */
  public static SmartTutorialInteractorImpl newInstance(SmartTutorialRepositoryImpl smartTutorialRepositoryImpl) {
    return new SmartTutorialInteractorImpl(smartTutorialRepositoryImpl);
  }
}
