/*
 * Builds ChatClientImpl instances for a Dagger dependency graph. The seven providers are stored
 * when the factory is made. Each get() call asks every provider for its value in turn and passes
 * the results to newInstance. newInstance calls the ChatClientImpl constructor with the same
 * argument order. create is a static shortcut for the constructor, and newInstance can also be
 * called directly when the dependencies are already built.
 */
package ru.privitro.mega.data.chat.client;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.NetworkConnection;
import ru.privitro.mega.data.chat.AudioRecorder;
import ru.privitro.mega.data.chat.ImageCaptureProvider;
import ru.privitro.mega.data.chat.message.ChatMessageDao;
import ru.privitro.mega.data.preferences.AppPreferences;

/**
 * Holds one Provider for each constructor dependency. The fields are final and set once, so the
 * factory keeps no other state between calls.
 */
public final class ChatClientImpl_Factory implements Factory<ChatClientImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<ChatMessageDao> chatMessageDaoProvider;

  private final Provider<NetworkConnection> networkConnectionProvider;

  private final Provider<ImageCaptureProvider> imageCaptureProvider;

  private final Provider<AudioRecorder> audioRecorderProvider;

  private final Provider<MegaPref> megaPrefProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public ChatClientImpl_Factory(
      Provider<Context> contextProvider,
      Provider<ChatMessageDao> chatMessageDaoProvider,
      Provider<NetworkConnection> networkConnectionProvider,
      Provider<ImageCaptureProvider> imageCaptureProvider,
      Provider<AudioRecorder> audioRecorderProvider,
      Provider<MegaPref> megaPrefProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.chatMessageDaoProvider = chatMessageDaoProvider;
    this.networkConnectionProvider = networkConnectionProvider;
    this.imageCaptureProvider = imageCaptureProvider;
    this.audioRecorderProvider = audioRecorderProvider;
    this.megaPrefProvider = megaPrefProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  /**
   * Providers are consulted only here, not at construction. Each call builds a separate
   * ChatClientImpl. Whether the dependencies passed in are shared or new depends on how each
   * provider is scoped.
   */
  @Override
  public ChatClientImpl get() {
    return newInstance(
        contextProvider.get(),
        chatMessageDaoProvider.get(),
        networkConnectionProvider.get(),
        imageCaptureProvider.get(),
        audioRecorderProvider.get(),
        megaPrefProvider.get(),
        appPreferencesProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static ChatClientImpl_Factory create(
      Provider<Context> contextProvider,
      Provider<ChatMessageDao> chatMessageDaoProvider,
      Provider<NetworkConnection> networkConnectionProvider,
      Provider<ImageCaptureProvider> imageCaptureProvider,
      Provider<AudioRecorder> audioRecorderProvider,
      Provider<MegaPref> megaPrefProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new ChatClientImpl_Factory(
        contextProvider,
        chatMessageDaoProvider,
        networkConnectionProvider,
        imageCaptureProvider,
        audioRecorderProvider,
        megaPrefProvider,
        appPreferencesProvider);
  }

  /**
   * Passes the arguments straight through in the order the ChatClientImpl constructor expects. It
   * needs no providers, so callers that already hold the dependencies can use it.
   */
  public static ChatClientImpl newInstance(
      Context context,
      ChatMessageDao chatMessageDao,
      NetworkConnection networkConnection,
      ImageCaptureProvider imageCaptureProvider,
      AudioRecorder audioRecorder,
      MegaPref megaPref,
      AppPreferences appPreferences) {
    return new ChatClientImpl(
        context,
        chatMessageDao,
        networkConnection,
        imageCaptureProvider,
        audioRecorder,
        megaPref,
        appPreferences);
  }
}
