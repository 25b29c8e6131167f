/*
 * Converts server date strings in the pattern yyyy-MM-dd'T'HH:mm:ss into display text, epoch
 * milliseconds or Date objects. Input is always parsed with Locale.US so digits and separators
 * read the same on every device. Display text is written with a Russian locale, so month and
 * weekday names come out in Russian. Every method returns null instead of throwing when the input
 * is null, blank or does not match the pattern.
 */
package ru.privitro.mega.ui.meetup.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class MeetUpDateFormatter  @Inject constructor() {


    /**
     * Parses with templateIn, then formats the moment with templateOut. With the defaults, a value
     * shaped like yyyy-MM-ddTHH:mm:ss becomes the day number followed by the Russian month name in
     * the genitive form, with the time dropped.
     */
    fun parseStringDateForSharing(date: String?, templateIn: String = TEMPLATE_IN_1, templateOut: String = TEMPLATE_OUT_d_MMMM): String? {
        var result: String? = null
        if (!date.isNullOrBlank()) {
            val readFormat = SimpleDateFormat(templateIn, Locale.US)
            val calendar = Calendar.getInstance()
            try {
                // SimpleDateFormat throws on input that does not match the pattern, and that
                // exception is caught here. The pattern has no zone, so the text is read in the
                // device's default time zone.
                calendar.time = readFormat.parse(date)
            } catch (e: Exception) {
                return null
            }
            val writeFormat = SimpleDateFormat(templateOut, getRuLocale())
            result = writeFormat.format(calendar.time)
        }
        return result
    }

    fun mapStringDateToTimeStamp(date: String?, templateIn: String =TEMPLATE_IN_1): Long?{
        var result: Long? = null

        if (!date.isNullOrBlank()) {
            val readFormat = SimpleDateFormat(templateIn, Locale.US)

            try {
                // Epoch milliseconds of the parsed moment. Because the input is read in the
                // default time zone, the same string gives different numbers on devices in
                // different zones.
                val fromTime = readFormat.parse(date).time
                result = fromTime
            } catch (e: Exception) {
                result = null
            }

        }
        return result
    }

    fun mapStringDateToDate(date: String?, templateIn: String = TEMPLATE_IN_1): Date?{
        if (!date.isNullOrBlank()) {
            val readFormat = SimpleDateFormat(templateIn, Locale.US)

            try {
                 return readFormat.parse(date)

            } catch (e: Exception) {
                return null
            }

        }
        return null
    }

    companion object{

        /**
         * Same logic as the instance method, but it can be called without an injected instance and
         * accepts only non-null input.
         */
        fun mapStringDateToTimeStamp(date: String, templateIn: String =TEMPLATE_IN_1): Long?{
            var result: Long? = null

            if (date.isNotBlank()) {
                val readFormat = SimpleDateFormat(templateIn, Locale.US)

                try {
                    val fromTime = readFormat.parse(date).time
                    result = fromTime
                } catch (e: Exception) {
                    result = null
                }

            }
            return result
        }

        /**
         * Input pattern with a literal T and no zone or fraction, so input with milliseconds or an
         * offset is cut short or fails to parse. The constants below are output patterns for
         * templateOut.
         */
        const val TEMPLATE_IN_1 = "yyyy-MM-dd'T'HH:mm:ss"
        const val TEMPLATE_OUT_d_MMMM_yyyy = "d MMMM yyyy"
        const val TEMPLATE_OUT_yyyy_MMMM = "yyyy-MMMM"
        const val TEMPLATE_OUT_MMMM_yyyy = "MMMM, yyyy"
        const val TEMPLATE_OUT_d_MMMM = "d MMMM"
        const val TEMPLATE_OUT_d_MMMM_dayOfWeek = "d MMMM yyyy, E"
        const val TEMPLATE_OUT_d = "d"
        const val TEMPLATE_OUT_d_MMMM_HHmm = "d MMMM HH:mm"
        const val TEMPLATE_OUT_HHmm = "HH:mm"
    }

    private fun getRuLocale() = Locale("ru", "RU")
}
