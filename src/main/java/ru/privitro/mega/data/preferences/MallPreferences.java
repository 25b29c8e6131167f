/*
 * Keeps the selected mall's address and coordinates in the shared "sim_shop_prefs" file, storing
 * latitude and longitude as floats.
 */
package ru.privitro.mega.data.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import ru.privitro.mega.data.Coordinates;

public class MallPreferences {

    private static final String KEY_MALL_ID = "MALL_ID";
    private static final String KEY_MALL_NAME = "MALL_NAME";
    private static final String PREF_MALL_ADDRESS = "MALL_ADDRESS";
    private static final String PREF_MALL_LAT = "MALL_LAT";
    private static final String PREF_MALL_LON = "MALL_LON";

    private SharedPreferences preferences;

    public MallPreferences(Context context) {
        this.preferences = context.getSharedPreferences("sim_shop_prefs", Context.MODE_PRIVATE);
    }

    /**
     * Resets only the coordinates to 0,0; the address stays stored.
     */
    public void clearPreferences() {
        setMallCoordinates(new Coordinates(0d, 0d));
    }

    public void setMallAddress(String address) {
        preferences.edit().putString(PREF_MALL_ADDRESS, address).apply();
    }

    /**
     * Null when no address has been stored.
     */
    public String getMallAddress() {
        return preferences.getString(PREF_MALL_ADDRESS, null);
    }


    /**
     * Coordinates are narrowed to float, which keeps roughly seven significant digits, so a value
     * read back may differ slightly from the one written.
     */
    public void setMallCoordinates(Coordinates coordinates) {
        preferences.edit()
                .putFloat(PREF_MALL_LAT, (float) coordinates.getLatitude())
                .putFloat(PREF_MALL_LON, (float) coordinates.getLongitude())
                .apply();
    }

    /**
     * Unset and cleared coordinates both read back as 0,0, so this method cannot tell the two
     * cases apart.
     */
    public Coordinates getMallCoordinates() {
        Coordinates coordinates = new Coordinates();
        coordinates.setLatitude(preferences.getFloat(PREF_MALL_LAT, 0f));
        coordinates.setLongitude(preferences.getFloat(PREF_MALL_LON, 0f));
        return coordinates;
    }

}
