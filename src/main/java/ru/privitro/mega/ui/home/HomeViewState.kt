/*
 * Records every HomeView call as a command object and forwards it to the views currently attached,
 * so the presenter can call the view while none is shown. Each method builds its command and
 * passes it to mViewCommands.beforeApply, which stores or drops it according to the command's
 * strategy. It then calls each attached view and finally afterApply, which lets OneExecution
 * commands leave the queue. The strategy class passed to each command matches the annotation on
 * the HomeView method, and it decides what a view receives when it attaches.
 */
package ru.privitro.mega.ui.home

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import ru.privitro.mega.api.MainScreenLabel
import ru.privitro.mega.business.loyalty.model.LoyaltyTierModel
import ru.privitro.mega.ui.ChatScreen
import ru.privitro.mega.ui.Counter
import ru.privitro.mega.ui.loyalty.model.LoyaltyBenefitTypeUiModel

/**
 * Every override below follows the same four steps and differs only in its command class and
 * strategy, so each HomeView method needs a matching override and inner command class here.
 */
open class `HomeView$$State` : MvpViewState<HomeView>(), HomeView {

    /**
     * Example: showControl(true, false, true) while no view is attached queues one
     * ShowControlCommand. A later showControl(false, false, true) replaces it, so a view that
     * attaches afterwards receives only the second call.
     */
    override fun showControl(needShow: Boolean, haveIcanoCard: Boolean, bankLoyaltyEnabled: Boolean) {
        val command = ShowControlCommand(needShow, haveIcanoCard, bankLoyaltyEnabled)
        mViewCommands.beforeApply(command)

        // With no view attached the method returns before afterApply. A OneExecution command
        // therefore stays queued for the next view to attach instead of being removed undelivered.
        // A Skip command is simply lost.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showControl(needShow, haveIcanoCard, bankLoyaltyEnabled)
        }

        // Reached only after every attached view was called. For OneExecution commands this
        // removes them from the queue; for the other strategies in this class it leaves the queue
        // as it is.
        mViewCommands.afterApply(command)
    }

    /**
     * Holds the arguments so the same call can be replayed on a view that attaches later; apply
     * must pass them in the same order as the interface method.
     */
    inner class ShowControlCommand(val needShow: Boolean, val haveIcanoCard: Boolean, val bankLoyaltyEnabled: Boolean) : ViewCommand<HomeView>("showControl", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: HomeView) {
            mvpView.showControl(needShow, haveIcanoCard, bankLoyaltyEnabled)
        }
    }

    override fun showLoyaltyBanner() {
        val command = ShowLoyaltyBannerCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showLoyaltyBanner()
        }

        mViewCommands.afterApply(command)
    }

    inner class ShowLoyaltyBannerCommand : ViewCommand<HomeView>("showLoyaltyBanner", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: HomeView) {
            mvpView.showLoyaltyBanner()
        }
    }

    override fun updateFriendsCatalogBlock(list: List<LoyaltyBenefitTypeUiModel>) {
        val command = UpdateFriendsCatalogBlockCommand(list)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.updateFriendsCatalogBlock(list)
        }

        mViewCommands.afterApply(command)
    }

    inner class UpdateFriendsCatalogBlockCommand(val list: List<LoyaltyBenefitTypeUiModel>) : ViewCommand<HomeView>("updateFriendsCatalogBlock", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: HomeView) {
            mvpView.updateFriendsCatalogBlock(list)
        }
    }

    /**
     * A null tier is queued and delivered like any other value. Because the command is one-shot, a
     * tier set while a view was shown is not restored after that view is recreated.
     */
    override fun setTier(tier: LoyaltyTierModel?, haveIcanoCard: Boolean) {
        val command = SetTierCommand(tier, haveIcanoCard)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setTier(tier, haveIcanoCard)
        }

        mViewCommands.afterApply(command)
    }

    inner class SetTierCommand(val tier: LoyaltyTierModel?, val haveIcanoCard: Boolean) : ViewCommand<HomeView>("setTier", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: HomeView) {
            mvpView.setTier(tier, haveIcanoCard)
        }
    }

    override fun showBlockedUserStatus(label: MainScreenLabel?, action: () -> Unit) {
        val command = ShowBlockedUserStatusCommand(label, action)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showBlockedUserStatus(label, action)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Stores the action lambda itself, so a replay after reattach hands the new view the same
     * lambda and whatever it captured.
     */
    inner class ShowBlockedUserStatusCommand(val label: MainScreenLabel?, val action: () -> Unit) : ViewCommand<HomeView>("showBlockedUserStatus", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: HomeView) {
            mvpView.showBlockedUserStatus(label, action)
        }
    }

    override fun onBlockedDialog() {
        val command = OnBlockedDialogCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onBlockedDialog()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * OneExecutionStateStrategy keeps the command only until one attached view has received it,
     * so a reattaching view does not open the dialog again.
     */
    inner class OnBlockedDialogCommand : ViewCommand<HomeView>("onBlockedDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: HomeView) {
            mvpView.onBlockedDialog()
        }
    }

    /**
     * If no view is attached, the phone number waits in the queue and the call reaches only the
     * first view to attach, once.
     */
    override fun callSupport(phone: String) {
        val command = CallSupportCommand(phone)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.callSupport(phone)
        }

        mViewCommands.afterApply(command)
    }

    inner class CallSupportCommand(val phone: String) : ViewCommand<HomeView>("callSupport", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: HomeView) {
            mvpView.callSupport(phone)
        }
    }

    override fun hideBlockedUserStatus() {
        val command = HideBlockedUserStatusCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.hideBlockedUserStatus()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * This is a different command class from ShowBlockedUserStatusCommand, so a hide does not
     * remove an earlier show from the queue; both replay in the order they were added. Example:
     * show, hide, show leaves the queue as hide, show, because the second show replaces the first.
     * A reattached view therefore ends with the status shown.
     */
    inner class HideBlockedUserStatusCommand : ViewCommand<HomeView>("hideBlockedUserStatus", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: HomeView) {
            mvpView.hideBlockedUserStatus()
        }
    }

    override fun showBlockedAccountDialog() {
        val command = ShowBlockedAccountDialogCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showBlockedAccountDialog()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Kept only until one attached view has received it, so a reattaching view is not asked to
     * show this dialog again.
     */
    inner class ShowBlockedAccountDialogCommand : ViewCommand<HomeView>("showBlockedAccountDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: HomeView) {
            mvpView.showBlockedAccountDialog()
        }
    }

    override fun hasMembershipIdHandle(hasMembershipId: Boolean) {
        val command = HasMembershipIdHandleCommand(hasMembershipId)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.hasMembershipIdHandle(hasMembershipId)
        }

        mViewCommands.afterApply(command)
    }

    inner class HasMembershipIdHandleCommand(val hasMembershipId: Boolean) : ViewCommand<HomeView>("hasMembershipIdHandle", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: HomeView) {
            mvpView.hasMembershipIdHandle(hasMembershipId)
        }
    }

    override fun showNoBankLoyaltyAlert() {
        val command = ShowNoBankLoyaltyAlertCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showNoBankLoyaltyAlert()
        }

        mViewCommands.afterApply(command)
    }

    inner class ShowNoBankLoyaltyAlertCommand : ViewCommand<HomeView>("showNoBankLoyaltyAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: HomeView) {
            mvpView.showNoBankLoyaltyAlert()
        }
    }

    /**
     * Has no annotation on the interface, so it uses AddToEnd and nothing is replaced. Three calls
     * queue three ShowTiersCommands, and a reattaching view receives all three lists in order,
     * with the last one winning on screen.
     */
    override fun showTiers(tiers: List<LoyaltyTierModel>) {
        val command = ShowTiersCommand(tiers)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showTiers(tiers)
        }

        mViewCommands.afterApply(command)
    }

    inner class ShowTiersCommand(val tiers: List<LoyaltyTierModel>) : ViewCommand<HomeView>("showTiers", AddToEndStrategy::class.java) {
        override fun apply(mvpView: HomeView) {
            mvpView.showTiers(tiers)
        }
    }

    override fun checkChatScreen(result: List<ChatScreen>?) {
        val command = CheckChatScreenCommand(result)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.checkChatScreen(result)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Skip means beforeApply never stores this command. A result sent while no view is attached is
     * lost, and a reattached view does not receive the last result.
     */
    inner class CheckChatScreenCommand(val result: List<ChatScreen>?) : ViewCommand<HomeView>("checkChatScreen", SkipStrategy::class.java) {
        override fun apply(mvpView: HomeView) {
            mvpView.checkChatScreen(result)
        }
    }

    override fun showCounter(counter: Counter?) {
        val command = ShowCounterCommand(counter)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showCounter(counter)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * A null counter is queued like any value and replaces the previously kept counter on replay.
     */
    inner class ShowCounterCommand(val counter: Counter?) : ViewCommand<HomeView>("showCounter", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: HomeView) {
            mvpView.showCounter(counter)
        }
    }

    override fun updateContent() {
        val command = UpdateContentCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.updateContent()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Takes no arguments, and repeated calls collapse to a single queued command, so a reattached
     * view refreshes once.
     */
    inner class UpdateContentCommand : ViewCommand<HomeView>("updateContent", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: HomeView) {
            mvpView.updateContent()
        }
    }

    override fun showTopRedLabel(label: MainScreenLabel?, action: () -> Unit) {
        val command = ShowTopRedLabelCommand(label, action)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showTopRedLabel(label, action)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Each call replaces the earlier queued ShowTopRedLabelCommand, including a call with a null
     * label, which is still replayed as a command.
     */
    inner class ShowTopRedLabelCommand(val label: MainScreenLabel?, val action: () -> Unit) : ViewCommand<HomeView>("showTopRedLabel", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: HomeView) {
            mvpView.showTopRedLabel(label, action)
        }
    }

    override fun onReceiveError(message: String) {
        val command = OnReceiveErrorCommand(message)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onReceiveError(message)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Both this command and HideErrorCommand use Skip. An error raised while detached is neither
     * shown later nor hidden later; only currently attached views react.
     */
    inner class OnReceiveErrorCommand(val message: String) : ViewCommand<HomeView>("onReceiveError", SkipStrategy::class.java) {
        override fun apply(mvpView: HomeView) {
            mvpView.onReceiveError(message)
        }
    }

    override fun hideError() {
        val command = HideErrorCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.hideError()
        }

        mViewCommands.afterApply(command)
    }

    inner class HideErrorCommand : ViewCommand<HomeView>("hideError", SkipStrategy::class.java) {
        override fun apply(mvpView: HomeView) {
            mvpView.hideError()
        }
    }

    override fun showTopSnackBarError(error: String, actionString: String?, action: () -> Unit) {
        val command = ShowTopSnackBarErrorCommand(error, actionString, action)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showTopSnackBarError(error, actionString, action)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Kept until one view receives it, with its action lambda, so an error raised while detached
     * still appears once on the next attached view.
     */
    inner class ShowTopSnackBarErrorCommand(val error: String, val actionString: String?, val action: () -> Unit) : ViewCommand<HomeView>("showTopSnackBarError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: HomeView) {
            mvpView.showTopSnackBarError(error, actionString, action)
        }
    }

    override fun showSnackBarTrobber() {
        val command = ShowSnackBarTrobberCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showSnackBarTrobber()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Show and hide are separate one-shot commands. If both are called while detached, both stay
     * queued and the next view receives show and then hide in that order.
     */
    inner class ShowSnackBarTrobberCommand : ViewCommand<HomeView>("showSnackBarTrobber", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: HomeView) {
            mvpView.showSnackBarTrobber()
        }
    }

    override fun hideSnackBarTrobber() {
        val command = HideSnackBarTrobberCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.hideSnackBarTrobber()
        }

        mViewCommands.afterApply(command)
    }

    inner class HideSnackBarTrobberCommand : ViewCommand<HomeView>("hideSnackBarTrobber", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: HomeView) {
            mvpView.hideSnackBarTrobber()
        }
    }

    override fun hideSnackBarError() {
        val command = HideSnackBarErrorCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.hideSnackBarError()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * One-shot like the other snack bar commands, so it is not repeated on later reattaches.
     */
    inner class HideSnackBarErrorCommand : ViewCommand<HomeView>("hideSnackBarError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: HomeView) {
            mvpView.hideSnackBarError()
        }
    }
}
