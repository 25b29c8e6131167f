/*
 * A recreated view gets only the latest showProgress value, while onDataLoaded reaches a view once
 * and is then dropped.
 */
package ru.privitro.mega.ui.data_loading_error

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

interface DataLoadingErrorView : MvpView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showProgress(show: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onDataLoaded()
}
