/*
 * Buffers the view calls of OfferCardPresenter for Moxy and forwards them to attached views.
 * showOffer uses AddToEndSingleStrategy, so only the last offer is replayed to a view that
 * attaches later. showPointsDialog and showPointCards use OneExecutionStateStrategy, so each is
 * delivered once and then dropped. Because of that, a view recreated after a rotation does not
 * reopen the dialog or navigate again.
 */
package ru.privitro.mega.ui.offer_or_event.card.offer

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import ru.privitro.mega.data.tables.Offer
import ru.privitro.mega.data.tables.Point

class `OfferCardView$$State` : MvpViewState<OfferCardView>(), OfferCardView {

    override fun showOffer(offer: Offer) {
        val command = ShowOfferCommand(offer)
        mViewCommands.beforeApply(command)
        // With no view attached, the command waits in mViewCommands until a view attaches.
        // afterApply runs only after a live delivery.
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showOffer(offer)
        }
        mViewCommands.afterApply(command)
    }

    inner class ShowOfferCommand(val offer: Offer) :
        ViewCommand<OfferCardView>("showOffer", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: OfferCardView) {
            mvpView.showOffer(offer)
        }
    }

    override fun showPointsDialog(points: List<Point>) {
        val command = ShowPointsDialogCommand(points)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showPointsDialog(points)
        }
        // For the one-execution strategy, afterApply is the step that takes the command out of the
        // queue once it has been shown.
        mViewCommands.afterApply(command)
    }

    /**
     * Holds the point list by reference until the command is applied.
     */
    inner class ShowPointsDialogCommand(val points: List<Point>) :
        ViewCommand<OfferCardView>("showPointsDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: OfferCardView) {
            mvpView.showPointsDialog(points)
        }
    }

    override fun showPointCards(point: Point) {
        val command = ShowPointCardsCommand(point)
        mViewCommands.beforeApply(command)
        // A one-shot command that arrives while no view is attached still reaches the next view
        // that attaches, once.
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showPointCards(point)
        }
        mViewCommands.afterApply(command)
    }

    inner class ShowPointCardsCommand(val point: Point) :
        ViewCommand<OfferCardView>("showPointCards", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: OfferCardView) {
            mvpView.showPointCards(point)
        }
    }
}
