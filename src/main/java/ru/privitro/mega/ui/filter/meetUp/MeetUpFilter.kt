/*
 * Holds meet-up search criteria and applies them to lists of data, business or UI meet-up records.
 * filter keeps the items for which isMatched passes. isMatched accepts everything when this filter
 * equals the default instance; otherwise it runs the meet-up level checks and then the time-slot
 * checks, where one matching slot is enough. equals, hashCode, notEmpty and createFilterCount read
 * only haveSeats and dateRange. copy gives an independent instance with its own maps, and
 * createTextLine turns the active criteria into a short label.
 */
package ru.privitro.mega.ui.filter.meetUp

import java.io.Serializable
import ru.privitro.mega.business.meetup.model.MeetUpModel
import ru.privitro.mega.business.meetup.model.TimeSlotModel
import ru.privitro.mega.data.meetup.model.MeetUp
import ru.privitro.mega.data.meetup.model.TimeSlot
import ru.privitro.mega.ui.meetup.model.MeetUpUiModel
import ru.privitro.mega.ui.meetup.model.TimeSlotUiModel
import ru.privitro.mega.utils.date.DateFormatter

class MeetUpFilter : Serializable {

    var free = false
    var haveSeats = false

    var allClubs = false
    var withoutClub = false

    var allPrograms = false
    var withoutPrograms = false

    /**
     * Epoch milliseconds, since it is compared with converted timestamps and divided by the day
     * length; the default 0 to Long.MAX_VALUE means no date restriction.
     */
    var dateRange = initialRangeLong
    /**
     * Hours of the day, from 0 to 24 inclusive; while it equals initialRangeHour, the hour checks
     * pass every slot.
     */
    var hourRange = initialRangeHour
    var ageRange = initialRangeAge

    var clubs: Map<String, String> = mutableMapOf()
    var programs: Map<String, String> = mutableMapOf()

    /**
     * Any Filterable that is not one of the three meet-up types makes isMatched throw
     * RuntimeException.
     */
    fun <T : Filterable> filter(meetUps: List<T>) = meetUps.filter {
        isMatched(it)
    }

    /**
     * A filter with only free set still counts as empty here, because only haveSeats and the date
     * range are read.
     */
    fun notEmpty() = haveSeats || dateRange != initialRangeLong

    fun empty() = notEmpty().not()

    /**
     * Each branch smart-casts so the matching overloads run. Equality goes through the custom
     * equals, so free = true with the default seats and dates still equals emptyFilter and matches
     * everything.
     */
    private fun isMatched(meetUp: Filterable) = when (meetUp) {
        is MeetUp -> if (this == emptyFilter) {
            true
        } else {
            checkMeetUpFields(meetUp) && checkTimeSlotFields(meetUp)
        }
        is MeetUpModel -> if (this == emptyFilter) {
            true
        } else {
            checkMeetUpFields(meetUp) && checkTimeSlotFields(meetUp)
        }
        is MeetUpUiModel -> if (this == emptyFilter) {
            true
        } else {
            checkMeetUpFields(meetUp) && checkTimeSlotFields(meetUp)
        }
        else -> throw RuntimeException("Not realized match function")
    }

    private fun checkMeetUpFields(meetUp: MeetUp) = checkClubs(meetUp.clubId) &&
            checkPrograms(meetUp.programId) &&
            checkAge(meetUp.ageFrom)

    private fun checkMeetUpFields(meetUp: MeetUpModel) = checkClubs(meetUp.clubId) &&
            checkPrograms(meetUp.programId) &&
            checkAge(meetUp.ageFrom)

    private fun checkMeetUpFields(meetUp: MeetUpUiModel) = checkClubs(meetUp.clubId) &&
            checkPrograms(meetUp.programId) &&
            checkAge(meetUp.ageFrom)

    /**
     * With no slot criteria set, a meet-up passes even with null timeSlots. Otherwise null
     * timeSlots gives null from any, and == true turns that into false, so the meet-up is dropped.
     */
    private fun checkTimeSlotFields(meetUp: MeetUp) = if (noNeedTimeSlots().not()) {
        meetUp.timeSlots?.any {
            checkFree(it.cost) && checkSeats(it.seats) && checkDateRange(
                it.startTime,
                it.endTime
            )
        } == true
    } else true

    private fun checkTimeSlotFields(meetUp: MeetUpModel) = if (noNeedTimeSlots().not()) {
        meetUp.timeSlots?.any {
            checkFree(it.cost) && checkSeats(it.seats) && checkDateRange(
                it.startTime,
                it.endTime
            )
        } == true
    } else true

    private fun checkTimeSlotFields(meetUp: MeetUpUiModel) = if (noNeedTimeSlots().not()) {
        meetUp.timeSlots?.any {
            checkFree(it.cost) && checkSeats(it.seats) && checkDateRange(
                it.startTime,
                it.endTime
            )
        } == true
    } else true

    private fun noNeedTimeSlots() = free.not() && haveSeats.not() && dateRange == initialRangeLong

    /**
     * Exact comparison, so only a cost of exactly 0.0 counts as free.
     */
    private fun checkFree(cost: Double) = if (free) cost == 0.0 else true

    private fun checkSeats(seats: Int) = if (haveSeats) seats > 0 else true

    // 86400000 ms is one day: a range within a single day is checked separately
    private fun checkDateRange(startTime: String, endTime: String) =
        if (dateRange != initialRangeLong)
            /**
             * Overlap test: range 1000..2000 keeps a slot from 1500 to 3000, because 1000 <= 3000
             * and 2000 >= 1500.
             */
            if (dateRange.first / 86400000 == dateRange.second / 86400000)
                (dateRange.first <= DateFormatter.convertMeetUpDateToTimeStamp(endTime)) &&
                        (dateRange.second >= DateFormatter.convertMeetUpDateToTimeStamp(startTime))
            else
                (dateRange.first <= DateFormatter.convertMeetUpDateToTimeStamp(endTime)) &&
                        (dateRange.second >= DateFormatter.convertMeetUpDateToTimeStamp(startTime))
        else true

    /**
     * Same overlap test on timestamps that are already numeric, with no string conversion.
     */
    private fun checkDateRange(startTime: Long, endTime: Long) =
        if (dateRange != initialRangeLong)
            if (dateRange.first / 86400000 == dateRange.second / 86400000)
                (dateRange.first <= endTime) &&
                        (dateRange.second >= startTime)
            else
                (dateRange.first <= endTime) &&
                        (dateRange.second >= startTime)
        else true

    /**
     * Reads the characters at indices 11 and 12 as the hour. A short string or a non-numeric hour
     * falls into the catch, and that slot fails.
     */
    private fun checkHourRange(startTime: String, endTime: String) =
        if (hourRange != initialRangeHour) {
            try {
                (hourRange.first <= endTime.substring(11, 13).toInt()) &&
                        (hourRange.second >= startTime.substring(11, 13).toInt())
            } catch (e: Exception) {
                false
            }
        } else true

    /**
     * The remainder of a day in ms divided by 3600000 gives the hour, for example 90000000 %
     * 86400000 / 3600000 = 1.
     */
    private fun checkHourRange(startTime: Long, endTime: Long) =
        if (hourRange != initialRangeHour)
            (hourRange.first <= (endTime % 86400000 / 3600000)) &&
                    (hourRange.second >= (startTime % 86400000 / 3600000))
        else true

    private fun checkClubs(clubId: String?) = true

    private fun checkPrograms(programId: String?) = true

    private fun checkAge(ageFrom: Int) = true

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class comparison, so subclasses are never equal to a MeetUpFilter.
        if (javaClass != other?.javaClass) return false

        other as MeetUpFilter

        if (haveSeats != other.haveSeats) return false
        if (dateRange != other.dateRange) return false

        return true
    }

    /**
     * Hashes the same two fields that equals compares, so equal filters hash alike.
     */
    override fun hashCode(): Int {
        var result = haveSeats.hashCode()
        result = 31 * result + dateRange.hashCode()
        return result
    }

    override fun toString(): String {
        return "MeetUpFilter(free=$free, haveSeats=$haveSeats, allClubs=$allClubs, allPrograms=$allPrograms, dateRange=$dateRange, hourRange=$hourRange, ageRange=$ageRange, clubs=$clubs, programs=$programs)"
    }

    /**
     * The count is 0, 1 or 2, one for each of haveSeats and a changed dateRange.
     */
    fun createFilterCount() = run {
        var count = 0
        if (haveSeats) count++
        if (dateRange != initialRangeLong) count++
        count
    }

    fun copy(
        free: Boolean = this.free,
        haveSeats: Boolean = this.haveSeats,
        allClubs: Boolean = this.allClubs,
        withoutClub: Boolean = this.withoutClub,
        allPrograms: Boolean = this.allPrograms,
        withoutPrograms: Boolean = this.withoutPrograms,
        dateRange: Pair<Long, Long> = this.dateRange,
        hourRange: Pair<Int, Int> = this.hourRange,
        ageRange: Pair<Int, Int> = this.ageRange,
        clubs: Map<String, String> = this.clubs.toMutableMap(),
        programs: Map<String, String> = this.programs.toMutableMap()
    ) = MeetUpFilter().apply {
        this.free = free
        this.haveSeats = haveSeats
        this.allClubs = allClubs
        this.withoutClub = withoutClub
        this.allPrograms = allPrograms
        this.withoutPrograms = withoutPrograms
        this.dateRange = dateRange
        this.hourRange = hourRange
        this.ageRange = ageRange
        // The maps are copied again here, so the new filter never shares a map with the caller's
        // argument.
        this.clubs = clubs.toMutableMap()
        this.programs = programs.toMutableMap()
    }

    /**
     * Segments end in '/', for example "start - end/Есть места/"; a range whose bounds fall on the
     * same day shows one date.
     */
    fun createTextLine(): String {
        val time = StringBuilder()
            .run {
                append(
                    when {
                        dateRange == initialRangeLong -> ""
                        (dateRange.first / 86400000 == dateRange.second / 86400000) -> "${DateFormatter.convertTimeStampToDate(dateRange.first)}/"
                        else -> "${DateFormatter.convertTimeStampToDate(dateRange.first)} - ${DateFormatter.convertTimeStampToDate(dateRange.second)}/"
                    }
                )
                append(if (haveSeats) "Есть места/" else "")
            }
            .toString()
            .run {
                when {
                    // Drops the final separator; with no criteria the string is empty and becomes
                    // the default "Фильтры" label.
                    this.isNotEmpty() && last() == '/' -> substring(0, length - 1)
                    isEmpty() -> "Фильтры"
                    else -> this
                }
            }

        return time
    }

    companion object {

        /**
         * The reference that isMatched compares against to skip all checks.
         */
        private val emptyFilter = MeetUpFilter()

        val initialRangeLong = 0L to Long.MAX_VALUE
        val initialRangeAge = 0 to 50
        val initialRangeHour = 0 to 24

        /**
         * Pads single-digit hours, so (9, 18) gives "09:00 - 18:00".
         */
        @JvmStatic
        fun createTimeText(from: Int, to: Int) =
            "${if (from > 9) "$from" else "0$from"}:00 - ${if (to > 9) "$to" else "0$to"}:00"
    }

}
