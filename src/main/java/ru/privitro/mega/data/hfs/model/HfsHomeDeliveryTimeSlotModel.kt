/*
 * Holds one delivery time slot: its start text and duration.
 */
package ru.privitro.mega.data.hfs.model

data class HfsHomeDeliveryTimeSlotModel(
    val start: String,
    val duration: Int
)
