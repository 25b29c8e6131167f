/*
 * Sets the megaPref and authInteractor fields of an existing TokenActivity from two Providers,
 * which serves Dagger member injection for an object built outside the graph.
 */
package ru.privitro.mega.ui.auth;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.privitro.mega.business.auth.interactor.AuthInteractor;
import ru.privitro.mega.data.MegaPref;

public final class TokenActivity_MembersInjector implements MembersInjector<TokenActivity> {
  private final Provider<MegaPref> megaPrefProvider;

  private final Provider<AuthInteractor> authInteractorProvider;

  public TokenActivity_MembersInjector(Provider<MegaPref> megaPrefProvider,
      Provider<AuthInteractor> authInteractorProvider) {
    this.megaPrefProvider = megaPrefProvider;
    this.authInteractorProvider = authInteractorProvider;
  }

  public static MembersInjector<TokenActivity> create(Provider<MegaPref> megaPrefProvider,
      Provider<AuthInteractor> authInteractorProvider) {
    return new TokenActivity_MembersInjector(megaPrefProvider, authInteractorProvider);
  }

  @Override
  public void injectMembers(TokenActivity instance) {
    injectMegaPref(instance, megaPrefProvider.get());
    injectAuthInteractor(instance, authInteractorProvider.get());
  }

  /**
   * The static setters write the field directly, so the field must be visible from this package.
   * Other injection code can also call a setter alone, without an injector instance.
   */
  public static void injectMegaPref(TokenActivity instance, MegaPref megaPref) {
    instance.megaPref = megaPref;
  }

  public static void injectAuthInteractor(TokenActivity instance, AuthInteractor authInteractor) {
    instance.authInteractor = authInteractor;
  }
}
