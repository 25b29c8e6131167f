/*
 * Contract between NumberPresenter and NumberFragment. Only the latest showNumber call is kept for
 * replay to views that attach later.
 */
package ru.privitro.mega.ui.qr

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

interface NumberView : MvpView {

    /**
     * Shows the user's number as a QR code and as text.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showNumber(number: String)
}
