/*
 * One shared mutable value, null until a phone is stored; anyone holding the instance can
 * overwrite it.
 */
package ru.privitro.mega.data

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The phone number the last confirmation code was sent to, kept for the life of the app.
 */
@Singleton
class SentPhone @Inject constructor() {
    var phone: String? = null
}
