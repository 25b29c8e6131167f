/*
 * Stores the check interval in a private SharedPreferences file and returns the fifteen-minute
 * default until a value has been written.
 */
package ru.privitro.mega.coords.settings;

import android.content.Context;
import android.content.SharedPreferences;

public class CoordsSettingsImpl implements CoordsSettings {

    private static final String PREF_CHECK_INTERVAL = "PREF_CHECK_INTERVAL";

    private final SharedPreferences preferences;

    public CoordsSettingsImpl(Context context) {
        this.preferences = context.getSharedPreferences("coords_prefs", Context.MODE_PRIVATE);
    }

    @Override
    public long getCheckInterval() {
        return preferences.getLong(PREF_CHECK_INTERVAL, DEFAULT_CHECK_INTERVAL);
    }

    @Override
    public void setCheckInterval(long interval) {
        // apply() writes to disk asynchronously but updates the in-memory value at once, so the
        // read in finish() sees the new interval.
        preferences.edit().putLong(PREF_CHECK_INTERVAL, interval).apply();
    }
}
