/*
 * Forwards setVisibleCourier from the presenter to attached views and keeps the latest call under
 * AddToEndSingleStrategy. A view that attaches later therefore gets the current visibility and
 * enabled state. With no views the command is only recorded.
 */
package ru.privitro.mega.ui.hfs.drop_purchase

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy

class `DropPurchaseChooserView$$State` : MvpViewState<DropPurchaseChooserView>(), DropPurchaseChooserView {

    override fun setVisibleCourier(needShow: Boolean, enabled: Boolean) {
        val command = SetVisibleCourierCommand(needShow, enabled)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.setVisibleCourier(needShow, enabled) }

        mViewCommands.afterApply(command)
    }

    /**
     * One instance of this command is kept at a time; each new call replaces the previous one in
     * the queue.
     */
    inner class SetVisibleCourierCommand(@JvmField val needShow: Boolean, @JvmField val enabled: Boolean) : ViewCommand<DropPurchaseChooserView>("setVisibleCourier", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: DropPurchaseChooserView) {
            mvpView.setVisibleCourier(needShow, enabled)
        }
    }
}
