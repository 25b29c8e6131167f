/*
 * Splits a meet-up into one copy per time slot. Each copy gets a fresh one-element list, so the
 * original's slots stay untouched. Future lists are sorted by start time ascending and past lists
 * descending. A null meet-up or a null slot list gives an empty list.
 */
package ru.privitro.mega.ui.meetup.mapper

import kotlin.collections.emptyList
import ru.privitro.mega.ui.meetup.model.MyMeetUpUiModel

fun MyMeetUpUiModel?.flatmapFuture(): List<MyMeetUpUiModel> =
        this?.timeSlots?.let { timeSlotList ->
            val list = mutableListOf<MyMeetUpUiModel>()
            timeSlotList.forEach { slot ->
                list.add(copy().also { it.timeSlots = mutableListOf(slot) })
            }
            if (list.size > 1) {
                // startTime is a server-format string, so this is a text sort. Kotlin puts null
                // start times first here, and last in the descending sort of flatmapPast.
                list.sortBy { it.timeSlots?.firstOrNull()?.startTime }
            }
            list
        } ?: emptyList()

fun MyMeetUpUiModel?.flatmapPast(): List<MyMeetUpUiModel> =
        this?.timeSlots?.let { timeSlotList ->
            val list = mutableListOf<MyMeetUpUiModel>()
            timeSlotList.forEach { slot ->
                list.add(copy().also { it.timeSlots = mutableListOf(slot) })
            }
            if (list.size > 1) {
                list.sortByDescending { it.timeSlots?.firstOrNull()?.startTime }
            }
            list
        } ?: emptyList()
