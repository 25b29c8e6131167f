/*
 * Creates ChatClient instances on demand. Each of six dependencies is drawn from its provider and
 * handed, with the module, to AppModule.provideChatClient. The object keeps no result, so every
 * get() builds a fresh client, and any single-instance behaviour for the @Singleton binding has to
 * come from outside this class. The static provideChatClient lets callers that already hold the
 * dependencies skip the providers.
 */
package ru.privitro.mega.di.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.NetworkConnection;
import ru.privitro.mega.data.chat.AudioRecorder;
import ru.privitro.mega.data.chat.ImageCaptureProvider;
import ru.privitro.mega.data.chat.client.ChatClient;
import ru.privitro.mega.data.chat.message.ChatMessageDao;
import ru.privitro.mega.data.preferences.AppPreferences;

public final class AppModule_ProvideChatClientFactory implements Factory<ChatClient> {
  private final AppModule module;

  /**
   * Every provider is fixed at construction but called only inside get(), so dependencies are
   * resolved once per get() call rather than up front.
   */
  private final Provider<ChatMessageDao> chatMessageDaoProvider;

  private final Provider<NetworkConnection> networkConnectionProvider;

  private final Provider<ImageCaptureProvider> imageCaptureProvider;

  private final Provider<AudioRecorder> audioRecorderProvider;

  private final Provider<MegaPref> megaPrefProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public AppModule_ProvideChatClientFactory(AppModule module,
      Provider<ChatMessageDao> chatMessageDaoProvider,
      Provider<NetworkConnection> networkConnectionProvider,
      Provider<ImageCaptureProvider> imageCaptureProvider,
      Provider<AudioRecorder> audioRecorderProvider, Provider<MegaPref> megaPrefProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.module = module;
    this.chatMessageDaoProvider = chatMessageDaoProvider;
    this.networkConnectionProvider = networkConnectionProvider;
    this.imageCaptureProvider = imageCaptureProvider;
    this.audioRecorderProvider = audioRecorderProvider;
    this.megaPrefProvider = megaPrefProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public ChatClient get() {
    // Dependencies are fetched in the order of the module method's parameters. If a provider
    // throws, get() fails before the module method runs.
    return provideChatClient(module, chatMessageDaoProvider.get(), networkConnectionProvider.get(), imageCaptureProvider.get(), audioRecorderProvider.get(), megaPrefProvider.get(), appPreferencesProvider.get());
  }

  /**
   * Equivalent to the constructor; a static entry point for wiring code.
   */
  public static AppModule_ProvideChatClientFactory create(AppModule module,
      Provider<ChatMessageDao> chatMessageDaoProvider,
      Provider<NetworkConnection> networkConnectionProvider,
      Provider<ImageCaptureProvider> imageCaptureProvider,
      Provider<AudioRecorder> audioRecorderProvider, Provider<MegaPref> megaPrefProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new AppModule_ProvideChatClientFactory(module, chatMessageDaoProvider, networkConnectionProvider, imageCaptureProvider, audioRecorderProvider, megaPrefProvider, appPreferencesProvider);
  }

  public static ChatClient provideChatClient(AppModule instance, ChatMessageDao chatMessageDao,
      NetworkConnection networkConnection, ImageCaptureProvider imageCaptureProvider,
      AudioRecorder audioRecorder, MegaPref megaPref, AppPreferences appPreferences) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null ChatClient can never be handed to the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideChatClient(chatMessageDao, networkConnection, imageCaptureProvider, audioRecorder, megaPref, appPreferences));
  }
}
