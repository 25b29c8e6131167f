/*
 * Holds one time slot's display data, mostly preformatted strings, as a serializable value with a
 * few mutable fields.
 */
package ru.privitro.mega.ui.meetup.model

import java.io.Serializable
import java.util.Date

/**
 * The var fields feed data-class equals and hashCode, so changing one while the instance sits in a
 * hash set or map breaks lookups.
 */
data class TimeSlotUiModel(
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
    val marketingLocation: String,
    val dateAndTime: String?,
    val dateAndDayOfWeek: String?,
    val dateDayMonth: String?,
    val startTimeShort: String?,
    val endTimeShort: String?,
    var selected: Boolean,
    var startTimeStamp: Long?,
    var startDate: Date?,
    var endDate: Date?
) : TimeSlotUiModelMarker, Serializable
