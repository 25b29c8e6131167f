/*
 * Holds one time slot of a meetup, with seat counts, check-in and registration times stored as
 * plain strings, and an optional review.
 */
package ru.privitro.mega.business.meetup.model

/**
 * bookedSlots is a var and is part of the generated equals and hashCode, so changing it changes
 * both.
 */
data class MyTimeSlotModel(
    val id: String,
    val name: String,
    val visited: Boolean,
    val description: String,
    val placeDescription: String,
    val startTime: String,
    val endTime: String,
    val checkInStart: String,
    val checkInEnd: String,
    val registrationDeleteTime: String,
    val registrationNeed: Boolean,
    var bookedSlots: Int,
    val seats: Int,
    val totalSeats: Int,
    val maxSeats: Int,
    val cost: Double,
    val status: String,
    val marketingLocation: String,
    val reviewContent: String?,
    val reviewValue: Int?
)
