/*
 * Commands the coupons presenter sends to its screen. Each carries a Moxy strategy that sets how
 * it is replayed to a view attached later: the latest progress and pages are kept, while errors
 * and account changes run once.
 */
package ru.privitro.mega.ui.loyalty.mycoupons

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import ru.privitro.mega.utils.error.ErrorView

interface LoyaltyMyCouponsView : MvpView, ErrorView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showProgress(needShow: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showPages(titles: List<Int>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    override fun onReceiveError(message: String?)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onAccountChanged()
}
