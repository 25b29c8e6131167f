/*
 * Fills the four dependency fields of an already constructed CoordsTransferJobService, using the
 * Dagger MembersInjector contract. The four providers are held from construction. Each
 * injectMembers call asks every provider for a value and hands it to the matching static setter,
 * which writes the field directly. The static setters work on their own as well, so other code can
 * set a single field without holding an injector.
 */
package ru.privitro.mega.coords;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.privitro.mega.api.profile.ProfileApi;
import ru.privitro.mega.coords.settings.CoordsSettings;
import ru.privitro.mega.data.DBHelper;
import ru.privitro.mega.data.tables.UserCoordinatesDao;

public final class CoordsTransferJobService_MembersInjector implements MembersInjector<CoordsTransferJobService> {
  private final Provider<ProfileApi> profileApiProvider;

  private final Provider<UserCoordinatesDao> userCoordinatesDaoProvider;

  private final Provider<CoordsSettings> coordsSettingsProvider;

  private final Provider<DBHelper> dbHelperProvider;

  /**
   * Only stores the providers without calling them, so no dependency is created until
   * injectMembers runs.
   */
  public CoordsTransferJobService_MembersInjector(Provider<ProfileApi> profileApiProvider,
      Provider<UserCoordinatesDao> userCoordinatesDaoProvider,
      Provider<CoordsSettings> coordsSettingsProvider, Provider<DBHelper> dbHelperProvider) {
    this.profileApiProvider = profileApiProvider;
    this.userCoordinatesDaoProvider = userCoordinatesDaoProvider;
    this.coordsSettingsProvider = coordsSettingsProvider;
    this.dbHelperProvider = dbHelperProvider;
  }

  /**
   * Static entry point equal to the constructor, returning the injector through its interface
   * type.
   */
  public static MembersInjector<CoordsTransferJobService> create(
      Provider<ProfileApi> profileApiProvider,
      Provider<UserCoordinatesDao> userCoordinatesDaoProvider,
      Provider<CoordsSettings> coordsSettingsProvider, Provider<DBHelper> dbHelperProvider) {
    return new CoordsTransferJobService_MembersInjector(profileApiProvider, userCoordinatesDaoProvider, coordsSettingsProvider, dbHelperProvider);
  }

  @Override
  public void injectMembers(CoordsTransferJobService instance) {
    // Each provider's get is called once per injection, so an unscoped provider gives every
    // service instance its own object; fields are set in the order profile API, coordinates DAO,
    // settings, database helper.
    injectProfileApi(instance, profileApiProvider.get());
    injectUserCoordinatesDao(instance, userCoordinatesDaoProvider.get());
    injectCoordsSettings(instance, coordsSettingsProvider.get());
    injectDbHelper(instance, dbHelperProvider.get());
  }

  /**
   * Writes the field directly, so profileApi on the service must stay visible to this package
   * rather than private.
   */
  public static void injectProfileApi(CoordsTransferJobService instance, ProfileApi profileApi) {
    instance.profileApi = profileApi;
  }

  public static void injectUserCoordinatesDao(CoordsTransferJobService instance,
      UserCoordinatesDao userCoordinatesDao) {
    instance.userCoordinatesDao = userCoordinatesDao;
  }

  public static void injectCoordsSettings(CoordsTransferJobService instance,
      CoordsSettings coordsSettings) {
    instance.coordsSettings = coordsSettings;
  }

  public static void injectDbHelper(CoordsTransferJobService instance, DBHelper dbHelper) {
    instance.dbHelper = dbHelper;
  }
}
