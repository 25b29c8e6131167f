/*
 * Immutable record of one time slot; its times and status stay raw strings, while seats,
 * totalSeats and maxSeats are separate counts.
 */
package ru.privitro.mega.business.meetup.model

data class TimeSlotModel(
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
