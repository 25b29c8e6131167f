/*
 * Holds one meetup's data; timeSlots alone can be reassigned after construction, and it may be
 * null, as may programId, program, clubId and mallName.
 */
package ru.privitro.mega.business.meetup.model

data class MyMeetUpModel(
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
    val program: ProgramModel?,
    val clubId: String?,
    val startDate: String,
    val endDate: String,
    val webinar: Boolean,
    var timeSlots: List<MyTimeSlotModel>?,
    val mallName: String?
)
