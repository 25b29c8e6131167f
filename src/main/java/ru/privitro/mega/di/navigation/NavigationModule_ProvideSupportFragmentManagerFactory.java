/*
 * Adapts NavigationModule.provideSupportFragmentManager to Dagger's Factory interface. It needs
 * only the module, since the FragmentManager comes from the activity stored inside it.
 */
package ru.privitro.mega.di.navigation;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigationModule_ProvideSupportFragmentManagerFactory implements Factory<FragmentManager> {
  private final NavigationModule module;

  public NavigationModule_ProvideSupportFragmentManagerFactory(NavigationModule module) {
    this.module = module;
  }

  @Override
  public FragmentManager get() {
    // Asks the module on every call, so the result follows whatever manager the activity returns
    // at that moment.
    return provideSupportFragmentManager(module);
  }

  public static NavigationModule_ProvideSupportFragmentManagerFactory create(
      NavigationModule module) {
    return new NavigationModule_ProvideSupportFragmentManagerFactory(module);
  }

  public static FragmentManager provideSupportFragmentManager(NavigationModule instance) {
    // Throws NullPointerException if the activity yields a null manager.
    return Preconditions.checkNotNullFromProvides(instance.provideSupportFragmentManager());
  }
}
