/*
 * Parses a failed request's error body into LoyaltyError with the injected Gson, returning null
 * instead of throwing.
 */
package ru.privitro.mega.ui.loyalty.error

import com.google.gson.Gson
import javax.inject.Inject
import ru.privitro.mega.ui.auth.LoyaltyError
import ru.privitro.mega.utils.error.CommonHttpException

/**
 * Reads the loyalty error (errorCode, errorMessage) from the JSON body of a failed request.
 */
class LoyaltyErrorHelper @Inject constructor(private val gson: Gson) {

    /**
     * Null when there is no body or it is not such JSON. The body can be read only once.
     */
    fun tryToParseLoyaltyError(exception: CommonHttpException): LoyaltyError? =
        try {
            // Any exception from reading or parsing falls into the catch below, so callers only
            // ever see null for a failure.
            exception.errorBody?.string()?.let { gson.fromJson(it, LoyaltyError::class.java) }
        } catch (e: Exception) {
            null
        }
}
