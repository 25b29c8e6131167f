/*
 * Builds an ExportRepository from a DBHelper and a MallDataInteractor via
 * AppModule.provideExportRepository. Both providers are stored unresolved. get() queries the
 * DBHelper provider first and the MallDataInteractor provider second. The static
 * provideExportRepository then calls the module with them and checks the result for null, and code
 * already holding both values can call it directly.
 */
package ru.privitro.mega.di.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import ru.privitro.mega.api.MallDataInteractor;
import ru.privitro.mega.data.DBHelper;
import ru.privitro.mega.data.repository.ExportRepository;

/**
 * Builds ExportRepository through AppModule.provideExportRepository. get() calls the module every time and keeps no instance.
 */
public final class AppModule_ProvideExportRepositoryFactory implements Factory<ExportRepository> {
  private final AppModule module;

  private final Provider<DBHelper> dBHelperProvider;

  private final Provider<MallDataInteractor> mallDataInteractorProvider;

  public AppModule_ProvideExportRepositoryFactory(AppModule module, Provider<DBHelper> dBHelperProvider, Provider<MallDataInteractor> mallDataInteractorProvider) {
    this.module = module;
    this.dBHelperProvider = dBHelperProvider;
    this.mallDataInteractorProvider = mallDataInteractorProvider;
  }

  @Override
  public ExportRepository get() {
    // A failure while resolving DBHelper stops before MallDataInteractor is requested, because
    // arguments are evaluated left to right.
    return provideExportRepository(module, dBHelperProvider.get(), mallDataInteractorProvider.get());
  }

  public static AppModule_ProvideExportRepositoryFactory create(AppModule module, Provider<DBHelper> dBHelperProvider, Provider<MallDataInteractor> mallDataInteractorProvider) {
    return new AppModule_ProvideExportRepositoryFactory(module, dBHelperProvider, mallDataInteractorProvider);
  }

  public static ExportRepository provideExportRepository(AppModule instance, DBHelper dBHelper, MallDataInteractor mallDataInteractor) {
    // Rejects a null module result with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideExportRepository(dBHelper, mallDataInteractor));
  }
}
