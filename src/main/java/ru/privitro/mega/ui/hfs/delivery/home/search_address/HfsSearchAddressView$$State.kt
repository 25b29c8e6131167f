/*
 * Sits between the search-address presenter and its attached views. Each view call wraps its
 * arguments in a command and records it through beforeApply. The call is then forwarded to every
 * attached view, and afterApply runs last. Progress, address list and error use
 * AddToEndSingleStrategy, so only the latest of each kind is kept for a view that attaches later.
 * The alert uses SkipStrategy and reaches only views attached at the moment of the call.
 */
package ru.privitro.mega.ui.hfs.delivery.home.search_address

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import ru.privitro.mega.api.hfs.HfsHomeAddressModelResponse
import ru.privitro.mega.ui.hfs.delivery.home.delivery_details.ErrorType

class `HfsSearchAddressView$$State` : MvpViewState<HfsSearchAddressView>(), HfsSearchAddressView {

    override fun showProgressLoading(show: Boolean) {
        val command = ShowProgressLoadingCommand(show)
        // beforeApply runs before the view check, so the command is recorded under its strategy
        // even when no view is attached.
        mViewCommands.beforeApply(command)

        // With no views the method returns here: the command stays queued for replay, and
        // afterApply is not reached.
        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.showProgressLoading(show) }

        mViewCommands.afterApply(command)
    }

    /**
     * Under AddToEndSingleStrategy a new progress command replaces the previous one, so a
     * reattached view sees only the last show value.
     */
    inner class ShowProgressLoadingCommand(@JvmField val show: Boolean) : ViewCommand<HfsSearchAddressView>("showProgressLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: HfsSearchAddressView) {
            mvpView.showProgressLoading(show)
        }
    }

    override fun updateAddressList(addresses: MutableList<HfsHomeAddressModelResponse>) {
        val command = UpdateAddressListCommand(addresses)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.updateAddressList(addresses) }

        mViewCommands.afterApply(command)
    }

    /**
     * A newer address list replaces the queued one, so a view that attaches later gets only the
     * most recent list.
     */
    inner class UpdateAddressListCommand(@JvmField val addresses: MutableList<HfsHomeAddressModelResponse>) : ViewCommand<HfsSearchAddressView>("updateAddressList", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: HfsSearchAddressView) {
            mvpView.updateAddressList(addresses)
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
     * SkipStrategy keeps nothing for replay, so an alert raised while no view is attached is never
     * shown.
     */
    inner class ShowAlertCommand(@JvmField val messageResId: Int) : ViewCommand<HfsSearchAddressView>("showAlert", SkipStrategy::class.java) {
        override fun apply(mvpView: HfsSearchAddressView) {
            mvpView.showAlert(messageResId)
        }
    }

    override fun showError(show: Boolean, errorType: ErrorType) {
        val command = ShowErrorCommand(show, errorType)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.showError(show, errorType) }

        mViewCommands.afterApply(command)
    }

    inner class ShowErrorCommand(@JvmField val show: Boolean, @JvmField val errorType: ErrorType) : ViewCommand<HfsSearchAddressView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: HfsSearchAddressView) {
            mvpView.showError(show, errorType)
        }
    }
}
