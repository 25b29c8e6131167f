/*
 * Sets a ProfileFragment's megaPref field. injectMembers fetches one value from the stored
 * provider on each call and hands it to the static setter. That setter can also be called directly
 * with a ready value.
 */
package ru.privitro.mega.ui.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.privitro.mega.data.MegaPref;

@SuppressWarnings("SpellCheckingInspection")
public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<MegaPref> megaPrefProvider;

  public ProfileFragment_MembersInjector(Provider<MegaPref> megaPrefProvider) {
    this.megaPrefProvider = megaPrefProvider;
  }

  public static MembersInjector<ProfileFragment> create(Provider<MegaPref> megaPrefProvider) {
    return new ProfileFragment_MembersInjector(megaPrefProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    injectMegaPref(instance, megaPrefProvider.get());
  }

  /**
   * Direct field write with no null check.
   */
  public static void injectMegaPref(ProfileFragment instance, MegaPref megaPref) {
    instance.megaPref = megaPref;
  }
}
