/*
 * The two commands that the tutorial presenter sends: go to the next page, or leave the tutorial;
 * each runs once.
 */
package ru.privitro.mega.ui.tutorial

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

interface SmartTutorialView : MvpView {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showNextStep()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun close()
}
