/*
 * Binds a menu group's title and arrow icon. The arrow is animated to follow the group's expand
 * and collapse in the FlexibleAdapter.
 */
package ru.privitro.mega.ui.menu

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.viewholders.ExpandableViewHolder
import ru.privitro.mega.R

/**
 * A menu section header; a tap opens or closes its buttons and turns the arrow.
 */
class MenuParentViewHolder(view: View, adapter: FlexibleAdapter<*>?) : ExpandableViewHolder(view, adapter, true) {

    fun bind(item: MenuGroupItem) {
        itemView.findViewById<TextView>(R.id.nameTV).text = item.title
        // Set without animation from the item's stored state, so a recycled holder shows the right
        // angle at once: 180 degrees when open, 0 when closed.
        itemView.findViewById<ImageView>(R.id.iconIV).rotation = if (item.isExpanded) 180f else 0f
        itemView.findViewById<View>(R.id.parent).setOnClickListener { toggleExpansion() }
    }

    override fun expandView(position: Int) {
        // super lets the adapter expand the group first; the arrow then animates to the same open
        // angle that bind uses.
        super.expandView(position)
        itemView.findViewById<ImageView>(R.id.iconIV).animate().rotation(180f).start()
    }

    override fun collapseView(position: Int) {
        super.collapseView(position)
        itemView.findViewById<ImageView>(R.id.iconIV).animate().rotation(0f).start()
    }
}
