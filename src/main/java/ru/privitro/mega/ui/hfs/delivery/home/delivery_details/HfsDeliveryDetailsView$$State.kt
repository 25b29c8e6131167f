/*
 * Stores and forwards commands for the delivery details screen. Each method wraps its arguments in
 * a command and passes it to the queue, where the strategy stores or drops it. The method returns
 * early if no view is attached. Otherwise it calls every attached view, then tells the queue the
 * command has run. AddToEndSingleStrategy commands keep one entry each, the newest, and are
 * replayed in queue order when a view attaches. The two dialogs, the alert and the account and
 * logout notices use SkipStrategy and reach only views attached at that moment.
 */
package ru.privitro.mega.ui.hfs.delivery.home.delivery_details

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import ru.privitro.mega.api.hfs.HfsDeliveryCostResponse

class `HfsDeliveryDetailsView$$State` : MvpViewState<HfsDeliveryDetailsView>(), HfsDeliveryDetailsView {

    /**
     * All five values may be null and are stored as given. A later call replaces the whole set
     * rather than merging. If the second call passes a null phone, replay passes that null, not
     * the earlier phone.
     */
    override fun updateUserDeliveryInfo(ownerName: String?, ownerDeliveryData: String?, ownerPhoneNumber: String?, otherRecipientData: String?, otherRecipientNumberPhone: String?) {
        val command = UpdateUserDeliveryInfoCommand(ownerName, ownerDeliveryData, ownerPhoneNumber, otherRecipientData, otherRecipientNumberPhone)
        mViewCommands.beforeApply(command)

        // The command is already queued when this check runs. Returning here still leaves
        // AddToEndSingleStrategy commands for replay, but afterApply is not called.
        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.updateUserDeliveryInfo(ownerName, ownerDeliveryData, ownerPhoneNumber, otherRecipientData, otherRecipientNumberPhone) }

        mViewCommands.afterApply(command)
    }

    inner class UpdateUserDeliveryInfoCommand(@JvmField val ownerName: String?, @JvmField val ownerDeliveryData: String?, @JvmField val ownerPhoneNumber: String?, @JvmField val otherRecipientData: String?, @JvmField val otherRecipientNumberPhone: String?) : ViewCommand<HfsDeliveryDetailsView>("updateUserDeliveryInfo", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: HfsDeliveryDetailsView) {
            mvpView.updateUserDeliveryInfo(ownerName, ownerDeliveryData, ownerPhoneNumber, otherRecipientData, otherRecipientNumberPhone)
        }
    }

    /**
     * Only the newest cost response is kept. Cost A followed by cost B while detached replays B
     * alone.
     */
    override fun updatePreCostLabel(preCost: HfsDeliveryCostResponse) {
        val command = UpdatePreCostLabelCommand(preCost)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.updatePreCostLabel(preCost) }

        mViewCommands.afterApply(command)
    }

    inner class UpdatePreCostLabelCommand(@JvmField val preCost: HfsDeliveryCostResponse) : ViewCommand<HfsDeliveryDetailsView>("updatePreCostLabel", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: HfsDeliveryDetailsView) {
            mvpView.updatePreCostLabel(preCost)
        }
    }

    /**
     * selectedDeliveryDate may be null. The list and the selection live in one command, so a
     * replay never pairs a new list with an old selection.
     */
    override fun setFirstDeliveryDateAndPeriod(deliverTimeData: List<DateTimeDeliverWrapper>, selectedDeliveryDate: DateTimeDeliverWrapper?) {
        val command = SetFirstDeliveryDateAndPeriodCommand(deliverTimeData, selectedDeliveryDate)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.setFirstDeliveryDateAndPeriod(deliverTimeData, selectedDeliveryDate) }

        mViewCommands.afterApply(command)
    }

    inner class SetFirstDeliveryDateAndPeriodCommand(@JvmField val deliverTimeData: List<DateTimeDeliverWrapper>, @JvmField val selectedDeliveryDate: DateTimeDeliverWrapper?) : ViewCommand<HfsDeliveryDetailsView>("setFirstDeliveryDateAndPeriod", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: HfsDeliveryDetailsView) {
            mvpView.setFirstDeliveryDateAndPeriod(deliverTimeData, selectedDeliveryDate)
        }
    }

    /**
     * Both flags travel in one command, so the two values from the same call are always replayed
     * together. For example, (true, false) followed by (false, true) replays only (false, true).
     */
    override fun updateNextButton(isSpecify: Boolean, isEnabled: Boolean) {
        val command = UpdateNextButtonCommand(isSpecify, isEnabled)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.updateNextButton(isSpecify, isEnabled) }

        mViewCommands.afterApply(command)
    }

    inner class UpdateNextButtonCommand(@JvmField val isSpecify: Boolean, @JvmField val isEnabled: Boolean) : ViewCommand<HfsDeliveryDetailsView>("updateNextButton", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: HfsDeliveryDetailsView) {
            mvpView.updateNextButton(isSpecify, isEnabled)
        }
    }

    /**
     * The date dialog is never replayed. A dialog requested while no view is attached is never
     * opened, and an open dialog is not reopened after the view is recreated.
     */
    override fun showDateDialog(selectedDate: DateTimeDeliverWrapper, deliverTimeData: List<DateTimeDeliverWrapper>) {
        val command = ShowDateDialogCommand(selectedDate, deliverTimeData)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.showDateDialog(selectedDate, deliverTimeData) }

        mViewCommands.afterApply(command)
    }

    inner class ShowDateDialogCommand(@JvmField val selectedDate: DateTimeDeliverWrapper, @JvmField val deliverTimeData: List<DateTimeDeliverWrapper>) : ViewCommand<HfsDeliveryDetailsView>("showDateDialog", SkipStrategy::class.java) {
        override fun apply(mvpView: HfsDeliveryDetailsView) {
            mvpView.showDateDialog(selectedDate, deliverTimeData)
        }
    }

    /**
     * The period dialog receives deliverTimeDataFiltered exactly as passed in; this class does no
     * filtering of its own.
     */
    override fun showPeriodDialog(selectedDate: DateTimeDeliverWrapper, deliverTimeDataFiltered: List<DateTimeDeliverWrapper>) {
        val command = ShowPeriodDialogCommand(selectedDate, deliverTimeDataFiltered)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.showPeriodDialog(selectedDate, deliverTimeDataFiltered) }

        mViewCommands.afterApply(command)
    }

    inner class ShowPeriodDialogCommand(@JvmField val selectedDate: DateTimeDeliverWrapper, @JvmField val deliverTimeDataFiltered: List<DateTimeDeliverWrapper>) : ViewCommand<HfsDeliveryDetailsView>("showPeriodDialog", SkipStrategy::class.java) {
        override fun apply(mvpView: HfsDeliveryDetailsView) {
            mvpView.showPeriodDialog(selectedDate, deliverTimeDataFiltered)
        }
    }

    /**
     * The newest showError call is kept. showError(true, NETWORK) followed by showError(false,
     * NONE) replays only the cleared state.
     */
    override fun showError(showAlert: Boolean, errorType: ErrorType) {
        val command = ShowErrorCommand(showAlert, errorType)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.showError(showAlert, errorType) }

        mViewCommands.afterApply(command)
    }

    inner class ShowErrorCommand(@JvmField val showAlert: Boolean, @JvmField val errorType: ErrorType) : ViewCommand<HfsDeliveryDetailsView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: HfsDeliveryDetailsView) {
            mvpView.showError(showAlert, errorType)
        }
    }

    /**
     * Alert ids are never stored; each alert reaches only the views attached when it is sent.
     */
    override fun showAlert(messageResId: Int) {
        val command = ShowAlertCommand(messageResId)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.showAlert(messageResId) }

        mViewCommands.afterApply(command)
    }

    inner class ShowAlertCommand(@JvmField val messageResId: Int) : ViewCommand<HfsDeliveryDetailsView>("showAlert", SkipStrategy::class.java) {
        override fun apply(mvpView: HfsDeliveryDetailsView) {
            mvpView.showAlert(messageResId)
        }
    }

    /**
     * The cost spinner, the time slot spinner and the general progress are separate commands, so
     * each keeps its own latest flag. Hiding one does not change the others on replay.
     */
    override fun showCostProgressBar(show: Boolean) {
        val command = ShowCostProgressBarCommand(show)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.showCostProgressBar(show) }

        mViewCommands.afterApply(command)
    }

    inner class ShowCostProgressBarCommand(@JvmField val show: Boolean) : ViewCommand<HfsDeliveryDetailsView>("showCostProgressBar", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: HfsDeliveryDetailsView) {
            mvpView.showCostProgressBar(show)
        }
    }

    /**
     * ownerAddress cannot be null, unlike the strings in updateUserDeliveryInfo. The newest
     * address replaces the stored one.
     */
    override fun showAddressData(ownerAddress: String) {
        val command = ShowAddressDataCommand(ownerAddress)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.showAddressData(ownerAddress) }

        mViewCommands.afterApply(command)
    }

    inner class ShowAddressDataCommand(@JvmField val ownerAddress: String) : ViewCommand<HfsDeliveryDetailsView>("showAddressData", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: HfsDeliveryDetailsView) {
            mvpView.showAddressData(ownerAddress)
        }
    }

    /**
     * Only the latest debt amount is kept, so 100.0 followed by 0.0 replays as 0.0.
     */
    override fun showDebtInfo(debt: Double) {
        val command = ShowDebtInfoCommand(debt)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.showDebtInfo(debt) }

        mViewCommands.afterApply(command)
    }

    inner class ShowDebtInfoCommand(@JvmField val debt: Double) : ViewCommand<HfsDeliveryDetailsView>("showDebtInfo", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: HfsDeliveryDetailsView) {
            mvpView.showDebtInfo(debt)
        }
    }

    /**
     * showTimeSlotProgress(true) followed by showTimeSlotProgress(false) while detached replays as
     * false, so the slot spinner is not left running on return.
     */
    override fun showTimeSlotProgress(show: Boolean) {
        val command = ShowTimeSlotProgressCommand(show)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.showTimeSlotProgress(show) }

        mViewCommands.afterApply(command)
    }

    inner class ShowTimeSlotProgressCommand(@JvmField val show: Boolean) : ViewCommand<HfsDeliveryDetailsView>("showTimeSlotProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: HfsDeliveryDetailsView) {
            mvpView.showTimeSlotProgress(show)
        }
    }

    override fun showProgress(needShow: Boolean) {
        val command = ShowProgressCommand(needShow)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.showProgress(needShow) }

        mViewCommands.afterApply(command)
    }

    inner class ShowProgressCommand(@JvmField val needShow: Boolean) : ViewCommand<HfsDeliveryDetailsView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: HfsDeliveryDetailsView) {
            mvpView.showProgress(needShow)
        }
    }

    /**
     * The account change notice is skipped, so a view recreated afterwards does not react to it a
     * second time.
     */
    override fun onAccountChanged() {
        val command = OnAccountChangedCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.onAccountChanged() }

        mViewCommands.afterApply(command)
    }

    inner class OnAccountChangedCommand() : ViewCommand<HfsDeliveryDetailsView>("onAccountChanged", SkipStrategy::class.java) {
        override fun apply(mvpView: HfsDeliveryDetailsView) {
            mvpView.onAccountChanged()
        }
    }

    /**
     * Like the account notice, logout is delivered once, to the views attached at that time. With
     * no view attached it is dropped.
     */
    override fun onLogoutDetected() {
        val command = OnLogoutDetectedCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.onLogoutDetected() }

        mViewCommands.afterApply(command)
    }

    inner class OnLogoutDetectedCommand() : ViewCommand<HfsDeliveryDetailsView>("onLogoutDetected", SkipStrategy::class.java) {
        override fun apply(mvpView: HfsDeliveryDetailsView) {
            mvpView.onLogoutDetected()
        }
    }
}
