/*
 * Gives the MVP framework a new view state for BenefitAndOfferPresenter, which records its
 * commands and replays them to views attaching later.
 */
package ru.privitro.mega.ui.points.cards.benefit_and_offer

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

/**
 * Each call returns a new BenefitAndOfferView$$State.
 */
open class `BenefitAndOfferPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `BenefitAndOfferView$$State`()
    }
}
