/*
 * Sets the injected fields of an HfsPointsFragment from six providers, taking one value from each
 * provider per injectMembers call. The three fields inherited from the base fragment are set first
 * through HfsBaseFragment_MembersInjector. Then this class's own router, navigator and resource
 * manager are set through the static inject methods below.
 */
package ru.privitro.mega.ui.hfs.delivery.points;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.services.resource.ResourceManager;
import ru.privitro.mega.navigation.Navigator;
import ru.privitro.mega.navigation.Router;
import ru.privitro.mega.ui.hfs.HfsBaseFragment_MembersInjector;

public final class HfsPointsFragment_MembersInjector implements MembersInjector<HfsPointsFragment> {
  private final Provider<MegaPref> megaPrefProvider;

  /**
   * Two Router and two Navigator providers are kept because the base class and this class each
   * declare their own field of that type, and each field gets its own provider.
   */
  private final Provider<Router> baseRouterProvider;

  private final Provider<Navigator> baseNavigatorProvider;

  private final Provider<Router> fragmentRouterProvider;

  private final Provider<Navigator> fragmentNavigatorProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  public HfsPointsFragment_MembersInjector(Provider<MegaPref> megaPrefProvider,
      Provider<Router> baseRouterProvider, Provider<Navigator> baseNavigatorProvider,
      Provider<Router> fragmentRouterProvider, Provider<Navigator> fragmentNavigatorProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    this.megaPrefProvider = megaPrefProvider;
    this.baseRouterProvider = baseRouterProvider;
    this.baseNavigatorProvider = baseNavigatorProvider;
    this.fragmentRouterProvider = fragmentRouterProvider;
    this.fragmentNavigatorProvider = fragmentNavigatorProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  /**
   * Static entry point that only wraps the providers; nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<HfsPointsFragment> create(
      Provider<MegaPref> megaPrefProvider, Provider<Router> baseRouterProvider,
      Provider<Navigator> baseNavigatorProvider, Provider<Router> fragmentRouterProvider,
      Provider<Navigator> fragmentNavigatorProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    return new HfsPointsFragment_MembersInjector(megaPrefProvider, baseRouterProvider, baseNavigatorProvider, fragmentRouterProvider, fragmentNavigatorProvider, resourceManagerProvider);
  }

  @Override
  public void injectMembers(HfsPointsFragment instance) {
    HfsBaseFragment_MembersInjector.injectMegaPref(instance, megaPrefProvider.get());
    HfsBaseFragment_MembersInjector.injectRouter(instance, baseRouterProvider.get());
    HfsBaseFragment_MembersInjector.injectNavigator(instance, baseNavigatorProvider.get());
    injectRouter(instance, fragmentRouterProvider.get());
    injectNavigator(instance, fragmentNavigatorProvider.get());
    injectResourceManager(instance, resourceManagerProvider.get());
  }

  /**
   * Assigns the field directly, so router must be visible from this package; the static form lets
   * the same assignment be done without a provider.
   */
  public static void injectRouter(HfsPointsFragment instance, Router router) {
    instance.router = router;
  }

  public static void injectNavigator(HfsPointsFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  /**
   * Same direct assignment, for the resource manager field.
   */
  public static void injectResourceManager(HfsPointsFragment instance,
      ResourceManager resourceManager) {
    instance.resourceManager = resourceManager;
  }
}
