/*
 * Turns pairs of server date-time strings into Russian-language period labels for benefit and
 * offer cards. Both builders parse each date several times through parseStringDateForSharing, each
 * time with a different output pattern. They then pick one label through an ordered when: years
 * differ, an open-ended start in another year, neither date, only one date, identical days, same
 * month, or otherwise a full range. The two builders differ only in the separator: a line break
 * for the first and a single line for the offer card. getCalendarFromDate uses the same parsing
 * but returns the Calendar itself.
 */
@file:JvmName("BenefitAdapterKt")

package ru.privitro.mega.ui.points.cards.benefit_and_offer

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import ru.privitro.mega.utils.date.DateUtils

/**
 * Builds a two-line label and returns null when both dates are blank or unparsable.
 */
fun buildFromToDayMonthDateString(startDate: String?, endDate: String?): String? {
    var res: String? = null
    val startDateCalendar: Calendar? = DateUtils.parseDateServerFormat(startDate)
    val endDateCalendar = DateUtils.parseDateServerFormat(endDate)
    // This is null unless both dates parse, so the different-years branch only fires when both are
    // present.
    val isSameYear = if (startDateCalendar != null && endDateCalendar != null) DateUtils.sameYear(startDateCalendar, endDateCalendar) else null
    // Compared against the device's current year; it is false when the start date does not parse.
    val isStartNotCurrentYear = if (startDateCalendar != null) startDateCalendar.get(Calendar.YEAR) != Calendar.getInstance().get(Calendar.YEAR) else false
    val datePatternApi = "yyyy-MM-dd'T'HH:mm:ss"

    val startDateText = parseStringDateForSharing(startDate)
    val endDateText = parseStringDateForSharing(endDate)
    val startDateD = parseStringDateForSharing(startDate, datePatternApi, "d")
    val periodStart = parseStringDateForSharing(startDate, datePatternApi,"yyyy-MMMM")
    val periodEnd = parseStringDateForSharing(endDate, datePatternApi, "yyyy-MMMM")
    val startDateY = parseStringDateForSharing(startDate, datePatternApi, "d MMMM yyyy")
    val endDateY = parseStringDateForSharing(endDate, datePatternApi, "d MMMM yyyy")


    // Branch order matters. A range spanning two years is caught first and shown with a year on
    // both ends, before any day-month comparison that ignores the year.
    when {
        isSameYear == false -> {
            res = "$startDateY -\n$endDateY"
        }
        // An open-ended start from another year keeps its year, because the plain day-month text
        // would not show it.
        isStartNotCurrentYear && endDateText.isNullOrEmpty() && !startDateText.isNullOrEmpty() -> {
            if (!startDateY.isNullOrEmpty()) {
                res = "c $startDateY"
            }
        }
        startDateText.isNullOrEmpty() && endDateText.isNullOrEmpty() -> {
            res = res
        }
        endDateText.isNullOrEmpty() && !startDateText.isNullOrEmpty() -> res = "c $startDateText"
        startDateText.isNullOrEmpty() && !endDateText.isNullOrEmpty() -> res = "до $endDateText"

        // Equal day-month text, such as a one-day event, gives a single date.
        startDateText == endDateText -> res = "$endDateText"
        // When start and end share a year and month, the start shows only its day. For example,
        // day 5 to day 20 of one month reads as 5, a line break, then 20 with the month name.
        periodStart == periodEnd -> res = "$startDateD -\n$endDateText"
        else -> res = "$startDateText -\n$endDateText"
    }
    return res
}

/**
 * Uses the same branches as buildFromToDayMonthDateString but joins ranges with a spaced dash on
 * one line for the offer card.
 */
fun buildFromToDayMonthDateStringForOfferCard(startDate: String?, endDate: String?): String? {
    var res: String? = null
    val startDateCalendar: Calendar? = DateUtils.parseDateServerFormat(startDate)
    val endDateCalendar = DateUtils.parseDateServerFormat(endDate)
    val isSameYear = if (startDateCalendar != null && endDateCalendar != null) DateUtils.sameYear(startDateCalendar, endDateCalendar) else null
    val isStartNotCurrentYear = if (startDateCalendar != null) startDateCalendar.get(Calendar.YEAR) != Calendar.getInstance().get(Calendar.YEAR) else false
    val datePatternApi = "yyyy-MM-dd'T'HH:mm:ss"

    val startDateText = parseStringDateForSharing(startDate)
    val endDateText = parseStringDateForSharing(endDate)
    val startDateD = parseStringDateForSharing(startDate, datePatternApi, "d")
    val periodStart = parseStringDateForSharing(startDate, datePatternApi,"yyyy-MMMM")
    val periodEnd = parseStringDateForSharing(endDate, datePatternApi, "yyyy-MMMM")
    val startDateY = parseStringDateForSharing(startDate, datePatternApi, "d MMMM yyyy")
    val endDateY = parseStringDateForSharing(endDate, datePatternApi, "d MMMM yyyy")


    when {
        isSameYear == false -> {
            res = "$startDateY - $endDateY"
        }
        isStartNotCurrentYear && endDateText.isNullOrEmpty() && !startDateText.isNullOrEmpty() -> {
            if (!startDateY.isNullOrEmpty()) {
                res = "c $startDateY"
            }
        }
        startDateText.isNullOrEmpty() && endDateText.isNullOrEmpty() -> {
            res = res
        }
        endDateText.isNullOrEmpty() && !startDateText.isNullOrEmpty() -> res = "c $startDateText"
        startDateText.isNullOrEmpty() && !endDateText.isNullOrEmpty() -> res = "до $endDateText"

        startDateText == endDateText -> res = "$endDateText"
        periodStart == periodEnd -> res = "$startDateD - $endDateText"
        else -> res = "$startDateText - $endDateText"
    }
    return res
}

/**
 * Parses date with templateIn in the US locale and reformats it with templateOut using Russian
 * month names; blank or unparsable input gives null. A new formatter is made on each call, so no
 * formatter is shared between threads.
 */
fun parseStringDateForSharing(
    date: String?,
    templateIn: String = "yyyy-MM-dd'T'HH:mm:ss",
    templateOut: String = "d MMMM"
): String? {
    if (date.isNullOrBlank())
        return null
    var defValue: String? = null
    val sdf = SimpleDateFormat(templateIn, Locale.US)
    val calendar = Calendar.getInstance()
    try {
        sdf.parse(date)?.let {
            calendar.time = it
        }
    } catch (ex: Exception) {
        return defValue
    }

    val sdfRu = SimpleDateFormat(templateOut, Locale("ru", "RU"))
    return sdfRu.format(calendar.time)
}

/**
 * Parses the same way as parseStringDateForSharing but returns a new Calendar in the default time
 * zone, or null for blank or unparsable input.
 */
fun getCalendarFromDate(
    date: String?,
    templateIn: String = "yyyy-MM-dd'T'HH:mm:ss"
): Calendar? {
    if (date.isNullOrBlank())
        return null

    val sdf = SimpleDateFormat(templateIn, Locale.US)
    val calendar = Calendar.getInstance()
    try {
        sdf.parse(date)?.let {
            calendar.time = it
        }
    } catch (ex: Exception) {
        return null
    }

    return calendar
}
