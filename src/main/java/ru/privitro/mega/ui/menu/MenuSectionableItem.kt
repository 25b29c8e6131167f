/*
 * Shows one MenuButton's title as a text row under a MenuGroupItem header and passes taps to
 * onClick with that same button. The adapter calls createViewHolder to inflate item_menu_text,
 * then bindViewHolder to fill the row. Equality on header and button lets the adapter match items
 * across list updates.
 */
package ru.privitro.mega.ui.menu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractSectionableItem
import ru.privitro.mega.R

/**
 * One text button under a menu section header.
 */
class MenuSectionableItem(
    header: MenuGroupItem,
    val button: MenuButton,
    private val onClick: (MenuButton) -> Unit
) : AbstractSectionableItem<MenuSectionableItem.ViewHolder, MenuGroupItem>(header) {

    override fun getLayoutRes(): Int = R.layout.item_menu_text

    override fun createViewHolder(adapter: FlexibleAdapter<*>?, inflater: LayoutInflater, parent: ViewGroup) =
        ViewHolder(inflater.inflate(layoutRes, parent, false))

    override fun bindViewHolder(adapter: FlexibleAdapter<*>?, holder: ViewHolder, position: Int, payloads: MutableList<Any?>?) {
        holder.itemView.findViewById<TextView>(R.id.nameTV).text = button.title
        // The listener is set on every bind, so a recycled row reports the button of the item
        // bound to it now.
        holder.itemView.setOnClickListener { onClick(button) }
    }

    override fun equals(other: Any?) = other is MenuSectionableItem && other.header == header && other.button == button

    /**
     * Combines the same two values that equals compares, so equal items always get equal hashes.
     */
    override fun hashCode() = 31 * header.hashCode() + button.hashCode()

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
