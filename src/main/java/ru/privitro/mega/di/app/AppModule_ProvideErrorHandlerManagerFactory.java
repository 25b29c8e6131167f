/*
 * Yields an ErrorHandler, even though the module method is named provideErrorHandlerManager; the
 * factory's type argument, not the method name, decides what it supplies. get() resolves the
 * ResourceManager provider and passes the value through the static helper, which calls the module
 * and rejects null.
 */
package ru.privitro.mega.di.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import ru.privitro.mega.data.services.resource.ResourceManager;
import ru.privitro.mega.utils.error.ErrorHandler;

/**
 * Builds ErrorHandler through AppModule.provideErrorHandlerManager. get() calls the module every time and keeps no instance.
 */
public final class AppModule_ProvideErrorHandlerManagerFactory implements Factory<ErrorHandler> {
  private final AppModule module;

  private final Provider<ResourceManager> resourceManagerProvider;

  public AppModule_ProvideErrorHandlerManagerFactory(AppModule module, Provider<ResourceManager> resourceManagerProvider) {
    this.module = module;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public ErrorHandler get() {
    // The ResourceManager is looked up at call time, so constructing this factory never triggers
    // its creation.
    return provideErrorHandlerManager(module, resourceManagerProvider.get());
  }

  public static AppModule_ProvideErrorHandlerManagerFactory create(AppModule module, Provider<ResourceManager> resourceManagerProvider) {
    return new AppModule_ProvideErrorHandlerManagerFactory(module, resourceManagerProvider);
  }

  public static ErrorHandler provideErrorHandlerManager(AppModule instance, ResourceManager resourceManager) {
    // Null results become NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideErrorHandlerManager(resourceManager));
  }
}
