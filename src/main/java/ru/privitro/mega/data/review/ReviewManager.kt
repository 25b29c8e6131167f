/*
 * Decides when a review block may be shown, from persisted ReviewSettings. Each enable*Mode call
 * stores a delay, a start timestamp, an entrance countdown and a numeric mode code.
 * decreaseEntrance counts the entrances down. isReviewBlockEnabled answers true once the delay has
 * passed, the countdown is at zero and any pinned screen matches. updateSettings takes the version
 * code: it seeds the first mode when no version is saved and moves mode 4 to mode 5 after a
 * version change.
 */
package ru.privitro.mega.data.review

import android.content.Context

class ReviewManager private constructor(private val reviewSettings: ReviewSettings) {

    companion object {
        fun create(reviewSettings: ReviewSettings): ReviewManager = ReviewManager(reviewSettings)

        fun create(context: Context): ReviewManager = ReviewManager(ReviewSettings.create(context))

        private const val THREE_DAYS = 3 * 24 * 60 * 60 * 1000L

        private const val ONE_WEEK = 7 * 24 * 60 * 60 * 1000L

        private const val FOUR_WEEKS = 4 * 7 * 24 * 60 * 60 * 1000L

        /**
         * 3*30*24*60*60 = 7,776,000 fits an Int, but multiplying by 1000L gives 7,776,000,000 ms,
         * which only a Long holds.
         */
        private const val THREE_MONTHS = 3 * 30 * 24 * 60 * 60 * 1000L

        private const val ONE_MONTH = 30 * 24 * 60 * 60 * 1000L
    }

    fun getCurrentStatus(): ReviewStatus = reviewSettings.currentStatus

    fun getCurrentScreen(): String? = reviewSettings.screen

    /**
     * Every call clears the pinned screen and resets status to STANDARD. If neither branch
     * matches, the saved mode, delay and timestamp stay as they are.
     */
    fun updateSettings(currentTimeInMillis: Long, newVersionCode: Int) {
        reviewSettings.screen = null
        val savedVersion = reviewSettings.versionCode
        val savedMode = reviewSettings.mode
        when {
            // Если это первый запуск  данного метода
            savedVersion == ReviewSettings.NO_VERSION_CODE -> {
                enableFirstMode(currentTimeInMillis)
            }
            // Обновляем приложение только для режима LONG и только один раз
            (savedMode == 4 && savedVersion != newVersionCode) -> {
                enableUpdateMode()
            }
        }
        reviewSettings.versionCode = newVersionCode
        reviewSettings.currentStatus = ReviewStatus.STANDARD
    }

    fun isReviewBlockEnabled(currentTimeInMillis: Long, screen: String? = null): Boolean {
        val delay = reviewSettings.delay
        val entrance = reviewSettings.entranceCount
        val lastUpdateTime = reviewSettings.lastUpdatedTime
        val savedScreen = reviewSettings.screen
        // Example: lastUpdatedTime 0, delay THREE_DAYS, entranceCount 0 and no saved screen give
        // true from 259,200,000 ms. A remaining entrance or a different screen gives false, and a
        // null screen argument matches only when no screen is saved.
        return (currentTimeInMillis - lastUpdateTime >= delay) && entrance <= 0 && (savedScreen == null || savedScreen == screen)
    }

    fun enableFirstMode(currentTimeInMillis: Long) {
        reviewSettings.delay = THREE_DAYS
        reviewSettings.lastUpdatedTime = currentTimeInMillis
        // Three decreaseEntrance calls are needed before the block can show.
        reviewSettings.entranceCount = 3
        reviewSettings.isUpdated = false
        reviewSettings.mode = 1
    }

    fun enableIgnoreMode(currentTimeInMillis: Long) {
        reviewSettings.delay = ONE_WEEK
        reviewSettings.lastUpdatedTime = currentTimeInMillis
        reviewSettings.entranceCount = 2
        reviewSettings.isUpdated = false
        reviewSettings.mode = 2
    }

    fun enableNegativeMode(currentTimeInMillis: Long) {
        reviewSettings.delay = FOUR_WEEKS
        reviewSettings.lastUpdatedTime = currentTimeInMillis
        // The negative and long modes wait only on the delay, with no entrance countdown.
        reviewSettings.entranceCount = 0
        reviewSettings.isUpdated = false
        reviewSettings.mode = 3
    }

    fun enableLongMode(currentTimeInMillis: Long) {
        reviewSettings.delay = THREE_MONTHS
        reviewSettings.lastUpdatedTime = currentTimeInMillis
        reviewSettings.entranceCount = 0
        reviewSettings.isUpdated = false
        reviewSettings.mode = 4
    }

    fun enableUpdateMode() {
        reviewSettings.delay = ONE_MONTH
        reviewSettings.entranceCount = 0
        reviewSettings.isUpdated = true
        reviewSettings.mode = 5
    }

    fun disableMode() {
        // Only the mode code changes. isReviewBlockEnabled never reads mode, so the block can
        // still appear once the stored delay has passed.
        reviewSettings.mode = 0
    }

    fun decreaseEntrance() {
        val currentEntrance = reviewSettings.entranceCount
        // Stops at zero, so the count never goes negative.
        if (currentEntrance > 0) {
            reviewSettings.entranceCount = currentEntrance - 1
        }
    }

    fun updateCurrentStatus(status: ReviewStatus) {
        reviewSettings.currentStatus = status
    }

    fun updateCurrentScreen(screen: String) {
        // The pin lasts until the next updateSettings call clears it.
        reviewSettings.screen = screen
    }
}
