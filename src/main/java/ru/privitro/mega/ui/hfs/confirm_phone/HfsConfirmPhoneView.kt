/*
 * Moxy view contract for the phone-code confirmation screen. The countdown, the code error and the
 * progress flag keep only their latest call, which is replayed to a re-attached view. showAlert
 * and close are dropped when no view is attached.
 */
package ru.privitro.mega.ui.hfs.confirm_phone

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface HfsConfirmPhoneView : MvpView {
    fun showResendTimer(secondsLeft: Long)
    fun showCodeError(show: Boolean)
    fun showProgress(needShow: Boolean)
    @StateStrategyType(SkipStrategy::class)
    fun showAlert(messageResId: Int)
    @StateStrategyType(SkipStrategy::class)
    fun close()
}
