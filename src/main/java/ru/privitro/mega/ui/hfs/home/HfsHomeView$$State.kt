/*
 * Records and forwards every HfsHomeView call for the presenter. Each method wraps its arguments
 * in a command and passes it to mViewCommands.beforeApply, so the command's strategy can queue it.
 * It then applies the command to each attached view and calls afterApply. Commands with
 * AddToEndSingleStrategy, such as labels, image, hint, progress and button states, keep only their
 * newest instance and are replayed when a view attaches later. SkipStrategy commands, such as scan
 * start, alerts, dialogs, calls and login or logout prompts, are kept nowhere and reach only the
 * views attached at call time.
 */
package ru.privitro.mega.ui.hfs.home

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy

class `HfsHomeView$$State` : MvpViewState<HfsHomeView>(), HfsHomeView {

    override fun startAddingPurchase() {
        val command = StartAddingPurchaseCommand()
        // beforeApply runs before the attached check, so any command its strategy stores is queued
        // even when no view is present.
        mViewCommands.beforeApply(command)

        // Returning here skips afterApply. For a SkipStrategy command like this one, a scan
        // request made while the screen is detached simply does nothing.
        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.startAddingPurchase() }

        mViewCommands.afterApply(command)
    }

    inner class StartAddingPurchaseCommand() : ViewCommand<HfsHomeView>("startAddingPurchase", SkipStrategy::class.java) {
        override fun apply(mvpView: HfsHomeView) {
            mvpView.startAddingPurchase()
        }
    }

    /**
     * Sent once by init. Because the command is queued, the button's visibility is restored every
     * time a view reattaches.
     */
    override fun showArchivePurchasesButton(shouldShow: Boolean) {
        val command = ShowArchivePurchasesButtonCommand(shouldShow)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.showArchivePurchasesButton(shouldShow) }

        mViewCommands.afterApply(command)
    }

    inner class ShowArchivePurchasesButtonCommand(@JvmField val shouldShow: Boolean) : ViewCommand<HfsHomeView>("showArchivePurchasesButton", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: HfsHomeView) {
            mvpView.showArchivePurchasesButton(shouldShow)
        }
    }

    /**
     * Example: a true sent while detached is queued, and the later false removes it and takes its
     * place, because both share ShowProgressCommand's class. A reattaching view therefore sees
     * only the false.
     */
    override fun showProgress(needShow: Boolean) {
        val command = ShowProgressCommand(needShow)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.showProgress(needShow) }

        mViewCommands.afterApply(command)
    }

    inner class ShowProgressCommand(@JvmField val needShow: Boolean) : ViewCommand<HfsHomeView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: HfsHomeView) {
            mvpView.showProgress(needShow)
        }
    }

    override fun showAlert(messageResId: Int) {
        val command = ShowAlertCommand(messageResId)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.showAlert(messageResId) }

        mViewCommands.afterApply(command)
    }

    inner class ShowAlertCommand(@JvmField val messageResId: Int) : ViewCommand<HfsHomeView>("showAlert", SkipStrategy::class.java) {
        override fun apply(mvpView: HfsHomeView) {
            mvpView.showAlert(messageResId)
        }
    }

    /**
     * hfsErrorCode carries the parser's message position, or 0, from the presenter's error branch
     * while adding a purchase.
     */
    override fun showAddPurchaseError(hfsErrorCode: Int) {
        val command = ShowAddPurchaseErrorCommand(hfsErrorCode)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.showAddPurchaseError(hfsErrorCode) }

        mViewCommands.afterApply(command)
    }

    inner class ShowAddPurchaseErrorCommand(@JvmField val hfsErrorCode: Int) : ViewCommand<HfsHomeView>("showAddPurchaseError", SkipStrategy::class.java) {
        override fun apply(mvpView: HfsHomeView) {
            mvpView.showAddPurchaseError(hfsErrorCode)
        }
    }

    /**
     * The message id comes first and the title id second. The presenter passes the
     * incorrect-barcode text and title in that order.
     */
    override fun showAlertWithTitle(messageResId: Int, titleResId: Int) {
        val command = ShowAlertWithTitleCommand(messageResId, titleResId)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.showAlertWithTitle(messageResId, titleResId) }

        mViewCommands.afterApply(command)
    }

    inner class ShowAlertWithTitleCommand(@JvmField val messageResId: Int, @JvmField val titleResId: Int) : ViewCommand<HfsHomeView>("showAlertWithTitle", SkipStrategy::class.java) {
        override fun apply(mvpView: HfsHomeView) {
            mvpView.showAlertWithTitle(messageResId, titleResId)
        }
    }

    /**
     * SkipStrategy does not store this command, so its Runnable is not held anywhere for later
     * replay.
     */
    override fun showPurchaseAddedAlert(messageResId: Int, titleResId: Int, action: Runnable) {
        val command = ShowPurchaseAddedAlertCommand(messageResId, titleResId, action)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.showPurchaseAddedAlert(messageResId, titleResId, action) }

        mViewCommands.afterApply(command)
    }

    inner class ShowPurchaseAddedAlertCommand(@JvmField val messageResId: Int, @JvmField val titleResId: Int, @JvmField val action: Runnable) : ViewCommand<HfsHomeView>("showPurchaseAddedAlert", SkipStrategy::class.java) {
        override fun apply(mvpView: HfsHomeView) {
            mvpView.showPurchaseAddedAlert(messageResId, titleResId, action)
        }
    }

    /**
     * Set by init from whether any valid phone remains. The command is queued, so a reattached
     * view gets the same enabled state.
     */
    override fun enableCallSupport(enabled: Boolean) {
        val command = EnableCallSupportCommand(enabled)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.enableCallSupport(enabled) }

        mViewCommands.afterApply(command)
    }

    inner class EnableCallSupportCommand(@JvmField val enabled: Boolean) : ViewCommand<HfsHomeView>("enableCallSupport", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: HfsHomeView) {
            mvpView.enableCallSupport(enabled)
        }
    }

    override fun showNoSupportPhones() {
        val command = ShowNoSupportPhonesCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.showNoSupportPhones() }

        mViewCommands.afterApply(command)
    }

    inner class ShowNoSupportPhonesCommand() : ViewCommand<HfsHomeView>("showNoSupportPhones", SkipStrategy::class.java) {
        override fun apply(mvpView: HfsHomeView) {
            mvpView.showNoSupportPhones()
        }
    }

    /**
     * The list is handed to the views as the same object the presenter passed in.
     */
    override fun showCallSupportDialog(phones: List<String>) {
        val command = ShowCallSupportDialogCommand(phones)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.showCallSupportDialog(phones) }

        mViewCommands.afterApply(command)
    }

    inner class ShowCallSupportDialogCommand(@JvmField val phones: List<String>) : ViewCommand<HfsHomeView>("showCallSupportDialog", SkipStrategy::class.java) {
        override fun apply(mvpView: HfsHomeView) {
            mvpView.showCallSupportDialog(phones)
        }
    }

    /**
     * The presenter calls this only when exactly one valid phone is stored.
     */
    override fun callSupport(phone: String) {
        val command = CallSupportCommand(phone)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.callSupport(phone) }

        mViewCommands.afterApply(command)
    }

    inner class CallSupportCommand(@JvmField val phone: String) : ViewCommand<HfsHomeView>("callSupport", SkipStrategy::class.java) {
        override fun apply(mvpView: HfsHomeView) {
            mvpView.callSupport(phone)
        }
    }

    /**
     * Sent by the add button and by the auth hint. A view that is detached at that moment never
     * sees it.
     */
    override fun onLoginNeeded() {
        val command = OnLoginNeededCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.onLoginNeeded() }

        mViewCommands.afterApply(command)
    }

    inner class OnLoginNeededCommand() : ViewCommand<HfsHomeView>("onLoginNeeded", SkipStrategy::class.java) {
        override fun apply(mvpView: HfsHomeView) {
            mvpView.onLoginNeeded()
        }
    }

    /**
     * A value of 0, meaning no hint, is queued and forwarded like any other resource id.
     */
    override fun setHintLabel(stringRes: Int) {
        val command = SetHintLabelCommand(stringRes)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.setHintLabel(stringRes) }

        mViewCommands.afterApply(command)
    }

    inner class SetHintLabelCommand(@JvmField val stringRes: Int) : ViewCommand<HfsHomeView>("setHintLabel", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: HfsHomeView) {
            mvpView.setHintLabel(stringRes)
        }
    }

    /**
     * The presenter sends this only when the home screen record has an image URL. Without one, no
     * image command is ever queued.
     */
    override fun setHfsHomeImg(url: String) {
        val command = SetHfsHomeImgCommand(url)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.setHfsHomeImg(url) }

        mViewCommands.afterApply(command)
    }

    inner class SetHfsHomeImgCommand(@JvmField val url: String) : ViewCommand<HfsHomeView>("setHfsHomeImg", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: HfsHomeView) {
            mvpView.setHfsHomeImg(url)
        }
    }

    /**
     * This command is queued like the other setters, so the newest visibility wins on replay.
     */
    override fun setMallsButtonVisible(isVisible: Boolean) {
        val command = SetMallsButtonVisibleCommand(isVisible)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.setMallsButtonVisible(isVisible) }

        mViewCommands.afterApply(command)
    }

    inner class SetMallsButtonVisibleCommand(@JvmField val isVisible: Boolean) : ViewCommand<HfsHomeView>("setMallsButtonVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: HfsHomeView) {
            mvpView.setMallsButtonVisible(isVisible)
        }
    }

    /**
     * The newest block flag replaces any earlier one in the queue.
     */
    override fun blockHint(block: Boolean) {
        val command = BlockHintCommand(block)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.blockHint(block) }

        mViewCommands.afterApply(command)
    }

    inner class BlockHintCommand(@JvmField val block: Boolean) : ViewCommand<HfsHomeView>("blockHint", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: HfsHomeView) {
            mvpView.blockHint(block)
        }
    }

    /**
     * Label and sub-label travel together in one command, so replay restores them as a pair.
     */
    override fun setLabel(label: String, subLabel: String) {
        val command = SetLabelCommand(label, subLabel)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.setLabel(label, subLabel) }

        mViewCommands.afterApply(command)
    }

    inner class SetLabelCommand(@JvmField val label: String, @JvmField val subLabel: String) : ViewCommand<HfsHomeView>("setLabel", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: HfsHomeView) {
            mvpView.setLabel(label, subLabel)
        }
    }

    /**
     * Raised when adding a purchase fails as unauthorized. It is not kept, so only views attached
     * at that moment react.
     */
    override fun onLogoutDetected() {
        val command = OnLogoutDetectedCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.onLogoutDetected() }

        mViewCommands.afterApply(command)
    }

    inner class OnLogoutDetectedCommand() : ViewCommand<HfsHomeView>("onLogoutDetected", SkipStrategy::class.java) {
        override fun apply(mvpView: HfsHomeView) {
            mvpView.onLogoutDetected()
        }
    }
}
