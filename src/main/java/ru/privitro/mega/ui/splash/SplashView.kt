/*
 * Commands that the splash presenter sends to its activity: one dialog and two navigation targets.
 */
package ru.privitro.mega.ui.splash

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

interface SplashView : MvpView {

    /**
     * Per-method strategy; each command runs once and is not replayed.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showGooglePlayServicesErrorDialog()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun startMallChoiceScreen()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun startMainScreen()
}
