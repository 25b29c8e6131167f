/*
 * Routes every request for an ExoPlayer through the static helper, so each caller receives
 * whatever object the module method returns on that particular call.
 */
package ru.privitro.mega.di.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.google.android.exoplayer2.ExoPlayer;

/**
 * Builds ExoPlayer through AppModule.provideExoPlayer. get() calls the module every time and keeps no instance.
 */
public final class AppModule_ProvideExoPlayerFactory implements Factory<ExoPlayer> {
  private final AppModule module;

  public AppModule_ProvideExoPlayerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ExoPlayer get() {
    return provideExoPlayer(module);
  }

  public static AppModule_ProvideExoPlayerFactory create(AppModule module) {
    return new AppModule_ProvideExoPlayerFactory(module);
  }

  public static ExoPlayer provideExoPlayer(AppModule instance) {
    // Converts a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideExoPlayer());
  }
}
