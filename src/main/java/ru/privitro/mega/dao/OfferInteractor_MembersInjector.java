/*
 * Assigns preference storage and the database helper to an existing OfferInteractor from two held
 * providers. injectMembers fetches both values and passes them to the static setters, which write
 * the fields directly and are also used by OfferInteractor_Factory.
 */
package ru.privitro.mega.dao;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.privitro.mega.data.DBHelper;
import ru.privitro.mega.data.MegaPref;

public final class OfferInteractor_MembersInjector implements MembersInjector<OfferInteractor> {
  private final Provider<MegaPref> mPrefProvider;

  private final Provider<DBHelper> mDBHelperProvider;

  public OfferInteractor_MembersInjector(Provider<MegaPref> mPrefProvider,
      Provider<DBHelper> mDBHelperProvider) {
    this.mPrefProvider = mPrefProvider;
    this.mDBHelperProvider = mDBHelperProvider;
  }

  public static MembersInjector<OfferInteractor> create(Provider<MegaPref> mPrefProvider,
      Provider<DBHelper> mDBHelperProvider) {
    return new OfferInteractor_MembersInjector(mPrefProvider, mDBHelperProvider);
  }

  @Override
  public void injectMembers(OfferInteractor instance) {
    // Both fields are replaced on every call, preferences first.
    injectMPref(instance, mPrefProvider.get());
    injectMDBHelper(instance, mDBHelperProvider.get());
  }

  /**
   * The field must be reachable from this package for this assignment to compile.
   */
  public static void injectMPref(OfferInteractor instance, MegaPref mPref) {
    instance.mPref = mPref;
  }

  public static void injectMDBHelper(OfferInteractor instance, DBHelper mDBHelper) {
    instance.mDBHelper = mDBHelper;
  }
}
