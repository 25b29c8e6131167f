/*
 * Wraps one nullable date string under the same marker type as slots.
 */
package ru.privitro.mega.ui.meetup.model

data class TimeSlotDateUiModel(
    val date: String?,
) : TimeSlotUiModelMarker
