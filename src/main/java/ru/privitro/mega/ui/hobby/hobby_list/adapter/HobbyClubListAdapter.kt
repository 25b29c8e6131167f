/*
 * Feeds hobby club cards to a RecyclerView. setData replaces the whole list and setJoin records
 * one club id, and both redraw every row. onBindViewHolder passes each item together with that id
 * to the holder, which hides the join button on the matching card.
 */
package ru.privitro.mega.ui.hobby.hobby_list.adapter

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.RequestManager

import ru.privitro.mega.R
import ru.privitro.mega.ui.hobby.model.HobbyClubItemUIModel
import ru.privitro.mega.utils.inflate

internal class HobbyClubListAdapter(private val glide: RequestManager,
                                    private val goToCardListener: (id: String, clubName: String) -> Unit,
                                    private val joinListener: (id: String, clubName: String) -> Unit)
    : RecyclerView.Adapter<HobbyClubListViewHolder>() {

    private val clubList = ArrayList<HobbyClubItemUIModel>()
    /**
     * Passed to every bind as joinId; only the id from the latest setJoin call counts, because
     * each call overwrites the previous one.
     */
    private var clubId = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HobbyClubListViewHolder {
        val itemCategory = parent.inflate(R.layout.item_hobby_card)
        return HobbyClubListViewHolder(itemCategory, goToCardListener, glide, joinListener)
    }

    override fun getItemCount() = clubList.size

    override fun onBindViewHolder(holder: HobbyClubListViewHolder, position: Int) {
        holder.bind(clubList[position], clubId)
    }

    /**
     * Copies the items into the adapter's own list, so later changes to the caller's list do not
     * change what is shown until setData runs again.
     */
    fun setData(listData: List<HobbyClubItemUIModel>) {
        clubList.clear()
        clubList.addAll(listData)
        notifyDataSetChanged()
    }

    fun setJoin(clubId: String) {
        this.clubId = clubId
        notifyDataSetChanged()
    }

    abstract class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(data: HobbyClubItemUIModel, joinId: String)
    }
}
