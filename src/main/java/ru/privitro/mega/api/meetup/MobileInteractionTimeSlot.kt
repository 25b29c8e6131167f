/*
 * One requested time slot, given by id, with its number of seats.
 */
package ru.privitro.mega.api.meetup

data class MobileInteractionTimeSlot(
    val id: String,
    val seats: Int
)
