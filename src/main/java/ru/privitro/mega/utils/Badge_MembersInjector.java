package ru.privitro.mega.utils;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.privitro.mega.MegaApplication;
import ru.privitro.mega.data.MegaPref;

public final class Badge_MembersInjector implements MembersInjector<Badge> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<MegaPref> megaPrefProvider;

  private final Provider<MegaApplication> applicationProvider;

  public Badge_MembersInjector(Provider<SharedPreferences> preferencesProvider,
      Provider<MegaPref> megaPrefProvider, Provider<MegaApplication> applicationProvider) {
    this.preferencesProvider = preferencesProvider;
    this.megaPrefProvider = megaPrefProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<Badge> create(Provider<SharedPreferences> preferencesProvider,
      Provider<MegaPref> megaPrefProvider, Provider<MegaApplication> applicationProvider) {
    return new Badge_MembersInjector(preferencesProvider, megaPrefProvider, applicationProvider);
  }

  @Override
  public void injectMembers(Badge instance) {
    injectPreferences(instance, preferencesProvider.get());
    injectMegaPref(instance, megaPrefProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectPreferences(Badge instance, SharedPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectMegaPref(Badge instance, MegaPref megaPref) {
    instance.megaPref = megaPref;
  }

  public static void injectApplication(Badge instance, MegaApplication application) {
    instance.application = application;
  }
}
