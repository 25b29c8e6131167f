/*
 * Contract between HfsChecksPresenter and HfsChecksFragment. Methods without their own annotation
 * take the interface's AddToEndSingleStrategy and are replayed to a reattached view; the
 * SkipStrategy methods are not.
 */
package ru.privitro.mega.ui.hfs.checks

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface HfsChecksView : MvpView {
    @StateStrategyType(SkipStrategy::class)
    fun setProfile(name: String?, surname: String?, phone: String?, phoneVerified: Boolean, accepted: Boolean)
    fun enableFurther(enabled: Boolean)
    fun showProgress(needShow: Boolean)
    fun showCodeTimer(secondsLeft: Long)
    @StateStrategyType(SkipStrategy::class)
    fun showAlert(messageResId: Int)
    @StateStrategyType(SkipStrategy::class)
    fun close()
}
