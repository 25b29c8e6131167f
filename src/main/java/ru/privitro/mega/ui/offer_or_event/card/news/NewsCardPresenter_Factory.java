/*
 * Builds NewsCardPresenter objects under Dagger's Factory contract. The six Providers are kept
 * from construction. Each get() call pulls one value from every provider in constructor-parameter
 * order and passes them to newInstance, which calls the presenter constructor. create() is the
 * static entry that wraps the providers. newInstance can also be used on its own when the
 * dependencies are already at hand.
 */
package ru.privitro.mega.ui.offer_or_event.card.news;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.privitro.mega.analytics.MegaTracker;
import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.repository.EventsRepository;
import ru.privitro.mega.data.repository.OffersRepository;
import ru.privitro.mega.data.services.resource.ResourceManager;
import ru.privitro.mega.navigation.Navigator;

public final class NewsCardPresenter_Factory implements Factory<NewsCardPresenter> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<MegaPref> megaPrefProvider;

  private final Provider<EventsRepository> eventsRepositoryProvider;

  private final Provider<OffersRepository> offersRepositoryProvider;

  private final Provider<MegaTracker> megaTrackerProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  /**
   * Only stores the providers; no dependency is fetched until get() runs.
   */
  public NewsCardPresenter_Factory(Provider<Navigator> navigatorProvider,
      Provider<MegaPref> megaPrefProvider, Provider<EventsRepository> eventsRepositoryProvider,
      Provider<OffersRepository> offersRepositoryProvider,
      Provider<MegaTracker> megaTrackerProvider, Provider<ResourceManager> resourceManagerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.megaPrefProvider = megaPrefProvider;
    this.eventsRepositoryProvider = eventsRepositoryProvider;
    this.offersRepositoryProvider = offersRepositoryProvider;
    this.megaTrackerProvider = megaTrackerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public NewsCardPresenter get() {
    // Nothing is cached here, so each call builds a new NewsCardPresenter. The providers are asked
    // left to right, so if the events repository provider throws, the navigator and preferences
    // have already been resolved and no presenter is built.
    return newInstance(navigatorProvider.get(), megaPrefProvider.get(), eventsRepositoryProvider.get(), offersRepositoryProvider.get(), megaTrackerProvider.get(), resourceManagerProvider.get());
  }

  public static NewsCardPresenter_Factory create(Provider<Navigator> navigatorProvider,
      Provider<MegaPref> megaPrefProvider, Provider<EventsRepository> eventsRepositoryProvider,
      Provider<OffersRepository> offersRepositoryProvider,
      Provider<MegaTracker> megaTrackerProvider, Provider<ResourceManager> resourceManagerProvider) {
    return new NewsCardPresenter_Factory(navigatorProvider, megaPrefProvider, eventsRepositoryProvider, offersRepositoryProvider, megaTrackerProvider, resourceManagerProvider);
  }

  public static NewsCardPresenter newInstance(Navigator navigator, MegaPref megaPref,
      EventsRepository eventsRepository, OffersRepository offersRepository,
      MegaTracker megaTracker, ResourceManager resourceManager) {
    // Values go through with no checks, so whatever a provider returned, null included, reaches
    // the constructor unchanged.
    return new NewsCardPresenter(navigator, megaPref, eventsRepository, offersRepository, megaTracker, resourceManager);
  }
}
