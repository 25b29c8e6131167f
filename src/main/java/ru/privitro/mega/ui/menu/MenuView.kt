/*
 * Lists what a menu presenter may ask its screen to do. The interface-level annotation makes each
 * method AddToEndSingleStrategy by default, so a reattached view gets the latest state of every
 * section, count and switch. Methods marked OneExecutionStateStrategy open dialogs, start
 * activities or report errors; they run once and are not replayed.
 */
package ru.privitro.mega.ui.menu

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import ru.privitro.mega.data.tables.Mall
import ru.privitro.mega.data.tables.WorkTime

@StateStrategyType(AddToEndSingleStrategy::class)
interface MenuView : MvpView {

    fun showMenuSections(mall: Mall, workTime: WorkTime?, imageButtons: List<MenuButton>, textSections: List<MenuSection>)

    fun showChatUnreadMessages(show: Boolean, unread: Int)

    fun setCollectPointRes(icon: Int, text: Int)

    fun changeVisibilityMeetUp(visible: Boolean)

    fun changeVisibilityChat(visible: Boolean)

    fun changeVisibilityAboutBankCard(visible: Boolean)

    fun changeVisibilityMegapresent(visible: Boolean)

    fun changeVisibilityMegafriends(visible: Boolean)

    fun changeVisibilityMegafriendsReceiptScan(visible: Boolean)

    fun changeVisibilityProfileExit(visible: Boolean)

    /**
     * The one-shot strategy keeps the dialog from reopening each time the view is recreated.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showLoyaltyRegisterDialog(action: Runnable?)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showNeedAuthForHfs(positiveAction: Runnable?)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun startActivity(uri: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun startFB(pageId: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun startInstagram(url: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showConnectionError()
}
