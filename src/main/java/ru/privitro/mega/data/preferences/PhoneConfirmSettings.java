/*
 * Throttles requests for a phone confirmation code using three stored values: a request count, the
 * time of the last request and the current wait delay. updateDelay() derives the wait from the
 * count, so it reflects whatever count was stored before it runs. isPhoneCodeRequestAllowed()
 * compares the elapsed time with that delay and resets everything once a long enough gap has
 * passed. A separate free data change flag is raised on that reset, and clear() does not touch it.
 */
package ru.privitro.mega.data.preferences;

import android.content.Context;
import android.content.SharedPreferences;

public class PhoneConfirmSettings {

    private static final String PREF_REQUEST_COUNT = "PREF_REQUEST_COUNT";
    private static final String PREF_DELAY_FOR_REQUEST = "PREF_DELAY_FOR_REQUEST";
    private static final String PREF_LAST_REQUEST_TIME = "PREF_LAST_REQUEST_TIME";
    private static final String PREF_PHONE_FREE_DATA_CHANGE = "PREF_PHONE_FREE_DATA_CHANGE";
    /**
     * Count thresholds that getAttemptCounter() maps to delays in minutes; GLOBAL_TIMEOUT is 30
     * minutes in milliseconds.
     */
    private static final int FIVE_MINUTES_ATTEMPT = 3;
    private static final int ONE_MINUTE_ATTEMPT = 2;
    private static final int THIRTY_MINUTES_ATTEMPT = 4;
    private static final int MAX_DELAY_COUNT = 30;
    private static final int MIDDLE_DELAY_COUNT = 5;
    private static final int MIN_DELAY_COUNT = 1;
    private static final int INT_ZERO = 0;
    private static final long ZERO = 0L;
    private static final long GLOBAL_TIMEOUT = 1800000L;

    private SharedPreferences preferences;

    public PhoneConfirmSettings(Context context) {
        this.preferences = context.getSharedPreferences("sim_shop_prefs", Context.MODE_PRIVATE);
    }

    public void clear() {
        preferences.edit()
                .putLong(PREF_DELAY_FOR_REQUEST, ZERO)
                .putInt(PREF_REQUEST_COUNT, INT_ZERO)
                .putLong(PREF_LAST_REQUEST_TIME, ZERO)
                .apply();
    }

    public long getLastRequestTime() {
        return preferences.getLong(PREF_LAST_REQUEST_TIME, ZERO);
    }

    public void updateLastRequestTime() {
        setLastRequestTime(System.currentTimeMillis());
    }

    public void setLastRequestTime(long time) {
        preferences.edit()
                .putLong(PREF_LAST_REQUEST_TIME, time)
                .apply();
    }

    public int getPhoneCodeRequestCount() {
        return preferences.getInt(PREF_REQUEST_COUNT, INT_ZERO);
    }

    public void updateRequestCount() {
        int count = getPhoneCodeRequestCount();
        int newCount = ++count;
        setRequestCount(newCount);
    }

    public void setRequestCount(int count) {
        preferences.edit()
                .putInt(PREF_REQUEST_COUNT, count)
                .apply();
    }

    public void updateDelay() {
        int attemptCounter = getAttemptCounter();
        // The product stays within int range, peaking at 30 * 60 * 1000 = 1,800,000 ms; for
        // example, count 3 gives 5 minutes, which is 300,000 ms.
        long delayForRequest = attemptCounter * 60 * 1000;
        setDelay(delayForRequest);
    }

    /**
     * Counts 0 to 2 give 1 minute, 3 gives 5, 4 gives 30, and 5 or more fall back to 1.
     */
    private int getAttemptCounter() {
        int requestCount = getPhoneCodeRequestCount();
        if (requestCount <= ONE_MINUTE_ATTEMPT) {
            return MIN_DELAY_COUNT;
        } else if (requestCount == FIVE_MINUTES_ATTEMPT) {
            return MIDDLE_DELAY_COUNT;
        } else if (requestCount == THIRTY_MINUTES_ATTEMPT) {
            return MAX_DELAY_COUNT;
        } else {
            return MIN_DELAY_COUNT;
        }
    }

    public void setDelay(long time) {
        preferences.edit()
                .putLong(PREF_DELAY_FOR_REQUEST, time)
                .apply();
    }

    public long getDelay() {
        return preferences.getLong(PREF_DELAY_FOR_REQUEST, ZERO);
    }

    /**
     * Negative once the delay has passed since the last request.
     */
    public long getTimeLeft() {
        return getDelay() - (System.currentTimeMillis() - getLastRequestTime());
    }

    public boolean isPhoneCodeRequestAllowed() {
        long lastRequestTime = getLastRequestTime();
        long passedMillis = System.currentTimeMillis() - lastRequestTime;

        long delay = getDelay();
        int phoneCodeRequestCount = getPhoneCodeRequestCount();
        // Reset path: with no recorded request the last time is 0, so the elapsed time exceeds 30
        // minutes and this branch runs; it also runs once the 30-minute wait after the fourth
        // request has passed.
        if (passedMillis > GLOBAL_TIMEOUT
                || (phoneCodeRequestCount == THIRTY_MINUTES_ATTEMPT
                && passedMillis > delay)) {
            clear();
            setFreeDataChange(true);
            return true;
        } else {
            // Otherwise a request is allowed when the count is zero or the stored delay has
            // elapsed.
            return phoneCodeRequestCount == INT_ZERO
                    || passedMillis > delay;
        }

    }

    public void setFreeDataChange(boolean isFreeDataChange) {
        preferences.edit()
                .putBoolean(PREF_PHONE_FREE_DATA_CHANGE, isFreeDataChange)
                .apply();
    }

    public boolean isFreeDataChange() {
        return preferences.getBoolean(PREF_PHONE_FREE_DATA_CHANGE, true);
    }
}
