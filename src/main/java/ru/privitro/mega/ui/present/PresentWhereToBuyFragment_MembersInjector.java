/*
 * Sets the navigator of a PresentWhereToBuyFragment: one provider read per injectMembers call,
 * written straight into a field that must be reachable from this package.
 */
package ru.privitro.mega.ui.present;

import dagger.MembersInjector;
import javax.inject.Provider;

import ru.privitro.mega.navigation.Navigator;

/**
 * Sets the injected fields of PresentWhereToBuyFragment.
 */
public final class PresentWhereToBuyFragment_MembersInjector implements MembersInjector<PresentWhereToBuyFragment> {
  private final Provider<Navigator> navigatorProvider;

  /**
   * Only stores the provider; nothing is resolved until injectMembers.
   */
  public PresentWhereToBuyFragment_MembersInjector(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<PresentWhereToBuyFragment> create(Provider<Navigator> navigatorProvider) {
    return new PresentWhereToBuyFragment_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(PresentWhereToBuyFragment instance) {
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Static so it can set the field alone; a null navigator is written as is.
   */
  public static void injectNavigator(PresentWhereToBuyFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
