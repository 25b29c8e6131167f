/*
 * Turns a failed meetup HTTP call into data the UI can show. It can parse the JSON error body into
 * a LoyaltyError, read the X-Error-Message response header, or pick a localized booking error text
 * from a reason string. The methods share no state beyond the injected Gson, and none depends on
 * another being called first.
 */
package ru.privitro.mega.ui.meetup.error

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

import javax.inject.Inject

import ru.privitro.mega.R
import ru.privitro.mega.data.services.resource.ResourceManager
import ru.privitro.mega.ui.auth.LoyaltyError
import ru.privitro.mega.ui.meetup.MeetUpBookingErrorReason
import ru.privitro.mega.utils.error.CommonHttpException

class MeetUpErrorHelper @Inject constructor(private val gson: Gson) {

    /**
     * Reads the error body as a string and deserializes it with Gson; malformed JSON yields null
     * instead of an exception.
     */
    fun tryToParseError(exception: CommonHttpException): LoyaltyError? {
        return try {
            gson.fromJson(exception.errorBody?.string(), LoyaltyError::class.java)
        } catch (e: JsonSyntaxException) {
            null
        }
    }

    fun tryToParseErrorMessage(exception: CommonHttpException): String? {
        return try {
            exception.headers?.get("X-Error-Message")
        } catch (e: JsonSyntaxException) {
            null
        }
    }

    /**
     * Compares the reason with each of four MeetUpBookingErrorReason codes in turn and returns the
     * matching string resource; an unrecognised reason falls through to the generic error text.
     */
    fun getBookErrorMessage(
        resourceManager: ResourceManager,
        reason: String?
    ): String {
        return when {
            reason == MeetUpBookingErrorReason.WRONG_INTERACTION_TYPE.reason ->
                resourceManager.getString(R.string.meetup_booking_wrong_interaction_type)
            reason == MeetUpBookingErrorReason.NO_TIME_SLOT.reason ->
                resourceManager.getString(R.string.meetup_booking_interaction_has_no_timeslots)
            reason == MeetUpBookingErrorReason.NO_SEATS_LEFT.reason ->
                resourceManager.getString(R.string.meetup_booking_have_no_seats_left)
            reason == MeetUpBookingErrorReason.IS_NOT_IN_CLUB.reason ->
                resourceManager.getString(R.string.meetup_booking_is_not_in_club)
            else ->
                resourceManager.getString(R.string.error_something_wrong)
        }
    }

}
