/*
 * Feeds a list of meetups to a RecyclerView, one item_meetup row each. Each holder receives the
 * shared listener and Glide manager when it is created. Both lateinit properties must be set
 * before the first onCreateViewHolder, or accessing them throws. setData swaps the list and
 * redraws every row.
 */
package ru.privitro.mega.ui.meetup.meetup_list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import javax.inject.Inject
import ru.privitro.mega.R
import ru.privitro.mega.ui.meetup.model.MeetUpUiModel

class MeetUpListAdapter @Inject constructor() : RecyclerView.Adapter<MeetUpTypeViewHolder>() {

    interface Listener {
        fun clickedMeetup(meetUpId: String, meetUpName: String)
    }

    /**
     * Starts empty, so getItemCount is 0 until setData is called.
     */
    private var content: List<MeetUpUiModel> = listOf()

    lateinit var listener: Listener
    lateinit var glide: RequestManager

    fun setData(meetUps: List<MeetUpUiModel>) {
        // Keeps a reference to the caller's list rather than a copy. notifyDataSetChanged rebinds
        // every visible row, with no item-level diffing.
        this.content = meetUps
        this.notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MeetUpTypeViewHolder =
        MeetUpTypeViewHolder(
            LayoutInflater.from(
                parent.context
            ).inflate(
                R.layout.item_meetup,
                parent,
                false
            ), listener, glide
        )

    override fun onBindViewHolder(holder: MeetUpTypeViewHolder, position: Int) {
        holder.bind(content[position])
    }

    override fun getItemCount(): Int = content.size
}
