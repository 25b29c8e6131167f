/*
 * Fills four fields of a PresentFragment: a navigator and the offers, events and points
 * repositories. The providers are stored when the injector is built. Each injectMembers call asks
 * every provider for a value once and passes it to a matching static setter. That setter writes
 * the fragment's field directly, so those fields must be visible from this package. The setters
 * can also be called on their own to set one field without the providers.
 */
package ru.privitro.mega.ui.present;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.privitro.mega.data.repository.EventsRepository;
import ru.privitro.mega.data.repository.OffersRepository;
import ru.privitro.mega.data.repository.PointsRepository;
import ru.privitro.mega.navigation.Navigator;

@SuppressWarnings("SpellCheckingInspection")
public final class PresentFragment_MembersInjector implements MembersInjector<PresentFragment> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<OffersRepository> offersRepositoryProvider;

  private final Provider<EventsRepository> eventsRepositoryProvider;

  private final Provider<PointsRepository> pointsRepositoryProvider;

  public PresentFragment_MembersInjector(
      Provider<Navigator> navigatorProvider,
      Provider<OffersRepository> offersRepositoryProvider,
      Provider<EventsRepository> eventsRepositoryProvider,
      Provider<PointsRepository> pointsRepositoryProvider) {
    this.navigatorProvider = navigatorProvider;
    this.offersRepositoryProvider = offersRepositoryProvider;
    this.eventsRepositoryProvider = eventsRepositoryProvider;
    this.pointsRepositoryProvider = pointsRepositoryProvider;
  }

  public static MembersInjector<PresentFragment> create(
      Provider<Navigator> navigatorProvider,
      Provider<OffersRepository> offersRepositoryProvider,
      Provider<EventsRepository> eventsRepositoryProvider,
      Provider<PointsRepository> pointsRepositoryProvider) {
    return new PresentFragment_MembersInjector(navigatorProvider, offersRepositoryProvider, eventsRepositoryProvider, pointsRepositoryProvider);
  }

  @Override
  public void injectMembers(PresentFragment instance) {
    // Fields are filled in a fixed order: navigator, offers, events, points. Every call fetches
    // fresh values from the providers, so whether two fragments share one repository depends on
    // how each provider is scoped.
    injectNavigator(instance, navigatorProvider.get());
    injectOffersRepository(instance, offersRepositoryProvider.get());
    injectEventsRepository(instance, eventsRepositoryProvider.get());
    injectPointsRepository(instance, pointsRepositoryProvider.get());
  }

  /**
   * Plain field assignment with no check, so a null argument leaves the fragment's navigator null.
   */
  public static void injectNavigator(PresentFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectOffersRepository(PresentFragment instance,
      OffersRepository offersRepository) {
    instance.offersRepository = offersRepository;
  }

  public static void injectEventsRepository(PresentFragment instance,
      EventsRepository eventsRepository) {
    instance.eventsRepository = eventsRepository;
  }

  public static void injectPointsRepository(PresentFragment instance,
      PointsRepository pointsRepository) {
    instance.pointsRepository = pointsRepository;
  }
}
