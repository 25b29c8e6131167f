package ru.privitro.mega.utils;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.privitro.mega.MegaApplication;
import ru.privitro.mega.data.MegaPref;

public final class Badge_Factory implements Factory<Badge> {
  private final Provider<MegaPref> megaPrefProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<MegaPref> megaPrefProvider2;

  private final Provider<MegaApplication> applicationProvider;

  public Badge_Factory(Provider<MegaPref> megaPrefProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<MegaPref> megaPrefProvider2, Provider<MegaApplication> applicationProvider) {
    this.megaPrefProvider = megaPrefProvider;
    this.preferencesProvider = preferencesProvider;
    this.megaPrefProvider2 = megaPrefProvider2;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Badge get() {
    Badge instance = newInstance(megaPrefProvider.get());
    Badge_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    Badge_MembersInjector.injectMegaPref(instance, megaPrefProvider2.get());
    Badge_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static Badge_Factory create(Provider<MegaPref> megaPrefProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<MegaPref> megaPrefProvider2, Provider<MegaApplication> applicationProvider) {
    return new Badge_Factory(megaPrefProvider, preferencesProvider, megaPrefProvider2, applicationProvider);
  }

  public static Badge newInstance(MegaPref megaPref) {
    return new Badge(megaPref);
  }
}
