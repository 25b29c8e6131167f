/*
 * Holds a parent row of the expandable search list, finding its title view and its moreTV label
 * once at construction.
 */
package ru.privitro.mega.ui.search

import android.view.View
import android.widget.TextView
import com.bignerdranch.expandablerecyclerview.ViewHolder.ParentViewHolder
import ru.privitro.mega.R

class SearchParentViewHolder(
        val view: View
) : ParentViewHolder(view) {
    var textView: TextView = itemView.findViewById(R.id.textView)
    var moreTV: TextView = itemView.findViewById(R.id.moreTV)
}
