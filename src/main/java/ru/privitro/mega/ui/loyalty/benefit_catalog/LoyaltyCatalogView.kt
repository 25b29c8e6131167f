/*
 * Lists the commands the catalogue presenter sends to its screen, each with a Moxy strategy.
 * Progress, mall name and style are state that a recreated screen gets back. Showing pages, the
 * empty message, errors and account changes are events that run once. The state class gives each
 * command the same strategy as here.
 */
package ru.privitro.mega.ui.loyalty.benefit_catalog

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import ru.privitro.mega.ui.loyalty.model.LoyaltyBenefitStyleUiModel
import ru.privitro.mega.utils.error.ErrorView

interface LoyaltyCatalogView : MvpView, ErrorView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showProgress(needShow: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setMallName(mallName: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setScreenStyle(model: LoyaltyBenefitStyleUiModel)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showBenefitPages()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showEmptyMessage()

    /**
     * This overrides the ErrorView method to make errors one-shot, so an error is not shown again
     * after the screen is rebuilt.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    override fun onReceiveError(message: String?)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onAccountChanged()
}
