/*
 * Defines the callbacks that time-slot rows use for booking, tickets, the auth alert and login and
 * registration checks.
 */
package ru.privitro.mega.ui.meetup.meetup_cards

import ru.privitro.mega.ui.meetup.model.TimeSlotUiModel

interface TimeslotListener {
    fun openBookingScreen(timeSlot: TimeSlotUiModel)
    fun openTicket(timeSlot: TimeSlotUiModel)
    fun showAuthAlert()
    fun isLoggedIn(): Boolean
    fun isAlreadyRegister(timeSlot: TimeSlotUiModel):Boolean
}
