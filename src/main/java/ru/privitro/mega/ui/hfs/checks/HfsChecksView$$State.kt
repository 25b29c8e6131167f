/*
 * Moxy view state for HfsChecksView: each call is wrapped in a command, passed to the queue by
 * beforeApply, run on every attached view, then passed to afterApply. Commands under
 * AddToEndSingleStrategy are kept so that a view attaching later gets them replayed; SkipStrategy
 * commands are never kept.
 */
package ru.privitro.mega.ui.hfs.checks

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy

class `HfsChecksView$$State` : MvpViewState<HfsChecksView>(), HfsChecksView {

    override fun setProfile(name: String?, surname: String?, phone: String?, phoneVerified: Boolean, accepted: Boolean) {
        val command = SetProfileCommand(name, surname, phone, phoneVerified, accepted)
        mViewCommands.beforeApply(command)

        // With no view attached the call returns here, so a setProfile made at that moment never
        // reaches a view.
        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.setProfile(name, surname, phone, phoneVerified, accepted) }

        mViewCommands.afterApply(command)
    }

    /**
     * Uses SkipStrategy, as HfsChecksView declares for setProfile, so a recreated view is not
     * refilled from the queue.
     */
    inner class SetProfileCommand(@JvmField val name: String?, @JvmField val surname: String?, @JvmField val phone: String?, @JvmField val phoneVerified: Boolean, @JvmField val accepted: Boolean) : ViewCommand<HfsChecksView>("setProfile", SkipStrategy::class.java) {
        override fun apply(mvpView: HfsChecksView) {
            mvpView.setProfile(name, surname, phone, phoneVerified, accepted)
        }
    }

    override fun enableFurther(enabled: Boolean) {
        val command = EnableFurtherCommand(enabled)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.enableFurther(enabled) }

        mViewCommands.afterApply(command)
    }

    /**
     * Only the latest enableFurther is kept, so a returning view gets the current button state.
     */
    inner class EnableFurtherCommand(@JvmField val enabled: Boolean) : ViewCommand<HfsChecksView>("enableFurther", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: HfsChecksView) {
            mvpView.enableFurther(enabled)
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
     * Keeps only the last progress state: showProgress(false) replaces a pending true, so a
     * reattached view does not show a stuck dialog.
     */
    inner class ShowProgressCommand(@JvmField val needShow: Boolean) : ViewCommand<HfsChecksView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: HfsChecksView) {
            mvpView.showProgress(needShow)
        }
    }

    override fun showCodeTimer(secondsLeft: Long) {
        val command = ShowCodeTimerCommand(secondsLeft)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.showCodeTimer(secondsLeft) }

        mViewCommands.afterApply(command)
    }

    /**
     * Only the newest timer value is kept and replayed.
     */
    inner class ShowCodeTimerCommand(@JvmField val secondsLeft: Long) : ViewCommand<HfsChecksView>("showCodeTimer", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: HfsChecksView) {
            mvpView.showCodeTimer(secondsLeft)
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
     * Not kept, so an alert appears only on views attached at the time of the call.
     */
    inner class ShowAlertCommand(@JvmField val messageResId: Int) : ViewCommand<HfsChecksView>("showAlert", SkipStrategy::class.java) {
        override fun apply(mvpView: HfsChecksView) {
            mvpView.showAlert(messageResId)
        }
    }

    override fun close() {
        val command = CloseCommand()
        mViewCommands.beforeApply(command)

        // With no view attached, the close is lost and a view that attaches later stays open.
        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.close() }

        mViewCommands.afterApply(command)
    }

    /**
     * Also uses SkipStrategy, so reattaching never closes the screen a second time.
     */
    inner class CloseCommand() : ViewCommand<HfsChecksView>("close", SkipStrategy::class.java) {
        override fun apply(mvpView: HfsChecksView) {
            mvpView.close()
        }
    }
}
