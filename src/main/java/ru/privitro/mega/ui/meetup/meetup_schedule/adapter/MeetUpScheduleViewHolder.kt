/*
 * Draws one time slot: its start and end times, a seats label, and a text colour, background tint
 * and icon chosen from ownership, selection and status. bind stores the item and the user's ids,
 * fills the texts and the seats label, then handleTimeSlotStatus picks one of six appearances.
 * Statuses go through toComparable before they are compared with the constants, so case and
 * surrounding spaces do not matter. The click listener set in init reads the last bound item, so
 * it depends on bind having run before a tap.
 */
package ru.privitro.mega.ui.meetup.meetup_schedule.adapter

import android.content.Context
import android.graphics.PorterDuff
import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import ru.privitro.mega.R
import ru.privitro.mega.ui.meetup.model.TimeSlotUiModel
import ru.privitro.mega.ui.meetup.model.TimeSlotUiModelMarker

class MeetUpScheduleViewHolder(
    view: View,
    val listener: (TimeSlotUiModel) -> Unit
) : MeetUpScheduleAdapter.ViewHolder(view) {

    /**
     * Set only by bind; a tap before any successful bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var item: TimeSlotUiModel
    private var myTimeSlotsId: List<String> = emptyList()

    init {
        view.setOnClickListener {
            // Paused and full slots still forward the tap, along with active ones; any other
            // status string ignores it.
            when (item.status.toComparable()) {
                STATUS_ACTIVE, STATUS_ONLINE_ACTIVE,
                STATUS_PAUSE, STATUS_ONLINE_PAUSE,
                STATUS_ONLINE_NO_MORE_SEATS, STATUS_NO_MORE_SEATS -> listener.invoke(item)

                else -> {
                    // do nothing
                }
            }
        }
    }

    companion object {
        const val STATUS_ACTIVE = "ACTIVE"
        const val STATUS_ONLINE_ACTIVE = "ONLINE ACTIVE"
        const val STATUS_PAUSE = "PAUSE"
        const val STATUS_ONLINE_PAUSE = "ONLINE PAUSE"
        const val STATUS_ONLINE_NO_MORE_SEATS = "ONLINE NO MORE SEATS"
        const val STATUS_NO_MORE_SEATS = "NO MORE SEATS"
    }

    override fun bind(data: TimeSlotUiModelMarker, myTimeSlotsId: List<String>) {
        if (data !is TimeSlotUiModel) return
        this.myTimeSlotsId = myTimeSlotsId
        item = data
        itemView.findViewById<AppCompatTextView>(R.id.startTimeTV).text = item.startTimeShort
        itemView.findViewById<AppCompatTextView>(R.id.endTimeTV).text = item.endTimeShort
        // Label priority: an owned slot shows a check mark whatever its status. Paused or full
        // slots hide the label with INVISIBLE, so it keeps its space. Otherwise the label shows
        // the seat count when registration is needed, or ∞ when it is not. Example: status " pause
        // ", not owned, becomes "PAUSE", so the label is hidden.
        if (myTimeSlotsId.contains(item.id)) {
            // my time slots
            itemView.findViewById<AppCompatTextView>(R.id.seatsTV).visibility = View.VISIBLE
            itemView.findViewById<AppCompatTextView>(R.id.seatsTV).text = "✓"
        } else if (item.status.toComparable() == STATUS_PAUSE ||
            item.status.toComparable() == STATUS_ONLINE_PAUSE ||
            item.status.toComparable() == STATUS_ONLINE_NO_MORE_SEATS ||
            item.status.toComparable() == STATUS_NO_MORE_SEATS
        ) {
            itemView.findViewById<AppCompatTextView>(R.id.seatsTV).visibility = View.INVISIBLE
        } else {
            if (item.registrationNeed) {
                itemView.findViewById<AppCompatTextView>(R.id.seatsTV).visibility = View.VISIBLE
                itemView.findViewById<AppCompatTextView>(R.id.seatsTV).text = "${item.seats}"
            } else {
                itemView.findViewById<AppCompatTextView>(R.id.seatsTV).visibility = View.VISIBLE
                itemView.findViewById<AppCompatTextView>(R.id.seatsTV).text = "∞"
            }
        }
        handleTimeSlotStatus(itemView, item)
    }

    /**
     * Check order matters: ownership wins over selection, and selection wins over status. Example:
     * a selected "ACTIVE" slot that is not owned gets the selected look. An unselected "ACTIVE"
     * slot with registrationNeed true and 0 seats fails isTimeSlotActive, so it gets the
     * not-active look.
     */
    private fun handleTimeSlotStatus(view: View, data: TimeSlotUiModel) {
        if (myTimeSlotsId.contains(data.id)) {
            if (data.selected) {
                setMySelectedAppearance(view)
            } else {
                setMyNotSelectedAppearance(view)
            }
        } else if (data.selected
            && (data.status.toComparable() == STATUS_PAUSE
                    || data.status.toComparable() == STATUS_ONLINE_PAUSE
                    || data.status.toComparable() == STATUS_NO_MORE_SEATS
                    || data.status.toComparable() == STATUS_ONLINE_NO_MORE_SEATS)
        ) {
            setSelectedNotActiveAppearance(view)
        } else if (data.selected) {
            setSelectedAppearance(view)
        } else if (isTimeSlotActive(data)) {
            setActiveAppearance(view)
        } else {
            setNotActiveAppearance(view)
        }
    }

    /**
     * Each appearance sets the text colour, background tint and icon together, so a recycled view
     * keeps nothing from the item it showed before.
     */
    private fun setActiveAppearance(itemView: View) {
        val context = itemView.context
        setTextsColor(itemView, getColor(context, R.color.meetup_ts_active_text))
        setBackGroundColor(itemView, getColor(context, R.color.meetup_ts_active_bg))
        setPersonIcon(itemView, R.drawable.icn_place)
    }

    private fun setNotActiveAppearance(itemView: View) {
        val context = itemView.context
        setTextsColor(itemView, getColor(context, R.color.meetup_ts_not_active_text))
        setBackGroundColor(itemView, getColor(context, R.color.meetup_ts_not_active_bg))
        setPersonIcon(itemView, R.drawable.icn_place_gray)
    }

    private fun setSelectedNotActiveAppearance(itemView: View) {
        val context = itemView.context
        setTextsColor(itemView, getColor(context, R.color.loyalty_main_dark_disabled))
        setBackGroundColor(itemView, getColor(context, R.color.meetup_ts_selected_not_active_bg))
        setPersonIcon(itemView, R.drawable.icn_place_white)
    }

    private fun setSelectedAppearance(itemView: View) {
        val context = itemView.context
        setTextsColor(itemView, getColor(context, R.color.meetup_ts_selected_text))
        setBackGroundColor(itemView, getColor(context, R.color.meetup_ts_selected_bg))
        setPersonIcon(itemView, R.drawable.icn_place_white)
    }

    private fun setMySelectedAppearance(itemView: View) {
        val context = itemView.context
        setTextsColor(itemView, getColor(context, R.color.meetup_ts_selected_text))
        setBackGroundColor(itemView, getColor(context, R.color.meetup_ts_selected_booked))
        setPersonIcon(itemView, R.drawable.icn_place_white)
    }

    private fun setMyNotSelectedAppearance(itemView: View) {
        val context = itemView.context
        setTextsColor(itemView, getColor(context, R.color.meetup_ts_active_text))
        setBackGroundColor(itemView, getColor(context, R.color.meetup_ts_not_selected_booked))
        setPersonIcon(itemView, R.drawable.icn_place)
    }

    private fun setTextsColor(itemView: View, color: Int) {
        itemView.findViewById<AppCompatTextView>(R.id.startTimeTV).setTextColor(color)
        itemView.findViewById<AppCompatTextView>(R.id.endTimeTV).setTextColor(color)
        itemView.findViewById<AppCompatTextView>(R.id.seatsTV).setTextColor(color)
    }

    private fun setPersonIcon(itemView: View, @DrawableRes icnPlace: Int) {
        // Puts the icon at the start of the seats label at its intrinsic size; the zeros clear the
        // other three sides.
        itemView.findViewById<AppCompatTextView>(R.id.seatsTV).setCompoundDrawablesWithIntrinsicBounds(icnPlace, 0, 0, 0)
    }

    private fun setBackGroundColor(itemView: View, color: Int) {
        // SRC mode draws the given colour in place of the background image's pixels, so the row
        // shows a flat tint.
        itemView.findViewById<ImageView>(R.id.bgIV).setColorFilter(color, PorterDuff.Mode.SRC)
    }

    private fun getColor(context: Context, @ColorRes colorId: Int): Int {
        return ContextCompat.getColor(context, colorId)
    }

    /**
     * Example: status "ONLINE ACTIVE" with registrationNeed true and seats 0 gives false; with
     * registrationNeed false, the seat count is ignored and the result is true.
     */
    private fun isTimeSlotActive(data: TimeSlotUiModel) =
        (data.status.toComparable() == STATUS_ACTIVE || data.status.toComparable() == STATUS_ONLINE_ACTIVE)
                && (!data.registrationNeed || data.seats > 0)
}
