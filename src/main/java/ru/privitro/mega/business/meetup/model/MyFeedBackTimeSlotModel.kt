/*
 * Pairs a time slot id with a seat count for feedback.
 */
package ru.privitro.mega.business.meetup.model

data class MyFeedBackTimeSlotModel(
    val id: String,
    val seats: Int
)
