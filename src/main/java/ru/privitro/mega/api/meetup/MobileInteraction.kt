/*
 * Request body for meetup booking calls: mall, location, time, slots, optional coordinates.
 */
package ru.privitro.mega.api.meetup

data class MobileInteraction(
    val mallId: String,

    val marketingLocation: String,

    val timeStamp: String,

    val timeSlots: List<MobileInteractionTimeSlot>,
    val latitude: Double? = null,
    val longitude: Double? = null
)
