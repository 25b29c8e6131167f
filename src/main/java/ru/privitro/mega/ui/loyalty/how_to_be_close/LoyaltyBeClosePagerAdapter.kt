/*
 * Pages through loyalty tiers, inflating fragment_loyalty_tier for each LoyaltyTierModel. State
 * enters only through updateData, which stores the user info and current tier and replaces the
 * tier list. Every bind hands BeCloserPagerViewHolder the page's tier together with the whole
 * list, the user state and the action listener.
 */
package ru.privitro.mega.ui.loyalty.how_to_be_close

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.privitro.mega.R
import ru.privitro.mega.business.loyalty.model.LoyaltyTierModel
import ru.privitro.mega.business.loyalty.model.LoyaltyUserInfoModel
import ru.privitro.mega.data.services.resource.ResourceManager

class LoyaltyBeClosePagerAdapter(
    val resourceManager: ResourceManager,
    val actionListener: LoyaltyTaskAdapter.ActionClickLicener
) : RecyclerView.Adapter<BeCloserPagerViewHolder>() {

    /**
     * The adapter owns this list. updateData copies elements into it, so later changes to the
     * caller's list are not shown until updateData is called again.
     */
    private var loyaltyTierModels: ArrayList<LoyaltyTierModel> = arrayListOf()
    private var userInfo: LoyaltyUserInfoModel? = null
    private var userTier: LoyaltyTierModel? = null // текущий уровень

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BeCloserPagerViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.fragment_loyalty_tier, parent, false)
        return BeCloserPagerViewHolder(view)
    }

    override fun onBindViewHolder(holder: BeCloserPagerViewHolder, position: Int) {
        val item = loyaltyTierModels[position]
        holder.bind(item, resourceManager, userInfo, userTier, loyaltyTierModels, actionListener)
    }

    override fun getItemCount(): Int = loyaltyTierModels.size

    /**
     * The user fields are set before notifyDataSetChanged so the full rebind sees the new state.
     * No diffing is done, and every page is rebound.
     */
    internal fun updateData(userInfoModel: LoyaltyUserInfoModel?,
                            userTierModel: LoyaltyTierModel?,
                            newDataList: ArrayList<LoyaltyTierModel>){
        this.userTier = userTierModel
        this.userInfo = userInfoModel
        loyaltyTierModels.clear()
        loyaltyTierModels.addAll(newDataList)
        notifyDataSetChanged()
    }
}
