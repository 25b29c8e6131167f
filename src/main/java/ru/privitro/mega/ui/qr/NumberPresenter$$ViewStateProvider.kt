/*
 * Gives each NumberPresenter a new NumberView$$State, which relays and records its view calls.
 */
package ru.privitro.mega.ui.qr

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `NumberPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `NumberView$$State`()
}
