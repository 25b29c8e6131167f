/*
 * Shows one day's time slots, binding each to a TimeSlotViewHolder that shares the given listener;
 * the list is fixed when the adapter is built.
 */
package ru.privitro.mega.ui.meetup.meetup_cards

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import ru.privitro.mega.R
import ru.privitro.mega.ui.meetup.model.TimeSlotUiModel

class TimeSlotOfDayAdapter(val data: List<TimeSlotUiModel>, val listener: TimeslotListener) :
    RecyclerView.Adapter<TimeSlotViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeSlotViewHolder {
        return TimeSlotViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_timeslot, parent, false),
            listener
        )
    }

    override fun onBindViewHolder(holder: TimeSlotViewHolder, position: Int) {
        holder.bind(data[position])
        // Hides the connector line only under the last slot. Both branches are set because holders
        // are reused: with three slots, positions 0 and 1 show the line and position 2 hides it.
        holder.itemView.findViewById<ImageView>(R.id.lineIV)
            .visibility = if (position == data.lastIndex) View.GONE else View.VISIBLE
    }

    override fun getItemCount(): Int = data.size
}
