/*
 * Links BenefitBoughtCardsPresenter to BenefitBoughtCardsView$$State; since no instance is cached,
 * two calls never share a state object.
 */
package ru.privitro.mega.ui.loyalty.benefit_cards.benefit_bought_card

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

/**
 * Returns a new state object on each call, which buffers commands for the view.
 */
class `BenefitBoughtCardsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `BenefitBoughtCardsView$$State`()
    }
}
