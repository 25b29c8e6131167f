/*
 * Declares the commands the tier presenter sends to its fragment, each with a Moxy strategy.
 * Progress and tier data use AddToEndSingleStrategy, so the last call of each is replayed to a new
 * view. The task dialog and errors use OneExecutionStateStrategy and are shown once.
 */
package ru.privitro.mega.ui.loyalty.how_to_be_close

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import ru.privitro.mega.business.loyalty.model.LoyaltyTierModel
import ru.privitro.mega.business.loyalty.model.LoyaltyUserInfoModel
import ru.privitro.mega.business.loyalty.model.RequiredActionModel
import ru.privitro.mega.utils.error.ErrorView

interface LoyaltyHowToBeCloseView : MvpView, ErrorView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showProgress(needShow: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showTiers(userInfo: LoyaltyUserInfoModel?, userTier: LoyaltyTierModel?, tiers: ArrayList<LoyaltyTierModel>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showTaskDialog(action: RequiredActionModel)

    /**
     * Overrides ErrorView's method to give it the one-time strategy on this screen.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    override fun onReceiveError(message: String?)
}
