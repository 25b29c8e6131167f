/*
 * Supplies an OffersAndNewsListFragment with eight dependencies. The injector holds one Provider
 * per dependency. injectMembers asks them in a fixed order: offers repository, events repository,
 * review manager, router, navigator, database helper, preferences, then tracker. Each value goes
 * to a static setter that assigns the fragment's package-visible field. The static setters can
 * also be called alone to set a single field without going through the providers.
 */
package ru.privitro.mega.ui.offer_or_event.list;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.privitro.mega.analytics.MegaTracker;
import ru.privitro.mega.data.DBHelper;
import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.repository.EventsRepository;
import ru.privitro.mega.data.repository.OffersRepository;
import ru.privitro.mega.data.review.ReviewManager;
import ru.privitro.mega.navigation.Navigator;
import ru.privitro.mega.navigation.Router;

public final class OffersAndNewsListFragment_MembersInjector implements MembersInjector<OffersAndNewsListFragment> {
  private final Provider<OffersRepository> offersRepositoryProvider;

  private final Provider<EventsRepository> eventsRepositoryProvider;

  private final Provider<ReviewManager> reviewManagerProvider;

  private final Provider<Router> routerProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<MegaPref> megaPrefProvider;

  private final Provider<MegaTracker> megaTrackerProvider;

  /**
   * Only keeps the providers; no dependency is resolved until injectMembers runs.
   */
  public OffersAndNewsListFragment_MembersInjector(
      Provider<OffersRepository> offersRepositoryProvider,
      Provider<EventsRepository> eventsRepositoryProvider,
      Provider<ReviewManager> reviewManagerProvider, Provider<Router> routerProvider,
      Provider<Navigator> navigatorProvider, Provider<DBHelper> dbHelperProvider,
      Provider<MegaPref> megaPrefProvider, Provider<MegaTracker> megaTrackerProvider) {
    this.offersRepositoryProvider = offersRepositoryProvider;
    this.eventsRepositoryProvider = eventsRepositoryProvider;
    this.reviewManagerProvider = reviewManagerProvider;
    this.routerProvider = routerProvider;
    this.navigatorProvider = navigatorProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.megaPrefProvider = megaPrefProvider;
    this.megaTrackerProvider = megaTrackerProvider;
  }

  /**
   * Same eight-parameter order as the constructor, with the result typed as the MembersInjector
   * interface rather than the concrete class.
   */
  public static MembersInjector<OffersAndNewsListFragment> create(
      Provider<OffersRepository> offersRepositoryProvider,
      Provider<EventsRepository> eventsRepositoryProvider,
      Provider<ReviewManager> reviewManagerProvider, Provider<Router> routerProvider,
      Provider<Navigator> navigatorProvider, Provider<DBHelper> dbHelperProvider,
      Provider<MegaPref> megaPrefProvider, Provider<MegaTracker> megaTrackerProvider) {
    return new OffersAndNewsListFragment_MembersInjector(offersRepositoryProvider, eventsRepositoryProvider, reviewManagerProvider, routerProvider, navigatorProvider, dbHelperProvider, megaPrefProvider, megaTrackerProvider);
  }

  @Override
  public void injectMembers(OffersAndNewsListFragment instance) {
    // Each line resolves one value and assigns it before the next provider is asked. If the router
    // provider throws, the two repositories and the review manager are already set. The remaining
    // four fields keep whatever values they held before.
    injectOffersRepository(instance, offersRepositoryProvider.get());
    injectEventsRepository(instance, eventsRepositoryProvider.get());
    injectReviewManager(instance, reviewManagerProvider.get());
    injectRouter(instance, routerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectDbHelper(instance, dbHelperProvider.get());
    injectMegaPref(instance, megaPrefProvider.get());
    injectMegaTracker(instance, megaTrackerProvider.get());
  }

  /**
   * Assigns the value as given, with no null check; a null instance throws NullPointerException
   * here.
   */
  public static void injectOffersRepository(OffersAndNewsListFragment instance,
      OffersRepository offersRepository) {
    instance.offersRepository = offersRepository;
  }

  public static void injectEventsRepository(OffersAndNewsListFragment instance,
      EventsRepository eventsRepository) {
    instance.eventsRepository = eventsRepository;
  }

  public static void injectReviewManager(OffersAndNewsListFragment instance,
      ReviewManager reviewManager) {
    instance.reviewManager = reviewManager;
  }

  /**
   * The router and navigator are separate dependencies and are injected independently; setting one
   * does not set the other.
   */
  public static void injectRouter(OffersAndNewsListFragment instance, Router router) {
    instance.router = router;
  }

  public static void injectNavigator(OffersAndNewsListFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectDbHelper(OffersAndNewsListFragment instance, DBHelper dbHelper) {
    instance.dbHelper = dbHelper;
  }

  /**
   * Writes the preferences object the provider returned; calling injectMembers again replaces it
   * with whatever the provider returns then.
   */
  public static void injectMegaPref(OffersAndNewsListFragment instance, MegaPref megaPref) {
    instance.megaPref = megaPref;
  }

  public static void injectMegaTracker(OffersAndNewsListFragment instance,
      MegaTracker megaTracker) {
    // Last field in the order, so it is set only if all seven earlier providers returned without
    // throwing.
    instance.megaTracker = megaTracker;
  }
}
