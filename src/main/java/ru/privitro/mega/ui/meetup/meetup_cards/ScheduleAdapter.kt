/*
 * Turns a flat list of time slots into RecyclerView rows, where each row is a list. setData keys
 * the slots by start date with hour and minute zeroed, groups those days by the key's monthName,
 * and emits one header row per month followed by one row per day. getItemViewType reads each row's
 * first element to choose the view type. onCreateViewHolder builds the matching holder, and
 * onBindViewHolder casts the row to that holder's element type. glide must be assigned before the
 * first day row is created.
 */
package ru.privitro.mega.ui.meetup.meetup_cards

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import java.util.Date
import javax.inject.Inject
import ru.privitro.mega.R
import ru.privitro.mega.analytics.MegaTracker
import ru.privitro.mega.ui.meetup.model.TimeSlotDateUiModel
import ru.privitro.mega.ui.meetup.model.TimeSlotUiModel
import ru.privitro.mega.ui.meetup.model.TimeSlotUiModelMarker

class ScheduleAdapter(val listener: TimeslotListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    private var content: List<List<TimeSlotUiModelMarker>> = emptyList()
    @Inject
    lateinit var tracker: MegaTracker

    // Groups time slots by day, then by month; each month gets a header row followed by one row per day
    fun setData(
        data: List<TimeSlotUiModel>,
    ) {
        // Example: slots at 10:00 and 15:00 on one day, plus one on the next day of the same
        // month, give the rows [header], [slot, slot], [slot]. groupBy keeps first-seen order, so
        // days and months follow the input order. A null startDate lands in a month with a null
        // key.
        content = data.map { clearHour(it.startDate) to it }
        .groupBy { it.first }
        .entries.groupBy { it.key?.monthName() }
        .flatMap { entry ->
            val list = mutableListOf<List<TimeSlotUiModelMarker>>()
                list.add(listOf(TimeSlotDateUiModel(entry.key)))
                list.addAll(entry.value.map { it.value.map { (_, timeslotItem) -> timeslotItem } })
            list
        }
        updateContent()
    }

    private fun clearHour(date: Date?): Date? {
        // Works on the passed Date itself, so the slot's own startDate also loses its hour and
        // minute.
        return date?.apply {
            hours = 0
            minutes = 0
        }
    }

    fun updateContent() {
        notifyDataSetChanged()
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        lateinit var viewHolder : RecyclerView.ViewHolder
        if (viewType == TimeSlotsOfDay){
            viewHolder =  TimeSlotsOfDayViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_timeslots_of_day, parent, false),
                listener,
                glide
            )
        } else {
            viewHolder = HeaderViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_timeslot_header, parent, false))
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HeaderViewHolder) {
            holder.bind(content[position] as List<TimeSlotDateUiModel>)
        } else if (holder is TimeSlotsOfDayViewHolder) {
            holder.bind(content[position] as List<TimeSlotUiModel>)
        }
    }

    override fun getItemCount(): Int = content.size

    override fun getItemViewType(position: Int): Int {
        // Day rows come from groupBy and are never empty, and a header row holds a
        // TimeSlotDateUiModel. Anything else, including an empty row, is treated as a header.
        return if (content[position].getOrNull(0) is TimeSlotUiModel) TimeSlotsOfDay else HeaderType
    }

    companion object {
        const val HeaderType = 0
        const val TimeSlotsOfDay = 1

        val TAG: String = ScheduleAdapter::class.java.simpleName
    }

    lateinit var glide: RequestManager

}
