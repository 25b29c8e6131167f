/*
 * A RecyclerView adapter that lists the user's meetups using one item layout. setData replaces the
 * whole list and redraws it. Each holder is built with the adapter's listener and Glide manager,
 * and bind fills in the item. When fragmentPosition is 1, the adapter also switches each row
 * between its skip label and its visited label, based on the first time slot.
 */
package ru.privitro.mega.ui.meetup.my_meetup.my_meetup_list

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.RequestManager

import javax.inject.Inject

import ru.privitro.mega.R
import ru.privitro.mega.ui.meetup.model.MyMeetUpUiModel
import ru.privitro.mega.utils.gone
import ru.privitro.mega.utils.show

class MyMeetUpListAdapter @Inject constructor() : RecyclerView.Adapter<MyMeetUpTypeViewHolder>() {

    private var content: List<MyMeetUpUiModel> = emptyList()

    /**
     * Both lateinit fields must be set before the first onCreateViewHolder. Otherwise, reading
     * them throws UninitializedPropertyAccessException.
     */
    lateinit var listener: Listener
    lateinit var glide: RequestManager

    var fragmentPosition = 0


    /**
     * The list reference is kept as given. notifyDataSetChanged rebinds every visible row, so an
     * empty list clears the screen.
     */
    fun setData(meetUps: List<MyMeetUpUiModel>) {
        content = meetUps
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyMeetUpTypeViewHolder {
        val layout = R.layout.item_meetup
        val v = LayoutInflater.from(parent.context)
            .inflate(layout, parent, false)
        return MyMeetUpTypeViewHolder(v, listener, glide)
    }

    override fun onBindViewHolder(holder: MyMeetUpTypeViewHolder, position: Int) {
        val item = content[position]
        holder.bind(item)
        // For any other fragmentPosition value, the labels are left as bind leaves them. For
        // example, if the first slot has visited = false, skipTV is shown and visitedTV is hidden.
        if (fragmentPosition == 1) {

            // Missing time slots count as not visited
            val visited = item.timeSlots?.firstOrNull()?.visited == true

            if (visited) {
                val tv: TextView = holder.itemView.findViewById(R.id.skipTV)
                tv.gone()
                val visitedTv: TextView = holder.itemView.findViewById(R.id.visitedTV)
                visitedTv.show()
            } else {
                val tv: TextView = holder.itemView.findViewById(R.id.skipTV)
                tv.show()
                val visitedTv: TextView = holder.itemView.findViewById(R.id.visitedTV)
                visitedTv.gone()
            }
        }
    }


    override fun getItemCount(): Int = content.size

    interface Listener {
        fun clickedMeetup(meetUpId: String, meetUpName: String, timeslotId: String)
    }
}
