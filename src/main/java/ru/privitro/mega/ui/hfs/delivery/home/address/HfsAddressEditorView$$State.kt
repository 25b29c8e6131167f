/*
 * Keeps the address editor screen's state across view attachments. Each call is wrapped in a
 * command and handed to the queue, which applies the command's strategy. The call is then
 * forwarded to every attached view. The command is queued before the check for attached views. So
 * updateFields and showError calls made while no view is attached are kept and replayed later.
 * showAlert uses SkipStrategy, so it is never stored and is lost when no view is listening.
 */
package ru.privitro.mega.ui.hfs.delivery.home.address

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import ru.privitro.mega.data.hfs.model.HfsDeliveryHomeModel
import ru.privitro.mega.ui.hfs.delivery.home.delivery_details.ErrorType

class `HfsAddressEditorView$$State` : MvpViewState<HfsAddressEditorView>(), HfsAddressEditorView {

    override fun updateFields(data: HfsDeliveryHomeModel) {
        val command = UpdateFieldsCommand(data)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.updateFields(data) }

        mViewCommands.afterApply(command)
    }

    /**
     * AddToEndSingleStrategy keeps only the newest UpdateFieldsCommand. Two updates made while
     * detached replay as one, carrying the second model.
     */
    inner class UpdateFieldsCommand(@JvmField val data: HfsDeliveryHomeModel) : ViewCommand<HfsAddressEditorView>("updateFields", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: HfsAddressEditorView) {
            mvpView.updateFields(data)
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
     * With SkipStrategy this command never enters the queue, so a message that was shown once is
     * not shown again after the view is recreated.
     */
    inner class ShowAlertCommand(@JvmField val messageResId: Int) : ViewCommand<HfsAddressEditorView>("showAlert", SkipStrategy::class.java) {
        override fun apply(mvpView: HfsAddressEditorView) {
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

    inner class ShowErrorCommand(@JvmField val show: Boolean, @JvmField val errorType: ErrorType) : ViewCommand<HfsAddressEditorView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: HfsAddressEditorView) {
            mvpView.showError(show, errorType)
        }
    }
}
