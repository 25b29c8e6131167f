/*
 * Holds feedback on one benefit type; isNotEmpty is true when contacts or content has text.
 */
package ru.privitro.mega.ui.points.cards.feedback

data class BenefitFeedBack(
    val benefitType: String,
    val contacts: String,
    val deviceUid: String,
    val content: String
) {
    val isNotEmpty: Boolean
        get() = contacts.isNotEmpty() || content.isNotEmpty()
}
