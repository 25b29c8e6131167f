/*
 * Fills the three dependency fields of a DataLoadingErrorFragment from providers supplied at
 * construction. injectMembers asks each provider for a value at call time and passes it to a
 * static setter, in preference, system manager, navigator order. The static setters can also be
 * called alone to set a single field. They assign the fragment's fields directly, so those fields
 * must stay visible to this package.
 */
package ru.privitro.mega.ui.data_loading_error;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.services.system.SystemManager;
import ru.privitro.mega.navigation.Navigator;

public final class DataLoadingErrorFragment_MembersInjector implements MembersInjector<DataLoadingErrorFragment> {
  /**
   * Each injectMembers call asks this provider again, so whether the fragment gets a shared or a
   * new instance depends on how the provider was built.
   */
  private final Provider<MegaPref> mPrefsProvider;

  private final Provider<SystemManager> systemManagerProvider;

  private final Provider<Navigator> navigatorProvider;

  public DataLoadingErrorFragment_MembersInjector(Provider<MegaPref> mPrefsProvider,
      Provider<SystemManager> systemManagerProvider, Provider<Navigator> navigatorProvider) {
    this.mPrefsProvider = mPrefsProvider;
    this.systemManagerProvider = systemManagerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<DataLoadingErrorFragment> create(
      Provider<MegaPref> mPrefsProvider,
      Provider<SystemManager> systemManagerProvider,
      Provider<Navigator> navigatorProvider) {
    return new DataLoadingErrorFragment_MembersInjector(
        mPrefsProvider, systemManagerProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(DataLoadingErrorFragment instance) {
    injectMPrefs(instance, mPrefsProvider.get());
    injectSystemManager(instance, systemManagerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectMPrefs(DataLoadingErrorFragment instance, MegaPref mPrefs) {
    instance.mPrefs = mPrefs;
  }

  public static void injectSystemManager(DataLoadingErrorFragment instance,
      SystemManager systemManager) {
    instance.systemManager = systemManager;
  }

  public static void injectNavigator(DataLoadingErrorFragment instance,
      Navigator navigator) {
    instance.navigator = navigator;
  }
}
