/*
 * Carries one meetup's fields as a data class, so equality and copy cover every property; only
 * timeSlots is mutable and nullable, and the class is Filterable.
 */
package ru.privitro.mega.business.meetup.model

import ru.privitro.mega.ui.filter.meetUp.Filterable

data class MeetUpModel(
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
    val programId: String?,
    val clubId: String?,
    val startDate: String,
    val endDate: String,
    val webinar: Boolean,
    var timeSlots: List<TimeSlotModel>?,
    val mallName: String?,
    val sort: Int
): Filterable
