/*
 * Assigns preference storage and the database helper to an existing PointInteractor from two held
 * providers. injectMembers fetches both values and passes them to the static setters, which write
 * the fields directly and are also used by PointInteractor_Factory.
 */
package ru.privitro.mega.dao;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.privitro.mega.data.DBHelper;
import ru.privitro.mega.data.MegaPref;

public final class PointInteractor_MembersInjector implements MembersInjector<PointInteractor> {
  private final Provider<MegaPref> mPrefProvider;

  private final Provider<DBHelper> mDBHelperProvider;

  public PointInteractor_MembersInjector(Provider<MegaPref> mPrefProvider,
      Provider<DBHelper> mDBHelperProvider) {
    this.mPrefProvider = mPrefProvider;
    this.mDBHelperProvider = mDBHelperProvider;
  }

  public static MembersInjector<PointInteractor> create(Provider<MegaPref> mPrefProvider,
      Provider<DBHelper> mDBHelperProvider) {
    return new PointInteractor_MembersInjector(mPrefProvider, mDBHelperProvider);
  }

  @Override
  public void injectMembers(PointInteractor instance) {
    // Both fields are replaced on every call, preferences first.
    injectMPref(instance, mPrefProvider.get());
    injectMDBHelper(instance, mDBHelperProvider.get());
  }

  /**
   * The field must be reachable from this package for this assignment to compile.
   */
  public static void injectMPref(PointInteractor instance, MegaPref mPref) {
    instance.mPref = mPref;
  }

  public static void injectMDBHelper(PointInteractor instance, DBHelper mDBHelper) {
    instance.mDBHelper = mDBHelper;
  }
}
