/*
 * Injects four dependencies into an existing NumberPresenter through Dagger's MembersInjector
 * contract. The constructor stores one Provider per field. Each injectMembers call then takes a
 * value from every provider and hands it to a static setter that writes the presenter's field
 * directly. Because those setters assign fields from another class in the same package, the fields
 * on NumberPresenter cannot be private.
 */
package ru.privitro.mega.ui.qr;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.privitro.mega.analytics.MegaTracker;
import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.services.resource.ResourceManager;
import ru.privitro.mega.navigation.Navigator;

public final class NumberPresenter_MembersInjector implements MembersInjector<NumberPresenter> {
  /**
   * Providers are held rather than values, so nothing is obtained until injectMembers runs.
   */
  private final Provider<MegaPref> megaPrefProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<MegaTracker> trackerProvider;

  public NumberPresenter_MembersInjector(
      Provider<MegaPref> megaPrefProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<MegaTracker> trackerProvider) {
    this.megaPrefProvider = megaPrefProvider;
    this.navigatorProvider = navigatorProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * Calls get() on every invocation, so whether presenters share a MegaPref or tracker depends on
   * how each provider is bound. Fields are set in declaration order; if a provider throws, the
   * fields after it are left as they were.
   */
  @Override
  public void injectMembers(NumberPresenter instance) {
    injectMegaPref(instance, megaPrefProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectResourceManager(instance, resourceManagerProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  public static MembersInjector<NumberPresenter> create(
      Provider<MegaPref> megaPrefProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<MegaTracker> trackerProvider) {
    return new NumberPresenter_MembersInjector(
        megaPrefProvider, navigatorProvider, resourceManagerProvider, trackerProvider);
  }

  /**
   * Usable without an injector instance, to set this one field alone.
   */
  public static void injectMegaPref(NumberPresenter instance, MegaPref megaPref) {
    instance.megaPref = megaPref;
  }

  public static void injectNavigator(NumberPresenter instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectResourceManager(NumberPresenter instance, ResourceManager resourceManager) {
    instance.resourceManager = resourceManager;
  }

  public static void injectTracker(NumberPresenter instance, MegaTracker tracker) {
    instance.tracker = tracker;
  }
}
