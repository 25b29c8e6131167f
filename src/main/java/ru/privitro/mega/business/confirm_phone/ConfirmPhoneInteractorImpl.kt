/*
 * Keeps the request limit in PhoneConfirmSettings and the last phone in SentPhone; both are
 * cleared once the phone is confirmed.
 */
package ru.privitro.mega.business.confirm_phone

import ru.privitro.mega.data.SentPhone
import ru.privitro.mega.data.preferences.PhoneConfirmSettings

/**
 * Each sent code raises the wait before the next one (PhoneConfirmSettings: 1, 5, then 30 minutes).
 */
class ConfirmPhoneInteractorImpl(
    private val settings: PhoneConfirmSettings,
    private val sentPhone: SentPhone
) : ConfirmPhoneInteractor {

    override fun isCodeRequestAllowed(): Boolean = settings.isPhoneCodeRequestAllowed

    override fun onCodeRequested(phone: String) {
        // All three settings change on every request, and isCodeRequestAllowed and getTimeLeft
        // read their answers back from them.
        settings.updateLastRequestTime()
        settings.updateRequestCount()
        settings.updateDelay()
        sentPhone.phone = phone
    }

    override fun getTimeLeft(): Long = settings.timeLeft

    override fun getSentPhone(): String? = sentPhone.phone

    override fun onPhoneConfirmed() {
        // Clearing drops the request count, so the next code after a confirmation again gets the
        // shortest wait.
        settings.clear()
        sentPhone.phone = null
    }
}
