/*
 * Shows a mixed list of date header rows and time-slot rows, and the grid's layout params must be
 * StaggeredGridLayoutManager ones so that date rows can span the full width. setItems diffs the
 * held rows against a new list, replaces them, stores the user's slot ids and then sends the
 * updates. Every bind hands the holder the row and the current id list, so time-slot holders can
 * mark the user's own slots. Taps on time-slot rows reach the listener given to the constructor.
 */
package ru.privitro.mega.ui.meetup.meetup_schedule.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import ru.privitro.mega.R
import ru.privitro.mega.ui.meetup.model.TimeSlotDateUiModel
import ru.privitro.mega.ui.meetup.model.TimeSlotUiModel
import ru.privitro.mega.ui.meetup.model.TimeSlotUiModelMarker
import ru.privitro.mega.utils.inflate

class MeetUpScheduleAdapter(val listener: (TimeSlotUiModel) -> Unit) :
    RecyclerView.Adapter<MeetUpScheduleAdapter.ViewHolder>() {

    companion object {
        const val ITEM_TYPE_TIME_SLOT = 0
        const val ITEM_TYPE_DATE_ROW = 1
    }

    /**
     * Rows currently shown, indexed by adapter position; setItems replaces them all at once.
     */
    private val timeSlots = mutableListOf<TimeSlotUiModelMarker>()
    /**
     * Ids of the user's own slots; passed to every bind and compared by value in setItems.
     */
    private var myTimeSlotsId: List<String> = emptyList()

    /**
     * Each holder receives the general marker type and returns early for rows it does not draw.
     */
    abstract class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(
            data: TimeSlotUiModelMarker, myTimeSlotsId: List<String>
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Any view type other than the date row, including an unknown one, gets a time-slot
        // holder.
        return if (viewType == ITEM_TYPE_DATE_ROW) {
            MeetUpScheduleDateViewHolder(
                parent.inflate(
                    R.layout.item_meetup_schedule_date
                )
            )
        } else {
            MeetUpScheduleViewHolder(parent.inflate(R.layout.item_meetup_schedule), listener)
        }
    }

    override fun getItemCount(): Int = timeSlots.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // View types keep date and slot holders apart, so a holder flagged full-span here is only
        // ever rebound to date rows.
        if (timeSlots[position] is TimeSlotDateUiModel) {
            setFullSpanModeTrue(holder)
        }
        holder.bind(timeSlots[position], myTimeSlotsId)
    }

    override fun getItemViewType(position: Int): Int {
        return if (timeSlots[position] is TimeSlotDateUiModel) {
            ITEM_TYPE_DATE_ROW
        } else {
            ITEM_TYPE_TIME_SLOT
        }
    }

    @Suppress("DuplicatedCode")
    fun setItems(newList: List<TimeSlotUiModelMarker>, myTimeSlotsId: List<String>) {
        // The callback keeps a reference to timeSlots itself, so the diff has to be calculated
        // before the clear below empties that list.
        val result = DiffUtil.calculateDiff(getDiffCallback(timeSlots, newList))
        timeSlots.clear()
        timeSlots.addAll(newList)
        // Not part of the diff: when the ids change, every row rebinds with them after the
        // diff's updates.
        val idsChanged = this.myTimeSlotsId != myTimeSlotsId
        this.myTimeSlotsId = myTimeSlotsId
        // Dispatching after the rows and ids are stored means every rebind it triggers reads the
        // new data.
        result.dispatchUpdatesTo(this)
        if (idsChanged) notifyItemRangeChanged(0, itemCount)
    }

    private fun setFullSpanModeTrue(holder: ViewHolder) {
        // The cast throws ClassCastException unless the RecyclerView uses
        // StaggeredGridLayoutManager.
        val params = holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
        params.isFullSpan = true
    }

    private fun getDiffCallback(
        oldList: List<TimeSlotUiModelMarker>,
        newList: List<TimeSlotUiModelMarker>
    ) =
        object : DiffUtil.Callback() {
            override fun getOldListSize(): Int {
                return oldList.size
            }

            override fun getNewListSize(): Int {
                return newList.size
            }

            // Rows match only when they are the same instance; a new object with equal fields
            // counts as a removal plus an insertion.
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return oldList[oldItemPosition] === newList[newItemPosition]
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return oldList[oldItemPosition] == newList[newItemPosition]
            }
        }
}
