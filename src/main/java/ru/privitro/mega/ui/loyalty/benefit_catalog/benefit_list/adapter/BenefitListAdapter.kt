/*
 * Adapter for a RecyclerView that builds every row as a BenefitTypeViewHolder on the
 * item_loyalty_benefit_new layout, whatever the view type. setBenefitTypes swaps in a new list and
 * redraws all rows. When a row is recycled, the adapter calls the holder's recycled hook so the
 * holder can reset its views.
 */
package ru.privitro.mega.ui.loyalty.benefit_catalog.benefit_list.adapter

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.RequestManager

import ru.privitro.mega.R
import ru.privitro.mega.ui.loyalty.benefit_catalog.benefit_list.BenefitList
import ru.privitro.mega.utils.inflate

class BenefitListAdapter(
    val glide: RequestManager,
    val listener: BenefitList
) : RecyclerView.Adapter<BenefitListAdapter.ViewHolder>() {

    companion object {
        const val ITEM_TYPE_BENEFIT_TYPE = 0
    }

    /**
     * Starts empty, so the count is 0 until setBenefitTypes runs. The list passed in is used as it
     * is, not copied.
     */
    private var groupBenefitType: List<Any> = mutableListOf()

    override fun getItemCount() = groupBenefitType.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // viewType is ignored. BenefitTypeViewHolder.bind skips items that are not
        // LoyaltyBenefitTypeUiModel, so such rows are left unbound.
        return BenefitTypeViewHolder(
            parent.inflate(R.layout.item_loyalty_benefit_new), listener, glide
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(groupBenefitType[position], position)
    }

    override fun onViewRecycled(holder: ViewHolder) {
        // The holder receives itself so a subclass can reset that row's views before reuse.
        holder.recycled(holder)
    }

    abstract class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(data: Any, position: Int)

        open fun recycled(holder: ViewHolder) {}
    }

    fun setBenefitTypes(benefitTypes: List<Any>) {
        groupBenefitType = benefitTypes
        // Every visible row is rebound, because no diff is computed between the old and new lists.
        notifyDataSetChanged()
    }
}
