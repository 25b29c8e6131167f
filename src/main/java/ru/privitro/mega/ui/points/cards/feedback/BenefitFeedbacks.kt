/*
 * Keeps benefit feedback entries keyed by string; getSize reports how many are stored.
 */
package ru.privitro.mega.ui.points.cards.feedback

data class BenefitFeedbacks(
    var feedbacks: MutableMap<String, BenefitFeedBack> = mutableMapOf()
) {
    fun getSize(): Int = feedbacks.size
}
