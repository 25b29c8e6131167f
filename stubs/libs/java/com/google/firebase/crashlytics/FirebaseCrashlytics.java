package com.google.firebase.crashlytics;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stands in for Firebase Crashlytics, whose reports go to a remote service (and whose start-up
 * fetches settings from it). Keys, log lines and caught exceptions are written to the device log
 * instead of being uploaded.
 */
public class FirebaseCrashlytics {

    private static final String TAG = "Crashlytics";

    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private final Map<String, String> customKeys = new LinkedHashMap<>();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public synchronized void setCustomKey(String key, String value) {
        customKeys.put(key, value);
    }

    public void log(String message) {
        Log.i(TAG, message);
    }

    public synchronized void recordException(Throwable throwable) {
        // Earlier log() lines are not included here, though Crashlytics attaches them to each
        // non-fatal report.
        Log.w(TAG, "Non-fatal, keys " + customKeys, throwable);
    }
}
