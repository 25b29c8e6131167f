/*
 * Lists the calls a presenter makes on the points list screen. Under Moxy, calls without an
 * annotation keep the default strategy. changeCount is held only until one view has run it, and
 * showFiltersScreen is dropped when no view is attached.
 */
package ru.privitro.mega.ui.points.list

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import ru.privitro.mega.business.loyalty.model.LoyaltyTierModel
import ru.privitro.mega.data.MegaFilter
import ru.privitro.mega.data.tables.Point
import ru.privitro.mega.data.tables.screen.Promo

interface PointsListView : MvpView {

    fun showPoints(points: List<Point>, filter: MegaFilter?)
    fun showUnauthorized()
    fun showPromo(promo: Promo?)
    fun showErrorData()
    fun hideRefreshing()
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun changeCount(show: Boolean, itemCount: Int)
    @StateStrategyType(SkipStrategy::class)
    fun showFiltersScreen(filter: MegaFilter?)
    fun setTier(tier: LoyaltyTierModel?)
}
