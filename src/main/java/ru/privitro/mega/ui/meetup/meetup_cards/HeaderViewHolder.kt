/*
 * Shows a date header in a list by writing the date of a TimeSlotDateUiModel into headerTV.
 */
package ru.privitro.mega.ui.meetup.meetup_cards

import android.view.View
import android.widget.TextView
import ru.privitro.mega.R
import ru.privitro.mega.ui.meetup.model.TimeSlotDateUiModel
import ru.privitro.mega.ui.points.cards.benefit_and_offer.ViewHolder

class HeaderViewHolder(view: View) : ViewHolder(view) {
    /**
     * Only the first element of a list is read; null, empty or other data leaves the old text,
     * which a recycled holder keeps.
     */
    override fun bind(data: Any?) {
        (data as? List<*>)?.getOrNull(0)?.let {
            (it as? TimeSlotDateUiModel)?.let { dateUiModel ->
                itemView.findViewById<TextView>(R.id.headerTV).text = dateUiModel.date
            }
        }
    }
}
