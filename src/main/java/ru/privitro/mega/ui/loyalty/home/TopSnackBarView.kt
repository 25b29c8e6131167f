/*
 * Declares snack bar commands for an MVP view. Each uses OneExecutionStateStrategy, so it waits
 * for an attached view, is delivered once, and is not replayed to a recreated one.
 */
package ru.privitro.mega.ui.loyalty.home

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

/**
 * A screen that shows errors and progress in a snack bar at its top.
 */
interface TopSnackBarView : MvpView {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showTopSnackBarError(error: String, actionString: String? = null, action: () -> Unit = {})

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showSnackBarTrobber()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun hideSnackBarTrobber()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun hideSnackBarError()
}
