/*
 * Feeds a RecyclerView with points sorted by name. It creates WorkingHoursItem holders from the
 * item layout and binds each point together with the shared click listener. updateList replaces
 * the whole list and redraws every row.
 */
package ru.privitro.mega.ui.working_hours

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.privitro.mega.data.tables.Point
import ru.privitro.mega.databinding.ItemWorkingHoursBinding

class WorkingHoursAdapter : RecyclerView.Adapter<WorkingHoursItem>() {

    private var data: List<Point> = arrayListOf()
    private var workingHoursListener: WorkingHoursListener? = null

    /**
     * Sorts the given list in place, so callers should pass a copy they own; the sorted list
     * itself then becomes the adapter's data.
     */
    fun updateList(list: MutableList<Point>) {
        // Points without a name are placed first
        list.sortWith { point, point2 ->
            when {
                point.name == null -> -1
                point2.name == null -> 1
                else -> point.name!!.compareTo(point2.name!!)
            }
        }
        this.data = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WorkingHoursItem {
        return WorkingHoursItem(ItemWorkingHoursBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: WorkingHoursItem, position: Int) {
        // A listener set after a row is bound reaches only rows bound later.
        holder.update(data[position], this.workingHoursListener)
    }

    fun setWorkingHoursListener(workingHoursListener: WorkingHoursListener) {
        this.workingHoursListener = workingHoursListener
    }

    interface WorkingHoursListener {
        fun onPointClicked(point: Point)
    }
}
