/*
 * Fills the six injected fields of PointCardFragment from providers. injectMembers asks each
 * provider for a value at call time and assigns the values in a fixed order through the static
 * inject methods. Those methods write the fields directly, so the fields must stay visible from
 * this package rather than private. Each call resolves the providers again, so whether a second
 * call sets new instances depends on how each provider is scoped.
 */
package ru.privitro.mega.ui.points.cards;

import dagger.MembersInjector;
import javax.inject.Provider;

import ru.privitro.mega.analytics.taxi.TaxiAnalytics;
import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.repository.OffersRepository;
import ru.privitro.mega.data.taxi.TaxiPref;
import ru.privitro.mega.data.visialglobe.VisioglobePref;
import ru.privitro.mega.navigation.Navigator;

/**
 * Sets the injected fields of PointCardFragment.
 */
public final class PointCardFragment_MembersInjector implements MembersInjector<PointCardFragment> {
  private final Provider<TaxiAnalytics> taxiAnalyticsProvider;

  private final Provider<MegaPref> megaPrefProvider;

  private final Provider<VisioglobePref> vgPrefProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<OffersRepository> offersRepositoryProvider;

  private final Provider<TaxiPref> taxiPrefProvider;

  public PointCardFragment_MembersInjector(Provider<TaxiAnalytics> taxiAnalyticsProvider, Provider<MegaPref> megaPrefProvider, Provider<VisioglobePref> vgPrefProvider, Provider<Navigator> navigatorProvider, Provider<OffersRepository> offersRepositoryProvider, Provider<TaxiPref> taxiPrefProvider) {
    this.taxiAnalyticsProvider = taxiAnalyticsProvider;
    this.megaPrefProvider = megaPrefProvider;
    this.vgPrefProvider = vgPrefProvider;
    this.navigatorProvider = navigatorProvider;
    this.offersRepositoryProvider = offersRepositoryProvider;
    this.taxiPrefProvider = taxiPrefProvider;
  }

  /**
   * Same as the constructor; the static form lets a component obtain the injector without calling
   * new.
   */
  public static MembersInjector<PointCardFragment> create(Provider<TaxiAnalytics> taxiAnalyticsProvider, Provider<MegaPref> megaPrefProvider, Provider<VisioglobePref> vgPrefProvider, Provider<Navigator> navigatorProvider, Provider<OffersRepository> offersRepositoryProvider, Provider<TaxiPref> taxiPrefProvider) {
    return new PointCardFragment_MembersInjector(taxiAnalyticsProvider, megaPrefProvider, vgPrefProvider, navigatorProvider, offersRepositoryProvider, taxiPrefProvider);
  }

  @Override
  public void injectMembers(PointCardFragment instance) {
    // A provider that throws here stops injection and leaves the later fields unset.
    injectTaxiAnalytics(instance, taxiAnalyticsProvider.get());
    injectMegaPref(instance, megaPrefProvider.get());
    injectVgPref(instance, vgPrefProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectOffersRepository(instance, offersRepositoryProvider.get());
    injectTaxiPref(instance, taxiPrefProvider.get());
  }

  /**
   * Static, so a field can be set from an existing value without any provider; the other inject
   * methods work the same way.
   */
  public static void injectTaxiAnalytics(PointCardFragment instance, TaxiAnalytics taxiAnalytics) {
    instance.taxiAnalytics = taxiAnalytics;
  }

  public static void injectMegaPref(PointCardFragment instance, MegaPref megaPref) {
    instance.megaPref = megaPref;
  }

  public static void injectVgPref(PointCardFragment instance, VisioglobePref vgPref) {
    instance.vgPref = vgPref;
  }

  public static void injectNavigator(PointCardFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectOffersRepository(PointCardFragment instance, OffersRepository offersRepository) {
    instance.offersRepository = offersRepository;
  }

  public static void injectTaxiPref(PointCardFragment instance, TaxiPref taxiPref) {
    instance.taxiPref = taxiPref;
  }
}
