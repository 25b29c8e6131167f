/*
 * Holds providers for MegaPref and HobbyClubRepository and turns them into a
 * HobbyClubInteractorImpl when get() runs; create() and newInstance() are the two static ways in.
 */
package ru.privitro.mega.business.hobby.interactor;

import dagger.internal.Factory;
import javax.inject.Provider;

import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.hobby.repository.HobbyClubRepository;

/**
 * Builds HobbyClubInteractorImpl with its constructor; each get() makes a new one.
 */
public final class HobbyClubInteractorImpl_Factory implements Factory<HobbyClubInteractorImpl> {
  private final Provider<MegaPref> megaPrefProvider;

  private final Provider<HobbyClubRepository> hobbyClubRepositoryProvider;

  public HobbyClubInteractorImpl_Factory(Provider<MegaPref> megaPrefProvider, Provider<HobbyClubRepository> hobbyClubRepositoryProvider) {
    this.megaPrefProvider = megaPrefProvider;
    this.hobbyClubRepositoryProvider = hobbyClubRepositoryProvider;
  }

  @Override
  public HobbyClubInteractorImpl get() {
    // Calls both providers each time, MegaPref first, and passes their values to newInstance in
    // constructor order.
    return newInstance(megaPrefProvider.get(), hobbyClubRepositoryProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get().
   */
  public static HobbyClubInteractorImpl_Factory create(Provider<MegaPref> megaPrefProvider, Provider<HobbyClubRepository> hobbyClubRepositoryProvider) {
    return new HobbyClubInteractorImpl_Factory(megaPrefProvider, hobbyClubRepositoryProvider);
  }

  /**
   * Builds directly from ready values, without the providers.
   */
  public static HobbyClubInteractorImpl newInstance(MegaPref megaPref, HobbyClubRepository hobbyClubRepository) {
    return new HobbyClubInteractorImpl(megaPref, hobbyClubRepository);
  }
}
