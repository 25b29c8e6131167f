/*
 * Combines an EasterPref, an OutsideApi and an EasterDao into an EasterInteractor via
 * AppModule.provideEasterInteractor. The three providers are held unresolved. get() queries each
 * in that order and forwards the values to the static provideEasterInteractor, which calls the
 * module and checks the result. Values are passed by position, so the parameter order of the
 * constructor, create(), get() and the static method must match the module method.
 */
package ru.privitro.mega.di.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import ru.privitro.mega.api.OutsideApi;
import ru.privitro.mega.ui.EasterDao;
import ru.privitro.mega.ui.EasterInteractor;
import ru.privitro.mega.ui.EasterPref;

/**
 * Builds EasterInteractor through AppModule.provideEasterInteractor. get() calls the module every time and keeps no instance.
 */
public final class AppModule_ProvideEasterInteractorFactory implements Factory<EasterInteractor> {
  private final AppModule module;

  private final Provider<EasterPref> easterPrefProvider;

  private final Provider<OutsideApi> outsideApiProvider;

  private final Provider<EasterDao> easterDaoProvider;

  public AppModule_ProvideEasterInteractorFactory(AppModule module, Provider<EasterPref> easterPrefProvider, Provider<OutsideApi> outsideApiProvider, Provider<EasterDao> easterDaoProvider) {
    this.module = module;
    this.easterPrefProvider = easterPrefProvider;
    this.outsideApiProvider = outsideApiProvider;
    this.easterDaoProvider = easterDaoProvider;
  }

  @Override
  public EasterInteractor get() {
    // Every call queries all three providers, so each new interactor receives whatever instances
    // those providers return at that moment.
    return provideEasterInteractor(module, easterPrefProvider.get(), outsideApiProvider.get(), easterDaoProvider.get());
  }

  public static AppModule_ProvideEasterInteractorFactory create(AppModule module, Provider<EasterPref> easterPrefProvider, Provider<OutsideApi> outsideApiProvider, Provider<EasterDao> easterDaoProvider) {
    return new AppModule_ProvideEasterInteractorFactory(module, easterPrefProvider, outsideApiProvider, easterDaoProvider);
  }

  public static EasterInteractor provideEasterInteractor(AppModule instance, EasterPref easterPref, OutsideApi outsideApi, EasterDao easterDao) {
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideEasterInteractor(easterPref, outsideApi, easterDao));
  }
}
