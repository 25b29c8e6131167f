/*
 * Contract between ReferralCodePresenter and ReferralCodeFragment. onReceiveError comes from
 * ErrorView and is narrowed here to one execution. After recreation the last code stays on screen,
 * while an error shows only once.
 */
package ru.privitro.mega.ui.referal_code

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import ru.privitro.mega.utils.error.ErrorView

interface ReferralCodeView : MvpView, ErrorView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showCode(code: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    override fun onReceiveError(message: String)
}
