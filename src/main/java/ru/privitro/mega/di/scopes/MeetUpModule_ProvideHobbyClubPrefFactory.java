/*
 * Builds HobbyClubPref from the MegaApplication held by its provider, through the static
 * MeetUpModule.provideHobbyClubPref, so neither a module instance nor a DBHelper is needed.
 * create() ties the factory to the application provider. get() resolves the provider and calls the
 * module method. The static provideHobbyClubPref serves callers that already hold the application,
 * and no factory instance is needed for it.
 */
package ru.privitro.mega.di.scopes;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.privitro.mega.MegaApplication;
import ru.privitro.mega.data.meetup.HobbyClubPref;

/**
 * Supplies HobbyClubPref from the application; it calls MeetUpModule directly. Nothing is cached
 * between get() calls.
 */
public final class MeetUpModule_ProvideHobbyClubPrefFactory implements Factory<HobbyClubPref> {
  private final Provider<MegaApplication> applicationProvider;

  public MeetUpModule_ProvideHobbyClubPrefFactory(
      Provider<MegaApplication> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HobbyClubPref get() {
    // The application is fetched from its provider on each call. The constructor only stores the
    // provider.
    return provideHobbyClubPref(applicationProvider.get());
  }

  public static MeetUpModule_ProvideHobbyClubPrefFactory create(
      Provider<MegaApplication> applicationProvider) {
    return new MeetUpModule_ProvideHobbyClubPrefFactory(applicationProvider);
  }

  public static HobbyClubPref provideHobbyClubPref(MegaApplication application) {
    // A null HobbyClubPref from the module method is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(MeetUpModule.provideHobbyClubPref(application));
  }
}
