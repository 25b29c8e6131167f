/*
 * Holds a date string and an integer period, handed to the spinner listener.
 */
package ru.privitro.mega.ui.hfs.delivery.home.delivery_details

data class DateTimeDeliverWrapper(val date: String, val period: Int)
