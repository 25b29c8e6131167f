/*
 * Stands between BenefitAndOfferPresenter and its views. Each call becomes a command that goes to
 * every attached view and is kept for replay to views that attach later. Both commands use
 * AddToEndSingleStrategy, so only the latest of each kind is kept.
 */
package ru.privitro.mega.ui.points.cards.benefit_and_offer

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import ru.privitro.mega.data.tables.Offer

class `BenefitAndOfferView$$State` : MvpViewState<BenefitAndOfferView>(), BenefitAndOfferView {

    override fun showBenefitTypes(benefitTypes: List<Any>) {
        val command = ShowBenefitTypesCommand(benefitTypes)
        // beforeApply records the command first, so a call made with no view attached is still
        // kept for replay.
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showBenefitTypes(benefitTypes)
        }
        // Reached only when at least one view got the call.
        mViewCommands.afterApply(command)
    }

    /**
     * Holds the list so a view attaching later gets the same value through apply.
     */
    inner class ShowBenefitTypesCommand(val benefitTypes: List<Any>) :
        ViewCommand<BenefitAndOfferView>("showBenefitTypes", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: BenefitAndOfferView) {
            mvpView.showBenefitTypes(benefitTypes)
        }
    }

    override fun showOffers(offers: List<Offer>) {
        val command = ShowOffersCommand(offers)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showOffers(offers)
        }
        mViewCommands.afterApply(command)
    }

    inner class ShowOffersCommand(val offers: List<Offer>) :
        ViewCommand<BenefitAndOfferView>("showOffers", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: BenefitAndOfferView) {
            mvpView.showOffers(offers)
        }
    }
}
