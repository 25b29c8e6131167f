/*
 * Dagger factory that builds ChatScreenInteractorImpl objects from providers of InfoApi, MegaPref
 * and ChatScreenDao, with get delegating to the static newInstance.
 */
package ru.privitro.mega.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.privitro.mega.api.InfoApi;
import ru.privitro.mega.data.MegaPref;

public final class ChatScreenInteractorImpl_Factory implements Factory<ChatScreenInteractorImpl> {
  private final Provider<InfoApi> infoApiProvider;

  private final Provider<MegaPref> megaPrefProvider;

  private final Provider<ChatScreenDao> chatScreenDaoProvider;

  public ChatScreenInteractorImpl_Factory(Provider<InfoApi> infoApiProvider,
      Provider<MegaPref> megaPrefProvider, Provider<ChatScreenDao> chatScreenDaoProvider) {
    this.infoApiProvider = infoApiProvider;
    this.megaPrefProvider = megaPrefProvider;
    this.chatScreenDaoProvider = chatScreenDaoProvider;
  }

  @Override
  public ChatScreenInteractorImpl get() {
    // All three providers are resolved each time get runs, in the constructor's argument order,
    // and a new interactor is returned.
    return newInstance(infoApiProvider.get(), megaPrefProvider.get(), chatScreenDaoProvider.get());
  }

  public static ChatScreenInteractorImpl_Factory create(Provider<InfoApi> infoApiProvider,
      Provider<MegaPref> megaPrefProvider, Provider<ChatScreenDao> chatScreenDaoProvider) {
    return new ChatScreenInteractorImpl_Factory(infoApiProvider, megaPrefProvider, chatScreenDaoProvider);
  }

  /**
   * newInstance lets callers that already hold the dependencies build the interactor without
   * providers.
   */
  public static ChatScreenInteractorImpl newInstance(InfoApi infoApi, MegaPref megaPref,
      ChatScreenDao chatScreenDao) {
    return new ChatScreenInteractorImpl(infoApi, megaPref, chatScreenDao);
  }
}
