/*
 * Dagger factory that yields a HobbyClubPref by taking the MegaApplication from its provider and
 * passing it to the module companion's provideHobbyClubPref. The factory keeps no instance, so any
 * sharing must come from a caching wrapper placed around it by the component.
 */
package ru.privitro.mega.di.scopes;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.privitro.mega.MegaApplication;
import ru.privitro.mega.data.meetup.HobbyClubPref;

public final class HobbyClubModule_Companion_ProvideHobbyClubPrefFactory implements Factory<HobbyClubPref> {
  private final Provider<MegaApplication> applicationProvider;

  public HobbyClubModule_Companion_ProvideHobbyClubPrefFactory(
      Provider<MegaApplication> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HobbyClubPref get() {
    // The application is read from the provider at each call, not captured once when the factory
    // is built.
    return provideHobbyClubPref(applicationProvider.get());
  }

  public static HobbyClubModule_Companion_ProvideHobbyClubPrefFactory create(
      Provider<MegaApplication> applicationProvider) {
    return new HobbyClubModule_Companion_ProvideHobbyClubPrefFactory(applicationProvider);
  }

  /**
   * Static entry point so the component can build the value directly when it already holds the
   * application.
   */
  public static HobbyClubPref provideHobbyClubPref(MegaApplication application) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // the failure surfaces at the binding.
    return Preconditions.checkNotNullFromProvides(HobbyClubModule.Companion.provideHobbyClubPref(application));
  }
}
