/*
 * Supplies an OfferCardFragment with its navigator and points repository. injectMembers resolves
 * each Provider and passes the value to a static setter that assigns the fragment's
 * package-visible field, navigator first.
 */
package ru.privitro.mega.ui.offer_or_event.card.offer;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.privitro.mega.data.repository.PointsRepository;
import ru.privitro.mega.navigation.Navigator;

public final class OfferCardFragment_MembersInjector implements MembersInjector<OfferCardFragment> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<PointsRepository> pointsRepositoryProvider;

  public OfferCardFragment_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<PointsRepository> pointsRepositoryProvider) {
    this.navigatorProvider = navigatorProvider;
    this.pointsRepositoryProvider = pointsRepositoryProvider;
  }

  public static MembersInjector<OfferCardFragment> create(Provider<Navigator> navigatorProvider,
      Provider<PointsRepository> pointsRepositoryProvider) {
    return new OfferCardFragment_MembersInjector(navigatorProvider, pointsRepositoryProvider);
  }

  @Override
  public void injectMembers(OfferCardFragment instance) {
    // Each call fetches fresh values from the providers. A throw from the points repository
    // provider leaves the navigator already written.
    injectNavigator(instance, navigatorProvider.get());
    injectPointsRepository(instance, pointsRepositoryProvider.get());
  }

  public static void injectNavigator(OfferCardFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectPointsRepository(OfferCardFragment instance,
      PointsRepository pointsRepository) {
    // A null instance fails here with a NullPointerException, after the provider has already been
    // asked.
    instance.pointsRepository = pointsRepository;
  }
}
