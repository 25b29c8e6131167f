/*
 * Builds TimeSlotUiModel instances from mutable fields that start at defaults. timeslotUiModel
 * creates a fresh builder, runs the given block with the builder as receiver to set fields, then
 * calls build. build passes every field positionally to the TimeSlotUiModel constructor. In that
 * call marketingLocation comes right after status, not where the builder declares it.
 */
package ru.privitro.mega.ui.meetup.meetup_cards

import java.util.Date
import ru.privitro.mega.ui.meetup.model.TimeSlotUiModel

class TimeSlotUiModelBulder(
    var id: String = "",
    var name: String = "",
    var description: String = "",
    var placeDescription: String = "",
    var startTime: String = "",
    var endTime: String = "",
    var checkInStart: String = "",
    var checkInEnd: String = "",
    var registrationDeleteTime: String = "",
    var registrationNeed: Boolean = true,
    var seats: Int = 0,
    var totalSeats: Int = 0,
    var maxSeats: Int = 0,
    var cost: Double = 0.0,
    var status: String = "",
    var dateAndTime: String = "",
    var dateAndDayOfWeek: String = "",
    var dateDayMonth: String = "",
    var startTimeShort: String = "",
    var endTimeShort: String = "",
    var selected: Boolean = false,
    var marketingLocation: String = "",
    var startTimeStamp: Long = 0L,
    var startDate: Date? = null,
    var endDate: Date? = null
) {
    companion object {
        /**
         * For example, timeslotUiModel { id = "7"; seats = 3 } yields a model with those two
         * values, registrationNeed true, all other counts zero and both dates null.
         */
        fun timeslotUiModel(block: TimeSlotUiModelBulder.() -> Unit): TimeSlotUiModel {
            return TimeSlotUiModelBulder().apply(block).build()
        }
    }
    /**
     * Arguments are positional and must follow TimeSlotUiModel's constructor order.
     */
    fun build(): TimeSlotUiModel = TimeSlotUiModel(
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
        marketingLocation,
        dateAndTime,
        dateAndDayOfWeek,
        dateDayMonth,
        startTimeShort,
        endTimeShort,
        selected,
        startTimeStamp,
        startDate,
        endDate
    )
}
