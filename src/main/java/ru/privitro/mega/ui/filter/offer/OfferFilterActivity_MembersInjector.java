/*
 * Dagger members injector that sets OfferFilterActivity's repository from the provider each time
 * injectMembers runs.
 */
package ru.privitro.mega.ui.filter.offer;

import dagger.MembersInjector;
import javax.inject.Provider;

import ru.privitro.mega.data.repository.OffersRepository;

/**
 * Sets the injected fields of OfferFilterActivity.
 */
public final class OfferFilterActivity_MembersInjector implements MembersInjector<OfferFilterActivity> {
  private final Provider<OffersRepository> repositoryProvider;

  public OfferFilterActivity_MembersInjector(Provider<OffersRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<OfferFilterActivity> create(Provider<OffersRepository> repositoryProvider) {
    return new OfferFilterActivity_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(OfferFilterActivity instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * Assigns the field directly, so repository must stay visible to this package; the static form
   * serves components that inject without an injector instance.
   */
  public static void injectRepository(OfferFilterActivity instance, OffersRepository repository) {
    instance.repository = repository;
  }
}
