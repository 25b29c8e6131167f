/*
 * Dagger factory that takes a Router from the provider on each get(), so the Router's own binding
 * decides whether instances are shared. newInstance can also be called directly when a Router is
 * already at hand.
 */
package ru.privitro.mega.ui.loyalty.dialog;

import dagger.internal.Factory;
import javax.inject.Provider;

import ru.privitro.mega.navigation.Router;

/**
 * Builds LoyaltyDialogs with its constructor; each get() makes a new one.
 */
public final class LoyaltyDialogs_Factory implements Factory<LoyaltyDialogs> {
  private final Provider<Router> routerProvider;

  public LoyaltyDialogs_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public LoyaltyDialogs get() {
    // The provider is asked again on every call, not cached here.
    return newInstance(routerProvider.get());
  }

  public static LoyaltyDialogs_Factory create(Provider<Router> routerProvider) {
    return new LoyaltyDialogs_Factory(routerProvider);
  }

  public static LoyaltyDialogs newInstance(Router router) {
    return new LoyaltyDialogs(router);
  }
}
