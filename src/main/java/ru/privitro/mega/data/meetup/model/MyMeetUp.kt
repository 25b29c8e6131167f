/*
 * Holds a meet-up in a second shape that, unlike MeetUp, is neither open nor Filterable and
 * carries an optional Program and a nullable MyTimeSlot list, both var so they can be attached
 * later.
 */
package ru.privitro.mega.data.meetup.model

class MyMeetUp(
        val id: String,
        val name: String,
        val description: String,
        val descriptionSmall: String,
        val mallId: Long,
        val ageFrom: Int,//мероприятия, ограничение для ребенка
        val ageTo: Int,//мероприятия, ограничение для ребенка
        val websiteUrl: String,
        val pictureUrl: String,
        val status: String,
        val startDate: String,
        val endDate: String,
        val clubId: String?,
        val programId: String?,
        val webinar: Boolean,
        var program: Program?,
        var timeSlots: List<MyTimeSlot>?
)
