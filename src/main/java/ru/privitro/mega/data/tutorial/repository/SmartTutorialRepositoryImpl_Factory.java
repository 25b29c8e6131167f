/*
 * Dagger factory for SmartTutorialRepositoryImpl: the three providers are stored at construction,
 * and get() pulls one value from each, in constructor order, and hands them to newInstance.
 */
package ru.privitro.mega.data.tutorial.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import ru.privitro.mega.data.DBHelper;
import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.preferences.AppPreferences;

/**
 * Builds SmartTutorialRepositoryImpl with its constructor; each get() makes a new one.
 */
public final class SmartTutorialRepositoryImpl_Factory implements Factory<SmartTutorialRepositoryImpl> {
  /**
   * Kept as providers rather than values, so each get() asks them afresh.
   */
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<MegaPref> megaPrefProvider;

  private final Provider<DBHelper> dBHelperProvider;

  public SmartTutorialRepositoryImpl_Factory(Provider<AppPreferences> appPreferencesProvider, Provider<MegaPref> megaPrefProvider, Provider<DBHelper> dBHelperProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.megaPrefProvider = megaPrefProvider;
    this.dBHelperProvider = dBHelperProvider;
  }

  @Override
  public SmartTutorialRepositoryImpl get() {
    // Whether the three values are shared or new depends on the providers; this factory caches
    // nothing.
    return newInstance(appPreferencesProvider.get(), megaPrefProvider.get(), dBHelperProvider.get());
  }

  public static SmartTutorialRepositoryImpl_Factory create(Provider<AppPreferences> appPreferencesProvider, Provider<MegaPref> megaPrefProvider, Provider<DBHelper> dBHelperProvider) {
    return new SmartTutorialRepositoryImpl_Factory(appPreferencesProvider, megaPrefProvider, dBHelperProvider);
  }

  /**
   * Builds the repository straight from ready dependencies, without touching any provider.
   */
  public static SmartTutorialRepositoryImpl newInstance(AppPreferences appPreferences, MegaPref megaPref, DBHelper dBHelper) {
    return new SmartTutorialRepositoryImpl(appPreferences, megaPref, dBHelper);
  }
}
