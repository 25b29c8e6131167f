/*
 * Holds one provider for each DBHelper constructor argument and asks each provider for a value on
 * every get(). A DBHelper therefore receives whatever those providers hand out at that moment. The
 * static create and newInstance let callers build the factory, or a DBHelper directly, without
 * calling get().
 */
package ru.privitro.mega.data;

import dagger.internal.Factory;
import javax.inject.Provider;

import ru.privitro.mega.MegaApplication;
import ru.privitro.mega.data.loyalty.LoyaltyPref;
import ru.privitro.mega.data.preferences.AppPreferences;
import ru.privitro.mega.data.tables.AppDatabase;
import ru.privitro.mega.utils.Badge;

/**
 * Builds DBHelper with its constructor; each get() makes a new one.
 */
public final class DBHelper_Factory implements Factory<DBHelper> {
  private final Provider<MegaApplication> megaApplicationProvider;

  private final Provider<MegaPref> megaPrefProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<LoyaltyPref> loyaltyPrefProvider;

  private final Provider<Badge> badgeProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  /**
   * The providers are stored here, not called, so nothing is built until get() runs.
   */
  public DBHelper_Factory(Provider<MegaApplication> megaApplicationProvider, Provider<MegaPref> megaPrefProvider, Provider<AppPreferences> appPreferencesProvider, Provider<LoyaltyPref> loyaltyPrefProvider, Provider<Badge> badgeProvider, Provider<AppDatabase> appDatabaseProvider) {
    this.megaApplicationProvider = megaApplicationProvider;
    this.megaPrefProvider = megaPrefProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.loyaltyPrefProvider = loyaltyPrefProvider;
    this.badgeProvider = badgeProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public DBHelper get() {
    // Providers are asked in constructor order: application, preferences, app preferences, loyalty
    // preferences, badge, then database. A provider that throws stops the build.
    return newInstance(megaApplicationProvider.get(), megaPrefProvider.get(), appPreferencesProvider.get(), loyaltyPrefProvider.get(), badgeProvider.get(), appDatabaseProvider.get());
  }

  /**
   * Static twin of the constructor, taking the same six providers in the same order.
   */
  public static DBHelper_Factory create(Provider<MegaApplication> megaApplicationProvider, Provider<MegaPref> megaPrefProvider, Provider<AppPreferences> appPreferencesProvider, Provider<LoyaltyPref> loyaltyPrefProvider, Provider<Badge> badgeProvider, Provider<AppDatabase> appDatabaseProvider) {
    return new DBHelper_Factory(megaApplicationProvider, megaPrefProvider, appPreferencesProvider, loyaltyPrefProvider, badgeProvider, appDatabaseProvider);
  }

  /**
   * Builds a DBHelper from values that are already in hand, with no providers involved; get()
   * delegates here.
   */
  public static DBHelper newInstance(MegaApplication megaApplication, MegaPref megaPref, AppPreferences appPreferences, LoyaltyPref loyaltyPref, Badge badge, AppDatabase appDatabase) {
    return new DBHelper(megaApplication, megaPref, appPreferences, loyaltyPref, badge, appDatabase);
  }
}
