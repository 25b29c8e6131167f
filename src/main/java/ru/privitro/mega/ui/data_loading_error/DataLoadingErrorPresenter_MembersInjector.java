/*
 * Fills the interactor and router fields of a DataLoadingErrorPresenter from two providers, asking
 * each for a value every time injectMembers runs. The static setters write the presenter's fields
 * directly, so those fields need package access.
 */
package ru.privitro.mega.ui.data_loading_error;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.privitro.mega.api.MallDataInteractor;
import ru.privitro.mega.navigation.Router;

public final class DataLoadingErrorPresenter_MembersInjector implements MembersInjector<DataLoadingErrorPresenter> {
  private final Provider<MallDataInteractor> firstDataLoaderProvider;

  private final Provider<Router> routerProvider;

  public DataLoadingErrorPresenter_MembersInjector(
      Provider<MallDataInteractor> firstDataLoaderProvider, Provider<Router> routerProvider) {
    this.firstDataLoaderProvider = firstDataLoaderProvider;
    this.routerProvider = routerProvider;
  }

  /**
   * Holds the providers without calling them, so nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<DataLoadingErrorPresenter> create(
      Provider<MallDataInteractor> firstDataLoaderProvider,
      Provider<Router> routerProvider) {
    return new DataLoadingErrorPresenter_MembersInjector(firstDataLoaderProvider, routerProvider);
  }

  @Override
  public void injectMembers(DataLoadingErrorPresenter instance) {
    // Values are fetched here rather than at construction, so a presenter injected later gets
    // whatever the providers return at that time.
    injectFirstDataLoader(instance, firstDataLoaderProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectFirstDataLoader(DataLoadingErrorPresenter instance,
      MallDataInteractor firstDataLoader) {
    instance.firstDataLoader = firstDataLoader;
  }

  public static void injectRouter(DataLoadingErrorPresenter instance,
      Router router) {
    instance.router = router;
  }
}
