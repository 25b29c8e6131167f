/*
 * Holds an optional result and optional error; nothing forbids both or neither.
 */
package ru.privitro.mega.usecase

data class LoyaltyResult<out T>(val result: T?, val error: Throwable?)
