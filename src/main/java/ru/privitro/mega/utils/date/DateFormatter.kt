/*
 * Converts between date strings, Date objects and epoch millisecond timestamps using fixed pattern
 * constants. Most conversions build a fresh SimpleDateFormat or Calendar on each call; the lazy
 * format and calendar are the only shared instances. The companion formatter and the AtUTC method
 * print in UTC, while parsing and the plain instance formatter use the device default time zone.
 * Depending on the method, a parse failure throws ParseException, returns null or returns a
 * far-future fallback.
 */
package ru.privitro.mega.utils.date

import android.os.Build
import android.text.format.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import okhttp3.internal.UTC

class DateFormatter @Inject constructor() {

    companion object {
        const val dd_MM_yy = "dd-MM-yy"
        const val ddMMyy = "dd.MM.yy"
        const val ddMMyyyy = "dd.MM.yyyy"
        const val ddMMMMyyyy = "dd MMMM yyyy"
        const val HHmm = "HH:mm"
        const val EEEEddMMMMyyyy = "EEEE, dd MMMM yyyy"
        const val yyyy_MM_dd_T_HH_mm_ss_sssZ = "yyyy-MM-dd'T'HH:mm:ss.sssZ"
        const val yyyy_MM_dd_T_HH_mm_ssXXX = "yyyy-MM-dd'T'HH:mm:ssXXX"
        const val yyyy_MM_dd_T_HH_mm_ss = "yyyy-MM-dd'T'HH:mm:ss"
        const val yyyy_MM_dd_T_HH_mm_ss_SSSXXX = "yyyy-MM-dd'T'HH:mm:ss.SSSXXX"
        const val HHmm_slash_ddMMyyyy = "HH:mm / dd.MM.yyyy"

        //2500-01-01 00:00:00 UTC, returned when a meet-up date cannot be parsed
        private const val year_2500: Long = 16725225600000

        /**
         * Reads and writes date-time text that has no offset as UTC. It is built on first access
         * and then reused by every caller.
         */
        val format: SimpleDateFormat by lazy {
            SimpleDateFormat(yyyy_MM_dd_T_HH_mm_ss, Locale.US).apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }
        }

        val calendar: Calendar by lazy { Calendar.getInstance() }

        @Throws(ParseException::class)
        fun convertDateToTimeStamp(date: String,pattern:String = ddMMyy,locale:Locale = Locale.US): Long {
            // No time zone is set, so the text is read in the device default zone: with the
            // default pattern, "01.02.21" gives midnight of 1 Feb 2021 local time.
            return SimpleDateFormat(pattern,locale).parse(date).time
        }

        fun convertTimeStampToDate(timeStamp: Long,pattern: String = ddMMyy,locale: Locale = Locale.US): String {
            return SimpleDateFormat(pattern, locale).apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }.format(Date(timeStamp)).toString()
        }

        fun convertMeetUpDateToTimeStamp(date: String): Long {
            return try {
                SimpleDateFormat(
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) yyyy_MM_dd_T_HH_mm_ss else {
                        yyyy_MM_dd_T_HH_mm_ssXXX
                    },
                    Locale.US
                ).parse(date).time
            } catch (exception: Exception) {
                year_2500
            }
        }

        fun getMeetUpFeedBackTimeStamp(): String? {
            return DateFormat.format(yyyy_MM_dd_T_HH_mm_ss_sssZ, Calendar.getInstance()).toString()
        }

        fun convertStringToDate(date: String,pattern:String = ddMMyyyy,locale: Locale = Locale.US): Date? {
            var utilDate: Date? = null
            // Every exception is swallowed here, so a null return is the only sign that parsing
            // failed.
            try {
                utilDate = SimpleDateFormat(pattern, locale).parse(date)
            } catch (exception: Exception) {
            }
            return utilDate
        }
    }

    fun convertTimeStampToDate(timeStamp: Long,pattern: String = ddMMyy,locale: Locale = Locale.US): String{
        val calendar = Calendar.getInstance(locale)
        calendar.timeInMillis = timeStamp
        return DateFormat.format(pattern, calendar).toString()
    }

    fun convertTimeStampToDateAtUTC(timeStamp: Long,pattern: String = ddMMyy,locale: Locale = Locale.US): String{
        val calendar = Calendar.getInstance(locale)
        // With UTC set, the printed fields do not depend on the device zone: 86399999 prints
        // "01.01.70" everywhere.
        calendar.timeZone = UTC
        calendar.timeInMillis = timeStamp
        return DateFormat.format(pattern, calendar).toString()
    }

    @Throws(ParseException::class)
    fun convertDateToTimeStamp(date: String,pattern:String = ddMMyy,locale:Locale = Locale.US): Long {
        return SimpleDateFormat(pattern,locale).parse(date).time
    }
}
