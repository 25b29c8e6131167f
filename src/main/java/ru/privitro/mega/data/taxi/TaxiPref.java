/*
 * Wraps the taxi_pref SharedPreferences file with typed getters and setters for the taxi dialog
 * flags and timestamps, plus two in-memory flags. Persisted setters use apply, so the disk write
 * happens in the background while later reads of the same file already see the new value.
 * dialogShown and mallDataLoading are plain fields of this instance and start false.
 */
package ru.privitro.mega.data.taxi;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * When the taxi offer dialog and its location-permission dialog may be shown. Whether a dialog is
 * on screen and whether mall data is loading are kept for the life of the process only.
 */
public class TaxiPref {

    private static final String PREFERENCES_NAME = "taxi_pref";
    private static final String KEY_DIALOG_CAN_BE_SHOWN = "dialog_can_be_shown";
    private static final String KEY_PERMISSIONS_DIALOG_CAN_BE_SHOWN = "permissions_dialog_can_be_shown";
    private static final String KEY_PERMISSION_GRANTED = "permission_granted";
    private static final String KEY_SHOW_WITHOUT_TIMER = "show_without_timer";
    private static final String KEY_DIALOG_SEEN_TIME = "dialog_seen_time";
    private static final String KEY_PERMISSIONS_SEEN_TIME = "permissions_seen_time";
    private static final String KEY_ERROR_TRACKING_TIME = "error_tracking_time";
    /**
     * A wrong-region error is reported at most once a day.
     */
    private static final long ERROR_TRACKING_INTERVAL_MS = 24L * 60 * 60 * 1000;

    private final SharedPreferences preferences;
    private boolean dialogShown;
    private boolean mallDataLoading;

    public TaxiPref(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public boolean getDialogCanBeShown() {
        // Defaults to true, so the dialog may be shown until false has been stored.
        return preferences.getBoolean(KEY_DIALOG_CAN_BE_SHOWN, true);
    }

    public void setDialogCanBeShown(boolean canBeShown) {
        preferences.edit().putBoolean(KEY_DIALOG_CAN_BE_SHOWN, canBeShown).apply();
    }

    public boolean isDialogPermissionsCanBeShown() {
        // Also defaults to true when nothing has been stored.
        return preferences.getBoolean(KEY_PERMISSIONS_DIALOG_CAN_BE_SHOWN, true);
    }

    public void setDialogPermissionsCanBeShown(boolean canBeShown) {
        preferences.edit().putBoolean(KEY_PERMISSIONS_DIALOG_CAN_BE_SHOWN, canBeShown).apply();
    }

    public boolean isDialogShown() {
        return dialogShown;
    }

    public void setDialogShown(boolean shown) {
        // Not persisted, so another TaxiPref instance starts with false.
        dialogShown = shown;
    }

    public boolean isMallDataLoading() {
        return mallDataLoading;
    }

    public void setMallDataLoading(boolean loading) {
        mallDataLoading = loading;
    }

    public void setPermissionGranted(boolean granted) {
        preferences.edit().putBoolean(KEY_PERMISSION_GRANTED, granted).apply();
    }

    /**
     * With true the next taxi dialog is shown without the usual delay.
     */
    public void showDialogWithoutTimer(boolean withoutTimer) {
        preferences.edit().putBoolean(KEY_SHOW_WITHOUT_TIMER, withoutTimer).apply();
    }

    public boolean isShowRightNow() {
        // Stays false until showDialogWithoutTimer(true) has been stored.
        return preferences.getBoolean(KEY_SHOW_WITHOUT_TIMER, false);
    }

    public void saveTimeOfDialogSeen() {
        // Stores the current wall-clock time in milliseconds.
        preferences.edit().putLong(KEY_DIALOG_SEEN_TIME, System.currentTimeMillis()).apply();
    }

    public void saveTimeOfPermissionsSeen() {
        preferences.edit().putLong(KEY_PERMISSIONS_SEEN_TIME, System.currentTimeMillis()).apply();
    }

    public boolean isErrorCanBeTracking() {
        // If no time was ever saved, the stored default is 0 and the check passes. For a time
        // saved at T, it is false at T plus 23 hours and true from T plus 24 hours. If the clock
        // is set back before T, the difference is negative and it stays false.
        return System.currentTimeMillis() - preferences.getLong(KEY_ERROR_TRACKING_TIME, 0) >= ERROR_TRACKING_INTERVAL_MS;
    }

    public void saveLastErrorTrackingTime() {
        // Call this after reporting, so the next report waits a full interval.
        preferences.edit().putLong(KEY_ERROR_TRACKING_TIME, System.currentTimeMillis()).apply();
    }
}
