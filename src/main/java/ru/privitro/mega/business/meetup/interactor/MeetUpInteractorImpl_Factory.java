/*
 * Holds providers for MegaPref and MeetUpRepository and turns them into a MeetUpInteractorImpl
 * when get() runs; create() and newInstance() are the two static ways in.
 */
package ru.privitro.mega.business.meetup.interactor;

import dagger.internal.Factory;
import javax.inject.Provider;

import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.meetup.repository.MeetUpRepository;

/**
 * Builds MeetUpInteractorImpl with its constructor; each get() makes a new one.
 */
public final class MeetUpInteractorImpl_Factory implements Factory<MeetUpInteractorImpl> {
  private final Provider<MegaPref> megaPrefProvider;

  private final Provider<MeetUpRepository> meetUpRepositoryProvider;

  public MeetUpInteractorImpl_Factory(Provider<MegaPref> megaPrefProvider, Provider<MeetUpRepository> meetUpRepositoryProvider) {
    this.megaPrefProvider = megaPrefProvider;
    this.meetUpRepositoryProvider = meetUpRepositoryProvider;
  }

  @Override
  public MeetUpInteractorImpl get() {
    // Calls both providers each time, MegaPref first, and passes their values to newInstance in
    // constructor order.
    return newInstance(megaPrefProvider.get(), meetUpRepositoryProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get().
   */
  public static MeetUpInteractorImpl_Factory create(Provider<MegaPref> megaPrefProvider, Provider<MeetUpRepository> meetUpRepositoryProvider) {
    return new MeetUpInteractorImpl_Factory(megaPrefProvider, meetUpRepositoryProvider);
  }

  /**
   * Builds directly from ready values, without the providers.
   */
  public static MeetUpInteractorImpl newInstance(MegaPref megaPref, MeetUpRepository meetUpRepository) {
    return new MeetUpInteractorImpl(megaPref, meetUpRepository);
  }
}
