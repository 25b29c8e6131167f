/*
 * Gives each ReferralCodePresenter a new ReferralCodeView$$State to relay and record its view
 * calls.
 */
package ru.privitro.mega.ui.referal_code

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `ReferralCodePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ReferralCodeView$$State`()
}
