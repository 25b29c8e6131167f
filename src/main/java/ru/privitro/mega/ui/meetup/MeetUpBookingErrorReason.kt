/*
 * Booking failure causes, each carrying readable reason text for a failed meetup booking.
 */
package ru.privitro.mega.ui.meetup

enum class MeetUpBookingErrorReason(val reason: String) {
    WRONG_INTERACTION_TYPE("Wrong interaction Type"),
    NO_TIME_SLOT("Interaction has no timeSlots"),
    NO_SEATS_LEFT("Have no seats left"),
    IS_NOT_IN_CLUB("User is not in time slot club")
}
