/*
 * A Dagger members injector that sets LoginActivity's megaPref field. injectMembers takes a value
 * from the provider on each call. injectMegaPref assigns the field directly, so the field cannot
 * be private.
 */
package ru.privitro.mega.ui.auth;

import dagger.MembersInjector;
import javax.inject.Provider;

import ru.privitro.mega.data.MegaPref;

/**
 * Sets the injected fields of LoginActivity.
 */
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<MegaPref> megaPrefProvider;

  public LoginActivity_MembersInjector(Provider<MegaPref> megaPrefProvider) {
    this.megaPrefProvider = megaPrefProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<MegaPref> megaPrefProvider) {
    return new LoginActivity_MembersInjector(megaPrefProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    injectMegaPref(instance, megaPrefProvider.get());
  }

  public static void injectMegaPref(LoginActivity instance, MegaPref megaPref) {
    instance.megaPref = megaPref;
  }
}
