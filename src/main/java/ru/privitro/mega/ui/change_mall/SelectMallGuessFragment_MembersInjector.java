/*
 * Wires up a SelectMallGuessFragment after construction by setting locationInteractor,
 * systemManager and prefs from three Providers. It uses the same three dependency types as the
 * SelectMallFragment injector but writes to a separate fragment class. Nothing is cached between
 * calls.
 */
package ru.privitro.mega.ui.change_mall;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.services.system.SystemManager;
import ru.privitro.mega.location.LocationInteractor;

public final class SelectMallGuessFragment_MembersInjector implements MembersInjector<SelectMallGuessFragment> {
  private final Provider<LocationInteractor> locationInteractorProvider;

  private final Provider<SystemManager> systemManagerProvider;

  private final Provider<MegaPref> prefsProvider;

  public SelectMallGuessFragment_MembersInjector(
      Provider<LocationInteractor> locationInteractorProvider,
      Provider<SystemManager> systemManagerProvider, Provider<MegaPref> prefsProvider) {
    this.locationInteractorProvider = locationInteractorProvider;
    this.systemManagerProvider = systemManagerProvider;
    this.prefsProvider = prefsProvider;
  }

  /**
   * create simply wraps the Providers, and none of them is queried until injectMembers is called.
   */
  public static MembersInjector<SelectMallGuessFragment> create(
      Provider<LocationInteractor> locationInteractorProvider,
      Provider<SystemManager> systemManagerProvider, Provider<MegaPref> prefsProvider) {
    return new SelectMallGuessFragment_MembersInjector(locationInteractorProvider, systemManagerProvider, prefsProvider);
  }

  @Override
  public void injectMembers(SelectMallGuessFragment instance) {
    injectLocationInteractor(instance, locationInteractorProvider.get());
    injectSystemManager(instance, systemManagerProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectLocationInteractor(SelectMallGuessFragment instance,
      LocationInteractor locationInteractor) {
    instance.locationInteractor = locationInteractor;
  }

  public static void injectSystemManager(SelectMallGuessFragment instance,
      SystemManager systemManager) {
    instance.systemManager = systemManager;
  }

  /**
   * Writes the MegaPref into the field named prefs. If that field is renamed in the fragment, this
   * assignment has to change with it.
   */
  public static void injectPrefs(SelectMallGuessFragment instance, MegaPref prefs) {
    instance.prefs = prefs;
  }
}
