/*
 * Creates an ExportRepository for Dagger by constructor injection. Each get() call takes a
 * DBHelper and a MallDataInteractor from their providers and passes them to the static
 * newInstance, which calls the two-argument constructor; unlike the events factory, no fields are
 * assigned after construction.
 */
package ru.privitro.mega.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.privitro.mega.api.MallDataInteractor;
import ru.privitro.mega.data.DBHelper;

public final class ExportRepository_Factory implements Factory<ExportRepository> {
  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<MallDataInteractor> mallDataInteractorProvider;

  public ExportRepository_Factory(Provider<DBHelper> dbHelperProvider,
      Provider<MallDataInteractor> mallDataInteractorProvider) {
    this.dbHelperProvider = dbHelperProvider;
    this.mallDataInteractorProvider = mallDataInteractorProvider;
  }

  @Override
  public ExportRepository get() {
    // Each call builds a new ExportRepository; whether its dependencies are shared depends on what
    // the providers return.
    return newInstance(dbHelperProvider.get(), mallDataInteractorProvider.get());
  }

  public static ExportRepository_Factory create(Provider<DBHelper> dbHelperProvider,
      Provider<MallDataInteractor> mallDataInteractorProvider) {
    return new ExportRepository_Factory(dbHelperProvider, mallDataInteractorProvider);
  }

  public static ExportRepository newInstance(DBHelper dbHelper,
      MallDataInteractor mallDataInteractor) {
    return new ExportRepository(dbHelper, mallDataInteractor);
  }
}
