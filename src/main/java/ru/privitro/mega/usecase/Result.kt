/*
 * Sealed outcome: Success holds a value, Failure an optional throwable.
 */
package ru.privitro.mega.usecase

sealed class Result<out T> {
    data class Success<out T>(val value: T) : Result<T>()
    data class Failure<out T>(val throwable: Throwable? = null) : Result<T>()
}
