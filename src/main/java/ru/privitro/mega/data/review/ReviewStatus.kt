/*
 * Stored in preferences by constant name, so renaming a constant breaks reading saved states.
 */
package ru.privitro.mega.data.review

/**
 * Step of the app-review block: the first question, the store rating, or the e-mail feedback.
 */
enum class ReviewStatus {
    STANDARD, RATING, EMAIL
}
