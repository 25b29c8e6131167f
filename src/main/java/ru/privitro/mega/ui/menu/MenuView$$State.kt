/*
 * Stands in for MenuView between a presenter and its views. Every call becomes a ViewCommand that
 * is queued in mViewCommands and then forwarded to each attached view, so a view that attaches
 * later is brought up to date by replaying the queue. Each method runs the same steps in the same
 * order: build the command, call beforeApply, stop if no view is attached, call every view, then
 * call afterApply. The strategy class given to each command decides what the queue keeps:
 * AddToEndSingleStrategy keeps only the newest command of its kind, and OneExecutionStateStrategy
 * drops a command once it has run.
 */
package ru.privitro.mega.ui.menu

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import ru.privitro.mega.data.tables.Mall
import ru.privitro.mega.data.tables.WorkTime

class `MenuView$$State` : MvpViewState<MenuView>(), MenuView {

    /**
     * The command keeps references to the lists it is given, so a replay shows whatever those list
     * objects hold at that time. Under AddToEndSingleStrategy each new call replaces the queued
     * one, so a view that attaches gets only the latest mall, hours and sections.
     */
    override fun showMenuSections(mall: Mall, workTime: WorkTime?, imageButtons: List<MenuButton>, textSections: List<MenuSection>) {
        val command = ShowMenuSectionsCommand(mall, workTime, imageButtons, textSections)
        // The command is queued before the view check, so the call is kept even when no view is
        // attached.
        mViewCommands.beforeApply(command)
        // Returning here skips afterApply; the queued command waits and is replayed when a view
        // attaches.
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showMenuSections(mall, workTime, imageButtons, textSections)
        }
        // This lets the strategy prune the queue only after every attached view has received the
        // call.
        mViewCommands.afterApply(command)
    }

    /**
     * Captures the arguments so the same call can be replayed later. The tag string names the
     * command, and its strategy class sets how long it stays queued.
     */
    inner class ShowMenuSectionsCommand(val mall: Mall, val workTime: WorkTime?, val imageButtons: List<MenuButton>, val textSections: List<MenuSection>) :
        ViewCommand<MenuView>("showMenuSections", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: MenuView) {
            mvpView.showMenuSections(mall, workTime, imageButtons, textSections)
        }
    }

    /**
     * Arguments pass through unchanged. Two calls before any view attaches, say (true, 3) then
     * (true, 5), leave only the (true, 5) command to replay.
     */
    override fun showChatUnreadMessages(show: Boolean, unread: Int) {
        val command = ShowChatUnreadMessagesCommand(show, unread)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showChatUnreadMessages(show, unread)
        }
        mViewCommands.afterApply(command)
    }

    inner class ShowChatUnreadMessagesCommand(val show: Boolean, val unread: Int) :
        ViewCommand<MenuView>("showChatUnreadMessages", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: MenuView) {
            mvpView.showChatUnreadMessages(show, unread)
        }
    }

    /**
     * icon and text are plain Ints, passed on without being resolved here; the view decides how to
     * use them.
     */
    override fun setCollectPointRes(icon: Int, text: Int) {
        val command = SetCollectPointResCommand(icon, text)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.setCollectPointRes(icon, text)
        }
        mViewCommands.afterApply(command)
    }

    inner class SetCollectPointResCommand(val icon: Int, val text: Int) :
        ViewCommand<MenuView>("setCollectPointRes", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: MenuView) {
            mvpView.setCollectPointRes(icon, text)
        }
    }

    /**
     * Each visibility switch has its own command class, so AddToEndSingleStrategy replaces only
     * that switch's earlier state. For example, hiding the chat does not drop a queued meet-up
     * change.
     */
    override fun changeVisibilityMeetUp(visible: Boolean) {
        val command = ChangeVisibilityMeetUpCommand(visible)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.changeVisibilityMeetUp(visible)
        }
        mViewCommands.afterApply(command)
    }

    inner class ChangeVisibilityMeetUpCommand(val visible: Boolean) :
        ViewCommand<MenuView>("changeVisibilityMeetUp", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: MenuView) {
            mvpView.changeVisibilityMeetUp(visible)
        }
    }

    /**
     * Calling false and then true before a view attaches leaves only the true command, so the view
     * never sees the hidden state in between.
     */
    override fun changeVisibilityChat(visible: Boolean) {
        val command = ChangeVisibilityChatCommand(visible)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.changeVisibilityChat(visible)
        }
        mViewCommands.afterApply(command)
    }

    inner class ChangeVisibilityChatCommand(val visible: Boolean) :
        ViewCommand<MenuView>("changeVisibilityChat", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: MenuView) {
            mvpView.changeVisibilityChat(visible)
        }
    }

    /**
     * Once a view is attached it receives the call at once, and the command still stays queued for
     * any view that attaches next.
     */
    override fun changeVisibilityAboutBankCard(visible: Boolean) {
        val command = ChangeVisibilityAboutBankCardCommand(visible)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.changeVisibilityAboutBankCard(visible)
        }
        mViewCommands.afterApply(command)
    }

    inner class ChangeVisibilityAboutBankCardCommand(val visible: Boolean) :
        ViewCommand<MenuView>("changeVisibilityAboutBankCard", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: MenuView) {
            mvpView.changeVisibilityAboutBankCard(visible)
        }
    }

    override fun changeVisibilityMegapresent(visible: Boolean) {
        val command = ChangeVisibilityMegapresentCommand(visible)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.changeVisibilityMegapresent(visible)
        }
        mViewCommands.afterApply(command)
    }

    inner class ChangeVisibilityMegapresentCommand(val visible: Boolean) :
        ViewCommand<MenuView>("changeVisibilityMegapresent", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: MenuView) {
            mvpView.changeVisibilityMegapresent(visible)
        }
    }

    /**
     * Megafriends and MegafriendsReceiptScan are separate commands, so the queue keeps the latest
     * value of each independently.
     */
    override fun changeVisibilityMegafriends(visible: Boolean) {
        val command = ChangeVisibilityMegafriendsCommand(visible)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.changeVisibilityMegafriends(visible)
        }
        mViewCommands.afterApply(command)
    }

    inner class ChangeVisibilityMegafriendsCommand(val visible: Boolean) :
        ViewCommand<MenuView>("changeVisibilityMegafriends", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: MenuView) {
            mvpView.changeVisibilityMegafriends(visible)
        }
    }

    override fun changeVisibilityMegafriendsReceiptScan(visible: Boolean) {
        val command = ChangeVisibilityMegafriendsReceiptScanCommand(visible)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.changeVisibilityMegafriendsReceiptScan(visible)
        }
        mViewCommands.afterApply(command)
    }

    inner class ChangeVisibilityMegafriendsReceiptScanCommand(val visible: Boolean) :
        ViewCommand<MenuView>("changeVisibilityMegafriendsReceiptScan", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: MenuView) {
            mvpView.changeVisibilityMegafriendsReceiptScan(visible)
        }
    }

    override fun changeVisibilityProfileExit(visible: Boolean) {
        val command = ChangeVisibilityProfileExitCommand(visible)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.changeVisibilityProfileExit(visible)
        }
        mViewCommands.afterApply(command)
    }

    inner class ChangeVisibilityProfileExitCommand(val visible: Boolean) :
        ViewCommand<MenuView>("changeVisibilityProfileExit", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: MenuView) {
            mvpView.changeVisibilityProfileExit(visible)
        }
    }

    /**
     * Under OneExecutionStateStrategy, if no view is attached the dialog command waits in the
     * queue. It is shown on the next attach and then removed, so a recreated view does not show it
     * again. action may be null and is passed through as is.
     */
    override fun showLoyaltyRegisterDialog(action: Runnable?) {
        val command = ShowLoyaltyRegisterDialogCommand(action)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showLoyaltyRegisterDialog(action)
        }
        mViewCommands.afterApply(command)
    }

    inner class ShowLoyaltyRegisterDialogCommand(val action: Runnable?) :
        ViewCommand<MenuView>("showLoyaltyRegisterDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MenuView) {
            mvpView.showLoyaltyRegisterDialog(action)
        }
    }

    /**
     * Like the loyalty dialog, this runs only once. Two calls before any view attaches queue two
     * commands, and both replay in order.
     */
    override fun showNeedAuthForHfs(positiveAction: Runnable?) {
        val command = ShowNeedAuthForHfsCommand(positiveAction)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showNeedAuthForHfs(positiveAction)
        }
        mViewCommands.afterApply(command)
    }

    inner class ShowNeedAuthForHfsCommand(val positiveAction: Runnable?) :
        ViewCommand<MenuView>("showNeedAuthForHfs", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MenuView) {
            mvpView.showNeedAuthForHfs(positiveAction)
        }
    }

    /**
     * uri here, and pageId and url below, are passed to the views as given. Nothing here checks or
     * parses them, and each call runs once.
     */
    override fun startActivity(uri: String) {
        val command = StartActivityCommand(uri)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.startActivity(uri)
        }
        mViewCommands.afterApply(command)
    }

    inner class StartActivityCommand(val uri: String) :
        ViewCommand<MenuView>("startActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MenuView) {
            mvpView.startActivity(uri)
        }
    }

    override fun startFB(pageId: String) {
        val command = StartFBCommand(pageId)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.startFB(pageId)
        }
        mViewCommands.afterApply(command)
    }

    inner class StartFBCommand(val pageId: String) :
        ViewCommand<MenuView>("startFB", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MenuView) {
            mvpView.startFB(pageId)
        }
    }

    override fun startInstagram(url: String) {
        val command = StartInstagramCommand(url)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.startInstagram(url)
        }
        mViewCommands.afterApply(command)
    }

    inner class StartInstagramCommand(val url: String) :
        ViewCommand<MenuView>("startInstagram", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MenuView) {
            mvpView.startInstagram(url)
        }
    }

    /**
     * Takes no arguments, but each call still creates a new command object, so repeated errors
     * before attach are each shown once.
     */
    override fun showConnectionError() {
        val command = ShowConnectionErrorCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showConnectionError()
        }
        mViewCommands.afterApply(command)
    }

    inner class ShowConnectionErrorCommand() :
        ViewCommand<MenuView>("showConnectionError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MenuView) {
            mvpView.showConnectionError()
        }
    }
}
