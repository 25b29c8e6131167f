/*
 * Holds one booked meetup time slot as display data. Times appear both as preformatted strings and
 * as optional Date values, and it shares the TimeSlotUiModelMarker type with TimeSlotDateUiModel.
 */
package ru.privitro.mega.ui.meetup.model

import java.io.Serializable
import java.util.Date

/**
 * The var fields can change after construction, which also changes equals and hashCode because
 * every constructor property takes part in them; Serializable requires all field types to
 * serialize, as String, Int, Double, Boolean and Date do.
 */
data class MyTimeSlotUiModel(
    val id: String,
    val name: String,
    var visited: Boolean,
    val description: String,
    val placeDescription: String,
    val startTime: String,
    val endTime: String,
    val checkInStart: String,
    val checkInEnd: String,
    val registrationDeleteTime: String,
    var bookedSlots: Int,
    val seats: Int,
    val totalSeats: Int,
    val maxSeats: Int,
    val cost: Double,
    val status: String,
    val dateAndTime: String?,
    val dateDayMonth: String?,
    val dateAndDayOfWeek: String?,
    val startTimeShort: String?,
    val endTimeShort: String?,
    var selected: Boolean,
    var marketingLocation: String,
    var reviewContent: String?,
    var reviewValue: Int?,
    var startDate: Date?,
    var endDate: Date?,
) : TimeSlotUiModelMarker, Serializable
