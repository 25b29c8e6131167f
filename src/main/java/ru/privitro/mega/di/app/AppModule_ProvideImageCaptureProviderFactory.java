/*
 * Exposes the dependency-free AppModule.provideImageCaptureProvider as a Factory. The class keeps
 * only the module, and both routes to an instance, get() and the static helper, end in the module
 * call plus a null check.
 */
package ru.privitro.mega.di.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.privitro.mega.data.chat.ImageCaptureProvider;

/**
 * Builds ImageCaptureProvider through AppModule.provideImageCaptureProvider. get() calls the module every time and keeps no instance.
 */
public final class AppModule_ProvideImageCaptureProviderFactory implements Factory<ImageCaptureProvider> {
  private final AppModule module;

  public AppModule_ProvideImageCaptureProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ImageCaptureProvider get() {
    return provideImageCaptureProvider(module);
  }

  public static AppModule_ProvideImageCaptureProviderFactory create(AppModule module) {
    return new AppModule_ProvideImageCaptureProviderFactory(module);
  }

  public static ImageCaptureProvider provideImageCaptureProvider(AppModule instance) {
    // A null result from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideImageCaptureProvider());
  }
}
