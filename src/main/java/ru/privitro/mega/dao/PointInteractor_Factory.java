/*
 * Produces PointInteractor objects by constructing one with no arguments, then setting its
 * preference and database helper fields through PointInteractor_MembersInjector. Each get returns
 * a new instance and calls both providers once.
 */
package ru.privitro.mega.dao;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.privitro.mega.data.DBHelper;
import ru.privitro.mega.data.MegaPref;

public final class PointInteractor_Factory implements Factory<PointInteractor> {
  private final Provider<MegaPref> mPrefProvider;

  private final Provider<DBHelper> mDBHelperProvider;

  public PointInteractor_Factory(Provider<MegaPref> mPrefProvider,
      Provider<DBHelper> mDBHelperProvider) {
    this.mPrefProvider = mPrefProvider;
    this.mDBHelperProvider = mDBHelperProvider;
  }

  @Override
  public PointInteractor get() {
    // Injection follows construction, so the PointInteractor constructor cannot use either field.
    PointInteractor instance = newInstance();
    PointInteractor_MembersInjector.injectMPref(instance, mPrefProvider.get());
    PointInteractor_MembersInjector.injectMDBHelper(instance, mDBHelperProvider.get());
    return instance;
  }

  public static PointInteractor_Factory create(Provider<MegaPref> mPrefProvider,
      Provider<DBHelper> mDBHelperProvider) {
    return new PointInteractor_Factory(mPrefProvider, mDBHelperProvider);
  }

  /**
   * Builds without injection, so mPref and mDBHelper stay null until something sets them.
   */
  public static PointInteractor newInstance() {
    return new PointInteractor();
  }
}
