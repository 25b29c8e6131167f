/*
 * Lets dependency injection set the navigator field of InfoFragment. injectMembers takes a
 * Navigator from the provider on each call and passes it to the static setter. That setter writes
 * the field directly and can also be called with a ready instance.
 */
package ru.privitro.mega.ui.megacard;

import dagger.MembersInjector;
import javax.inject.Provider;

import ru.privitro.mega.navigation.Navigator;

/**
 * Sets the injected fields of InfoFragment.
 */
public final class InfoFragment_MembersInjector implements MembersInjector<InfoFragment> {
  private final Provider<Navigator> navigatorProvider;

  public InfoFragment_MembersInjector(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<InfoFragment> create(Provider<Navigator> navigatorProvider) {
    return new InfoFragment_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(InfoFragment instance) {
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectNavigator(InfoFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
