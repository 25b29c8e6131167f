/*
 * Connects OfferCardPresenter to its Moxy view state, so the presenter's viewState buffers
 * OfferCardView calls in a fresh state object.
 */
package ru.privitro.mega.ui.offer_or_event.card.offer

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

/**
 * Each call returns a new OfferCardView$$State.
 */
open class `OfferCardPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `OfferCardView$$State`()
    }
}
