/*
 * Dagger factory for HobbyClubPref that calls the static provideHobbyClubPref on HobbyClubModule
 * itself, not through its Companion as the sibling factory does. It resolves the application at
 * each get and keeps no result.
 */
package ru.privitro.mega.di.scopes;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.privitro.mega.MegaApplication;
import ru.privitro.mega.data.meetup.HobbyClubPref;

public final class HobbyClubModule_ProvideHobbyClubPrefFactory implements Factory<HobbyClubPref> {
  private final Provider<MegaApplication> applicationProvider;

  public HobbyClubModule_ProvideHobbyClubPrefFactory(
      Provider<MegaApplication> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HobbyClubPref get() {
    // A fresh call to the module method per get; sharing, if any, must come from a wrapper.
    return provideHobbyClubPref(applicationProvider.get());
  }

  public static HobbyClubModule_ProvideHobbyClubPrefFactory create(
      Provider<MegaApplication> applicationProvider) {
    return new HobbyClubModule_ProvideHobbyClubPrefFactory(applicationProvider);
  }

  public static HobbyClubPref provideHobbyClubPref(MegaApplication application) {
    // A null from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(HobbyClubModule.provideHobbyClubPref(application));
  }
}
