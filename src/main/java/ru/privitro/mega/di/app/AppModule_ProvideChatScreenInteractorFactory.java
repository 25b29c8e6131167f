/*
 * Builds a ChatScreenInteractor on each get() by pulling InfoApi, MegaPref and ChatScreenDao from
 * their providers and passing them to AppModule.provideChatScreenInteractor. The DAO provider is
 * what links this binding to the ChatScreenDao binding, and nothing here caches either object.
 */
package ru.privitro.mega.di.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.privitro.mega.api.InfoApi;
import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.ui.ChatScreenDao;
import ru.privitro.mega.ui.ChatScreenInteractor;

public final class AppModule_ProvideChatScreenInteractorFactory implements Factory<ChatScreenInteractor> {
  private final AppModule module;

  private final Provider<InfoApi> infoApiProvider;

  private final Provider<MegaPref> megaPrefProvider;

  private final Provider<ChatScreenDao> chatScreenDaoProvider;

  public AppModule_ProvideChatScreenInteractorFactory(AppModule module,
      Provider<InfoApi> infoApiProvider, Provider<MegaPref> megaPrefProvider,
      Provider<ChatScreenDao> chatScreenDaoProvider) {
    this.module = module;
    this.infoApiProvider = infoApiProvider;
    this.megaPrefProvider = megaPrefProvider;
    this.chatScreenDaoProvider = chatScreenDaoProvider;
  }

  @Override
  public ChatScreenInteractor get() {
    // Providers are called in parameter order every time, so if the DAO provider were unscoped,
    // each new interactor would receive a new DAO.
    return provideChatScreenInteractor(module, infoApiProvider.get(), megaPrefProvider.get(), chatScreenDaoProvider.get());
  }

  public static AppModule_ProvideChatScreenInteractorFactory create(AppModule module,
      Provider<InfoApi> infoApiProvider, Provider<MegaPref> megaPrefProvider,
      Provider<ChatScreenDao> chatScreenDaoProvider) {
    return new AppModule_ProvideChatScreenInteractorFactory(module, infoApiProvider, megaPrefProvider, chatScreenDaoProvider);
  }

  public static ChatScreenInteractor provideChatScreenInteractor(AppModule instance,
      InfoApi infoApi, MegaPref megaPref, ChatScreenDao chatScreenDao) {
    // A null interactor from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideChatScreenInteractor(infoApi, megaPref, chatScreenDao));
  }
}
