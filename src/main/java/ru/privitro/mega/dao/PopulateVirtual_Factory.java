/*
 * Supplies PopulateVirtual instances for Dagger by constructor injection. The factory keeps one
 * provider per constructor argument. Each get call asks every provider for a value in the
 * constructor's order (application, database helper, points repository, preferences) and passes
 * them to newInstance. newInstance always builds a new operation, so each call yields a separate
 * PopulateVirtual even if the providers hand back shared dependencies. create only wraps the
 * providers, and newInstance serves callers that already hold the four dependencies.
 */
package ru.privitro.mega.dao;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.privitro.mega.MegaApplication;
import ru.privitro.mega.data.DBHelper;
import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.repository.PointsRepository;

public final class PopulateVirtual_Factory implements Factory<PopulateVirtual> {
  private final Provider<MegaApplication> applicationProvider;

  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<PointsRepository> pointsRepositoryProvider;

  private final Provider<MegaPref> megaPrefProvider;

  public PopulateVirtual_Factory(
      Provider<MegaApplication> applicationProvider,
      Provider<DBHelper> dbHelperProvider,
      Provider<PointsRepository> pointsRepositoryProvider,
      Provider<MegaPref> megaPrefProvider) {
    this.applicationProvider = applicationProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.pointsRepositoryProvider = pointsRepositoryProvider;
    this.megaPrefProvider = megaPrefProvider;
  }

  @Override
  public PopulateVirtual get() {
    return newInstance(applicationProvider.get(), dbHelperProvider.get(), pointsRepositoryProvider.get(), megaPrefProvider.get());
  }

  public static PopulateVirtual_Factory create(Provider<MegaApplication> applicationProvider, Provider<DBHelper> dbHelperProvider, Provider<PointsRepository> pointsRepositoryProvider, Provider<MegaPref> megaPrefProvider) {
    return new PopulateVirtual_Factory(applicationProvider, dbHelperProvider, pointsRepositoryProvider, megaPrefProvider);
  }

  public static PopulateVirtual newInstance(MegaApplication application, DBHelper dbHelper, PointsRepository pointsRepository, MegaPref megaPref) {
    return new PopulateVirtual(application, dbHelper, pointsRepository, megaPref);
  }
}
