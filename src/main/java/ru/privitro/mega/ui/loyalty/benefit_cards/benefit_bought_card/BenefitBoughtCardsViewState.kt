/*
 * Records every call made on a bought-benefit view and forwards it to each attached view, so a
 * recreated view can be brought back to the same state. Each method wraps its arguments in a
 * command and hands it to the queue through beforeApply, which keeps, replaces or drops it
 * according to the command's strategy. It then calls the same method on every attached view and
 * reports that through afterApply. The inner command classes carry the arguments and replay them
 * through apply when the queue restores a newly attached view.
 */
package ru.privitro.mega.ui.loyalty.benefit_cards.benefit_bought_card

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import ru.privitro.mega.data.tables.Mall
import ru.privitro.mega.data.tables.Point
import ru.privitro.mega.ui.loyalty.model.LoyaltyBenefitUiModel
import ru.privitro.mega.ui.loyalty.model.LoyaltyPointUiModel
import ru.privitro.mega.ui.points.cards.feedback.BenefitFeedBack

/**
 * Stands in for BenefitBoughtCardsView toward the presenter. mViews and mViewCommands come from
 * MvpViewState, and every override follows the same order: build the command, call beforeApply,
 * forward to the views, then call afterApply.
 */
open class `BenefitBoughtCardsView$$State` : MvpViewState<BenefitBoughtCardsView>(), BenefitBoughtCardsView {
    /**
     * The command is queued before forwarding, so it is recorded even when no view is attached.
     * SingleStateStrategy leaves only this command in the queue; for example, after
     * showProgress(true) and then this call, a re-attached view replays just showBenefitBought.
     */
    override fun showBenefitBought(benefit: LoyaltyBenefitUiModel, malls: List<Mall>, mallName: String) {
        var command = ShowBenefitBoughtCommand(benefit, malls, mallName)
        mViewCommands.beforeApply(command)
        // afterApply runs only when at least one view received the call. With no view attached,
        // the command waits in the queue, if its strategy kept it, and is applied when a view
        // attaches.
        if (mViews != null && !mViews.isEmpty()) {
            mViews.forEach { it.showBenefitBought(benefit, malls, mallName) }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Also SingleStateStrategy, so it clears out a queued showBenefitBought. Whichever of the two
     * is called last is the only one replayed.
     */
    override fun showBenefitPoint(point: List<Point>) {
        var command = ShowBenefitPointCommand(point)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            mViews.forEach { it.showBenefitPoint(point) }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * AddToEndStrategy appends without removing anything, so each call stays queued and this
     * dialog is shown again on every re-attach.
     */
    override fun showNoObjectDialog() {
        var command = ShowNoObjectDialogCommand()
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            mViews.forEach { it.showNoObjectDialog() }
            mViewCommands.afterApply(command)
        }
    }

    override fun setResultReview(success: Boolean, benefitFeedBack: BenefitFeedBack, benefitName: String) {
        var command = SetResultReviewCommand(success, benefitFeedBack, benefitName)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            mViews.forEach { it.setResultReview(success, benefitFeedBack, benefitName) }
            mViewCommands.afterApply(command)
        }
    }

    override fun showAccessRecoveryDialog() {
        var command = ShowAccessRecoveryDialogCommand()
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            mViews.forEach { it.showAccessRecoveryDialog() }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Appended as well: two failures leave two ShowErrorCommand entries, and a re-attached view is
     * shown both errors in call order.
     */
    override fun showError(error: Throwable) {
        var command = ShowErrorCommand(error)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            mViews.forEach { it.showError(error) }
            mViewCommands.afterApply(command)
        }
    }

    override fun setSuccessResult() {
        var command = SetSuccessResultCommand()
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            mViews.forEach { it.setSuccessResult() }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * SkipStrategy keeps nothing in the queue. If no view is attached, this dialog is never shown,
     * and it is not shown again after re-attach.
     */
    override fun showPointsDialog(points: List<Point>) {
        var command = ShowPointsDialogCommand(points)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            mViews.forEach { it.showPointsDialog(points) }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Appended rather than replaced: showProgress(true) followed by showProgress(false) both stay
     * queued and replay in that order, so a restored view ends with progress hidden.
     */
    override fun showProgress(needShow: Boolean) {
        var command = ShowProgressCommand(needShow)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            mViews.forEach { it.showProgress(needShow) }
            mViewCommands.afterApply(command)
        }
    }

    override fun showDialogToUseBenefit(benefit: LoyaltyBenefitUiModel) {
        var command = ShowDialogToUseBenefitCommand(benefit)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            mViews.forEach { it.showDialogToUseBenefit(benefit) }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * The positiveAction callback reaches only the views attached right now; under SkipStrategy a
     * view that attaches later never receives it.
     */
    override fun onLoginNeeded(positiveAction: () -> Unit) {
        var command = OnLoginNeededCommand(positiveAction)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            mViews.forEach { it.onLoginNeeded(positiveAction) }
            mViewCommands.afterApply(command)
        }
    }

    override fun onAccountChanged() {
        var command = OnAccountChangedCommand()
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            mViews.forEach { it.onAccountChanged() }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * OneExecutionStateStrategy keeps the command until it has run once, and afterApply then
     * removes it. A later view therefore gets it only if no view was attached at the time of the
     * call.
     */
    override fun setCompanyLogoListener(validPoint: List<LoyaltyPointUiModel>) {
        var command = SetCompanyLogoListenerCommand(validPoint)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            mViews.forEach { it.setCompanyLogoListener(validPoint) }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Comes from ErrorView. Like hideError it uses SkipStrategy, so a message sent while no view
     * is attached is lost.
     */
    override fun onReceiveError(message: String) {
        var command = OnReceiveErrorCommand(message)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            mViews.forEach { it.onReceiveError(message) }
            mViewCommands.afterApply(command)
        }
    }

    override fun hideError() {
        var command = HideErrorCommand()
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            mViews.forEach { it.hideError() }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * The name and strategy class passed to ViewCommand are what the queue uses to handle this
     * command. apply replays the stored arguments on the given view.
     */
    inner class ShowBenefitBoughtCommand(val benefit: LoyaltyBenefitUiModel, val malls: List<Mall>, val mallName: String) : ViewCommand<BenefitBoughtCardsView>("showBenefitBought", SingleStateStrategy::class.java) {
        override fun apply(mvpView: BenefitBoughtCardsView) {
            mvpView.showBenefitBought(benefit, malls, mallName)
        }
    }

    inner class ShowBenefitPointCommand(val point: List<Point>) : ViewCommand<BenefitBoughtCardsView>("showBenefitPoint", SingleStateStrategy::class.java) {
        override fun apply(mvpView: BenefitBoughtCardsView) {
            mvpView.showBenefitPoint(point)
        }
    }

    /**
     * Uses AddToEndStrategy even though the interface method has no annotation, because that is
     * the default. This is what makes the dialog replay.
     */
    inner class ShowNoObjectDialogCommand : ViewCommand<BenefitBoughtCardsView>("showNoObjectDialog", AddToEndStrategy::class.java) {
        override fun apply(mvpView: BenefitBoughtCardsView) {
            mvpView.showNoObjectDialog()
        }
    }

    inner class SetResultReviewCommand(val success: Boolean, val benefitFeedBack: BenefitFeedBack, val benefitName: String) : ViewCommand<BenefitBoughtCardsView>("setResultReview", AddToEndStrategy::class.java) {
        override fun apply(mvpView: BenefitBoughtCardsView) {
            mvpView.setResultReview(success, benefitFeedBack, benefitName)
        }
    }

    inner class ShowAccessRecoveryDialogCommand : ViewCommand<BenefitBoughtCardsView>("showAccessRecoveryDialog", AddToEndStrategy::class.java) {
        override fun apply(mvpView: BenefitBoughtCardsView) {
            mvpView.showAccessRecoveryDialog()
        }
    }

    inner class ShowErrorCommand(val error: Throwable) : ViewCommand<BenefitBoughtCardsView>("showError", AddToEndStrategy::class.java) {
        override fun apply(mvpView: BenefitBoughtCardsView) {
            mvpView.showError(error)
        }
    }

    inner class SetSuccessResultCommand : ViewCommand<BenefitBoughtCardsView>("setSuccessResult", AddToEndStrategy::class.java) {
        override fun apply(mvpView: BenefitBoughtCardsView) {
            mvpView.setSuccessResult()
        }
    }

    /**
     * Built and handed to beforeApply, but SkipStrategy never stores it, so its apply is not
     * reached through replay.
     */
    inner class ShowPointsDialogCommand(val points: List<Point>) : ViewCommand<BenefitBoughtCardsView>("showPointsDialog", SkipStrategy::class.java) {
        override fun apply(mvpView: BenefitBoughtCardsView) {
            mvpView.showPointsDialog(points)
        }
    }

    inner class ShowProgressCommand(val needShow: Boolean) : ViewCommand<BenefitBoughtCardsView>("showProgress", AddToEndStrategy::class.java) {
        override fun apply(mvpView: BenefitBoughtCardsView) {
            mvpView.showProgress(needShow)
        }
    }

    inner class ShowDialogToUseBenefitCommand(val benefit: LoyaltyBenefitUiModel) : ViewCommand<BenefitBoughtCardsView>("showDialogToUseBenefit", SkipStrategy::class.java) {
        override fun apply(mvpView: BenefitBoughtCardsView) {
            mvpView.showDialogToUseBenefit(benefit)
        }
    }

    /**
     * Stores the lambda itself, so any replay would hand the view the same callback object.
     */
    inner class OnLoginNeededCommand(val positiveAction: () -> Unit) : ViewCommand<BenefitBoughtCardsView>("onLoginNeeded", SkipStrategy::class.java) {
        override fun apply(mvpView: BenefitBoughtCardsView) {
            mvpView.onLoginNeeded(positiveAction)
        }
    }

    inner class OnAccountChangedCommand : ViewCommand<BenefitBoughtCardsView>("onAccountChanged", SkipStrategy::class.java) {
        override fun apply(mvpView: BenefitBoughtCardsView) {
            mvpView.onAccountChanged()
        }
    }

    /**
     * Reaches views at most once across attaches, because afterApply removes it after its first
     * run.
     */
    inner class SetCompanyLogoListenerCommand(val validPoint: List<LoyaltyPointUiModel>) : ViewCommand<BenefitBoughtCardsView>("setCompanyLogoListener", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: BenefitBoughtCardsView) {
            mvpView.setCompanyLogoListener(validPoint)
        }
    }

    inner class OnReceiveErrorCommand(val message: String) : ViewCommand<BenefitBoughtCardsView>("onReceiveError", SkipStrategy::class.java) {
        override fun apply(mvpView: BenefitBoughtCardsView) {
            mvpView.onReceiveError(message)
        }
    }

    /**
     * SkipStrategy here means hiding an error is not recorded. A re-attached view still replays
     * any queued ShowErrorCommand entries.
     */
    inner class HideErrorCommand : ViewCommand<BenefitBoughtCardsView>("hideError", SkipStrategy::class.java) {
        override fun apply(mvpView: BenefitBoughtCardsView) {
            mvpView.hideError()
        }
    }
}
