/*
 * Produces a ChatRepository by resolving a ChatClient, an AudioRecorder and an
 * ImageCaptureProvider on each get call. It passes them to ChatModule's provideChatRepository and
 * rejects a null result. As in the sibling factories, static create and provideChatRepository
 * allow construction or provision without holding an instance.
 */
package ru.privitro.mega.di.chat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.privitro.mega.data.chat.AudioRecorder;
import ru.privitro.mega.data.chat.ImageCaptureProvider;
import ru.privitro.mega.data.chat.client.ChatClient;
import ru.privitro.mega.data.chat.repository.ChatRepository;

public final class ChatModule_ProvideChatRepositoryFactory implements Factory<ChatRepository> {
  private final ChatModule module;

  private final Provider<ChatClient> chatClientProvider;

  private final Provider<AudioRecorder> audioRecorderProvider;

  /**
   * Despite its name, this field is a Provider of ImageCaptureProvider. So get calls
   * imageCaptureProvider.get() to obtain the ImageCaptureProvider itself, not a further provider
   * layer.
   */
  private final Provider<ImageCaptureProvider> imageCaptureProvider;

  public ChatModule_ProvideChatRepositoryFactory(ChatModule module,
      Provider<ChatClient> chatClientProvider, Provider<AudioRecorder> audioRecorderProvider,
      Provider<ImageCaptureProvider> imageCaptureProvider) {
    this.module = module;
    this.chatClientProvider = chatClientProvider;
    this.audioRecorderProvider = audioRecorderProvider;
    this.imageCaptureProvider = imageCaptureProvider;
  }

  @Override
  public ChatRepository get() {
    // Resolution happens in argument order: client, recorder, then image capture. A failure in an
    // earlier provider skips the later ones.
    return provideChatRepository(module, chatClientProvider.get(), audioRecorderProvider.get(), imageCaptureProvider.get());
  }

  public static ChatModule_ProvideChatRepositoryFactory create(ChatModule module,
      Provider<ChatClient> chatClientProvider, Provider<AudioRecorder> audioRecorderProvider,
      Provider<ImageCaptureProvider> imageCaptureProvider) {
    return new ChatModule_ProvideChatRepositoryFactory(module, chatClientProvider, audioRecorderProvider, imageCaptureProvider);
  }

  public static ChatRepository provideChatRepository(ChatModule instance, ChatClient chatClient,
      AudioRecorder audioRecorder, ImageCaptureProvider imageCaptureProvider) {
    // checkNotNullFromProvides turns a null module result into an immediate NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideChatRepository(chatClient, audioRecorder, imageCaptureProvider));
  }
}
