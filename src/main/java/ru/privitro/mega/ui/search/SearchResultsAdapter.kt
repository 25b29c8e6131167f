/*
 * Binds search results into an expandable list where each SearchGroupItem is a section header and
 * its children are Pair values of a found object and its text. Parent and child rows use separate
 * layouts. Child binding looks up the owning group's Section and calls the matching bind method of
 * the view holder. Clicks on headers and rows are forwarded to the Listener, which callers must
 * set before any row is tapped.
 */
package ru.privitro.mega.ui.search

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bignerdranch.expandablerecyclerview.Adapter.ExpandableRecyclerAdapter
import com.bignerdranch.expandablerecyclerview.Model.ParentListItem
import ru.privitro.mega.R
import ru.privitro.mega.data.MegaPref
import ru.privitro.mega.data.VirtualConverter
import ru.privitro.mega.data.repository.OffersRepository
import ru.privitro.mega.data.repository.PointsRepository
import ru.privitro.mega.data.tables.Category
import ru.privitro.mega.data.tables.Offer
import ru.privitro.mega.data.tables.Point
import ru.privitro.mega.data.tables.virtual.VirtualSection
import ru.privitro.mega.navigation.Navigator
import ru.privitro.mega.utils.gone
import ru.privitro.mega.utils.show

class SearchResultsAdapter constructor(
    var itemList: List<SearchGroupItem>,
    val query: String,
    private val navigator: Navigator,
    private val pointsRepo: PointsRepository,
    private val offersRepo: OffersRepository,
    private val pref: MegaPref
): ExpandableRecyclerAdapter<SearchParentViewHolder, SearchChildViewHolder>(itemList) {

    // View type of group header rows
    private var TYPE_PARENT = 0

    /**
     * Set through setListener; because it is lateinit, a click before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listener: Listener

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    override fun onCreateParentViewHolder(parentViewGroup: ViewGroup): SearchParentViewHolder {

        val view = LayoutInflater.from(parentViewGroup.context).inflate(R.layout.item_search_group, parentViewGroup, false)
        return SearchParentViewHolder(view)
    }

    override fun onCreateChildViewHolder(childViewGroup: ViewGroup): SearchChildViewHolder {

        val view = LayoutInflater.from(childViewGroup.context).inflate(R.layout.item_search_result, childViewGroup, false)
        return SearchChildViewHolder(view)
    }

    override fun onBindParentViewHolder(parentViewHolder: SearchParentViewHolder, position: Int, parentListItem: ParentListItem) {

        val item = parentListItem as SearchGroupItem
        val c = parentViewHolder.view.context
        val title = item.section?.titleId?.let { c.getString(it) }
        // True when the group shows fewer children than it has ids. With 3 shown of 10, the header
        // gets a more label with 7 and a tap opens the whole section; otherwise the label is gone
        // and the tap does nothing.
        val showAllTV = item.childItemList.size < item.allIds.size
        parentViewHolder.textView.text = title
        parentViewHolder.view.setOnClickListener{
            if (showAllTV)
                listener.openSection(item)
        }
        if (showAllTV) {
            parentViewHolder.moreTV.show()
            parentViewHolder.moreTV.text = c.getString(R.string.search_more, item.allIds.size - item.childItemList.size)
        } else {
            parentViewHolder.moreTV.gone()
        }
    }

    override fun onBindChildViewHolder(childViewHolder: SearchChildViewHolder, position: Int, childListItem: Any) {

        // Each child is a Pair of the found object and its text; the object's concrete type is
        // decided by the group's section below.
        val listItem = childListItem as Pair<*, String>
        val anyListItem = listItem.first
        val htmlText = listItem.second
        // The owning group is found by scanning every group for a child equal to this pair, so an
        // equal pair in two groups resolves to the first.
        val parent = parentItemList.firstOrNull { it.childItemList.contains(childListItem) }
        val section: Section? = if (parent != null) (parent as SearchGroupItem).section else Section.None
        // A child with no owning group yields None and throws IllegalStateException here; a group
        // whose section is null passes and falls to the point branch.
        check(section != Section.None) { "Section undefined" }

        when (section) {
            Section.App -> {
                childViewHolder.bindAppSection(anyListItem as VirtualSection, query, htmlText)
            }
            Section.HFS -> {
                childViewHolder.bindHfs(anyListItem as Category, query, htmlText)
            }
            Section.Category -> {
                childViewHolder.bindCategory(anyListItem as Category, query, htmlText)
            }
            Section.Offer -> {
                childViewHolder.bindOffer(section, anyListItem as Offer, htmlText, query, pointsRepo, offersRepo)
            }
            Section.Event -> {
                childViewHolder.bindEvent(section, anyListItem as Offer, htmlText, query)
            }
            else -> {
                childViewHolder.bindPoint(section, anyListItem as Point, htmlText, query, pointsRepo, navigator)
            }
        }

        // Categories open the map by category id. Every other item goes to goToItem with its id. A
        // VirtualSection also looks up its link by rowid, swapping profile for auth when the user
        // is not logged in, while other items pass an empty link.
        val clickListener = View.OnClickListener {
            if (anyListItem is Category) {
                listener.goToMap(anyListItem.id)
            } else {
                var link: String? = null
                if (anyListItem is VirtualSection) {
                    link = VirtualConverter.NAVIGATION_LINKS[anyListItem.rowid.toInt()]
                    if (!pref.isLoggedIn && "profile" == link) {
                        link = "auth"
                    }
                }
                section?.let {
                    listener.goToItem(
                        section, when (anyListItem) {
                            is VirtualSection -> anyListItem.rowid
                            is Offer -> anyListItem.id
                            else -> (anyListItem as Point).id
                        }!!, link ?: "")
                }
            }
        }

        childViewHolder.view.setOnClickListener(clickListener)
        childViewHolder.nameView.setOnClickListener(clickListener)

        // Gives the bottom gray background to the last row of the list and to a child directly
        // followed by a group header, marking the end of each group.
        if (position == itemCount - 1 || (itemCount > position && getItemViewType(position + 1) == TYPE_PARENT)) {
            childViewHolder.itemCL.setBackgroundResource(R.drawable.list_item_bottom_gray)
        }

        Log.wtf("item 0", super.getListItem(position).toString())
    }

    interface Listener {

        fun openSection(groupItem: SearchGroupItem)

        fun goToItem(section: Section, itemId: Long, vararg optionalLink: String)

        fun goToMap(point: Point)

        fun goToMap(serviceCategoryId: Long)
    }


}
