/*
 * Callbacks that a date picker calls, one for each date choice the user can make.
 */
package ru.privitro.mega.ui.dialog

/**
 * Receives the date option picked in MeetUpFilterSelectDateDialog or in the meetup filter.
 */
interface SelectDateListener {
    fun selectDate()
    fun selectToday()
    fun selectTomorrow()
    fun selectNextWeekend()
}
