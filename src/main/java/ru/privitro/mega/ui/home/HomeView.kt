/*
 * Declares the commands the home screen presenter sends to its view, each tagged with a Moxy state
 * strategy that decides what a view gets when it attaches or reattaches. AddToEndSingle keeps only
 * the latest call of a method. OneExecution delivers a call once. Skip never stores a call. The
 * choice for each method therefore governs what a recreated screen restores, and error and top
 * snack bar commands come in through the inherited interfaces.
 */
package ru.privitro.mega.ui.home

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import ru.privitro.mega.api.MainScreenLabel
import ru.privitro.mega.business.loyalty.model.LoyaltyTierModel
import ru.privitro.mega.ui.ChatScreen
import ru.privitro.mega.ui.Counter
import ru.privitro.mega.ui.loyalty.home.TopSnackBarView
import ru.privitro.mega.ui.loyalty.model.LoyaltyBenefitTypeUiModel
import ru.privitro.mega.utils.error.ErrorView

interface HomeView : MvpView, ErrorView, TopSnackBarView {

    /**
     * Only the most recent call is kept, so a reattached view gets the last three flags rather
     * than every call made in between.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showControl(needShow: Boolean, haveIcanoCard: Boolean, bankLoyaltyEnabled: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showLoyaltyBanner()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateFriendsCatalogBlock(list: List<LoyaltyBenefitTypeUiModel>)

    /**
     * Unlike showControl, the tier is delivered once and is not restored on a recreated view.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setTier(tier: LoyaltyTierModel?, haveIcanoCard: Boolean)

    /**
     * The default is an empty lambda, and the lambda is stored with the command and replayed,
     * along with whatever it captured.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showBlockedUserStatus(label: MainScreenLabel?, action: () -> Unit = {})
    /**
     * showTiers has no annotation, so each of its calls is queued and all are replayed in
     * order on each reattach.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onBlockedDialog()
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun callSupport(phone: String)
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideBlockedUserStatus()
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showBlockedAccountDialog()
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hasMembershipIdHandle(hasMembershipId: Boolean)
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showNoBankLoyaltyAlert()
    fun showTiers(tiers: List<LoyaltyTierModel>)

    /**
     * Sent only to views attached at that moment; if none is attached the result is dropped.
     */
    @StateStrategyType(SkipStrategy::class)
    fun checkChatScreen(result: List<ChatScreen>?)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showCounter(counter: Counter?)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateContent()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showTopRedLabel(label: MainScreenLabel?, action: () -> Unit = {})
}
