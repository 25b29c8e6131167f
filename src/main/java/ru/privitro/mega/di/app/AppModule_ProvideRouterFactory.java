/*
 * Lets the dependency graph obtain the Router by delegating to AppModule. provideRouter takes no
 * inputs, so the factory needs only the module instance passed to create().
 */
package ru.privitro.mega.di.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.privitro.mega.navigation.Router;

/**
 * Builds Router through AppModule.provideRouter. get() calls the module every time and keeps no instance.
 */
public final class AppModule_ProvideRouterFactory implements Factory<Router> {
  private final AppModule module;

  public AppModule_ProvideRouterFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Router get() {
    return provideRouter(module);
  }

  public static AppModule_ProvideRouterFactory create(AppModule module) {
    return new AppModule_ProvideRouterFactory(module);
  }

  public static Router provideRouter(AppModule instance) {
    // Throws NullPointerException when provideRouter returns null, so a null Router fails at
    // injection time rather than later inside the class that uses it.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter());
  }
}
