/*
 * Contract between ReviewPresenter and the review screen. Only changeSend is replayed after
 * recreation, and only with its latest value. showUser, showMessage and both progress calls each
 * run once.
 */
package ru.privitro.mega.ui.review

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

interface ReviewMvpView : MvpView {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showUser(email: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun changeSend(enabled: Boolean)

    /**
     * Takes the send result as it comes; error may be null.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showMessage(isSuccessful: Boolean, error: Throwable?)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showProgress()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun hideProgress()
}
