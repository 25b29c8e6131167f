/*
 * Produces OfferInteractor objects by constructing one with no arguments, then setting its
 * preference and database helper fields through OfferInteractor_MembersInjector. Each get returns
 * a new instance and calls both providers once.
 */
package ru.privitro.mega.dao;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.privitro.mega.data.DBHelper;
import ru.privitro.mega.data.MegaPref;

public final class OfferInteractor_Factory implements Factory<OfferInteractor> {
  private final Provider<MegaPref> mPrefProvider;

  private final Provider<DBHelper> mDBHelperProvider;

  public OfferInteractor_Factory(Provider<MegaPref> mPrefProvider,
      Provider<DBHelper> mDBHelperProvider) {
    this.mPrefProvider = mPrefProvider;
    this.mDBHelperProvider = mDBHelperProvider;
  }

  @Override
  public OfferInteractor get() {
    // Injection follows construction, so the OfferInteractor constructor cannot use either field.
    OfferInteractor instance = newInstance();
    OfferInteractor_MembersInjector.injectMPref(instance, mPrefProvider.get());
    OfferInteractor_MembersInjector.injectMDBHelper(instance, mDBHelperProvider.get());
    return instance;
  }

  public static OfferInteractor_Factory create(Provider<MegaPref> mPrefProvider,
      Provider<DBHelper> mDBHelperProvider) {
    return new OfferInteractor_Factory(mPrefProvider, mDBHelperProvider);
  }

  /**
   * Builds without injection, so mPref and mDBHelper stay null until something sets them.
   */
  public static OfferInteractor newInstance() {
    return new OfferInteractor();
  }
}
