/*
 * Binds a row for one day's time slots. The first slot's start date supplies the weekday
 * abbreviation and the day-of-month header. The whole list, sorted by start timestamp, feeds a
 * nested `RecyclerView` through `TimeSlotOfDayAdapter` with the same listener. Top-level
 * extensions map a `Date` or `Calendar` to a Russian weekday abbreviation or month label.
 */
package ru.privitro.mega.ui.meetup.meetup_cards

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.RequestManager
import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.util.Calendar
import java.util.Calendar.APRIL
import java.util.Calendar.AUGUST
import java.util.Calendar.DECEMBER
import java.util.Calendar.FEBRUARY
import java.util.Calendar.FRIDAY
import java.util.Calendar.JANUARY
import java.util.Calendar.JULY
import java.util.Calendar.JUNE
import java.util.Calendar.MARCH
import java.util.Calendar.MAY
import java.util.Calendar.MONDAY
import java.util.Calendar.NOVEMBER
import java.util.Calendar.OCTOBER
import java.util.Calendar.SATURDAY
import java.util.Calendar.SEPTEMBER
import java.util.Calendar.SUNDAY
import java.util.Calendar.THURSDAY
import java.util.Calendar.TUESDAY
import java.util.Calendar.WEDNESDAY
import java.util.Date
import java.util.GregorianCalendar

import ru.privitro.mega.R
import ru.privitro.mega.ui.meetup.model.TimeSlotUiModel
import ru.privitro.mega.ui.points.cards.benefit_and_offer.ViewHolder

class TimeSlotsOfDayViewHolder(
    view: View,
    val listener: TimeslotListener,
    val glide: RequestManager
) : ViewHolder(view) {

    override fun bind(data: Any?) {
        // Generics are erased, so this only checks that `data` is a `List`. The next line checks
        // the first element, and an empty list returns early.
        val list = data as? List<TimeSlotUiModel> ?: return
        val m = list.getOrNull(0) as? TimeSlotUiModel ?: return // this date
        itemView.apply {
            // A null start date still gives a weekday, today's, through the `Date?` extension,
            // while the date text keeps its previous value.
            findViewById<TextView>(R.id.dayOfWeekTV).text = m.startDate.shortDayOfWeek()
            m.startDate?.date?.let {
                findViewById<TextView>(R.id.dateTV).text = "$it"
            }
            findViewById<RecyclerView>(R.id.timeSlotListRV).apply {
                try {
                    // A fresh layout manager and adapter are built on every bind. Any exception is
                    // reported to Crashlytics and printed instead of crashing the list.
                    layoutManager = LinearLayoutManager(context)
                    adapter = TimeSlotOfDayAdapter(list.sortedBy { it.startTimeStamp }, listener)
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    e.printStackTrace()
                }
            }
        }
    }


}

/**
 * A null receiver leaves `Calendar.getInstance()` at the current moment, so it yields today's
 * weekday rather than null.
 */
fun Date?.shortDayOfWeek() = Calendar.getInstance().apply { this@shortDayOfWeek?.let { time = it } }.shortDayOfWeek()

fun Calendar?.shortDayOfWeek(): String? {

    // A null calendar matches no constant and falls to the else branch, giving null.
    return when (this?.get(GregorianCalendar.DAY_OF_WEEK)) {
        SUNDAY -> "Вс"
        MONDAY -> "Пн"
        TUESDAY -> "Вт"
        WEDNESDAY -> "Ср"
        THURSDAY -> "Чт"
        FRIDAY -> "Пт"
        SATURDAY -> "Сб"
        else -> null
    }
}

/**
 * The result is the month label, a comma and the year. A null date formats the current month and
 * year.
 */
fun Date?.monthName() = Calendar.getInstance().apply { this@monthName?.let { time = it } }.run {
    "${monthName()}, ${get(GregorianCalendar.YEAR)}"
}

fun Calendar?.monthName(): String? {
    // `MONTH` is zero-based, with `JANUARY` equal to 0, so the constants are matched rather than
    // raw numbers.
    return when (this?.get(GregorianCalendar.MONTH)) {
        JANUARY -> "Январь"
        FEBRUARY -> "Февраль"
        MARCH -> "Март"
        APRIL -> "Апрель"
        MAY -> "Май"
        JUNE -> "Июнь"
        JULY -> "Июль"
        AUGUST -> "Август"
        SEPTEMBER -> "Сентябрь"
        OCTOBER -> "Октябрь"
        NOVEMBER -> "Ноябрь"
        DECEMBER -> "Декабрь"
        else -> null
    }
}
