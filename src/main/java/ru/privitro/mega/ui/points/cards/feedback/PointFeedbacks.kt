/*
 * Keeps point feedback entries keyed by Long id; getSize counts the stored entries.
 */
package ru.privitro.mega.ui.points.cards.feedback

data class PointFeedbacks(
    var feedbacks: MutableMap<Long, PointFeedback> = mutableMapOf()
) {
    fun getSize(): Int = feedbacks.size
}
