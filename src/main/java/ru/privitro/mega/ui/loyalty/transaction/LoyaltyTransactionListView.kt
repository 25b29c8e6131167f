/*
 * Declares what a presenter can tell the loyalty transaction list screen to do: show paging
 * progress, add or clear items, show empty or network-error states, open a detail dialog and
 * handle logout. The annotations decide how each call is kept for views that attach later.
 */
package ru.privitro.mega.ui.loyalty.transaction

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

import ru.privitro.mega.ui.loyalty.model.TransactionUiModel
import ru.privitro.mega.utils.error.ErrorView

interface LoyaltyTransactionListView : MvpView, ErrorView {
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showListProgress()
    fun hideListProgress()
    fun addTransactionItems(list: List<TransactionUiModel>)
    fun clearItems()
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun updateBenefit(benefitName: String)
    @StateStrategyType(value = SkipStrategy::class)
    fun showTransactionCardDialog(model: TransactionUiModel)
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun onLogoutDetected()
    /**
     * Calls without an annotation use the library's default add-to-end strategy, so they are
     * replayed to a view that attaches again.
     */
    fun showNetworkError(show: Boolean)
    fun showEmptyMessage(show: Boolean)
    fun showProgress(needShow: Boolean)
}
