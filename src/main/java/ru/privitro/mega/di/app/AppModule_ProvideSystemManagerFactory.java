/*
 * Supplies SystemManager from AppModule to the dependency graph, holding only the module because
 * provideSystemManager takes no dependencies.
 */
package ru.privitro.mega.di.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.privitro.mega.data.services.system.SystemManager;

/**
 * Builds SystemManager through AppModule.provideSystemManager. get() calls the module every time and keeps no instance.
 */
public final class AppModule_ProvideSystemManagerFactory implements Factory<SystemManager> {
  private final AppModule module;

  public AppModule_ProvideSystemManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SystemManager get() {
    return provideSystemManager(module);
  }

  public static AppModule_ProvideSystemManagerFactory create(AppModule module) {
    return new AppModule_ProvideSystemManagerFactory(module);
  }

  /**
   * A null from AppModule makes checkNotNullFromProvides throw NullPointerException, so fields of
   * type SystemManager never receive null through this path.
   */
  public static SystemManager provideSystemManager(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSystemManager());
  }
}
