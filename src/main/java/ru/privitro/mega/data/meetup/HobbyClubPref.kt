/*
 * Stores the id and optional name of one hobby club card to open in a private preferences file,
 * and the stored id decides whether any card is pending.
 */
package ru.privitro.mega.data.meetup

import android.content.Context
import android.content.SharedPreferences

private const val SHARED_PREFERENCES_NAME = "hobby_club_prefs"
private const val KEY_HOBBY_CLUB_ID_CARD_TO_OPEN = "KEY_HOBBY_CLUB_ID_CARD_TO_OPEN"
private const val KEY_HOBBY_CLUB_NAME_CARD_TO_OPEN = "KEY_HOBBY_CLUB_NAME_CARD_TO_OPEN"

class HobbyClubPref(context: Context) {

    private val prefs: SharedPreferences = context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * A null club writes null to both keys, which removes them, so getClubCardToOpen then returns
     * null.
     */
    fun setClubCardToOpen(club: Pair<String, String?>?) {
        prefs.edit()
                .putString(KEY_HOBBY_CLUB_ID_CARD_TO_OPEN, club?.first)
                .putString(KEY_HOBBY_CLUB_NAME_CARD_TO_OPEN, club?.second)
                .apply()
    }

    fun getClubCardToOpen(): Pair<String, String?>? {
        // A missing id yields null even if a name is still stored, and a present id is paired with
        // the stored name or with null.
        val clubId = prefs.getString(KEY_HOBBY_CLUB_ID_CARD_TO_OPEN, null) ?: return null
        return clubId to prefs.getString(KEY_HOBBY_CLUB_NAME_CARD_TO_OPEN, null)
    }
}
