/*
 * Exposes DataModule.provideLoyaltyInfoScreenDao as a Factory<LoyaltyInfoScreenDao>. Each get()
 * fetches a DBHelper from the stored provider and passes it, with the stored module, to the static
 * method. No result is kept between calls, so this class does not reuse the DAO.
 */
package ru.privitro.mega.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.privitro.mega.data.DBHelper;
import ru.privitro.mega.data.LoyaltyInfoScreenDao;

public final class DataModule_ProvideLoyaltyInfoScreenDaoFactory implements Factory<LoyaltyInfoScreenDao> {
  private final DataModule module;

  private final Provider<DBHelper> dbHelperProvider;

  public DataModule_ProvideLoyaltyInfoScreenDaoFactory(DataModule module,
      Provider<DBHelper> dbHelperProvider) {
    this.module = module;
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public LoyaltyInfoScreenDao get() {
    return provideLoyaltyInfoScreenDao(module, dbHelperProvider.get());
  }

  public static DataModule_ProvideLoyaltyInfoScreenDaoFactory create(DataModule module,
      Provider<DBHelper> dbHelperProvider) {
    return new DataModule_ProvideLoyaltyInfoScreenDaoFactory(module, dbHelperProvider);
  }

  public static LoyaltyInfoScreenDao provideLoyaltyInfoScreenDao(DataModule instance,
      DBHelper dbHelper) {
    // Fails with NullPointerException when the module returns null instead of a DAO.
    return Preconditions.checkNotNullFromProvides(instance.provideLoyaltyInfoScreenDao(dbHelper));
  }
}
