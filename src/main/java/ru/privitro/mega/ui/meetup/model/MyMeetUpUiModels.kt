/*
 * Formats a meetup's first time slot for display, falling back from date plus time range, to date
 * plus start, to date alone.
 */
package ru.privitro.mega.ui.meetup.model

/**
 * A null receiver, or null or empty timeSlots, gives an empty string.
 */
fun MyMeetUpUiModel?.timeslotTimeText(): String {
    // Date is required in every branch, and a missing start drops the end too; e.g. date and end
    // set with start empty gives the date alone.
    return if (
        this?.timeSlots?.firstOrNull()?.dateAndDayOfWeek.isNullOrEmpty()
            .not() &&
        this?.timeSlots?.firstOrNull()?.startTimeShort.isNullOrEmpty()
            .not() &&
        this?.timeSlots?.firstOrNull()?.endTimeShort.isNullOrEmpty()
            .not()
    ) {
        "${this?.timeSlots?.firstOrNull()?.dateAndDayOfWeek}\n${this?.timeSlots?.firstOrNull()?.startTimeShort} - ${this?.timeSlots?.firstOrNull()?.endTimeShort}"
    } else if (
        this?.timeSlots?.firstOrNull()?.dateAndDayOfWeek.isNullOrEmpty()
            .not() &&
        this?.timeSlots?.firstOrNull()?.startTimeShort.isNullOrEmpty()
            .not()
    ) {
        "${this?.timeSlots?.firstOrNull()?.dateAndDayOfWeek}\n${this?.timeSlots?.firstOrNull()?.startTimeShort}"
    } else if (
        this?.timeSlots?.firstOrNull()?.dateAndDayOfWeek.isNullOrEmpty()
            .not()
    ) {
        "${this?.timeSlots?.firstOrNull()?.dateAndDayOfWeek}"
    } else {
        ""
    }
}
