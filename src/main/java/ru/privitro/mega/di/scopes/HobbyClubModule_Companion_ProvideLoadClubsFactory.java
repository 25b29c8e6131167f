/*
 * Dagger factory for the LoadClubs use case, which the module companion assembles from a MegaPref,
 * a HobbyClubInteractor and a HobbyClubUIMapper. get resolves the three providers in that order
 * and passes the values to the static provide method. The component may call that method itself
 * when it holds the values. The factory keeps no result, so caching, if any, happens outside it.
 */
package ru.privitro.mega.di.scopes;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.privitro.mega.business.hobby.interactor.HobbyClubInteractor;
import ru.privitro.mega.business.hobby.usecase.LoadClubs;
import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.ui.hobby.mapper.HobbyClubUIMapper;

public final class HobbyClubModule_Companion_ProvideLoadClubsFactory implements Factory<LoadClubs> {
  /**
   * All three dependencies are held as providers, so none is built until a LoadClubs is requested.
   */
  private final Provider<MegaPref> megaPrefProvider;

  private final Provider<HobbyClubInteractor> hobbyClubInteractorProvider;

  private final Provider<HobbyClubUIMapper> hobbyClubUIMapperProvider;

  public HobbyClubModule_Companion_ProvideLoadClubsFactory(Provider<MegaPref> megaPrefProvider,
      Provider<HobbyClubInteractor> hobbyClubInteractorProvider,
      Provider<HobbyClubUIMapper> hobbyClubUIMapperProvider) {
    this.megaPrefProvider = megaPrefProvider;
    this.hobbyClubInteractorProvider = hobbyClubInteractorProvider;
    this.hobbyClubUIMapperProvider = hobbyClubUIMapperProvider;
  }

  @Override
  public LoadClubs get() {
    // Order of resolution is preferences, interactor, mapper; this matters only if one provider's
    // construction has side effects others rely on.
    return provideLoadClubs(megaPrefProvider.get(), hobbyClubInteractorProvider.get(), hobbyClubUIMapperProvider.get());
  }

  public static HobbyClubModule_Companion_ProvideLoadClubsFactory create(
      Provider<MegaPref> megaPrefProvider, Provider<HobbyClubInteractor> hobbyClubInteractorProvider,
      Provider<HobbyClubUIMapper> hobbyClubUIMapperProvider) {
    // Arguments are passed straight through in constructor order; each has a distinct type, so a
    // swap would not compile.
    return new HobbyClubModule_Companion_ProvideLoadClubsFactory(megaPrefProvider, hobbyClubInteractorProvider, hobbyClubUIMapperProvider);
  }

  public static LoadClubs provideLoadClubs(MegaPref megaPref,
      HobbyClubInteractor hobbyClubInteractor, HobbyClubUIMapper hobbyClubUIMapper) {
    // checkNotNullFromProvides throws NullPointerException if the companion method returns null.
    return Preconditions.checkNotNullFromProvides(HobbyClubModule.Companion.provideLoadClubs(megaPref, hobbyClubInteractor, hobbyClubUIMapper));
  }
}
