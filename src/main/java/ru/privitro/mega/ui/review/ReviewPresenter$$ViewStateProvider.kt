/*
 * Gives each ReviewPresenter a new ReviewMvpView$$State to relay and record its view calls.
 */
package ru.privitro.mega.ui.review

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `ReviewPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ReviewMvpView$$State`()
}
