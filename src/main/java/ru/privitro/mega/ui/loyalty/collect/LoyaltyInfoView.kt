/*
 * Declares the calls that the presenter sends to the screen LoyaltyInfoFragment implements.
 */
package ru.privitro.mega.ui.loyalty.collect

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

import ru.privitro.mega.data.BaseUiBlock

/**
 * Under OneExecutionStateStrategy each command runs once on the attached views and is not replayed
 * when a view reattaches.
 */
@StateStrategyType(value = OneExecutionStateStrategy::class)
interface LoyaltyInfoView : MvpView {

    fun showProgress(needShow: Boolean)

    fun showError()

    fun showLoginDialog(action: () -> Unit)

    fun showLoyaltyRegisterDialog(action: () -> Unit)

    fun showLoyaltyScreen(blocks: MutableList<BaseUiBlock>)
}
