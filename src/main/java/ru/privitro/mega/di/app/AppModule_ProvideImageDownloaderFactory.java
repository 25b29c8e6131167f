/*
 * Feeds the application into AppModule.provideImageDownloader. get() resolves the MegaApplication
 * provider on each call and passes the value to the static helper, which invokes the module and
 * checks for null.
 */
package ru.privitro.mega.di.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import ru.privitro.mega.MegaApplication;
import ru.privitro.mega.data.ImageDownloader;

/**
 * Builds ImageDownloader through AppModule.provideImageDownloader. get() calls the module every time and keeps no instance.
 */
public final class AppModule_ProvideImageDownloaderFactory implements Factory<ImageDownloader> {
  private final AppModule module;

  private final Provider<MegaApplication> megaApplicationProvider;

  public AppModule_ProvideImageDownloaderFactory(AppModule module, Provider<MegaApplication> megaApplicationProvider) {
    this.module = module;
    this.megaApplicationProvider = megaApplicationProvider;
  }

  @Override
  public ImageDownloader get() {
    // The provider is queried here rather than in the constructor, so the factory can exist before
    // the application object is available from it.
    return provideImageDownloader(module, megaApplicationProvider.get());
  }

  public static AppModule_ProvideImageDownloaderFactory create(AppModule module, Provider<MegaApplication> megaApplicationProvider) {
    return new AppModule_ProvideImageDownloaderFactory(module, megaApplicationProvider);
  }

  public static ImageDownloader provideImageDownloader(AppModule instance, MegaApplication megaApplication) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideImageDownloader(megaApplication));
  }
}
