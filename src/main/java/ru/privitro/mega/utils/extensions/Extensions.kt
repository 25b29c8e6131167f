/*
 * Converts between ISO 8601 text and Calendar using the DateFormatter pattern, counts calendar
 * days between two dates, and formats amounts with space-grouped thousands. Every call builds its
 * own SimpleDateFormat or DecimalFormat, so no formatter is shared between calls or threads.
 */
package ru.privitro.mega.utils.extensions

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import ru.privitro.mega.utils.date.DateFormatter

// Some callers use the JVM form of these extensions, f(receiver, args); those overloads carry a
// @JvmName so that both forms compile.

/**
 * Parses "yyyy-MM-dd'T'HH:mm:ssXXX", e.g. "2024-03-05T10:00:00+03:00", into a calendar in the
 * text's own offset, so convertCalendarToIso8601String gives the same text back. Throws
 * ParseException on other text.
 */
fun String.convertStringIso8601ToCalendar(): Calendar {
    // The offset is taken from the text so the calendar keeps it; "+03:00" gives zone "GMT+03:00".
    // Text ending in Z has no match and gets UTC.
    val offset = Regex("[+-]\\d{2}:\\d{2}$").find(this)?.value
    val zone = TimeZone.getTimeZone(if (offset != null) "GMT$offset" else "UTC")
    return Calendar.getInstance(zone).apply {
        // parse returns an absolute instant, and setting it keeps that instant while the
        // calendar's fields read in the chosen offset.
        time = SimpleDateFormat(DateFormatter.yyyy_MM_dd_T_HH_mm_ssXXX, Locale.US).parse(this@convertStringIso8601ToCalendar)!!
    }
}

@JvmName("iso8601ToCalendar")
fun convertStringIso8601ToCalendar(date: String): Calendar = date.convertStringIso8601ToCalendar()

/**
 * The reverse of convertStringIso8601ToCalendar, in the calendar's time zone.
 */
fun convertCalendarToIso8601String(calendar: Calendar): String =
    SimpleDateFormat(DateFormatter.yyyy_MM_dd_T_HH_mm_ssXXX, Locale.US)
        .apply { timeZone = calendar.timeZone }
        .format(calendar.time)

/**
 * Whole calendar days from this date to date: 0 for the same day, 1 for the next, -1 for the day
 * before.
 */
fun Calendar.getCountDaysToDate(date: Calendar): Int {
    // Both ends are moved to midnight in their own calendar's zone, so the time of day does not
    // matter: 23:59 to 00:01 the next day gives 1.
    val difference = date.startOfDay() - startOfDay()
    // Rounding rather than plain division absorbs 23- or 25-hour days at daylight-saving changes:
    // 23 h divided by 24 h is 0.958, which rounds to 1.
    return Math.round(difference.toDouble() / TimeUnit.DAYS.toMillis(1)).toInt()
}

@JvmName("countDaysToDate")
fun getCountDaysToDate(from: Calendar, date: Calendar): Int = from.getCountDaysToDate(date)

/**
 * Works on a clone, so the receiver calendar is not changed.
 */
private fun Calendar.startOfDay(): Long = (clone() as Calendar).apply {
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}.timeInMillis

/**
 * The whole part with a space between thousands: 12500.7 gives "12 500".
 */
fun Double.getIntegerToFormattedString(): String =
    DecimalFormat("#,##0", DecimalFormatSymbols(Locale.US).apply { groupingSeparator = ' ' })
        .apply { roundingMode = java.math.RoundingMode.DOWN }
        .format(this)

/**
 * RoundingMode.DOWN truncates toward zero: 999.99 gives "999" and -12500.7 gives "-12 500".
 */
@JvmName("integerToFormattedString")
fun getIntegerToFormattedString(value: Double): String = value.getIntegerToFormattedString()
