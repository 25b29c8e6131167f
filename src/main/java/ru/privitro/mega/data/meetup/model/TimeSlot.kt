/*
 * Open base class of read-only time slot fields, with times kept as unparsed strings; MyTimeSlot
 * extends it by passing its values to this constructor by position.
 */
package ru.privitro.mega.data.meetup.model

open class TimeSlot(
        val id: String,
        val name: String,
        val description: String,
        val placeDescription: String,
        val startTime: String,
        val endTime: String,
        val checkInStart: String,
        val checkInEnd: String,
        val registrationDeleteTime: String,
        val registrationNeed: Boolean,
        val seats: Int,
        val totalSeats: Int,
        val maxSeats: Int,
        val cost: Double,
        val status: String,
        val marketingLocation: String
)
