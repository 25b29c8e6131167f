/*
 * Pairs a time slot id with its seat count as plain values.
 */
package ru.privitro.mega.ui.meetup.model

data class MeetUpFeedBackUiTimeSlotModel(
    val id: String,
    val seats: Int
)
