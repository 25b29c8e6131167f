/*
 * Normalizes status strings for comparison by trimming and upper-casing them.
 */
@file:JvmName("MeetUpScheduleViewHolderKt")

package ru.privitro.mega.ui.meetup.meetup_schedule.adapter

fun String.toComparable(): String {
    return trim().toUpperCase()
}
