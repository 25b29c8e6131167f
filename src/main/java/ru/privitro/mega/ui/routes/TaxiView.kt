/*
 * Calls that the taxi presenter makes on its screen.
 */
package ru.privitro.mega.ui.routes

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import ru.privitro.mega.data.taxi.TaxiInfo

/**
 * Interface-level strategy: every method is delivered once and never replayed after recreation.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface TaxiView : MvpView {
    fun showTaxiInfo(info: TaxiInfo?)
    fun showTaxiPermissions()
    fun showRequestInProgress()
    fun showWrongRegionError()
}
