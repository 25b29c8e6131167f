/*
 * Contract between AboutAppPresenter and AboutAppFragment. openStore runs once per call and is not
 * replayed when the view is recreated.
 */
package ru.privitro.mega.ui.rate_app

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

interface AboutAppView : MvpView {

    /**
     * A high rating goes on to the app's store page.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openStore()
}
