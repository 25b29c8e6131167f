/*
 * Stands between the presenter and every attached BenefitCardsView. Each interface method wraps
 * its arguments in a command object, records it in mViewCommands, forwards the call to each
 * attached view and then lets the command's strategy finish with it. Each command class carries a
 * tag and a strategy that decide what stays in the buffer: AddToEndSingleStrategy keeps only the
 * newest command of a class, and OneExecutionStateStrategy keeps a command until it has run once.
 * When a view attaches, the buffered commands are applied to it through each command's apply(), so
 * it catches up on what it missed.
 */
package ru.privitro.mega.ui.loyalty.benefit_cards.benefit_type_card

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import ru.privitro.mega.data.tables.Mall
import ru.privitro.mega.data.tables.Point
import ru.privitro.mega.ui.loyalty.model.LoyaltyBenefitTypeUiModel
import ru.privitro.mega.ui.loyalty.model.LoyaltyPointUiModel

/**
 * Generated code: records each call by its strategy and forwards it to the attached views.
 */
class `BenefitCardsView$$State` : MvpViewState<BenefitCardsView>(), BenefitCardsView {

    /**
     * Every method follows the same pattern. beforeApply() runs first, so the command is recorded
     * even with no view. Example: showBenefitType called while the fragment is detached is stored
     * and then replayed to the view on its next attach.
     */
    override fun showBenefitType(benefitType: LoyaltyBenefitTypeUiModel, malls: List<Mall>?, mallName: String) {
        val command = ShowBenefitTypeCommand(benefitType, malls, mallName)
        mViewCommands.beforeApply(command)
        // If mViews is null or empty the method ends here and afterApply() is not reached. A
        // one-shot command therefore stays queued until a view attaches and runs it.
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.showBenefitType(benefitType, malls, mallName)
        // For a one-shot command, afterApply() drops it now that every attached view has run it. A
        // replace-by-class command stays in the buffer as the latest state.
        mViewCommands.afterApply(command)
    }

    /**
     * EnabledBuyBenefitCommand and EnablePurchaseCommand are different classes, so the buffer
     * keeps the latest value of each independently.
     */
    override fun enabledBuyBenefit(isEnabled: Boolean) {
        val command = EnabledBuyBenefitCommand(isEnabled)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.enabledBuyBenefit(isEnabled)
        mViewCommands.afterApply(command)
    }

    /**
     * The action lambda is stored inside the command. A replay on reattach hands the new view the
     * same lambda that was captured when the presenter made this call.
     */
    override fun enablePurchase(isEnabled: Boolean, action: (() -> Unit)) {
        val command = EnablePurchaseCommand(isEnabled, action)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.enablePurchase(isEnabled, action)
        mViewCommands.afterApply(command)
    }

    /**
     * showBenefitPoint keeps only the newest list. By contrast, every call to showPointsDialog
     * below is queued and run once.
     */
    override fun showBenefitPoint(point: List<Point>) {
        val command = ShowBenefitPointCommand(point)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.showBenefitPoint(point)
        mViewCommands.afterApply(command)
    }

    /**
     * Kept as state, so a reattached view receives the most recent validPoint list again.
     */
    override fun setCompanyLogoListener(validPoint: List<LoyaltyPointUiModel>) {
        val command = SetCompanyLogoListenerCommand(validPoint)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.setCompanyLogoListener(validPoint)
        mViewCommands.afterApply(command)
    }

    /**
     * Only the newest ShowProgressCommand is kept. A view that attaches after showProgress(true)
     * and then showProgress(false) sees only false.
     */
    override fun showProgress(isShow: Boolean) {
        val command = ShowProgressCommand(isShow)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.showProgress(isShow)
        mViewCommands.afterApply(command)
    }

    override fun showPointsDialog(points: List<Point>) {
        val command = ShowPointsDialogCommand(points)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.showPointsDialog(points)
        mViewCommands.afterApply(command)
    }

    override fun showNoObjectDialog() {
        val command = ShowNoObjectDialogCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.showNoObjectDialog()
        mViewCommands.afterApply(command)
    }

    override fun showBenefitBoughtDialog() {
        val command = ShowBenefitBoughtDialogCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.showBenefitBoughtDialog()
        mViewCommands.afterApply(command)
    }

    /**
     * The id travels in the command, so a confirmation requested while detached is shown once,
     * with that id, on the next attach.
     */
    override fun areYouSureToBuyBenefitDialog(id: String) {
        val command = AreYouSureToBuyBenefitDialogCommand(id)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.areYouSureToBuyBenefitDialog(id)
        mViewCommands.afterApply(command)
    }

    override fun onReceiveError(message: String?) {
        val command = OnReceiveErrorCommand(message)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.onReceiveError(message)
        mViewCommands.afterApply(command)
    }

    override fun hideError() {
        val command = HideErrorCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.hideError()
        mViewCommands.afterApply(command)
    }

    override fun onReceiveErrorWithTitle(title: String?, message: String?) {
        val command = OnReceiveErrorWithTitleCommand(title, message)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.onReceiveErrorWithTitle(title, message)
        mViewCommands.afterApply(command)
    }

    /**
     * Both lambdas are captured in the command, so a view that receives it on replay gets the ones
     * passed at call time.
     */
    override fun onReceiveErrorWithTitleAndAcions(title: String?, message: String?, positiveText: String?, negativeText: String?, positiveAction: () -> Unit, negativeAction: () -> Unit) {
        val command = OnReceiveErrorWithTitleAndAcionsCommand(title, message, positiveText, negativeText, positiveAction, negativeAction)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.onReceiveErrorWithTitleAndAcions(title, message, positiveText, negativeText, positiveAction, negativeAction)
        mViewCommands.afterApply(command)
    }

    /**
     * This is one-shot like the dialogs: a logout detected while detached is reported once on the
     * next attach and not on later ones.
     */
    override fun onLogoutDetected() {
        val command = OnLogoutDetectedCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.onLogoutDetected()
        mViewCommands.afterApply(command)
    }

    /**
     * The same capture rule as the other lambda commands applies: a buffered login prompt carries
     * its positiveAction to whichever view it is replayed on.
     */
    override fun onLoginNeeded(positiveAction: () -> Unit) {
        val command = OnLoginNeededCommand(positiveAction)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.onLoginNeeded(positiveAction)
        mViewCommands.afterApply(command)
    }

    override fun showBlockedAccountDialog() {
        val command = ShowBlockedAccountDialogCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.showBlockedAccountDialog()
        mViewCommands.afterApply(command)
    }

    override fun callSupport(phone: String) {
        val command = CallSupportCommand(phone)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.callSupport(phone)
        mViewCommands.afterApply(command)
    }

    /**
     * The tag is the method name. Under AddToEndSingleStrategy a second ShowBenefitTypeCommand
     * replaces the first whatever its arguments, so the buffer holds at most one per class.
     */
    inner class ShowBenefitTypeCommand(val benefitType: LoyaltyBenefitTypeUiModel, val malls: List<Mall>?, val mallName: String) :
        ViewCommand<BenefitCardsView>("showBenefitType", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: BenefitCardsView) = mvpView.showBenefitType(benefitType, malls, mallName)
    }

    inner class EnabledBuyBenefitCommand(val isEnabled: Boolean) :
        ViewCommand<BenefitCardsView>("enabledBuyBenefit", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: BenefitCardsView) = mvpView.enabledBuyBenefit(isEnabled)
    }

    inner class EnablePurchaseCommand(val isEnabled: Boolean, val action: (() -> Unit)) :
        ViewCommand<BenefitCardsView>("enablePurchase", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: BenefitCardsView) = mvpView.enablePurchase(isEnabled, action)
    }

    inner class ShowBenefitPointCommand(val point: List<Point>) :
        ViewCommand<BenefitCardsView>("showBenefitPoint", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: BenefitCardsView) = mvpView.showBenefitPoint(point)
    }

    inner class SetCompanyLogoListenerCommand(val validPoint: List<LoyaltyPointUiModel>) :
        ViewCommand<BenefitCardsView>("setCompanyLogoListener", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: BenefitCardsView) = mvpView.setCompanyLogoListener(validPoint)
    }

    inner class ShowProgressCommand(val isShow: Boolean) :
        ViewCommand<BenefitCardsView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: BenefitCardsView) = mvpView.showProgress(isShow)
    }

    /**
     * OneExecutionStateStrategy queues the command in beforeApply and removes it in afterApply.
     * Two calls made while detached both wait and both run, in call order, on the next attach.
     */
    inner class ShowPointsDialogCommand(val points: List<Point>) :
        ViewCommand<BenefitCardsView>("showPointsDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: BenefitCardsView) = mvpView.showPointsDialog(points)
    }

    inner class ShowNoObjectDialogCommand :
        ViewCommand<BenefitCardsView>("showNoObjectDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: BenefitCardsView) = mvpView.showNoObjectDialog()
    }

    inner class ShowBenefitBoughtDialogCommand :
        ViewCommand<BenefitCardsView>("showBenefitBoughtDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: BenefitCardsView) = mvpView.showBenefitBoughtDialog()
    }

    inner class AreYouSureToBuyBenefitDialogCommand(val id: String) :
        ViewCommand<BenefitCardsView>("areYouSureToBuyBenefitDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: BenefitCardsView) = mvpView.areYouSureToBuyBenefitDialog(id)
    }

    /**
     * Errors also use the one-shot strategy, so an error raised while detached is shown once after
     * attach and not again on later reattaches.
     */
    inner class OnReceiveErrorCommand(val message: String?) :
        ViewCommand<BenefitCardsView>("onReceiveError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: BenefitCardsView) = mvpView.onReceiveError(message)
    }

    /**
     * HideErrorCommand does not cancel a queued OnReceiveErrorCommand; both are buffered and run
     * in call order on attach.
     */
    inner class HideErrorCommand :
        ViewCommand<BenefitCardsView>("hideError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: BenefitCardsView) = mvpView.hideError()
    }

    inner class OnReceiveErrorWithTitleCommand(val title: String?, val message: String?) :
        ViewCommand<BenefitCardsView>("onReceiveErrorWithTitle", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: BenefitCardsView) = mvpView.onReceiveErrorWithTitle(title, message)
    }

    inner class OnReceiveErrorWithTitleAndAcionsCommand(val title: String?, val message: String?, val positiveText: String?, val negativeText: String?, val positiveAction: () -> Unit, val negativeAction: () -> Unit) :
        ViewCommand<BenefitCardsView>("onReceiveErrorWithTitleAndAcions", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: BenefitCardsView) = mvpView.onReceiveErrorWithTitleAndAcions(title, message, positiveText, negativeText, positiveAction, negativeAction)
    }

    inner class OnLogoutDetectedCommand :
        ViewCommand<BenefitCardsView>("onLogoutDetected", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: BenefitCardsView) = mvpView.onLogoutDetected()
    }

    inner class OnLoginNeededCommand(val positiveAction: () -> Unit) :
        ViewCommand<BenefitCardsView>("onLoginNeeded", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: BenefitCardsView) = mvpView.onLoginNeeded(positiveAction)
    }

    inner class ShowBlockedAccountDialogCommand :
        ViewCommand<BenefitCardsView>("showBlockedAccountDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: BenefitCardsView) = mvpView.showBlockedAccountDialog()
    }

    /**
     * This is one-shot, so each call hands the phone number to a view once and is not repeated
     * when the view is recreated.
     */
    inner class CallSupportCommand(val phone: String) :
        ViewCommand<BenefitCardsView>("callSupport", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: BenefitCardsView) = mvpView.callSupport(phone)
    }
}
