/*
 * Fills seven fields of an HfsMapActivity from providers held since construction: the maps DAO,
 * the maps task, two preference stores, the database helper, the marker generator and the UI
 * resolver. injectMembers calls each provider's get() once and passes the result to the matching
 * static setter, following the order the fields are declared in. The setters assign the activity's
 * fields directly, so those fields cannot be private. Each of the seven provider types is
 * different, so passing them to the constructor or to create in the wrong order will not compile.
 */
package ru.privitro.mega.ui.hfs;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.privitro.mega.api.data.GetMapsTask;
import ru.privitro.mega.dao.GetMapsDb;
import ru.privitro.mega.data.DBHelper;
import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.preferences.MallPreferences;
import ru.privitro.mega.ui.map.utils.MarkerGenerator;
import ru.privitro.mega.utils.UIResolver;

public final class HfsMapActivity_MembersInjector implements MembersInjector<HfsMapActivity> {
  private final Provider<GetMapsDb> getMapsDbProvider;

  /**
   * Stored as getMapsApi even though its type is GetMapsTask. injectGetMapsApi writes it to the
   * activity field of the same name.
   */
  private final Provider<GetMapsTask> getMapsApiProvider;

  private final Provider<MegaPref> megaPrefProvider;

  private final Provider<MallPreferences> mallPreferencesProvider;

  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<MarkerGenerator> markerGeneratorProvider;

  private final Provider<UIResolver> uiResolverProvider;

  public HfsMapActivity_MembersInjector(Provider<GetMapsDb> getMapsDbProvider,
      Provider<GetMapsTask> getMapsApiProvider, Provider<MegaPref> megaPrefProvider,
      Provider<MallPreferences> mallPreferencesProvider, Provider<DBHelper> dbHelperProvider,
      Provider<MarkerGenerator> markerGeneratorProvider, Provider<UIResolver> uiResolverProvider) {
    this.getMapsDbProvider = getMapsDbProvider;
    this.getMapsApiProvider = getMapsApiProvider;
    this.megaPrefProvider = megaPrefProvider;
    this.mallPreferencesProvider = mallPreferencesProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.markerGeneratorProvider = markerGeneratorProvider;
    this.uiResolverProvider = uiResolverProvider;
  }

  public static MembersInjector<HfsMapActivity> create(Provider<GetMapsDb> getMapsDbProvider,
      Provider<GetMapsTask> getMapsApiProvider, Provider<MegaPref> megaPrefProvider,
      Provider<MallPreferences> mallPreferencesProvider, Provider<DBHelper> dbHelperProvider,
      Provider<MarkerGenerator> markerGeneratorProvider, Provider<UIResolver> uiResolverProvider) {
    // The arguments go through in the same order the constructor takes them.
    return new HfsMapActivity_MembersInjector(getMapsDbProvider, getMapsApiProvider, megaPrefProvider, mallPreferencesProvider, dbHelperProvider, markerGeneratorProvider, uiResolverProvider);
  }

  @Override
  public void injectMembers(HfsMapActivity instance) {
    // Each provider is asked again on every injectMembers call. Whether the activity gets a shared
    // object or a fresh one is up to how that provider is scoped.
    injectGetMapsDb(instance, getMapsDbProvider.get());
    injectGetMapsApi(instance, getMapsApiProvider.get());
    injectMegaPref(instance, megaPrefProvider.get());
    injectMallPreferences(instance, mallPreferencesProvider.get());
    injectDbHelper(instance, dbHelperProvider.get());
    injectMarkerGenerator(instance, markerGeneratorProvider.get());
    injectUiResolver(instance, uiResolverProvider.get());
  }

  /**
   * Each static setter can be used on its own to assign a single field without going through
   * providers.
   */
  public static void injectGetMapsDb(HfsMapActivity instance, GetMapsDb getMapsDb) {
    instance.getMapsDb = getMapsDb;
  }

  public static void injectGetMapsApi(HfsMapActivity instance, GetMapsTask getMapsApi) {
    instance.getMapsApi = getMapsApi;
  }

  public static void injectMegaPref(HfsMapActivity instance, MegaPref megaPref) {
    instance.megaPref = megaPref;
  }

  public static void injectMallPreferences(HfsMapActivity instance,
      MallPreferences mallPreferences) {
    // Kept apart from megaPref. Each has its own provider and its own field, so setting one leaves
    // the other unchanged.
    instance.mallPreferences = mallPreferences;
  }

  public static void injectDbHelper(HfsMapActivity instance, DBHelper dbHelper) {
    instance.dbHelper = dbHelper;
  }

  public static void injectMarkerGenerator(HfsMapActivity instance,
      MarkerGenerator markerGenerator) {
    instance.markerGenerator = markerGenerator;
  }

  public static void injectUiResolver(HfsMapActivity instance, UIResolver uiResolver) {
    // Last of the seven, so it is assigned after all other fields when injectMembers runs.
    instance.uiResolver = uiResolver;
  }
}
