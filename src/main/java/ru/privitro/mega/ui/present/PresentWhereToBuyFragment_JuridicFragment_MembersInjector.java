/*
 * Sets the navigator of the nested PresentWhereToBuyFragment.JuridicFragment. The provider is read
 * once per injectMembers call and its value written straight into the field, which must be
 * reachable from this package.
 */
package ru.privitro.mega.ui.present;

import dagger.MembersInjector;
import javax.inject.Provider;

import ru.privitro.mega.navigation.Navigator;

/**
 * Sets the injected fields of PresentWhereToBuyFragment.JuridicFragment.
 */
public final class PresentWhereToBuyFragment_JuridicFragment_MembersInjector implements MembersInjector<PresentWhereToBuyFragment.JuridicFragment> {
  /**
   * Kept as a provider, so get() runs only when a fragment is injected.
   */
  private final Provider<Navigator> navigatorProvider;

  public PresentWhereToBuyFragment_JuridicFragment_MembersInjector(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<PresentWhereToBuyFragment.JuridicFragment> create(Provider<Navigator> navigatorProvider) {
    return new PresentWhereToBuyFragment_JuridicFragment_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(PresentWhereToBuyFragment.JuridicFragment instance) {
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Can be called alone; null is written unchanged.
   */
  public static void injectNavigator(PresentWhereToBuyFragment.JuridicFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
