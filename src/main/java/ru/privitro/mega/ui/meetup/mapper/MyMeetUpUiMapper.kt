/*
 * Converts meet-up business models into UI models and builds the formatted date-range and
 * seat-count strings they display. It also produces QR-ticket and feedback models. The meet-up
 * overload of map calls the overloads for each time slot, the club and the program, so per-slot
 * strings are formatted once, during mapping. Every date string goes through
 * MeetUpDateFormatter.parseStringDateForSharing, reading the server pattern
 * "yyyy-MM-dd'T'HH:mm:ss" and writing a different output pattern per use. Seat text comes from
 * ResourceManager plurals, and the mapper holds no state beyond its two injected helpers.
 */
package ru.privitro.mega.ui.meetup.mapper

import java.util.Calendar
import javax.inject.Inject
import ru.privitro.mega.R
import ru.privitro.mega.business.hobby.model.HobbyClubModel
import ru.privitro.mega.business.meetup.model.MyFeedBackTimeSlotModel
import ru.privitro.mega.business.meetup.model.MyMeetUpFeedBackModel
import ru.privitro.mega.business.meetup.model.MyMeetUpModel
import ru.privitro.mega.business.meetup.model.MyTimeSlotModel
import ru.privitro.mega.business.meetup.model.ProgramModel
import ru.privitro.mega.data.services.resource.ResourceManager
import ru.privitro.mega.ui.meetup.model.ClubUiModel
import ru.privitro.mega.ui.meetup.model.MeetUpTicketQrUiModel
import ru.privitro.mega.ui.meetup.model.MyMeetUpUiModel
import ru.privitro.mega.ui.meetup.model.MyTimeSlotUiModel
import ru.privitro.mega.ui.meetup.model.ProgramUiModel
import ru.privitro.mega.ui.meetup.model.TimeSlotUiModel
import ru.privitro.mega.ui.meetup.utils.MeetUpDateFormatter
import ru.privitro.mega.utils.date.DateFormatter
import ru.privitro.mega.utils.date.DateUtils

class MyMeetUpUiMapper @Inject constructor(
        private val meetUpDateFormatter: MeetUpDateFormatter,
        private val resourceManager: ResourceManager) {

    fun map(from: MyMeetUpModel, clubs: List<HobbyClubModel>): MyMeetUpUiModel {
        // Time slots are mapped one by one through the MyTimeSlotModel overload, while the date
        // range and seat text are built from the raw model's own fields. A null programId or
        // clubId becomes an empty string. club is the first mapped club whose id equals
        // from.clubId, or null when none matches.
        return MyMeetUpUiModel(
            id = from.id,
            name = from.name,
            pictureUrl = from.pictureUrl,
            description = from.description,
            descriptionSmall = from.descriptionSmall,
            mallId = from.mallId,
            websiteUrl = from.websiteUrl,
            ageFrom = from.ageFrom,
            ageTo = from.ageTo,
            status = from.status,
            programId = from.programId.orEmpty(),
            clubId = from.clubId.orEmpty(),
            startDate = from.startDate,
            endDate = from.endDate,
            timeSlots = from.timeSlots?.map { map(it) }?.toMutableList(),
            fromToDayMonthDate = buildFromToDayMonthDateString(from.startDate, from.endDate),
            seatAndPrice = buildToSeatAndPriceString(from.timeSlots),
            mallName = from.mallName,
            club = clubs.map { map(it) }.firstOrNull { it.id == from.clubId },
            program = from.program?.let { map(it) },
            webinar = from.webinar
        )
    }

    fun map(from: MyTimeSlotModel): MyTimeSlotUiModel {
        // Arguments are positional, so their order must track MyTimeSlotUiModel's constructor
        // exactly. The literal false and the two Date values from mapStringDateToDate sit among
        // the preformatted strings, and each of those is derived from startTime or endTime.
        return MyTimeSlotUiModel(
            from.id,
            from.name,
            from.visited,
            from.description,
            from.placeDescription,
            from.startTime,
            from.endTime,
            from.checkInStart,
            from.checkInEnd,
            from.registrationDeleteTime,
            from.bookedSlots,
            from.seats,
            from.totalSeats,
            from.maxSeats,
            from.cost,
            from.status,
            buildFromToDayMonthDateAndTimeString(from.startTime, from.endTime),
            buildDateDayMonth(from.startTime),
            buildDateAndDayOfWeek(from.startTime),
            buildTime(from.startTime),
            buildTime(from.endTime),
            false,
            from.marketingLocation,
            from.reviewContent,
            from.reviewValue,
            meetUpDateFormatter.mapStringDateToDate(from.startTime),
            meetUpDateFormatter.mapStringDateToDate(from.endTime)
        )
    }

    fun map(from: HobbyClubModel): ClubUiModel {
        return ClubUiModel(
            id = from.id,
            name = from.name,
            pictureUrl = from.pictureUrl,
            description = from.description,
            mallId = from.mallId,
            logoUrl = from.logoUrl,
            mallName = from.mallName
        )
    }

    fun map(from: ProgramModel): ProgramUiModel {
        return ProgramUiModel(
            id = from.id,
            name = from.name,
            description = from.description,
            mallId = from.mallId
        )
    }

    /**
     * The date line is rebuilt from raw start and end times, with the day-only start format within one month.
     */
    fun map(from: TimeSlotUiModel, gigyaId: String?): MeetUpTicketQrUiModel {
        return MeetUpTicketQrUiModel(
            gigyaId = gigyaId,
            name = from.name,
            date = buildFromToDayMonthDateString(from.startTime, from.endTime)
        )
    }

    /**
     * Unlike the TimeSlotUiModel overload, this reuses the dateAndTime string already built during
     * map(MyTimeSlotModel), which has the form "d MMMM HH:mm - HH:mm".
     */
    fun map(from: MyTimeSlotUiModel, gigyaId: String?): MeetUpTicketQrUiModel {
        return MeetUpTicketQrUiModel(
            gigyaId = gigyaId,
            name = from.name,
            date = from.dateAndTime
        )
    }

    private fun buildFromToDayMonthDateString(startDate: String?, endDate: String?): String? {
        // The start is reduced to the day number alone when both fall in the same month. The end
        // uses the formatter's default patterns.
        val sameMonth = meetUpDateFormatter.parseStringDateForSharing(startDate, "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM") ==
                meetUpDateFormatter.parseStringDateForSharing(endDate, "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM")
        // Example: a start on the 3rd and an end on the 7th of the same month give "3" here, so
        // the result reads "3 - " followed by the end in the default format. Across months, the
        // start keeps its month name.
        val from = meetUpDateFormatter.parseStringDateForSharing(startDate, "yyyy-MM-dd'T'HH:mm:ss", if (sameMonth) "d" else "d MMMM")
        val to = meetUpDateFormatter.parseStringDateForSharing(endDate)
        // If the start formats to null or blank, the whole range is null. Without an end, the
        // start is shown as "c <start>", as MeetUpUiMapper does.
        if (from.isNullOrBlank()) return null
        if (to.isNullOrBlank()) return "c $from"
        return "$from - $to"
    }

    private fun buildFromToDayMonthDateAndTimeString(startDate: String?, endDate: String?): String? {
        // The start shows day, month and time, and the end shows only the time. A slot from 10:00
        // to 12:30 on the 3rd reads "3 <month> 10:00 - 12:30". A missing side yields null rather
        // than half a range.
        val from = meetUpDateFormatter.parseStringDateForSharing(startDate, "yyyy-MM-dd'T'HH:mm:ss", "d MMMM HH:mm")
        val to = meetUpDateFormatter.parseStringDateForSharing(endDate, "yyyy-MM-dd'T'HH:mm:ss", "HH:mm")
        if (from.isNullOrBlank() || to.isNullOrBlank()) return null
        return "$from - $to"
    }

    private fun buildDateAndDayOfWeek(startTime: String?): String? {
        // The output is day, full month name, year and short weekday name, for example "3 <month>
        // <year>, <weekday>".
        return meetUpDateFormatter.parseStringDateForSharing(startTime, "yyyy-MM-dd'T'HH:mm:ss", "d MMMM yyyy, E")
    }

    private fun buildTime(startTime: String?): String? {
        return meetUpDateFormatter.parseStringDateForSharing(startTime, "yyyy-MM-dd'T'HH:mm:ss", "HH:mm")
    }

    private fun buildDateDayMonth(startTime: String?): String? {
        return meetUpDateFormatter.parseStringDateForSharing(startTime, "yyyy-MM-dd'T'HH:mm:ss", "d MMMM")
    }

    fun generateFeedBackModel(timeSlot: MyTimeSlotUiModel, rate: Int, feedback: String, mallId: String)
            : MyMeetUpFeedBackModel {
        // The timestamp falls back to an empty string when DateFormatter yields null. The feedback
        // always carries exactly one slot entry, built from the slot's id and seat count.
        return MyMeetUpFeedBackModel(mallId = mallId,
                marketingLocation = timeSlot.marketingLocation,
                timeStamp = DateFormatter.getMeetUpFeedBackTimeStamp().orEmpty(),
                reviewValue = rate,
                reviewContent = feedback,
                timeSlots = listOf(MyFeedBackTimeSlotModel(timeSlot.id, timeSlot.seats)))
    }

    private fun buildToSeatAndPriceString(timeSlots: List<MyTimeSlotModel>?): String? {
        if (timeSlots.isNullOrEmpty()) return null
        // Only ACTIVE slots with positive seats are summed. For example, ACTIVE slots with 3 and 2
        // seats plus a slot with 5 seats in another status give 5, which is rendered through the
        // plural resource. A zero sum falls back to the fixed text, and a null or empty list gives
        // null.
        val sum = timeSlots.filter { it.status == "ACTIVE" }.filter { it.seats > 0 }.sumBy { it.seats }
        return resourceManager.getQuantityString(R.plurals.plural_seats_qnt, sum, sum)
                .takeIf { sum != 0 }
                ?: "Нет мест"
    }

    companion object {

        @JvmStatic
        fun getCalendarFrom(meetUp: MyMeetUpUiModel): Calendar {
            return DateUtils.parseDateServerFormat(meetUp.startDate)
        }

        @JvmStatic
        fun getCalendarTo(meetUp: MyMeetUpUiModel): Calendar {
            return DateUtils.parseDateServerFormat(meetUp.endDate)
        }
    }
}
