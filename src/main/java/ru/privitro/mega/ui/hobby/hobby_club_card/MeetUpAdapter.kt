/*
 * Feeds meetup models to a RecyclerView. Each row is inflated from the club card meetup layout and
 * bound by a MeetUpViewHolder that shares the adapter's Glide manager and click listener.
 */
package ru.privitro.mega.ui.hobby.hobby_club_card

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import ru.privitro.mega.R
import ru.privitro.mega.ui.meetup.model.MeetUpUiModel
import ru.privitro.mega.utils.inflate

/**
 * Item adapter for presentation of some Meet Ups as list.
 * listener receives the id of the clicked MeetUp.
 */
class MeetUpAdapter(private val glide: RequestManager, private val listener: (id: String) -> Unit) :
    RecyclerView.Adapter<MeetUpViewHolder>() {

    /**
     * The adapter's own copy of the rows. Only setData writes to it, so the caller's list is never
     * held.
     */
    private val list: MutableList<MeetUpUiModel> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MeetUpViewHolder {
        val view = parent.inflate(R.layout.item_meetup_for_club_card)
        return MeetUpViewHolder(view, glide, listener)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: MeetUpViewHolder, position: Int) {
        holder.bind(list[position])
    }

    /**
     * Replaces all rows instead of merging. An empty input clears the list, and every row is
     * redrawn because no per-item change is computed.
     */
    fun setData(listData: List<MeetUpUiModel>) {
        list.clear()
        list.addAll(listData)
        this.notifyDataSetChanged()
    }

    abstract class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(data: MeetUpUiModel)
    }
}
