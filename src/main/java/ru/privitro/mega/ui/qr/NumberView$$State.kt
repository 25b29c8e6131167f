/*
 * Stands between NumberPresenter and its views. showNumber records a command with beforeApply,
 * applies it to each attached view, then calls afterApply. Under AddToEndSingle only the latest
 * showNumber is kept, so a view that attaches later receives just the last number.
 */
package ru.privitro.mega.ui.qr

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy

class `NumberView$$State` : MvpViewState<NumberView>(), NumberView {

    override fun showNumber(number: String) {
        val command = ShowNumberCommand(number)
        mViewCommands.beforeApply(command)
        // With no view attached, the command stays recorded and afterApply is skipped. It reaches
        // the view when one attaches.
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showNumber(number)
        }
        mViewCommands.afterApply(command)
    }

    inner class ShowNumberCommand(@JvmField val number: String) :
        ViewCommand<NumberView>("showNumber", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: NumberView) {
            mvpView.showNumber(number)
        }
    }
}
