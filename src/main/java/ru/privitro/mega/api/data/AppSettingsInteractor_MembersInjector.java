/*
 * Writes seven dependencies into the fields of an AppSettingsInteractor that already exists. It
 * can do this all at once from stored providers through injectMembers, or one field at a time
 * through the static setters. AppSettingsInteractor_Factory.get calls the same static setters, so
 * objects built by the factory and objects injected here end up with the same field assignments.
 * The setters write the fields directly, so those fields must stay visible from this package.
 */
package ru.privitro.mega.api.data;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.privitro.mega.api.InfoApi;
import ru.privitro.mega.data.DBHelper;
import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.services.system.SystemManager;
import ru.privitro.mega.data.tables.AppSettingsSectionsDao;
import ru.privitro.mega.data.visialglobe.VisioglobePref;
import ru.privitro.mega.ui.EasterInteractor;

public final class AppSettingsInteractor_MembersInjector
    implements MembersInjector<AppSettingsInteractor> {
  /**
   * The providers are only asked for values inside injectMembers, so every injection pulls values
   * at that moment rather than reusing earlier ones.
   */
  private final Provider<AppSettingsSectionsDao> appSettingsDaoProvider;

  private final Provider<InfoApi> apiProvider;

  private final Provider<MegaPref> prefProvider;

  private final Provider<VisioglobePref> vgPrefProvider;

  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<EasterInteractor> easterInteractorProvider;

  private final Provider<SystemManager> systemManagerProvider;

  public AppSettingsInteractor_MembersInjector(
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

  /**
   * Returns the injector typed as the MembersInjector interface, so callers do not depend on this
   * concrete class.
   */
  public static MembersInjector<AppSettingsInteractor> create(
      Provider<AppSettingsSectionsDao> appSettingsDaoProvider,
      Provider<InfoApi> apiProvider,
      Provider<MegaPref> prefProvider,
      Provider<VisioglobePref> vgPrefProvider,
      Provider<DBHelper> dbHelperProvider,
      Provider<EasterInteractor> easterInteractorProvider,
      Provider<SystemManager> systemManagerProvider) {
    return new AppSettingsInteractor_MembersInjector(appSettingsDaoProvider, apiProvider, prefProvider, vgPrefProvider, dbHelperProvider, easterInteractorProvider, systemManagerProvider);
  }

  @Override
  public void injectMembers(AppSettingsInteractor instance) {
    injectAppSettingsDao(instance, appSettingsDaoProvider.get());
    injectApi(instance, apiProvider.get());
    injectPref(instance, prefProvider.get());
    injectVgPref(instance, vgPrefProvider.get());
    injectDbHelper(instance, dbHelperProvider.get());
    injectEasterInteractor(instance, easterInteractorProvider.get());
    injectSystemManager(instance, systemManagerProvider.get());
  }

  /**
   * Each static setter is a plain assignment with no check. A null argument is stored as null and
   * only fails later, when the interactor uses that field.
   */
  public static void injectAppSettingsDao(AppSettingsInteractor instance,
      AppSettingsSectionsDao appSettingsDao) {
    instance.appSettingsDao = appSettingsDao;
  }

  public static void injectApi(AppSettingsInteractor instance, InfoApi api) {
    instance.api = api;
  }

  public static void injectPref(AppSettingsInteractor instance, MegaPref pref) {
    instance.pref = pref;
  }

  public static void injectVgPref(AppSettingsInteractor instance, VisioglobePref vgPref) {
    instance.vgPref = vgPref;
  }

  public static void injectDbHelper(AppSettingsInteractor instance, DBHelper dbHelper) {
    instance.dbHelper = dbHelper;
  }

  public static void injectEasterInteractor(AppSettingsInteractor instance,
      EasterInteractor easterInteractor) {
    instance.easterInteractor = easterInteractor;
  }

  public static void injectSystemManager(AppSettingsInteractor instance,
      SystemManager systemManager) {
    instance.systemManager = systemManager;
  }
}
