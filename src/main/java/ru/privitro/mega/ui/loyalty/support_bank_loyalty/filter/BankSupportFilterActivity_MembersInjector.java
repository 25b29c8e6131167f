/*
 * Sets BankSupportFilterActivity's repo field: injectMembers asks the provider for a
 * PointsRepository and passes it to the static injectRepo, which does the assignment.
 */
package ru.privitro.mega.ui.loyalty.support_bank_loyalty.filter;

import dagger.MembersInjector;
import javax.inject.Provider;

import ru.privitro.mega.data.repository.PointsRepository;

/**
 * Sets the injected fields of BankSupportFilterActivity.
 */
public final class BankSupportFilterActivity_MembersInjector implements MembersInjector<BankSupportFilterActivity> {
  private final Provider<PointsRepository> repoProvider;

  public BankSupportFilterActivity_MembersInjector(Provider<PointsRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  public static MembersInjector<BankSupportFilterActivity> create(Provider<PointsRepository> repoProvider) {
    return new BankSupportFilterActivity_MembersInjector(repoProvider);
  }

  @Override
  public void injectMembers(BankSupportFilterActivity instance) {
    // The provider is asked again on each call, so each injection takes whatever instance the
    // provider gives at that moment.
    injectRepo(instance, repoProvider.get());
  }

  /**
   * Static, so a repository already at hand can be set without a provider.
   */
  public static void injectRepo(BankSupportFilterActivity instance, PointsRepository repo) {
    instance.repo = repo;
  }
}
