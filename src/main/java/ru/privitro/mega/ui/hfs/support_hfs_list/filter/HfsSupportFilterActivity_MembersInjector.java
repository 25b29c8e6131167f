/*
 * Dagger members injector for HfsSupportFilterActivity. injectMembers asks the provider for a
 * PointsRepository on each call and writes it into the activity's repo field. The static
 * injectRepo lets a caller set that field with a repository it already holds.
 */
package ru.privitro.mega.ui.hfs.support_hfs_list.filter;

import dagger.MembersInjector;
import javax.inject.Provider;

import ru.privitro.mega.data.repository.PointsRepository;

/**
 * Sets the injected fields of HfsSupportFilterActivity.
 */
public final class HfsSupportFilterActivity_MembersInjector implements MembersInjector<HfsSupportFilterActivity> {
  private final Provider<PointsRepository> repoProvider;

  public HfsSupportFilterActivity_MembersInjector(Provider<PointsRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  public static MembersInjector<HfsSupportFilterActivity> create(Provider<PointsRepository> repoProvider) {
    return new HfsSupportFilterActivity_MembersInjector(repoProvider);
  }

  @Override
  public void injectMembers(HfsSupportFilterActivity instance) {
    // A new get() is made on each injection, so scoping is decided by the provider.
    injectRepo(instance, repoProvider.get());
  }

  public static void injectRepo(HfsSupportFilterActivity instance, PointsRepository repo) {
    instance.repo = repo;
  }
}
