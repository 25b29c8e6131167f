/*
 * Gives Moxy the view state for the transaction list presenter, returning a new
 * LoyaltyTransactionListView$$State on each call.
 */
package ru.privitro.mega.ui.loyalty.transaction

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `LoyaltyTransactionListPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `LoyaltyTransactionListView$$State`()
    }
}
