/*
 * Connects LoyaltyHowToBeClosePresenter to LoyaltyHowToBeCloseView$$State, the object Moxy places
 * between the presenter and its views.
 */
package ru.privitro.mega.ui.loyalty.how_to_be_close

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

/**
 * Returns a new state object on each call, which buffers commands for the view.
 */
class `LoyaltyHowToBeClosePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `LoyaltyHowToBeCloseView$$State`()
    }
}
