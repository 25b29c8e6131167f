/*
 * Shows a list of benefit items in a RecyclerView. Every position is built as a
 * BenefitTypeViewHolder from the same layout, sharing the Glide request manager and listener.
 * setContent replaces the whole list, onBindViewHolder hands each raw item to its holder, and
 * onViewRecycled passes recycling on to the holder.
 */
package ru.privitro.mega.ui.points.cards.benefit_and_offer

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.RequestManager

import ru.privitro.mega.R
import ru.privitro.mega.navigation.Navigator
import ru.privitro.mega.utils.inflate

class BenefitAdapter(
    val glide: RequestManager,
    val listener: BenefitAndOfferListener,
    val navigator: Navigator
) : RecyclerView.Adapter<ViewHolder>(){

    /**
     * Items are untyped, and the holder's bind decides how to show each one.
     */
    private val content: MutableList<Any> = mutableListOf()

    override fun getItemCount() = content.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when(viewType) {
            BENEFIT_TYPE -> BenefitTypeViewHolder(parent.inflate(R.layout.item_loyalty_benefit_new), listener, glide)
            else -> BenefitTypeViewHolder(parent.inflate(R.layout.item_loyalty_benefit_new), listener, glide)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(content[position])
    }

    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        holder.recycled(holder)
    }

    /**
     * Copies the items into the adapter's own list, so later changes to the caller's list do not
     * appear until setContent is called again.
     */
    fun setContent(benefits: List<Any>) {
        this.content.clear()
        this.content.addAll(benefits)
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
            return BENEFIT_TYPE
    }

    companion object {
        const val BENEFIT_TYPE = 1
    }

}
