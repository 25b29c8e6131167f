/*
 * Gives the feedback presenter its view state. Each call returns a new HfsFeedbackView$$State,
 * which queues the feedback screen's commands and forwards them.
 */
package ru.privitro.mega.ui.hfs.feedback

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `HfsFeedbackPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `HfsFeedbackView$$State`()
    }
}
