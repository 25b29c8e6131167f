/*
 * Sits between the presenter and the attached fragments. Each view method wraps its arguments in a
 * command and lets the command queue record it according to the command's strategy. It then
 * forwards the call to every attached view and finally reports the command as applied. With no
 * view attached the call stops after recording. Commands the queue keeps are then replayed to the
 * next view that attaches, while skipped ones are lost.
 */
package ru.privitro.mega.ui.hfs.chill_zone

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import ru.privitro.mega.data.tables.Point

class `ChillZoneChooserView$$State` : MvpViewState<ChillZoneChooserView>(), ChillZoneChooserView {

    override fun showPoints(points: List<Point>) {
        val command = ShowPointsCommand(points)
        // beforeApply runs first so the queue sees the command even with no view attached; under
        // AddToEndSingleStrategy it drops an earlier showPoints command and keeps this one at the
        // end.
        mViewCommands.beforeApply(command)

        // The early return leaves the recorded command for replay and skips afterApply.
        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.showPoints(points) }

        mViewCommands.afterApply(command)
    }

    /**
     * The command keeps the list reference it was given and passes that same list to each view on
     * replay.
     */
    inner class ShowPointsCommand(@JvmField val points: List<Point>) : ViewCommand<ChillZoneChooserView>("showPoints", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ChillZoneChooserView) {
            mvpView.showPoints(points)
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
     * Only the latest progress state is kept, so a view attaching while registration runs still
     * shows the progress indicator.
     */
    inner class ShowProgressCommand(@JvmField val needShow: Boolean) : ViewCommand<ChillZoneChooserView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ChillZoneChooserView) {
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
     * Under SkipStrategy the dialog reaches only views attached at the moment of the call; a view
     * that attaches later never sees it, so the dialog is not repeated after re-creation.
     */
    inner class AskPointConfirmationCommand(@JvmField val pointName: String, @JvmField val pointId: Long) : ViewCommand<ChillZoneChooserView>("askPointConfirmation", SkipStrategy::class.java) {
        override fun apply(mvpView: ChillZoneChooserView) {
            mvpView.askPointConfirmation(pointName, pointId)
        }
    }

    override fun goToNewPurchases() {
        val command = GoToNewPurchasesCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.goToNewPurchases() }

        mViewCommands.afterApply(command)
    }

    /**
     * Navigation is not recorded either; a success that arrives with no view attached leaves the
     * screen where it is.
     */
    inner class GoToNewPurchasesCommand() : ViewCommand<ChillZoneChooserView>("goToNewPurchases", SkipStrategy::class.java) {
        override fun apply(mvpView: ChillZoneChooserView) {
            mvpView.goToNewPurchases()
        }
    }

    override fun showAlert(messageResId: Int) {
        val command = ShowAlertCommand(messageResId)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.showAlert(messageResId) }

        mViewCommands.afterApply(command)
    }

    inner class ShowAlertCommand(@JvmField val messageResId: Int) : ViewCommand<ChillZoneChooserView>("showAlert", SkipStrategy::class.java) {
        override fun apply(mvpView: ChillZoneChooserView) {
            mvpView.showAlert(messageResId)
        }
    }
}
