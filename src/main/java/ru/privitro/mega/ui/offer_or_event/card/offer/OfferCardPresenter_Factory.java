/*
 * Creates OfferCardPresenter objects for Dagger. The factory keeps six Providers. Each get()
 * resolves all of them in the order the presenter constructor takes them: navigator, preferences,
 * offers repository, points repository, tracker and resource manager. It then delegates to
 * newInstance. Unlike the news card factory, this one takes a points repository in place of an
 * events repository.
 */
package ru.privitro.mega.ui.offer_or_event.card.offer;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.privitro.mega.analytics.MegaTracker;
import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.repository.OffersRepository;
import ru.privitro.mega.data.repository.PointsRepository;
import ru.privitro.mega.data.services.resource.ResourceManager;
import ru.privitro.mega.navigation.Navigator;

public final class OfferCardPresenter_Factory implements Factory<OfferCardPresenter> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<MegaPref> megaPrefProvider;

  private final Provider<OffersRepository> offersRepositoryProvider;

  private final Provider<PointsRepository> pointsRepositoryProvider;

  private final Provider<MegaTracker> megaTrackerProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  /**
   * Stores the providers without resolving any of them; values are fetched only inside get().
   */
  public OfferCardPresenter_Factory(Provider<Navigator> navigatorProvider,
      Provider<MegaPref> megaPrefProvider, Provider<OffersRepository> offersRepositoryProvider,
      Provider<PointsRepository> pointsRepositoryProvider,
      Provider<MegaTracker> megaTrackerProvider, Provider<ResourceManager> resourceManagerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.megaPrefProvider = megaPrefProvider;
    this.offersRepositoryProvider = offersRepositoryProvider;
    this.pointsRepositoryProvider = pointsRepositoryProvider;
    this.megaTrackerProvider = megaTrackerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public OfferCardPresenter get() {
    // A new presenter on every call, with no caching. Providers are queried left to right, so a
    // failure in the points repository provider stops the tracker and resource manager from being
    // asked.
    return newInstance(navigatorProvider.get(), megaPrefProvider.get(), offersRepositoryProvider.get(), pointsRepositoryProvider.get(), megaTrackerProvider.get(), resourceManagerProvider.get());
  }

  public static OfferCardPresenter_Factory create(Provider<Navigator> navigatorProvider,
      Provider<MegaPref> megaPrefProvider, Provider<OffersRepository> offersRepositoryProvider,
      Provider<PointsRepository> pointsRepositoryProvider,
      Provider<MegaTracker> megaTrackerProvider, Provider<ResourceManager> resourceManagerProvider) {
    // Equivalent to the constructor; this is the static way to build the factory from providers.
    return new OfferCardPresenter_Factory(navigatorProvider, megaPrefProvider, offersRepositoryProvider, pointsRepositoryProvider, megaTrackerProvider, resourceManagerProvider);
  }

  public static OfferCardPresenter newInstance(Navigator navigator, MegaPref megaPref,
      OffersRepository offersRepository, PointsRepository pointsRepository,
      MegaTracker megaTracker, ResourceManager resourceManager) {
    // Arguments are forwarded unchecked, so the caller of newInstance owns making sure each
    // dependency is usable.
    return new OfferCardPresenter(navigator, megaPref, offersRepository, pointsRepository, megaTracker, resourceManager);
  }
}
