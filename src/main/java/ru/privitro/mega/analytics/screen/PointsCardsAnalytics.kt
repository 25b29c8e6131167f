/*
 * Reports analytics for the points card screen, which is reached either from the support flow
 * (isFromHfs) or for a given point type. Every method picks the event category the same way. It
 * uses the fixed support-card category when isFromHfs is true, and otherwise the string looked up
 * in PointTypeConsts.ANALYTICS_POINT_CARD by pointType. The actions also differ between the two
 * branches, so a new event needs both strings.
 */
package ru.privitro.mega.analytics.screen

import javax.inject.Inject
import ru.privitro.mega.R
import ru.privitro.mega.analytics.BaseAnalytics
import ru.privitro.mega.analytics.MegaTracker
import ru.privitro.mega.data.services.resource.ResourceManager
import ru.privitro.mega.utils.PointTypeConsts

class PointsCardsAnalytics @Inject constructor(
    private val resourceManager: ResourceManager,
    megaTracker: MegaTracker
) : BaseAnalytics(megaTracker) {

    fun startScreen(isFromHfs: Boolean, pointType: Int?) {
        // isFromHfs takes priority, and pointType is ignored in that branch. If isFromHfs is false
        // and pointType is null, no event is sent at all.
        if (isFromHfs) {
            val category = resourceManager.getString(R.string.analytics_actions_category_hfs_support_card)
            startScreen(category)
        } else {
            pointType?.let {
                val category = resourceManager.getString(PointTypeConsts.ANALYTICS_POINT_CARD[it])
                startScreen(category)
            }
        }
    }

    fun clearFilters(isFromHfs: Boolean, pointType: Int?) {
        if (isFromHfs) {
            val category = resourceManager.getString(R.string.analytics_actions_category_hfs_support_card)
            val action = resourceManager.getString(R.string.analytics_action_hfs_support_reset_filter)
            sendEventCategoryAction(category, action)
        } else {
            // The same null rule as startScreen applies: when pointType is missing, the filter
            // reset is not recorded.
            pointType?.let {
                val category = resourceManager.getString(PointTypeConsts.ANALYTICS_POINT_CARD[it])
                val action = resourceManager.getString(R.string.analytics_action_common_clear_filter)
                sendEventCategoryAction(category, action)
            }
        }
    }

    fun goToFilter(isFromHfs: Boolean, pointType: Int?) {
        if (isFromHfs) {
            val category = resourceManager.getString(R.string.analytics_actions_category_hfs_support_card)
            val action = resourceManager.getString(R.string.analytics_action_hfs_support_to_filter)
            sendEventCategoryAction(category, action)
        } else {
            pointType?.let {
                val category = resourceManager.getString(PointTypeConsts.ANALYTICS_POINT_CARD[it])
                val action = resourceManager.getString(R.string.analytics_action_common_go_filter)
                sendEventCategoryAction(category, action)
            }
        }
    }

    /**
     * offerName goes unchanged to sendEvent in both branches. For example, with isFromHfs true the
     * event has the support-card category, the to-sales action and the offer name.
     */
    fun showOfferInfo(isFromHfs: Boolean, pointType: Int?, offerName: String) {
        if (isFromHfs) {
            val category = resourceManager.getString(R.string.analytics_actions_category_hfs_support_card)
            val action = resourceManager.getString(R.string.analytics_action_hfs_support_to_sales)
            sendEvent(category, action, offerName)
        } else {
            pointType?.let {
                val category = resourceManager.getString(PointTypeConsts.ANALYTICS_POINT_CARD[it])
                val action = resourceManager.getString(R.string.analytics_action_common_go_item_offers)
                sendEvent(category, action, offerName)
            }
        }
    }
}
