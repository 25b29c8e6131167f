/*
 * Carries the outcome of one review submission, including any failure's exception.
 */
package ru.privitro.mega.business.review

data class ReviewModel (
        val isSuccessful: Boolean,
        val message: String?,
        val error: Throwable?)
