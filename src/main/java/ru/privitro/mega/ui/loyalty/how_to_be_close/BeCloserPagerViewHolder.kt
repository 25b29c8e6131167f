/*
 * Fills one page of the tier pager: header and text from the tier, a status block shown only on
 * the user's own tier, and a task list. The task list goes through a LoyaltyTaskAdapter created
 * once per holder. Which tasks appear depends on tier order. The first tier whose sequence is
 * above the user's gets the user's own required attributes, and every other page gets the tier's
 * own. bind runs again each time a holder is reused, so every view is set in both branches.
 */
package ru.privitro.mega.ui.loyalty.how_to_be_close

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.privitro.mega.R
import ru.privitro.mega.business.loyalty.model.LoyaltyTierModel
import ru.privitro.mega.business.loyalty.model.LoyaltyUserInfoModel
import ru.privitro.mega.data.services.resource.ResourceManager
import ru.privitro.mega.utils.date.DateFormatter
import ru.privitro.mega.utils.gone
import ru.privitro.mega.utils.show

/**
 * One tier page: the tier's frame and the tasks it asks for. The user's own tier shows its status
 * and next recalculation date; the tier just above it shows the user's progress on its tasks.
 */
class BeCloserPagerViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * One adapter per holder, kept across binds. setData replaces its rows each time.
     */
    private val taskAdapter = LoyaltyTaskAdapter()

    init {
        itemView.findViewById<RecyclerView>(R.id.loyaltyTaskRV).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = taskAdapter
        }
    }

    fun bind(
        item: LoyaltyTierModel,
        resourceManager: ResourceManager,
        userInfo: LoyaltyUserInfoModel?,
        userTier: LoyaltyTierModel?,
        tiers: List<LoyaltyTierModel>,
        actionListener: LoyaltyTaskAdapter.ActionClickLicener
    ) {
        // Falls back to the type code when the tier has no short description.
        itemView.findViewById<TextView>(R.id.frameHeader).text = item.shortDescription ?: item.type
        itemView.findViewById<TextView>(R.id.frameText).text = item.description

        // Tiers are matched by type. With no user tier, no page shows the status block.
        val isUserTier = userTier != null && userTier.type == item.type
        val statusTV = itemView.findViewById<TextView>(R.id.statusTV)
        val statusIconIV = itemView.findViewById<ImageView>(R.id.statusIconIV)
        val recalcTV = itemView.findViewById<TextView>(R.id.frameRecalcTV)
        // userInfo is needed too, since both the status text and the date come from it. A matching
        // tier without user info hides the block.
        if (isUserTier && userInfo != null) {
            statusTV.text = userInfo.statusText
            statusTV.show()
            statusIconIV.show()
            recalcTV.text = resourceManager.getString(
                R.string.loyalty_next_update,
                DateFormatter.convertTimeStampToDate(userInfo.nextTierRecalc)
            )
            recalcTV.show()
        } else {
            // Hidden on every other page, because a recycled holder may still show a previous
            // page's status.
            statusTV.gone()
            statusIconIV.gone()
            recalcTV.gone()
        }

        // A missing sequence counts as 0. The presenter passes tiers sorted by sequence, so this
        // is the nearest tier above the user. For example, with sequences 1, 2, 3 and the user at
        // 1, it is the tier at 2; with no user tier it is the first tier with a positive sequence.
        val nextTier = tiers.firstOrNull { (it.sequence ?: 0) > (userTier?.sequence ?: 0) }
        // Only that next tier shows the user's progress. A signed-out user (null userInfo) sees
        // each tier's own requirements on every page.
        val tasks = if (userInfo != null && nextTier?.type == item.type) {
            userInfo.requiredAttributes
        } else {
            item.requiredAttributes
        }
        // Empty string when the tier has no type.
        taskAdapter.tierType = item.type ?: ""
        // A new lambda is set on every bind, so task clicks reach the listener of the latest bind.
        taskAdapter.actionClickListener = { actionListener.onActionClick(it) }
        taskAdapter.setData(tasks)

        // The heading and its info text hide together with an empty task list.
        val tasksVisibility = if (tasks.isEmpty()) View.GONE else View.VISIBLE
        itemView.findViewById<TextView>(R.id.loyaltyWantToBeCloserTV).visibility = tasksVisibility
        itemView.findViewById<TextView>(R.id.loyaltyWantToBeCloserInfoTV).visibility = tasksVisibility
    }
}
