/*
 * A Dagger factory that builds AuthNavigateDelegate from four providers. get() asks each provider
 * for a value on every call, in constructor order, and passes the values to newInstance. create
 * wraps the providers, and newInstance calls the constructor directly. The providers decide
 * whether each dependency is shared or new.
 */
package ru.privitro.mega.ui.auth;

import dagger.internal.Factory;
import javax.inject.Provider;

import ru.privitro.mega.business.auth.interactor.AuthInteractor;
import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.navigation.Navigator;
import ru.privitro.mega.navigation.Router;

/**
 * Builds AuthNavigateDelegate with its constructor; each get() makes a new one.
 */
public final class AuthNavigateDelegate_Factory implements Factory<AuthNavigateDelegate> {
  private final Provider<AuthInteractor> authInteractorProvider;

  private final Provider<MegaPref> megaPrefProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<Router> routerProvider;

  public AuthNavigateDelegate_Factory(Provider<AuthInteractor> authInteractorProvider, Provider<MegaPref> megaPrefProvider, Provider<Navigator> navigatorProvider, Provider<Router> routerProvider) {
    this.authInteractorProvider = authInteractorProvider;
    this.megaPrefProvider = megaPrefProvider;
    this.navigatorProvider = navigatorProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public AuthNavigateDelegate get() {
    // Provider values are taken here, at each get(), and not when the factory is built, so each
    // delegate gets whatever the providers return at that moment.
    return newInstance(authInteractorProvider.get(), megaPrefProvider.get(), navigatorProvider.get(), routerProvider.get());
  }

  public static AuthNavigateDelegate_Factory create(Provider<AuthInteractor> authInteractorProvider, Provider<MegaPref> megaPrefProvider, Provider<Navigator> navigatorProvider, Provider<Router> routerProvider) {
    return new AuthNavigateDelegate_Factory(authInteractorProvider, megaPrefProvider, navigatorProvider, routerProvider);
  }

  public static AuthNavigateDelegate newInstance(AuthInteractor authInteractor, MegaPref megaPref, Navigator navigator, Router router) {
    return new AuthNavigateDelegate(authInteractor, megaPref, navigator, router);
  }
}
