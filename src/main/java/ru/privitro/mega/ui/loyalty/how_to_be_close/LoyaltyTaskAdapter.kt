/*
 * Shows required loyalty actions as progress rows. setData replaces the list and rebinds
 * everything. tierType picks the drawable for the completed bar, and actionClickListener receives
 * the tapped action. Each row positions a guideline at actual/target capped at 1. Finished rows
 * show the done group, and unfinished ones show "actual / target" with the first part dimmed.
 */
package ru.privitro.mega.ui.loyalty.how_to_be_close

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.synthetic.main.item_loyalty_attributes.view.*
import ru.privitro.mega.R
import ru.privitro.mega.business.loyalty.model.RequiredActionModel
import ru.privitro.mega.ui.loyalty.UserType
import ru.privitro.mega.utils.gone
import ru.privitro.mega.utils.show
import ru.privitro.mega.utils.text.StringFormatter

class LoyaltyTaskAdapter :
    RecyclerView.Adapter<LoyaltyTaskAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * The pager adapter takes this interface in its constructor. This adapter itself reports taps
     * through the actionClickListener lambda instead.
     */
    interface ActionClickLicener {
        fun onActionClick(action: RequiredActionModel)
    }

    /**
     * While this is null, tapping a row does nothing.
     */
    internal var actionClickListener: ((RequiredActionModel) -> Unit)? = null
    internal var tierType: String = ""

    private val data: ArrayList<RequiredActionModel> = arrayListOf()

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_loyalty_attributes, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        holder.itemView.apply {
            attributesNameTV?.text = item.name
            // Matches by substring, checking in this order, and the first match wins. If no type
            // matches, the level 1 background is used.
            val background = when {
                tierType.contains(UserType.GOOD_FRIEND.type) -> R.drawable.bg_be_closer_done_level_1
                tierType.contains(UserType.CLOSE_FRIEND.type) -> R.drawable.bg_be_closer_done_level_2
                tierType.contains(UserType.BEST_FRIEND.type) -> R.drawable.bg_be_closer_done_level_3
                else -> R.drawable.bg_be_closer_done_level_1
            }
            attributesDoneBackgroundIV.setImageResource(background)

            // Example: with 30 of 40 done, the guideline sits at 0.75. With 50 of 40 the ratio
            // exceeds 1, so it is capped at 1.0 to keep the bar inside the row.
            val percent = (item.actualValue / item.targetValue).let {
                if (it > 1.0) 1.0
                else it
            }
            percentProgressGL.setGuidelinePercent(percent.toFloat())
            // A row counts as done once actual reaches target, the same point at which the bar
            // fills completely.
            if (item.actualValue >= item.targetValue){
                doneGroup?.show()
                notCompleteGroup?.gone()
            }
            else {
                doneGroup?.gone()
                notCompleteGroup?.show()
                // The colour span covers only "actual / ", leaving the target in the default
                // colour. For example, in "30 / 40" only "30 / " is dimmed.
                attributesValueIV?.text = SpannableStringBuilder().apply {
                    append(
                        "${StringFormatter.getFormattedNumber(item.actualValue)} / ",
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                attributesValueIV.context,
                                R.color.design_system_text_dark_50
                            )
                        ),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    append(StringFormatter.getFormattedNumber(item.targetValue))
                }
            }

            // The listener is read at click time, so assigning it after binding still takes
            // effect.
            setOnClickListener {
                actionClickListener?.invoke(item)
            }
        }
    }

    /**
     * Replaces all rows and triggers a full rebind without diffing.
     */
    fun setData(newData: List<RequiredActionModel>) {
        data.clear()
        data.addAll(newData)
        notifyDataSetChanged()
    }
}
