/*
 * Extends TimeSlot with a visited flag, a mutable count of booked slots, and an optional review
 * text and numeric value, both of which may be null.
 */
package ru.privitro.mega.data.meetup.model

/**
 * Most parameters are passed to TimeSlot by position in a different order from their own here
 * (cost and status go after maxSeats), so reordering either list must keep the two aligned.
 */
class MyTimeSlot(
        id: String,
        val visited: Boolean,
        name: String,
        description: String,
        status: String,
        cost: Double,
        startTime: String,
        endTime: String,
        checkInStart: String,
        checkInEnd: String,
        registrationDeleteTime: String,
        registrationNeed: Boolean,
        placeDescription: String,
        seats: Int,
        totalSeats: Int,
        maxSeats: Int,
        marketingLocation: String,
        var bookedSlots: Int,
        val reviewContent: String?,
        val reviewValue:Int?
) : TimeSlot(
        id,
        name,
        description,
        placeDescription,
        startTime,
        endTime,
        checkInStart,
        checkInEnd,
        registrationDeleteTime,
        registrationNeed,
        seats,
        totalSeats,
        maxSeats,
        cost,
        status,
        marketingLocation
)
