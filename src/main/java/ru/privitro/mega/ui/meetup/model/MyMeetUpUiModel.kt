/*
 * Holds one meetup's data for the UI: raw identifiers and dates alongside preformatted display
 * strings and nested club and program models.
 */
package ru.privitro.mega.ui.meetup.model

/**
 * Only timeSlots is reassignable and mutable; as a data class, its equality and hash include that
 * list.
 */
data class MyMeetUpUiModel(
    val id: String,
    val name: String,
    val pictureUrl: String,
    val description: String,
    val descriptionSmall: String,
    val mallId: Long,
    val websiteUrl: String,
    val ageFrom: Int,
    val ageTo: Int,
    val status: String,
    val programId: String,
    val clubId: String,
    val startDate: String,
    val endDate: String,
    val fromToDayMonthDate: String?,
    var timeSlots: MutableList<MyTimeSlotUiModel>?,
    val seatAndPrice: String?,
    val mallName: String?,
    val club: ClubUiModel?,
    val program: ProgramUiModel?,
    val webinar: Boolean

)
