/*
 * Builds a ChatInteractor from four collaborators: a repository, an audio recorder, a message DAO
 * and an audio player. Each is resolved through its own Provider when get runs, and construction
 * is then delegated to ChatModule's provideChatInteractor. The static create mirrors the
 * constructor. The static provideChatInteractor runs the module call and the null check without
 * needing a factory instance.
 */
package ru.privitro.mega.di.chat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.privitro.mega.business.chat.ChatInteractor;
import ru.privitro.mega.data.chat.AudioPlayer;
import ru.privitro.mega.data.chat.AudioRecorder;
import ru.privitro.mega.data.chat.message.ChatMessageDao;
import ru.privitro.mega.data.chat.repository.ChatRepository;

public final class ChatModule_ProvideChatInteractorFactory implements Factory<ChatInteractor> {
  private final ChatModule module;

  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<AudioRecorder> audioRecorderProvider;

  private final Provider<ChatMessageDao> chatMessageDaoProvider;

  private final Provider<AudioPlayer> audioPlayerProvider;

  public ChatModule_ProvideChatInteractorFactory(ChatModule module,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<AudioRecorder> audioRecorderProvider,
      Provider<ChatMessageDao> chatMessageDaoProvider,
      Provider<AudioPlayer> audioPlayerProvider) {
    this.module = module;
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.audioRecorderProvider = audioRecorderProvider;
    this.chatMessageDaoProvider = chatMessageDaoProvider;
    this.audioPlayerProvider = audioPlayerProvider;
  }

  @Override
  public ChatInteractor get() {
    // Providers are resolved left to right: repository, recorder, DAO, then player. If one of them
    // throws, the providers after it are never called and no interactor is built.
    return provideChatInteractor(module, chatRepositoryProvider.get(), audioRecorderProvider.get(), chatMessageDaoProvider.get(), audioPlayerProvider.get());
  }

  public static ChatModule_ProvideChatInteractorFactory create(ChatModule module,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<AudioRecorder> audioRecorderProvider,
      Provider<ChatMessageDao> chatMessageDaoProvider,
      Provider<AudioPlayer> audioPlayerProvider) {
    return new ChatModule_ProvideChatInteractorFactory(module, chatRepositoryProvider, audioRecorderProvider, chatMessageDaoProvider, audioPlayerProvider);
  }

  /**
   * The parameter order must match the module method's order, because the arguments are passed
   * straight through with no lookup by type.
   */
  public static ChatInteractor provideChatInteractor(ChatModule instance,
      ChatRepository chatRepository, AudioRecorder audioRecorder, ChatMessageDao chatMessageDao,
      AudioPlayer audioPlayer) {
    // A null from the module method raises a NullPointerException here rather than injecting null
    // into dependents.
    return Preconditions.checkNotNullFromProvides(instance.provideChatInteractor(chatRepository, audioRecorder, chatMessageDao, audioPlayer));
  }
}
