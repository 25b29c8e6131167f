/*
 * Declares the calls a presenter makes on the offers-and-news list screen, and through its
 * annotations chooses how the generated state class queues each call for views that attach later.
 */
package ru.privitro.mega.ui.offer_or_event.list

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import ru.privitro.mega.business.loyalty.model.LoyaltyTierModel
import ru.privitro.mega.data.MegaFilter
import ru.privitro.mega.data.tables.Offer

interface OffersAndNewsListView : MvpView {
    @StateStrategyType(OneExecutionStateStrategy::class) fun showItems(items: List<Offer>, filters: Map<Int, MegaFilter>)
    @StateStrategyType(OneExecutionStateStrategy::class) fun changeCount(show: Boolean)
    /**
     * Has no annotation, so the generated state uses the add-to-end strategy for it and keeps
     * every tier call.
     */
    fun setTier(tier: LoyaltyTierModel?)
    @StateStrategyType(SkipStrategy::class) fun showFiltersScreen(filter: Map<Int, MegaFilter>)
    @StateStrategyType(AddToEndSingleStrategy::class) fun showProgress(needShow: Boolean)
}
