/*
 * Moxy view contract for the drive screen. The number, validity, error line and progress keep
 * their latest state and are replayed to a re-attached view. Saving the confirmed flag, the
 * delivery alert, leaving, the registration error and alerts are one-off and reach only a view
 * attached at the time.
 */
package ru.privitro.mega.ui.hfs.delivery.drive

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface HfsDriveView : MvpView {
    fun setNumber(number: String)
    fun showNumberFillIndicator(isNumberFilled: Boolean)
    fun showNumberReady(active: Boolean)
    fun showNumberError()
    fun hideNumberError()
    @StateStrategyType(SkipStrategy::class)
    fun saveDeliveryConfirmed()
    @StateStrategyType(SkipStrategy::class)
    fun showDeliveryAlert()
    @StateStrategyType(SkipStrategy::class)
    fun silentGoAway()
    @StateStrategyType(SkipStrategy::class)
    fun showRegisterDeliveryError(hfsErrorCode: Int)
    fun showProgress(needShow: Boolean)
    @StateStrategyType(SkipStrategy::class)
    fun showAlert(resId: Int)
}
