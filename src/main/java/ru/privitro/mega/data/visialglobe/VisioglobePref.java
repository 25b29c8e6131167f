/*
 * Keeps map-related settings in one preferences file and reads the selected mall id and name from
 * a second file. Several keys are prefixed with the mall id, so hash, changed flag, saved flag and
 * URL are kept per mall, while path, loading state, colors, text smoothing and the WebGL flag are
 * shared. Writes use apply. Two setters notify an optional listener: setMapHash only when the hash
 * belongs to the selected mall, setMapStateOfLoading on every call.
 */
package ru.privitro.mega.data.visialglobe;

import android.content.Context;
import android.content.SharedPreferences;

import ru.privitro.mega.utils.StringUtils;

public class VisioglobePref {
    /**
     * Callbacks fire from inside the synchronized setters, on the thread that calls them.
     */
    public interface VgPrefListener {
        void mapStateChanges(String status);
        void hashUpdated();
    }

    public static final String UNPACKING = "UNPACKING";
    public static final String ERROR_UNPACKING = "ERROR_UNPACKING";
    public static final String LOADING_MAP = "LOADING_MAP";
    public static final String ERROR_LOADING = "ERROR_LOADING";
    public static final String MAP_LOADED = "MAP_LOADED";
    public static final String MAP_INITIALIZED = "MAP_INITIALIZED";

    private static final String SHARED_PREFERENCES_NAME = "visialglobe_prefs";
    private static final String SHARED_PREFERENCES_FOR_MALL_ID = "sim_shop_prefs";

    private static final String KEY_MALL_ID = "MALL_ID";
    private static final String KEY_MALL_NAME = "MALL_NAME";
    private static final String KEY_WEBGL_AVAILABLE = "KEY_WEBGL_AVAILABLE";
    private final static String KEY_PATH_TO_MAP = "PATH_TO_MAP";
    private final static String KEY_MAP_HASH = "MAP_HASH";
    private static final String KEY_MAP_SAVED = "MAP_SAVED";
    private static final String KEY_MAP_STATE_OF_LOADING = "KEY_MAP_STATE_OF_LOADING";
    private static final String KEY_MAP_URL = "MAP_URL";
    /**
     * Returned by getMallId when no mall was stored; per-mall keys then start with -1, for example
     * -1MAP_HASH.
     */
    private static final int NO_SAVED_MALL_ID = -1;
    private static final String KEY_TEXT_SMOOTHING = "KEY_TEXT_SMOOTHING";
    private static final String KEY_CHANGE_HASH = "KEY_CHANGE_HASH";
    private static final String KEY_MAP_COLOR_FOR_ACTION = "KEY_MAP_COLOR_FOR_ACTION";
    private static final String KEY_MAP_COLOR_FOR_FILTER = "KEY_MAP_COLOR_FOR_FILTER";
    private final SharedPreferences vgPref;
    private final SharedPreferences megaPref;
    private VgPrefListener listener = null;

    public VisioglobePref(Context context) {
        // This class only reads the mall selection from the second file and never writes to it.
        vgPref = context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
        megaPref = context.getSharedPreferences(SHARED_PREFERENCES_FOR_MALL_ID, Context.MODE_PRIVATE);
    }

    public void setListener(VgPrefListener listener) {
        this.listener = listener;
    }

    public void clearListener() {
        this.listener = null;
    }

    public synchronized long getMallId() {
        return megaPref.getLong(KEY_MALL_ID, NO_SAVED_MALL_ID);
    }

    public String getMallName() {
        return megaPref.getString(KEY_MALL_NAME, null);
    }

    public synchronized String getPathToMap() {
        String pathToMap = vgPref.getString(KEY_PATH_TO_MAP, "");
        // Appends the mall id as a subfolder: a stored /data/maps with mall 12 gives
        // /data/maps/12/, while an empty stored path is returned unchanged as empty.
        return pathToMap.length() > 0 ? pathToMap + "/" + getMallId() + "/" : pathToMap;
    }

    public synchronized void setPathToMap(String pathToMap) {
        vgPref.edit().putString(KEY_PATH_TO_MAP, pathToMap).apply();
    }

    public synchronized String getMapHash() {
        // The key is the mall id followed by MAP_HASH, for example 12MAP_HASH; this overload takes
        // the long id from getMallId, the next one an int, and both build the same key for the
        // same number.
        return vgPref.getString(getMallId() + KEY_MAP_HASH, "");
    }

    public synchronized String getMapHash(int mallId) {
        return vgPref.getString(mallId + KEY_MAP_HASH, "");
    }

    public synchronized void setMapHash(int mallId, String mapHash) {
        vgPref.edit().putString(mallId + KEY_MAP_HASH, mapHash).apply();
        // Notification is limited to the selected mall, so updating another mall's hash stays
        // silent.
        if (listener != null && getMallId() == mallId)
            listener.hashUpdated();
    }

    public synchronized boolean isMapHashChanged() {
        return vgPref.getBoolean(getMallId() + KEY_CHANGE_HASH, false);
    }

    /**
     * Takes a boxed Long, so a null mallId is concatenated as the text null, giving the key
     * nullKEY_CHANGE_HASH.
     */
    public synchronized void setMapHashChanged(Long mallId, boolean mapHash) {
        vgPref.edit().putBoolean(mallId + KEY_CHANGE_HASH, mapHash).apply();
    }

    public int getMapColorForAction() {
        return vgPref.getInt(KEY_MAP_COLOR_FOR_ACTION, 0);
    }

    public void setMapColorForAction(int color) {
        vgPref.edit().putInt(KEY_MAP_COLOR_FOR_ACTION, color).apply();
    }

    public int getMapColorForFilter() {
        return vgPref.getInt(KEY_MAP_COLOR_FOR_FILTER, 0);
    }

    public void setMapColorForFilter(int color) {
        vgPref.edit().putInt(KEY_MAP_COLOR_FOR_FILTER, color).apply();
    }

    public synchronized boolean isMapSaved() {
        return vgPref.getBoolean(getMallId() + KEY_MAP_SAVED, false);
    }

    public synchronized void setMapSaved(boolean isSaved) {
        // The flag is written under the mall selected at call time; if the stored mall id changes
        // afterwards, isMapSaved reads a different key.
        vgPref.edit().putBoolean(getMallId() + KEY_MAP_SAVED, isSaved).apply();
    }

    public synchronized String getMapStateOfLoading() {
        return vgPref.getString(KEY_MAP_STATE_OF_LOADING, "");
    }

    public synchronized void setMapStateOfLoading(String stateOfLoading) {
        vgPref.edit().putString(KEY_MAP_STATE_OF_LOADING, stateOfLoading).apply();
        // apply updates the in-memory value at once, so a getter called from the callback already
        // sees the new state.
        if (listener != null) listener.mapStateChanges(stateOfLoading);
    }

    public String getMapUrl() {
        // A URL stored for the mall wins; otherwise one is built on the map server from the mall's
        // hash, and with no hash the result is empty.
        return vgPref.getString(getMallId() + KEY_MAP_URL,
                StringUtils.notEmpty(getMapHash()) ? "https://mapserver.visioglobe.com/"
                        + getMapHash() + "/Data.web.zip" : "");
    }

    public String getMapUrl(int mallId) {
        return vgPref.getString(mallId + KEY_MAP_URL,
                StringUtils.notEmpty(getMapHash(mallId)) ? "https://mapserver.visioglobe.com/"
                        + getMapHash(mallId) + "/Data.web.zip" : "");
    }

    public void setMapUrl(int mallId, String mapUrl) {
        vgPref.edit().putString(mallId + KEY_MAP_URL, mapUrl).apply();
    }

    public String getTextSmoothing() {
        // Falls back to the string 75 when nothing was stored.
        return vgPref.getString(KEY_TEXT_SMOOTHING, "75");
    }

    public void setTextSmoothing(String textSmoothing) {
        vgPref.edit().putString(KEY_TEXT_SMOOTHING, textSmoothing).apply();
    }

    public boolean isWebGlAvailable() {
        // Defaults to true until setWebGlAvailable stores otherwise.
        return vgPref.getBoolean(KEY_WEBGL_AVAILABLE, true);
    }

    public void setWebGlAvailable(boolean webGlAvailable) {
        vgPref.edit().putBoolean(KEY_WEBGL_AVAILABLE, webGlAvailable).apply();
    }
}
