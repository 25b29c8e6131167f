/*
 * Carries a review score and text with its time slots, and mallId here is a String.
 */
package ru.privitro.mega.ui.meetup.model

data class MeetUpFeedBackUiModel(
    val mallId: String,
    val marketingLocation: String,
    val timeStamp: String,
    val reviewValue: Int,
    val reviewContent: String,
    val timeSlots: List<MeetUpFeedBackUiTimeSlotModel>
)
