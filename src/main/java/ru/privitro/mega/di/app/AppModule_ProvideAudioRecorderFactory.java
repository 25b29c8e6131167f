/*
 * Adapts AppModule's audio-recorder method to Dagger's Factory contract. The constructor or
 * create() captures the module and an application provider. get() resolves that provider and hands
 * the value to the static provideAudioRecorder, which makes the module call and rejects a null
 * result.
 */
package ru.privitro.mega.di.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import ru.privitro.mega.MegaApplication;
import ru.privitro.mega.data.chat.AudioRecorder;

/**
 * Builds AudioRecorder through AppModule.provideAudioRecorder. get() calls the module every time and keeps no instance.
 */
public final class AppModule_ProvideAudioRecorderFactory implements Factory<AudioRecorder> {
  private final AppModule module;

  /**
   * Queried inside get() rather than in the constructor, so the application is looked up anew for
   * each recorder.
   */
  private final Provider<MegaApplication> megaApplicationProvider;

  public AppModule_ProvideAudioRecorderFactory(AppModule module, Provider<MegaApplication> megaApplicationProvider) {
    this.module = module;
    this.megaApplicationProvider = megaApplicationProvider;
  }

  @Override
  public AudioRecorder get() {
    return provideAudioRecorder(module, megaApplicationProvider.get());
  }

  public static AppModule_ProvideAudioRecorderFactory create(AppModule module, Provider<MegaApplication> megaApplicationProvider) {
    return new AppModule_ProvideAudioRecorderFactory(module, megaApplicationProvider);
  }

  public static AudioRecorder provideAudioRecorder(AppModule instance, MegaApplication megaApplication) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // of get() never receive a null AudioRecorder.
    return Preconditions.checkNotNullFromProvides(instance.provideAudioRecorder(megaApplication));
  }
}
