/*
 * Registration-start body with the same fields as MobileInteraction; its coordinates travel here,
 * not in headers.
 */
package ru.privitro.mega.api.meetup

data class MobileInteractionWithLocation(
    val mallId: String,
    val marketingLocation: String,

    val timeStamp: String,
    val timeSlots: List<MobileInteractionTimeSlot>,
    val latitude: Double? = null,
    val longitude: Double? = null
)
