/*
 * Holds editable contact and feedback text for one point; isNotEmpty is true when either has text.
 */
package ru.privitro.mega.ui.points.cards.feedback

data class PointFeedback(
    val pointId: Long,
    var contactText: String,
    var feedBackText: String,
) {
    val isNotEmpty: Boolean
        get() = contactText.isNotEmpty() || feedBackText.isNotEmpty()
}
