/*
 * Callers check isCodeRequestAllowed before sending, report each send with onCodeRequested, and
 * call onPhoneConfirmed to reset the limit.
 */
package ru.privitro.mega.business.confirm_phone

/**
 * Limits how often a confirmation code is sent by SMS and remembers where it went.
 */
interface ConfirmPhoneInteractor {
    fun isCodeRequestAllowed(): Boolean
    fun onCodeRequested(phone: String)
    /**
     * Milliseconds until another code may be requested; zero or less when it may be now.
     */
    fun getTimeLeft(): Long
    fun getSentPhone(): String?
    fun onPhoneConfirmed()
}
