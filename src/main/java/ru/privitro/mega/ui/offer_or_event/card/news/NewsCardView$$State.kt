/*
 * Stands between NewsCardPresenter and its views. showEvent is recorded as a command and replayed
 * to views that attach later. Under AddToEndSingleStrategy a new showEvent replaces the queued
 * one, so a view that attaches again gets only the latest event.
 */
package ru.privitro.mega.ui.offer_or_event.card.news

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import ru.privitro.mega.data.tables.Offer

class `NewsCardView$$State` : MvpViewState<NewsCardView>(), NewsCardView {

    override fun showEvent(event: Offer) {
        val command = ShowEventCommand(event)
        mViewCommands.beforeApply(command)
        // With no view attached, beforeApply has already queued the command, so it is applied when
        // a view attaches and afterApply is skipped.
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showEvent(event)
        }
        mViewCommands.afterApply(command)
    }

    inner class ShowEventCommand(val event: Offer) :
        ViewCommand<NewsCardView>("showEvent", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: NewsCardView) {
            mvpView.showEvent(event)
        }
    }
}
