package ru.privitro.mega.data.model

/**
 * Every property defaults to null, so any of them may be absent.
 */
data class HfsHomeScreen(
    /**
     * Link to home image
     */
    var homeImageUrl: String? = null,
    /**
     * Title of home screen
     */
    var title: String? = null,
    /**
     * Subtitle of home screen
     */
    var subtitle: String? = null
)
