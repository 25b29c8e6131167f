/*
 * Supplies an AudioPlayer to the dependency graph. Each get call pulls an ExoPlayer and the
 * MegaApplication from their providers and hands both to ChatModule's provideAudioPlayer. The
 * static create and provideAudioPlayer methods let callers build the factory, or run the
 * provision, without an existing factory instance.
 */
package ru.privitro.mega.di.chat;

import com.google.android.exoplayer2.ExoPlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.privitro.mega.MegaApplication;
import ru.privitro.mega.data.chat.AudioPlayer;

public final class ChatModule_ProvideAudioPlayerFactory implements Factory<AudioPlayer> {
  private final ChatModule module;

  private final Provider<ExoPlayer> playerProvider;

  private final Provider<MegaApplication> applicationProvider;

  public ChatModule_ProvideAudioPlayerFactory(ChatModule module,
      Provider<ExoPlayer> playerProvider, Provider<MegaApplication> applicationProvider) {
    this.module = module;
    this.playerProvider = playerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AudioPlayer get() {
    // Both providers are resolved again on every call, so whether one player instance is reused
    // depends on how the incoming providers are scoped, not on this factory.
    return provideAudioPlayer(module, playerProvider.get(), applicationProvider.get());
  }

  public static ChatModule_ProvideAudioPlayerFactory create(ChatModule module,
      Provider<ExoPlayer> playerProvider, Provider<MegaApplication> applicationProvider) {
    return new ChatModule_ProvideAudioPlayerFactory(module, playerProvider, applicationProvider);
  }

  public static AudioPlayer provideAudioPlayer(ChatModule instance, ExoPlayer player,
      MegaApplication application) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null AudioPlayer never reaches dependent objects.
    return Preconditions.checkNotNullFromProvides(instance.provideAudioPlayer(player, application));
  }
}
