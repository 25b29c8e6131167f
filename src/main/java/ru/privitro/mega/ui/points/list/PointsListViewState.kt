/*
 * Sits between the presenter and its attached points list views. Each method wraps its arguments
 * in a command and lets the command queue record it according to the command's strategy; it then
 * calls every attached view and lets the queue react again. When no view is attached, the method
 * stops after recording, so stored commands are replayed to a view once it attaches. The strategy
 * given to each command class decides what survives, and these match the annotations on the view
 * interface.
 */
package ru.privitro.mega.ui.points.list

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import ru.privitro.mega.business.loyalty.model.LoyaltyTierModel
import ru.privitro.mega.data.MegaFilter
import ru.privitro.mega.data.tables.Point
import ru.privitro.mega.data.tables.screen.Promo

class `PointsListView$$State` : MvpViewState<PointsListView>(), PointsListView {
    override fun showPoints(points: List<Point>, filter: MegaFilter?) {
        val command = ShowPointsCommand(points, filter)
        // Recording comes before the null and empty check so that a call made while no view is
        // attached is not lost, except under SkipStrategy, which stores nothing.
        mViewCommands.beforeApply(command)

        // Returning here also skips afterApply, so a one-execution command stays queued until a
        // view attaches and receives it.
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.showPoints(points, filter)
        }

        // afterApply runs only after every view has been called; for ChangeCountCommand this is
        // where the strategy drops the command so it is not replayed again.
        mViewCommands.afterApply(command)
    }

    override fun showUnauthorized() {
        val command = ShowUnauthorizedCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.showUnauthorized()
        }

        mViewCommands.afterApply(command)
    }

    override fun showPromo(promo: Promo?) {
        val command = ShowPromoCommand(promo)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.showPromo(promo)
        }

        mViewCommands.afterApply(command)
    }

    override fun showErrorData() {
        val command = ShowErrorDataCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.showErrorData()
        }

        mViewCommands.afterApply(command)
    }

    override fun hideRefreshing() {
        val command = HideRefreshingCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.hideRefreshing()
        }

        mViewCommands.afterApply(command)
    }

    override fun changeCount(show: Boolean, itemCount: Int) {
        val command = ChangeCountCommand(show, itemCount)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.changeCount(show, itemCount)
        }

        mViewCommands.afterApply(command)

    }

    override fun showFiltersScreen(filter: MegaFilter?) {
        val command = ShowFiltersScreenCommand(filter)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.showFiltersScreen(filter)
        }

        mViewCommands.afterApply(command)
    }

    override fun setTier(tier: LoyaltyTierModel?) {
        val command = SetTierCommand(tier)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.setTier(tier)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * AddToEndStrategy appends the command, so each setTier call is kept and a reattached view
     * replays every one in order, not only the last.
     */
    inner class SetTierCommand(val tier: LoyaltyTierModel?) : ViewCommand<PointsListView>("setTier", AddToEndStrategy::class.java) {
        override fun apply(mvpView: PointsListView) {
            mvpView.setTier(tier)
        }
    }

    /**
     * Under SkipStrategy the command is never stored, so opening the filters screen reaches only
     * the views attached at the moment of the call and is not repeated when a view attaches later.
     */
    inner class ShowFiltersScreenCommand(val filter: MegaFilter?) : ViewCommand<PointsListView>("showFiltersScreen", SkipStrategy::class.java) {
        override fun apply(mvpView: PointsListView) {
            mvpView.showFiltersScreen(filter)
        }

    }

    /**
     * Held only until applied once, so a count change reaches the next attached view a single time
     * instead of on every reattach.
     */
    inner class ChangeCountCommand(val show: Boolean, val itemCount: Int) : ViewCommand<PointsListView>("changeCount", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PointsListView) {
            mvpView.changeCount(show, itemCount)
        }
    }

    inner class HideRefreshingCommand : ViewCommand<PointsListView>("hideRefreshing", AddToEndStrategy::class.java) {
        override fun apply(mvpView: PointsListView) {
            mvpView.hideRefreshing()
        }
    }

    inner class ShowErrorDataCommand : ViewCommand<PointsListView>("showErrorData", AddToEndStrategy::class.java) {
        override fun apply(mvpView: PointsListView) {
            mvpView.showErrorData()
        }
    }

    inner class ShowPromoCommand(val promo: Promo?) : ViewCommand<PointsListView>("showPromo", AddToEndStrategy::class.java) {
        override fun apply(mvpView: PointsListView) {
            mvpView.showPromo(promo)
        }
    }

    inner class ShowUnauthorizedCommand : ViewCommand<PointsListView>("showUnauthorized", AddToEndStrategy::class.java) {
        override fun apply(mvpView: PointsListView) {
            mvpView.showUnauthorized()
        }
    }

    /**
     * Every stored ShowPointsCommand is reapplied to a reattached view in call order, so the most
     * recent list and filter are applied last.
     */
    inner class ShowPointsCommand(val points: List<Point>, val filter: MegaFilter?) : ViewCommand<PointsListView>("showPoints", AddToEndStrategy::class.java) {
        override fun apply(mvpView: PointsListView) {
            mvpView.showPoints(points, filter)
        }
    }
}
