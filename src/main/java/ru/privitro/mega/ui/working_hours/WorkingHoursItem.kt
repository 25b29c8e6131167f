/*
 * Binds one point's name and its working-time lines into a row, and routes row clicks to the
 * adapter's listener.
 */
package ru.privitro.mega.ui.working_hours

import androidx.recyclerview.widget.RecyclerView
import ru.privitro.mega.R
import ru.privitro.mega.data.tables.Point
import ru.privitro.mega.data.tables.WorkTime
import ru.privitro.mega.databinding.ItemWorkingHoursBinding

class WorkingHoursItem(private val binding: ItemWorkingHoursBinding) : RecyclerView.ViewHolder(binding.root) {

    fun update(point: Point, workingHoursListener: WorkingHoursAdapter.WorkingHoursListener?) {
        binding.workingHoursShopname.text = point.name
        // Copying into a HashSet drops work times equal to one another, and the lines follow the
        // set's iteration order rather than the point's list order.
        val hours: MutableSet<WorkTime> = HashSet(point.workTime)
        if (hours.isEmpty()) {
            binding.workingHoursShophours.text = binding.root.context.getString(R.string.working_hours_dont_work)
        } else {
            var timeString = ""
            hours.forEach {
                timeString += String.format("%s %s - %s", it.name, it.from, it.to)
                // Lines are separated by newlines, with none after the set's last entry.
                if (it != hours.last()) timeString += "\n"
            }
            binding.workingHoursShophours.text = timeString.trim()
        }
        itemView.setOnClickListener { workingHoursListener?.onPointClicked(point) }
    }
}
