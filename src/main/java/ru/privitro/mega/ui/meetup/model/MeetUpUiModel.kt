/*
 * Holds one meetup's display data, with optional mall, club, program and time slots, as a
 * Filterable item.
 */
package ru.privitro.mega.ui.meetup.model

import ru.privitro.mega.ui.filter.meetUp.Filterable

/**
 * timeSlots and scrollY are mutable yet still count in equals and hashCode, so changing either
 * alters equality; scrollY starts at 0.
 */
data class MeetUpUiModel(
    val id: String,
    val name: String,
    val programId: String,
    val pictureUrl: String,
    val description: String,
    val descriptionSmall: String,
    val mallId: Long,
    val websiteUrl: String,
    val ageFrom: Int,
    val ageTo: Int,
    val status: String,
    val clubId: String,

    val startDate: String,
    val endDate: String,
    val fromToDayMonthDate: String?,

    var timeSlots: List<TimeSlotUiModel>?,

    //Цена и места
    val seatAndPrice: String?,

    val mallName: String?,
    val club: ClubUiModel?,
    val program: ProgramUiModel?,

    val webinar: Boolean,

    var scrollY: Int = 0
): Filterable
