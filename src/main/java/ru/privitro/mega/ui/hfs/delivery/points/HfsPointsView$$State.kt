/*
 * Command queue between HfsPointsPresenter and its views. Each method records a command through
 * beforeApply, forwards the call to every attached view, then calls afterApply. showPoints and
 * showProgress use AddToEndSingleStrategy, so a reattached view receives the latest list and
 * progress state. Confirmation, navigation, error and alert use SkipStrategy and reach only the
 * views attached at the time of the call.
 */
package ru.privitro.mega.ui.hfs.delivery.points

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import ru.privitro.mega.data.tables.Point

class `HfsPointsView$$State` : MvpViewState<HfsPointsView>(), HfsPointsView {

    override fun showPoints(points: List<Point>, pickUp: Boolean, oversize: Boolean, cart: Boolean) {
        val command = ShowPointsCommand(points, pickUp, oversize, cart)
        mViewCommands.beforeApply(command)

        // This early return skips afterApply. For SkipStrategy commands it means a call made with
        // no attached view has no effect at all.
        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.showPoints(points, pickUp, oversize, cart) }

        mViewCommands.afterApply(command)
    }

    /**
     * A later showPoints replaces this command. A view attaching after two init calls sees only
     * the second list and flags.
     */
    inner class ShowPointsCommand(@JvmField val points: List<Point>, @JvmField val pickUp: Boolean, @JvmField val oversize: Boolean, @JvmField val cart: Boolean) : ViewCommand<HfsPointsView>("showPoints", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: HfsPointsView) {
            mvpView.showPoints(points, pickUp, oversize, cart)
        }
    }

    override fun showProgress(needShow: Boolean) {
        val command = ShowProgressCommand(needShow)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.showProgress(needShow) }

        mViewCommands.afterApply(command)
    }

    /**
     * Only the latest value is kept. A view reattached while registerDelivery runs gets true, and
     * one reattached after it finishes gets false.
     */
    inner class ShowProgressCommand(@JvmField val needShow: Boolean) : ViewCommand<HfsPointsView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: HfsPointsView) {
            mvpView.showProgress(needShow)
        }
    }

    override fun askPointConfirmation(pointName: String, pointId: Long) {
        val command = AskPointConfirmationCommand(pointName, pointId)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.askPointConfirmation(pointName, pointId) }

        mViewCommands.afterApply(command)
    }

    /**
     * SkipStrategy: a confirmation asked while no view is attached is lost, so a recreated screen
     * does not open a stale dialog.
     */
    inner class AskPointConfirmationCommand(@JvmField val pointName: String, @JvmField val pointId: Long) : ViewCommand<HfsPointsView>("askPointConfirmation", SkipStrategy::class.java) {
        override fun apply(mvpView: HfsPointsView) {
            mvpView.askPointConfirmation(pointName, pointId)
        }
    }

    override fun goToPurchaseList() {
        val command = GoToPurchaseListCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.goToPurchaseList() }

        mViewCommands.afterApply(command)
    }

    /**
     * Not replayed, so navigation to the purchase list happens at most once per call, and only if
     * a view is attached.
     */
    inner class GoToPurchaseListCommand() : ViewCommand<HfsPointsView>("goToPurchaseList", SkipStrategy::class.java) {
        override fun apply(mvpView: HfsPointsView) {
            mvpView.goToPurchaseList()
        }
    }

    override fun showError(hfsErrorCode: Int) {
        val command = ShowErrorCommand(hfsErrorCode)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.showError(hfsErrorCode) }

        mViewCommands.afterApply(command)
    }

    /**
     * Carries the HFS error code that the presenter parsed. Like the other skip commands, it is
     * lost when no view is attached.
     */
    inner class ShowErrorCommand(@JvmField val hfsErrorCode: Int) : ViewCommand<HfsPointsView>("showError", SkipStrategy::class.java) {
        override fun apply(mvpView: HfsPointsView) {
            mvpView.showError(hfsErrorCode)
        }
    }

    override fun showAlert(messageResId: Int) {
        val command = ShowAlertCommand(messageResId)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.showAlert(messageResId) }

        mViewCommands.afterApply(command)
    }

    /**
     * The alert resource id is delivered only to views attached now and is never queued for later
     * ones.
     */
    inner class ShowAlertCommand(@JvmField val messageResId: Int) : ViewCommand<HfsPointsView>("showAlert", SkipStrategy::class.java) {
        override fun apply(mvpView: HfsPointsView) {
            mvpView.showAlert(messageResId)
        }
    }
}
