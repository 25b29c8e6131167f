/*
 * Acts as an expandable header row in a FlexibleAdapter menu list. It holds a group title and its
 * buttons, and it inflates and binds a MenuParentViewHolder. Its sub-items are of type
 * MenuSectionableItem. The starting expanded state comes from the constructor.
 */
package ru.privitro.mega.ui.menu

import android.view.LayoutInflater
import android.view.ViewGroup
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractExpandableHeaderItem
import eu.davidea.flexibleadapter.items.IFlexible
import ru.privitro.mega.R

class MenuGroupItem(
    var title: String,
    var buttons: List<MenuButton>,
    expanded: Boolean
) : AbstractExpandableHeaderItem<MenuParentViewHolder, MenuSectionableItem>() {

    override fun getLayoutRes(): Int {
        return R.layout.item_menu_group
    }

    init {
        // Applies the constructor flag to the adapter's expansion state, so the group appears open
        // or closed when first shown.
        this.isExpanded = expanded
    }

    /**
     * Identity is by title only. Two groups with the same title but different buttons count as the
     * same item to the adapter.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is MenuGroupItem) {
            other.title == this.title
        } else {
            false
        }
    }

    /**
     * Hashes only the title, which keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int {
        return title.hashCode()
    }

    override fun createViewHolder(
        adapter: FlexibleAdapter<*>?, inflater: LayoutInflater, parent: ViewGroup
    ): MenuParentViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return MenuParentViewHolder(inflater.inflate(layoutRes, parent, false), adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<out IFlexible<*>>?,
        holder: MenuParentViewHolder, position: Int, payloads: List<Any?>?
    ) {

        // Binding passes the whole item to the holder, which reads the title and buttons from it.
        holder.bind(this)
    }

    override fun toString(): String {
        return "MenuGroupItem(title='$title', buttons=$buttons)"
    }
}
