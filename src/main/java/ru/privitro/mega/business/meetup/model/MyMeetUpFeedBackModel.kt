/*
 * Bundles one review's mall, location, timestamp, score and text with its time slots.
 */
package ru.privitro.mega.business.meetup.model

data class MyMeetUpFeedBackModel(
    val mallId: String,
    val marketingLocation: String,
    val timeStamp: String,
    val reviewValue: Int,
    val reviewContent: String,
    val timeSlots: List<MyFeedBackTimeSlotModel>
)
