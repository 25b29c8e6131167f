/*
 * RecyclerView adapter that turns a flat list of parking places into sections grouped by the first
 * character of each number, with a header row before each group. Each row is a Triple: the group
 * key, the place paired with whether its number equals the checked string (null for headers), and
 * a ViewType. The ViewType's ordinal serves as the view type and also selects the row's layout and
 * background. Tapping a place row reports its id and number to actionClick. updateContent replaces
 * all rows at once.
 */
package ru.privitro.mega.ui.parking.place

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ru.privitro.mega.R
import ru.privitro.mega.data.model.Parking
import ru.privitro.mega.ui.points.list.ViewType

class ChoosePlaceAdapterNew(
    private val actionClick: (Long?, String?) -> Unit,
) : RecyclerView.Adapter<ChoosePlaceAdapterNew.ChoosePlaceViewHolder>() {

    /**
     * Indexed by adapter position. Header rows have a null second element.
     */
    private var content: List<Triple<String, Pair<Parking, Boolean>?, ViewType>> = listOf()

    fun updateContent(data: List<Parking>, checked: String) {
        content = data.run {
            mutableListOf<Triple<String, Pair<Parking, Boolean>?, ViewType>>().apply {
                // Keys sort in natural String order, so digits come before uppercase letters,
                // which come before lowercase: "1" < "A" < "a". groupBy keeps input order within a
                // group. Every number must be non-empty, because first() throws on an empty
                // string. Example: A2, B1, A1 become header A, A2 (middle), A1 (bottom), header B,
                // B1 (bottom).
                data.groupBy { it.number.first().toString() }.toSortedMap().keys.forEach { key ->
                    add(Triple(key, null, ViewType.HeaderColored))
                    data.groupBy { it.number.first().toString() }[key]?.let { items ->
                        items.forEachIndexed { i, pl ->
                            add(
                                Triple(
                                    key,
                                    pl to (pl.number == checked),
                                    if (i == items.lastIndex) ViewType.ItemBottomColored else ViewType.ItemMiddleColored
                                )
                            )
                        }
                    }
                }
            }
        }

        // There is no diffing, so every row is rebound.
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // onCreateViewHolder maps this ordinal back to a layout.
        return content[position].third.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChoosePlaceViewHolder {
        return ChoosePlaceViewHolder(
            itemView = LayoutInflater.from(parent.context).inflate(
                when (viewType) {
                    // Both header types use the title layout; every other type uses the place-row
                    // layout.
                    ViewType.HeaderColored.ordinal ->
                        R.layout.item_parking_place_title

                    ViewType.HeaderColorless.ordinal ->
                        R.layout.item_parking_place_title

                    else -> R.layout.item_parking_place
                },
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int = content.size

    override fun onBindViewHolder(holder: ChoosePlaceViewHolder, position: Int) {
        setupItem(holder, getItem(position))
    }

    private fun setupItem(
        holder: ChoosePlaceViewHolder,
        data: Triple<String, Pair<Parking, Boolean>?, ViewType>
    ) {
        with(holder.itemView) {
            val context = context
            // HeaderColored and ItemTopColored share the top-rounded drawable. ItemMiddleColored
            // falls to the else branch and gets the plain background colour. A colour resource
            // loaded through getDrawable yields a solid colour drawable.
            background = when (data.third) {
                ViewType.ItemColorless -> ContextCompat.getDrawable(context, R.color.white)
                ViewType.ItemAllCornersColored -> ContextCompat.getDrawable(
                    context,
                    R.drawable.list_item_all_corners_gray
                )

                ViewType.HeaderColored -> ContextCompat.getDrawable(
                    context,
                    R.drawable.list_item_top_gray
                )

                ViewType.ItemTopColored -> ContextCompat.getDrawable(
                    context,
                    R.drawable.list_item_top_gray
                )

                ViewType.ItemBottomColored -> ContextCompat.getDrawable(
                    context,
                    R.drawable.list_item_bottom_gray
                )

                else -> ContextCompat.getDrawable(
                    context,
                    R.color.design_system_background_primary_alternative_light
                )
            }
            when (data.third) {
                ViewType.HeaderColored -> {
                    // Header rows show the group key, for example "A".
                    findViewById<TextView>(R.id.textView).text =
                        data.first
                }

                else -> {
                    findViewById<TextView>(R.id.nameTV).text = data.second?.first?.number
                    // The check icon goes on the right of the number. The else branch clears it
                    // because a recycled holder may still carry the icon from an earlier row.
                    if (data.second?.second == true) {
                        val checkIcon =
                            ContextCompat.getDrawable(
                                holder.itemView.context,
                                ru.privitro.mega.R.drawable.check_active
                            )
                        findViewById<TextView>(R.id.nameTV)
                            .setCompoundDrawablesWithIntrinsicBounds(
                                null,
                                null,
                                checkIcon,
                                null
                            )
                    } else {
                        findViewById<TextView>(R.id.nameTV)
                            .setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    }
                    // Set again on every bind, replacing the listener left by the holder's
                    // previous row.
                    findViewById<LinearLayout>(R.id.itemLL).setOnClickListener {
                        actionClick(data.second?.first?.id, data.second?.first?.number)
                    }
                }
            }
        }
    }


    /**
     * No bounds check; a position outside content throws.
     */
    private fun getItem(position: Int) = content[position]

    /**
     * Holds no view references, so views are looked up by id on each bind.
     */
    class ChoosePlaceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
