/*
 * Injects three fields into an existing SelectMallFragment: locationInteractor, systemManager and
 * prefs, each taken from its own Provider when injectMembers runs. The injector keeps no state
 * besides the Providers. One instance can therefore serve many fragments, and each fragment gets
 * whatever its Providers return at that moment.
 */
package ru.privitro.mega.ui.change_mall;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.services.system.SystemManager;
import ru.privitro.mega.location.LocationInteractor;

public final class SelectMallFragment_MembersInjector implements MembersInjector<SelectMallFragment> {
  private final Provider<LocationInteractor> locationInteractorProvider;

  private final Provider<SystemManager> systemManagerProvider;

  /**
   * This Provider supplies a MegaPref, which is written to the fragment's field named prefs rather
   * than to a field named after the type.
   */
  private final Provider<MegaPref> prefsProvider;

  public SelectMallFragment_MembersInjector(
      Provider<LocationInteractor> locationInteractorProvider,
      Provider<SystemManager> systemManagerProvider, Provider<MegaPref> prefsProvider) {
    this.locationInteractorProvider = locationInteractorProvider;
    this.systemManagerProvider = systemManagerProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<SelectMallFragment> create(
      Provider<LocationInteractor> locationInteractorProvider,
      Provider<SystemManager> systemManagerProvider, Provider<MegaPref> prefsProvider) {
    return new SelectMallFragment_MembersInjector(locationInteractorProvider, systemManagerProvider, prefsProvider);
  }

  @Override
  public void injectMembers(SelectMallFragment instance) {
    injectLocationInteractor(instance, locationInteractorProvider.get());
    injectSystemManager(instance, systemManagerProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectLocationInteractor(SelectMallFragment instance,
      LocationInteractor locationInteractor) {
    instance.locationInteractor = locationInteractor;
  }

  public static void injectSystemManager(SelectMallFragment instance, SystemManager systemManager) {
    instance.systemManager = systemManager;
  }

  public static void injectPrefs(SelectMallFragment instance, MegaPref prefs) {
    instance.prefs = prefs;
  }
}
