/*
 * Gives SmartTutorialPresenter a new SmartTutorialView$$State, which queues and delivers its view
 * commands.
 */
package ru.privitro.mega.ui.tutorial

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `SmartTutorialPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `SmartTutorialView$$State`()
}
