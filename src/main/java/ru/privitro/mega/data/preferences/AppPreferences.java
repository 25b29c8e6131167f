/*
 * Stores app-wide flags and values in the private SharedPreferences file "sim_shop_prefs":
 * tutorial flags, build and database versions, a generated device id, rate-dialog launch counting,
 * screen resolution, push token state and a JSON list of remote config entries. Each setter writes
 * through an editor with apply(), so the disk write is asynchronous but later reads on the same
 * SharedPreferences see the new value. Getters fall back to fixed defaults when a key is absent.
 * Other preference classes open the same file name, so key names must stay distinct across them.
 */
package ru.privitro.mega.data.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Random;

import ru.privitro.mega.remoteConfig.DataConfig;

public class AppPreferences {

    private static final String PREF_LOYALTY_TUTORIAL_SHOWN = "LOYALTY_TUTORIAL_SHOWN";
    private static final String PREF_TUTORIAL_SHOWN = "TUTORIAL_SHOWN";
    private static final String PREF_DEVICE_ID = "DEVICE_ID";
    private static final String PREF_BUILD_VERSION_CODE = "PREF_BUILD_VERSION_CODE";
    private static final String PREF_BUILD_VERSION_NAME = "PREF_BUILD_VERSION_NAME";
    private static final String PREF_BUILD_VERSION_CODE_CAN_CHANGED = "PREF_BUILD_VERSION_CODE_CAN_CHANGED";
    private static final String PREF_BUILD_VERSION_NAME_CAN_CHANGED = "PREF_BUILD_VERSION_NAME_CAN_CHANGED";
    private static final String PREF_DATABASE_VERSION = "DATABASE_VERSION";

    private static final String PREF_NEW_TUTORIAL_SHOWN = "PREF_NEW_TUTORIAL_SHOWN";

    private static final String PREF_APP_LAUNCHES_COUNT = "KEY_APP_LAUNCHES_COUNT";
    private static final String PREF_APP_LAUNCHES_ACCESS = "PREF_APP_LAUNCHES_ACCESS";
    private static final String PREF_RATE_APP_SHOWN = "KEY_RATE_APP_SHOWN";
    private static final String PREF_USER_COORDINATES_SHOW = "PREF_USER_COORDINATES_SHOW";
    private static final String PREF_SEARCH_TUTORIAL_SHOWS = "PREF_SEARCH_TUTORIAL_SHOWS";
    private static final String PREF_DEVICE_SCREEN_RESOLUTION = "DEVICE_SCREEN_RESOLUTION";
    private static final String KEY_PUSH_TOKEN = "PUSH_TOKEN";
    private static final String KEY_LIST_CONFIG = "CONFIGS";
    private static final String KEY_PUSH_REGISTERED = "PUSH_REGISTERED";
    private static final String KEY_DEBUG_REQUEST = "DEBUG_REQUEST";


    private SharedPreferences preferences;

    public AppPreferences(Context context) {
        this.preferences = context.getSharedPreferences("sim_shop_prefs", Context.MODE_PRIVATE);
    }

    /**
     * Resets only the main and loyalty tutorial flags; every other stored value, including the
     * device id and the launch count, is kept.
     */
    public void clearPreferences() {
        setTutorialShown(false);
        setLoyaltyTutorialShown(false);
    }

    /**
     * Writes the version name only while the CAN_CHANGED flag reads true, which is its default
     * when absent; the write stores true again alongside the name.
     */
    public void setBuildVersion(String value) {
        if (preferences.getBoolean(PREF_BUILD_VERSION_NAME_CAN_CHANGED, true)) {
            preferences.edit().putBoolean(PREF_BUILD_VERSION_NAME_CAN_CHANGED, true).putString(PREF_BUILD_VERSION_NAME, value).apply();
        }
    }

    public void saveRemoteConfig(List<DataConfig> dataConfigs) {
        Gson gson = new Gson();
        String json = gson.toJson(dataConfigs);
        preferences.edit().putString(KEY_LIST_CONFIG, json).apply();
    }

    /**
     * With nothing saved the JSON is an empty string, for which Gson returns null rather than an
     * empty list, so callers must handle null.
     */
    public List<DataConfig> getRemoteConfig() {
        Gson gson = new Gson();
        String json = preferences.getString(KEY_LIST_CONFIG, "");
        return gson.fromJson(json, new TypeToken<List<DataConfig>>() {
        }.getType());
    }

    /**
     * Returns a fixed fallback name until setBuildVersion() has stored one.
     */
    public String getBuildVersion() {
        return preferences.getString(PREF_BUILD_VERSION_NAME, "5.5.0");
    }

    public void setVersionCode(int version) {
        if (preferences.getBoolean(PREF_BUILD_VERSION_CODE_CAN_CHANGED, true)) {
            preferences.edit().putBoolean(PREF_BUILD_VERSION_CODE_CAN_CHANGED, true).putInt(PREF_BUILD_VERSION_CODE, version).apply();
        }
    }

    /**
     * As with the name, a fixed fallback code is returned until setVersionCode() stores one.
     */
    public int getVersionCode() {
        return preferences.getInt(PREF_BUILD_VERSION_CODE, 105554);
    }

    public void setDatabaseVersion(int version) {
        preferences.edit().putInt(PREF_DATABASE_VERSION, version).apply();
    }

    public int getDatabaseVersion() {
        // -1 means no database version has been stored yet.
        return preferences.getInt(PREF_DATABASE_VERSION, -1);
    }

    /**
     * The id is generated once and persisted, so later calls return the same id until the app data
     * is cleared.
     */
    public String getDeviceId() {
        String id = preferences.getString(PREF_DEVICE_ID, null);
        if (null == id) {
            id = generateUniqueDeviceId();
            preferences.edit().putString(PREF_DEVICE_ID, id).apply();
        }
        return id;
    }

    /**
     * Builds 20 random characters, each a lowercase letter or a digit with equal chance, and
     * prefixes the device model and an underscore, giving a value such as "<model>_a7k0..." with
     * 20 characters after the underscore.
     */
    private String generateUniqueDeviceId() {
        StringBuilder deviceId = new StringBuilder();
        Random random = new Random();
        for (int i = 0; i < 20; i++) {
            if (random.nextBoolean()) {
                // 'a' plus 0..25 gives a code from 'a' to 'z'; the cast makes append() add a
                // character instead of the number.
                int myRandomIntInsideTheRangeAZ = 'a' + random.nextInt(26);
                deviceId.append((char) myRandomIntInsideTheRangeAZ);
            } else {
                int age = random.nextInt(10);
                deviceId.append(age);
            }
        }
        return Build.MODEL + "_" + deviceId.toString();
    }

    public boolean isTutorialShown() {
        return preferences.getBoolean(PREF_TUTORIAL_SHOWN, false);
    }

    public void setTutorialShown() {
        setTutorialShown(true);
    }

    public void setTutorialShown(boolean tutorialShown) {
        preferences.edit().putBoolean(PREF_TUTORIAL_SHOWN, tutorialShown).apply();
    }

    public boolean isLoyaltyTutorialShown() {
        return preferences.getBoolean(PREF_LOYALTY_TUTORIAL_SHOWN, false);
    }

    public void setLoyaltyTutorialShown() {
        setLoyaltyTutorialShown(true);
    }

    public void setLoyaltyTutorialShown(boolean tutorialShown) {
        preferences.edit().putBoolean(PREF_LOYALTY_TUTORIAL_SHOWN, tutorialShown).apply();
    }

    public boolean isNewTutorialShown() {
        return preferences.getBoolean(PREF_NEW_TUTORIAL_SHOWN, false);
    }

    public void setNewTutorialShown() {
        setNewTutorialShown(true);
    }

    public void setNewTutorialShown(boolean tutorialShown) {
        preferences.edit().putBoolean(PREF_NEW_TUTORIAL_SHOWN, tutorialShown).apply();
    }

    //region смотреть нужно ли показывать Rate App Dialog

    private void increaseLaunches() {
        // Reads the stored count and writes it back plus one; with nothing stored it starts from
        // 0.
        int launches = getAppLaunches();
        preferences.edit().putInt(PREF_APP_LAUNCHES_COUNT, ++launches).apply();
    }

    public void setAccessRateDialog(boolean check) {
        preferences.edit().putBoolean(PREF_APP_LAUNCHES_ACCESS, check).apply();
    }

    /**
     * Launch count at or above which the rate dialog may be offered.
     */
    private static final int COUNT_TO_SHOW_RATE_DIALOG = 3;
    /**
     * Counts one launch per call only while the access flag is true (its default), then turns the
     * flag off, so later calls return false until setAccessRateDialog(true) is called again.
     * Example: stored count 2, flag true, dialog not shown: the count becomes 3, and 3 >= 3 gives
     * true; an immediate second call returns false.
     */
    public boolean isNeedToShowRateDialog() {
        boolean needToShow = preferences.getBoolean(PREF_APP_LAUNCHES_ACCESS, true);
        if (!needToShow)
            return false;
        increaseLaunches();
        setAccessRateDialog(false);
        return !isRateDialogShown() && getAppLaunches() >= COUNT_TO_SHOW_RATE_DIALOG;
    }

    /**
     * Once this is true, isNeedToShowRateDialog() returns false whatever the launch count.
     */
    public void setRateDialogShown(boolean shown) {
        preferences.edit()
                .putBoolean(PREF_RATE_APP_SHOWN, shown)
                .apply();
    }

    private boolean isRateDialogShown() {
        return preferences.getBoolean(PREF_RATE_APP_SHOWN, false);
    }

    private int getAppLaunches() {
        return preferences.getInt(PREF_APP_LAUNCHES_COUNT, 0);
    }
    //endregion

    public void setSearchTutorialShows() {
        preferences.edit()
                .putBoolean(PREF_SEARCH_TUTORIAL_SHOWS, true)
                .apply();
    }

    public boolean isSearchTutorialShows() {
        return preferences.getBoolean(PREF_SEARCH_TUTORIAL_SHOWS, false);
    }

    public void setScreenResolution(String resolution) {
        preferences.edit().putString(PREF_DEVICE_SCREEN_RESOLUTION, resolution).apply();
    }

    /**
     * Falls back to "hdpi" when no resolution has been stored.
     */
    public String getScreenResolution() {
        return preferences.getString(PREF_DEVICE_SCREEN_RESOLUTION, "hdpi");
    }

    /**
     * An empty string, not null, means no token has been stored.
     */
    public String getPushToken() {
        return preferences.getString(KEY_PUSH_TOKEN, "");
    }


    public void setPushToken(String token) {
        preferences.edit()
                .putString(KEY_PUSH_TOKEN, token)
                .apply();
    }

    public void setPushRegistered(boolean registered) {
        preferences.edit()
                .putBoolean(KEY_PUSH_REGISTERED, registered)
                .apply();
    }

    public boolean getPushRegistered() {
        return preferences.getBoolean(KEY_PUSH_REGISTERED, false);
    }

    public void setDebugRequest(boolean isDebugRequest){
        preferences.edit().putBoolean(KEY_DEBUG_REQUEST, isDebugRequest).apply();
    }

    public boolean isDebugRequest(){
        return preferences.getBoolean(KEY_DEBUG_REQUEST, false);
    }

}
