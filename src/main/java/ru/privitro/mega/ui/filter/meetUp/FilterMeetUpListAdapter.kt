/*
 * Backs a checkbox list in the meet-up filter that shows either hobby clubs or programs, depending
 * on type. setData builds the full list from the models and the filter's selections. search
 * narrows a second, visible list that holds the same entity objects, and each checkbox writes back
 * into its entity. switchAll and getSelectedItems work on the full list, so rows hidden by a
 * search are still changed and still counted.
 */
package ru.privitro.mega.ui.filter.meetUp

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView
import java.io.Serializable
import ru.privitro.mega.R
import ru.privitro.mega.business.hobby.model.HobbyClubModel
import ru.privitro.mega.business.meetup.model.ProgramModel
import ru.privitro.mega.utils.hide
import ru.privitro.mega.utils.show

class FilterMeetUpListAdapter(val type: FilterListType) : RecyclerView.Adapter<FilterMeetUpListAdapter.ViewHolder>() {

    /**
     * Full list. Its entities are shared with visibleListItem, so a change made through either
     * list shows in both.
     */
    private val listItem: MutableList<FilterListEntity> = mutableListOf()
    var visibleListItem: MutableList<FilterListEntity> = mutableListOf()

    fun setData(
        clubs: List<HobbyClubModel>,
        programs: List<ProgramModel>,
        filter: MeetUpFilter
    ) {
        // Rows are appended to listItem, not put in place of it. An item starts checked when the
        // filter selects everything of its kind or holds its id as a key.
        when (type) {
            FilterListType.CLUB_LIST -> {
                for (item in clubs) {
                    listItem.add(
                        FilterListEntity(
                            id = item.id,
                            name = item.name,
                            isChecked = filter.allClubs || filter.clubs.containsKey(item.id),
                            isVisible = true
                        )
                    )
                }
            }
            FilterListType.PROGRAM_LIST -> {
                for (item in programs) {
                    listItem.add(
                        FilterListEntity(
                            id = item.id,
                            name = item.name,
                            isChecked = filter.allPrograms || filter.programs.containsKey(item.id),
                            isVisible = true
                        )
                    )
                }
            }
        }
        // visibleListItem gets its own list of the same references, so a later search can replace
        // it without touching listItem.
        visibleListItem.clear()
        visibleListItem.addAll(listItem)
        notifyDataSetChanged()
    }

    fun switchAll(isChecked: Boolean) {
        listItem.forEach { entity ->
            entity.isChecked = isChecked
        }
        notifyDataSetChanged()
    }

    /**
     * Sets each entity's isVisible by a case-insensitive substring match, then keeps only the
     * matches; for example, query "ar" keeps "Art" and "Guitar". An empty query makes
     * visibleListItem the full list itself and leaves the isVisible flags as the last search set
     * them.
     */
    fun search(query: String) {
        visibleListItem = if (query.isNotEmpty()) {
            listItem
                .asSequence()
                .map { entity ->
                    entity.apply {
                        isVisible = entity.name.contains(other = query, ignoreCase = true)
                    }
                }
                .filter {
                    it.isVisible
                }
                .toMutableList()
        } else {
            listItem
        }
        notifyDataSetChanged()
    }

    /**
     * Reads the full list, so checked items outside the current search are included. The map runs
     * from id to name, and a repeated id keeps its last name.
     */
    fun getSelectedItems(): MutableMap<String, String> {
        return listItem
            .asSequence()
            .filter {
                it.isChecked
            }
            .map {
                it.id to it.name
            }
            .toMap()
            .toMutableMap()
    }

    /**
     * Counts the full list, unlike getItemCount, which follows the search and adds a row.
     */
    fun getAllItemCount(): Int {
        return listItem.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = ViewHolder(
        item = LayoutInflater.from(
            parent.context
        ).inflate(
            R.layout.item_filter_list,
            parent,
            false
        )
    )

    // A non-empty list gets one extra, hidden row at the end
    override fun getItemCount(): Int {
        // For example, 3 visible items give 4 rows, and an empty result gives none.
        return if (visibleListItem.size > 0) {
            visibleListItem.size + 1
        } else {
            0
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder.itemView) {
            // The spare last row has no item and goes through hide().
            if (position < visibleListItem.size) {
                show()
                findViewById<AppCompatCheckBox>(R.id.elementCB).apply {
                    text = visibleListItem[position].name
                    isChecked = visibleListItem[position].isChecked
                    // The listener reads the position from the holder when the box changes, so a
                    // recycled holder writes to the entity it shows now.
                    setOnCheckedChangeListener { _, isChecked ->
                        visibleListItem[holder.adapterPosition].isChecked = isChecked
                    }
                }
            } else {
                hide()
            }
        }
    }

    class ViewHolder(item: View) : RecyclerView.ViewHolder(item)

    data class FilterListEntity(
        val id: String,
        val name: String,
        var isChecked: Boolean,
        var isVisible: Boolean
    )

    /**
     * Fixed per adapter instance. setData uses it to choose between clubs and programs.
     */
    enum class FilterListType : Serializable {
        CLUB_LIST,
        PROGRAM_LIST,
    }
}
