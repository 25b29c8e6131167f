/*
 * Tracks when a promo was last shown, separately for each mall, and reports whether a full day has
 * passed since then.
 */
package ru.privitro.mega.data.preferences;

import android.content.SharedPreferences;

import javax.inject.Inject;

import ru.privitro.mega.data.MegaPref;

public class PromoSettings {

    private static final String PREF_SHOW_DATE = "PREF_SHOW_DATE";

    private SharedPreferences preferences;

    private MegaPref megaPref;

    @Inject
    public PromoSettings(SharedPreferences preferences, MegaPref megaPref) {
        this.preferences = preferences;
        this.megaPref = megaPref;
    }

    /**
     * The key ends with the current mall id, so each mall keeps its own show time.
     */
    public void updateShowDate(long date) {
        preferences.edit()
                .putLong(PREF_SHOW_DATE + megaPref.getMallId(), date)
                .apply();
    }

    /**
     * Returns 0 when the promo was never shown, which makes isNeedToShow() true.
     */
    public long getShowDate() {
        return preferences.getLong(PREF_SHOW_DATE + megaPref.getMallId(), 0);
    }

    public boolean isNeedToShow() {
        long showDate = getShowDate();
        long currentTime = System.currentTimeMillis();
        long timePassed = currentTime - showDate;
        // one day in milliseconds
        return timePassed >= 86400000L;
    }

}
