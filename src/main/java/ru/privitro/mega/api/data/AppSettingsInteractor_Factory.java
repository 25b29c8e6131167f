/*
 * Builds AppSettingsInteractor instances for Dagger in two steps: it calls the no-argument
 * constructor, then fills seven fields from the providers held here. Each call to get asks every
 * provider again, so whether instances share a dependency object depends on how those providers
 * are scoped. Every field write goes through the static setters of
 * AppSettingsInteractor_MembersInjector, so both classes assign the fields the same way.
 */
package ru.privitro.mega.api.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.privitro.mega.api.InfoApi;
import ru.privitro.mega.data.DBHelper;
import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.services.system.SystemManager;
import ru.privitro.mega.data.tables.AppSettingsSectionsDao;
import ru.privitro.mega.data.visialglobe.VisioglobePref;
import ru.privitro.mega.ui.EasterInteractor;

public final class AppSettingsInteractor_Factory
    implements Factory<AppSettingsInteractor> {
  /**
   * The seven providers are stored when the factory is built, but none is asked for a value until
   * get runs.
   */
  private final Provider<AppSettingsSectionsDao> appSettingsDaoProvider;

  private final Provider<InfoApi> apiProvider;

  private final Provider<MegaPref> prefProvider;

  private final Provider<VisioglobePref> vgPrefProvider;

  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<EasterInteractor> easterInteractorProvider;

  private final Provider<SystemManager> systemManagerProvider;

  public AppSettingsInteractor_Factory(
      Provider<AppSettingsSectionsDao> appSettingsDaoProvider,
      Provider<InfoApi> apiProvider,
      Provider<MegaPref> prefProvider,
      Provider<VisioglobePref> vgPrefProvider,
      Provider<DBHelper> dbHelperProvider,
      Provider<EasterInteractor> easterInteractorProvider,
      Provider<SystemManager> systemManagerProvider) {
    this.appSettingsDaoProvider = appSettingsDaoProvider;
    this.apiProvider = apiProvider;
    this.prefProvider = prefProvider;
    this.vgPrefProvider = vgPrefProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.easterInteractorProvider = easterInteractorProvider;
    this.systemManagerProvider = systemManagerProvider;
  }

  @Override
  public AppSettingsInteractor get() {
    // The constructor takes no arguments, so every dependency arrives afterwards through field
    // writes, and the object is incomplete until the last inject call returns.
    AppSettingsInteractor instance = newInstance();
    // The providers are asked in the same order as in
    // AppSettingsInteractor_MembersInjector.injectMembers. If one of them throws, get throws too
    // and the half-filled instance is dropped.
    AppSettingsInteractor_MembersInjector.injectAppSettingsDao(instance, appSettingsDaoProvider.get());
    AppSettingsInteractor_MembersInjector.injectApi(instance, apiProvider.get());
    AppSettingsInteractor_MembersInjector.injectPref(instance, prefProvider.get());
    AppSettingsInteractor_MembersInjector.injectVgPref(instance, vgPrefProvider.get());
    AppSettingsInteractor_MembersInjector.injectDbHelper(instance, dbHelperProvider.get());
    AppSettingsInteractor_MembersInjector.injectEasterInteractor(instance, easterInteractorProvider.get());
    AppSettingsInteractor_MembersInjector.injectSystemManager(instance, systemManagerProvider.get());
    return instance;
  }

  /**
   * This is the static entry point; it wraps the seven providers without calling any of them.
   */
  public static AppSettingsInteractor_Factory create(
      Provider<AppSettingsSectionsDao> appSettingsDaoProvider,
      Provider<InfoApi> apiProvider,
      Provider<MegaPref> prefProvider,
      Provider<VisioglobePref> vgPrefProvider,
      Provider<DBHelper> dbHelperProvider,
      Provider<EasterInteractor> easterInteractorProvider,
      Provider<SystemManager> systemManagerProvider) {
    return new AppSettingsInteractor_Factory(appSettingsDaoProvider, apiProvider, prefProvider, vgPrefProvider, dbHelperProvider, easterInteractorProvider, systemManagerProvider);
  }

  /**
   * Returns an instance with no dependency fields set, so a caller that uses it directly must
   * inject the fields before use.
   */
  public static AppSettingsInteractor newInstance() {
    return new AppSettingsInteractor();
  }
}
