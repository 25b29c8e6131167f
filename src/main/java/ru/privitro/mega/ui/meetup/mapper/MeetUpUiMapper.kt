/*
 * Converts business meetup models into UI models and adds display strings for date ranges, times
 * and available seat counts. The main map for MeetUpModel maps each time slot through the
 * TimeSlotModel overload, then maps the supplied club and program lists and picks the entries
 * whose ids match. Date texts come from parseStringDateForSharing helpers, which read
 * "yyyy-MM-dd'T'HH:mm:ss" strings into other patterns; seat counts come from ResourceManager
 * plurals. Companion functions parse start and end dates into Calendar for both meetup UI model
 * kinds.
 */
package ru.privitro.mega.ui.meetup.mapper

import java.util.Calendar
import java.util.Locale

import javax.inject.Inject

import ru.privitro.mega.R
import ru.privitro.mega.business.hobby.model.HobbyClubModel
import ru.privitro.mega.business.meetup.model.MeetUpModel
import ru.privitro.mega.business.meetup.model.ProgramModel
import ru.privitro.mega.business.meetup.model.TimeSlotModel
import ru.privitro.mega.data.services.resource.ResourceManager
import ru.privitro.mega.ui.auth.User
import ru.privitro.mega.ui.meetup.model.ClubUiModel
import ru.privitro.mega.ui.meetup.model.MeetUpTicketQrUiModel
import ru.privitro.mega.ui.meetup.model.MeetUpUiModel
import ru.privitro.mega.ui.meetup.model.MeetUpUserUiModel
import ru.privitro.mega.ui.meetup.model.MyMeetUpUiModel
import ru.privitro.mega.ui.meetup.model.MyTimeSlotUiModel
import ru.privitro.mega.ui.meetup.model.ProgramUiModel
import ru.privitro.mega.ui.meetup.model.TimeSlotUiModel
import ru.privitro.mega.ui.meetup.utils.MeetUpDateFormatter
import ru.privitro.mega.ui.points.cards.benefit_and_offer.getCalendarFromDate
import ru.privitro.mega.ui.points.cards.benefit_and_offer.parseStringDateForSharing
import ru.privitro.mega.utils.date.DateUtils

class MeetUpUiMapper @Inject constructor(
    private val meetUpDateFormatter: MeetUpDateFormatter,
    private val resourceManager: ResourceManager,
) {

    /**
     * club and program are null when no entry in the given list has the matching id. The lookup
     * uses the raw nullable clubId or programId, while the stored ids turn null into an empty
     * string. The whole list is mapped before it is searched, and seatAndPrice is built from the
     * unmapped TimeSlotModel list.
     */
    fun map(
        from: MeetUpModel,
        clubs: List<HobbyClubModel>,
        programs: List<ProgramModel>,
    ): MeetUpUiModel = MeetUpUiModel(
        id = from.id,
        name = from.name,
        programId = from.programId.orEmpty(),
        pictureUrl = from.pictureUrl,
        description = from.description,
        descriptionSmall = from.descriptionSmall,
        mallId = from.mallId,
        websiteUrl = from.websiteUrl,
        ageFrom = from.ageFrom,
        ageTo = from.ageTo,
        status = from.status,
        clubId = from.clubId.orEmpty(),
        startDate = from.startDate,
        endDate = from.endDate,
        timeSlots = from.timeSlots?.map { map(it) },
        fromToDayMonthDate = buildFromToDayMonthDateString(from.startDate, from.endDate),
        seatAndPrice = buildToSeatAndPriceString(from.timeSlots),
        mallName = from.mallName,
        club = clubs.map { map(it) }.firstOrNull { it.id == from.clubId },
        program = programs.map { map(it) }.firstOrNull { it.id == from.programId },
        webinar = from.webinar
    )

    /**
     * selected always starts as false. The short texts and timestamps are all derived from the
     * same startTime and endTime strings.
     */
    fun map(from: TimeSlotModel): TimeSlotUiModel = TimeSlotUiModel(
        id = from.id,
        name = from.name,
        description = from.description,
        placeDescription = from.placeDescription,
        startTime = from.startTime,
        endTime = from.endTime,
        checkInStart = from.checkInStart,
        checkInEnd = from.checkInEnd,
        registrationDeleteTime = from.registrationDeleteTime,
        registrationNeed = from.registrationNeed,
        seats = from.seats,
        totalSeats = from.totalSeats,
        maxSeats = from.maxSeats,
        cost = from.cost,
        status = from.status,
        marketingLocation = from.marketingLocation,
        dateAndTime = buildFromToDayMonthDateAndTimeString(from.startTime, from.endTime),
        dateAndDayOfWeek = buildDateAndDayOfWeek(from.startTime),
        dateDayMonth = buildDateDayMonth(from.startTime),
        startTimeShort = buildTime(from.startTime),
        endTimeShort = buildTime(from.endTime),
        selected = false,
        startTimeStamp = meetUpDateFormatter.mapStringDateToTimeStamp(from.startTime),
        startDate = meetUpDateFormatter.mapStringDateToDate(from.startTime),
        endDate = meetUpDateFormatter.mapStringDateToDate(from.endTime)
    )

    fun map(from: HobbyClubModel): ClubUiModel = ClubUiModel(
        id = from.id,
        name = from.name,
        pictureUrl = from.pictureUrl,
        description = from.description,
        mallId = from.mallId,
        logoUrl = from.logoUrl,
        mallName = from.mallName,
    )

    fun map(from: ProgramModel): ProgramUiModel = ProgramUiModel(
        id = from.id,
        name = from.name,
        description = from.description,
        mallId = from.mallId
    )

    /**
     * The ticket date is the start–end range text from buildFromToDayMonthDateString; the
     * MyTimeSlotUiModel overload below builds it the same way.
     */
    fun map(from: TimeSlotUiModel, gigyaId: String?): MeetUpTicketQrUiModel =
        MeetUpTicketQrUiModel(
            gigyaId = gigyaId,
            name = from.name,
            date = buildFromToDayMonthDateString(from.startTime, from.endTime)
        )

    fun map(from: MyTimeSlotUiModel, gigyaId: String?): MeetUpTicketQrUiModel =
        MeetUpTicketQrUiModel(
            gigyaId = gigyaId,
            name = from.name,
            date = buildFromToDayMonthDateString(from.startTime, from.endTime)
        )

    /**
     * A null phoneVerified becomes false, and the phone shown is the user's OTP number.
     */
    fun map(from: User): MeetUpUserUiModel {
        return MeetUpUserUiModel(
            firstName = from.firstName,
            lastName = from.lastName,
            mobilePhone = from.otpPhoneNumber,
            phoneVerified = from.phoneVerified ?: false,
            email = from.email
        )
    }

    /**
     * Returns the first branch that matches, so the order matters: a year mismatch beats every
     * other case. When start and end fall on days 5 and 12 of the same month and year, the output
     * is "5 - " followed by the end's short text.
     */
    fun buildFromToDayMonthDateString(startDate: String?, endDate: String?): String? {
        val dateFrom = getCalendarFromDate(startDate)
        val dateTo = getCalendarFromDate(endDate)
        // sameYear stays null when either date fails to parse, so the first branch only fires when
        // both dates are known and their years differ.
        val sameYear = if(dateFrom != null && dateTo != null) DateUtils.sameYear(dateFrom, dateTo) else null
        // False when the start date is missing or unparseable.
        val isNotCurrentYear = dateFrom?.let { it.get(Calendar.YEAR) != Calendar.getInstance().get(Calendar.YEAR) } == true
        val simpleDateFrom = parseStringDateForSharing(startDate)
        val simpleDateTo = parseStringDateForSharing(endDate)
        val simpleDayFrom = parseStringDateForSharing(startDate, "yyyy-MM-dd'T'HH:mm:ss", "d")
        // These "yyyy-MMMM" strings act only as keys for comparing year and month.
        val exampleSimpleMonthFrom = parseStringDateForSharing(startDate, "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MMMM")
        val exampleSimpleMonthTo = parseStringDateForSharing(endDate, "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MMMM")
        val exampleSimpleDateFrom = parseStringDateForSharing(startDate, "yyyy-MM-dd'T'HH:mm:ss", "d MMMM yyyy")
        val exampleSimpleDateTo = parseStringDateForSharing(endDate, "yyyy-MM-dd'T'HH:mm:ss", "d MMMM yyyy")
        return when {
            sameYear == false -> {
                "$exampleSimpleDateFrom - $exampleSimpleDateTo"
            }
            // When only the start is known and it lies outside the current year, the full date
            // with its year is shown after "c".
            isNotCurrentYear && simpleDateTo.isNullOrEmpty() && !simpleDateFrom.isNullOrEmpty() -> {
                "c $exampleSimpleDateFrom"
            }
            // Neither date could be formatted, so there is nothing to show.
            simpleDateFrom.isNullOrEmpty() && simpleDateTo.isNullOrEmpty() -> {
                null
            }
            simpleDateTo.isNullOrEmpty() && !simpleDateFrom.isNullOrEmpty() -> {
                "c $simpleDateFrom"
            }
            // Only the end is known, so it is prefixed with "до".
            simpleDateFrom.isNullOrEmpty() && !simpleDateTo.isNullOrEmpty() -> {
                "до $simpleDateTo"
            }
            // Start and end format to the same short text, so the date is shown once.
            simpleDateFrom == simpleDateTo -> {
                "$simpleDateTo"
            }
            // Same year and month: only the start day number is kept before the full end text.
            exampleSimpleMonthFrom == exampleSimpleMonthTo -> {
                "$simpleDayFrom - $simpleDateTo"
            }
            else -> {
                "$simpleDateFrom - $simpleDateTo"
            }
        }
    }

    /**
     * Gives "d MMMM HH:mm - HH:mm" (start date and time, then end time only); if either side is
     * missing or blank, the result is null.
     */
    private fun buildFromToDayMonthDateAndTimeString(startDate: String?, endDate: String?): String? {
        val simpleDateFrom = meetUpDateFormatter.parseStringDateForSharing(startDate, "yyyy-MM-dd'T'HH:mm:ss", "d MMMM HH:mm")
        val simpleDateTo = meetUpDateFormatter.parseStringDateForSharing(endDate, "yyyy-MM-dd'T'HH:mm:ss", "HH:mm")

        return if (simpleDateFrom.isNullOrBlank() || simpleDateTo.isNullOrBlank()) {
            null
        } else {
            "$simpleDateFrom - $simpleDateTo"
        }
    }

    /**
     * Sums seats only over slots whose status, uppercased, is ACTIVE or ONLINE ACTIVE and that
     * have a positive seat count. For example, slots ACTIVE/3, online active/2 and CLOSED/5 give
     * 5. The plural text is always built, but it is returned only when the sum is non-zero;
     * otherwise the result is null.
     */
    private fun buildToSeatAndPriceString(timeSlots: List<TimeSlotModel>?): String? {
        if (timeSlots.isNullOrEmpty()) return null

        val seats = timeSlots
            .filter {
                (it.status.uppercase(Locale.getDefault()) == "ACTIVE"
                        || it.status.uppercase(Locale.getDefault()) == "ONLINE ACTIVE")
                        && it.seats > 0
            }
            .map { it.seats }
            .sum()

        val seatsAndPriceString = resourceManager
            .getQuantityString(R.plurals.plural_seats_qnt, seats, seats)

        return if (seats == 0) null else seatsAndPriceString
    }

    /**
     * Gives the start date with year and the abbreviated day of week, e.g. "d MMMM yyyy, E".
     */
    private fun buildDateAndDayOfWeek(startTime: String?): String? =
        meetUpDateFormatter.parseStringDateForSharing(
            startTime,
            "yyyy-MM-dd'T'HH:mm:ss",
            "d MMMM yyyy, E"
        )

    /**
     * Gives the hour and minute only; it is used for both the start and end times.
     */
    private fun buildTime(startTime: String?): String? =
        meetUpDateFormatter.parseStringDateForSharing(
            startTime,
            "yyyy-MM-dd'T'HH:mm:ss",
            "HH:mm"
        )

    private fun buildDateDayMonth(startTime: String?): String? =
        meetUpDateFormatter.parseStringDateForSharing(
            startTime,
            "yyyy-MM-dd'T'HH:mm:ss",
            "d MMMM"
        )

    companion object {
        @JvmStatic
        fun getCalendarFrom(meetUp: MeetUpUiModel): Calendar? =
            DateUtils.parseDateServerFormat(meetUp.startDate)

        @JvmStatic
        fun getCalendarFrom(meetUp: MyMeetUpUiModel): Calendar? =
            DateUtils.parseDateServerFormat(meetUp.startDate)

        @JvmStatic
        fun getCalendarTo(meetUp: MeetUpUiModel): Calendar? =
            DateUtils.parseDateServerFormat(meetUp.endDate)

        @JvmStatic
        fun getCalendarTo(meetUp: MyMeetUpUiModel): Calendar? =
            DateUtils.parseDateServerFormat(meetUp.endDate)
    }
}
