/*
 * Binds a date header row by setting its date text; it ignores the slot ids and any item that is
 * not a date model.
 */
package ru.privitro.mega.ui.meetup.meetup_schedule.adapter

import android.view.View
import android.widget.TextView
import ru.privitro.mega.R
import ru.privitro.mega.ui.meetup.model.TimeSlotDateUiModel
import ru.privitro.mega.ui.meetup.model.TimeSlotUiModelMarker

class MeetUpScheduleDateViewHolder(view: View) : MeetUpScheduleAdapter.ViewHolder(view) {

    override fun bind(data: TimeSlotUiModelMarker, myTimeSlotsId: List<String>) {
        if (data !is TimeSlotDateUiModel) return
        itemView.findViewById<TextView>(R.id.dateTV).text = data.date
    }
}
