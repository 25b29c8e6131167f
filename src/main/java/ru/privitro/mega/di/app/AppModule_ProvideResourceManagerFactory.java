/*
 * Wraps the argument-free AppModule.provideResourceManager. ResourceManager is an input to the
 * error-handler, auth-wrapper and push-interactor factories in this package, each of which reads
 * it through its own provider.
 */
package ru.privitro.mega.di.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.privitro.mega.data.services.resource.ResourceManager;

/**
 * Builds ResourceManager through AppModule.provideResourceManager. get() calls the module every time and keeps no instance.
 */
public final class AppModule_ProvideResourceManagerFactory implements Factory<ResourceManager> {
  private final AppModule module;

  public AppModule_ProvideResourceManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ResourceManager get() {
    return provideResourceManager(module);
  }

  public static AppModule_ProvideResourceManagerFactory create(AppModule module) {
    return new AppModule_ProvideResourceManagerFactory(module);
  }

  public static ResourceManager provideResourceManager(AppModule instance) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideResourceManager());
  }
}
