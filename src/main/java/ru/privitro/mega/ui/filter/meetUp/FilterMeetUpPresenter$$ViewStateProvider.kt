/*
 * Supplies a new FilterMeetUpView$$State instance whenever the MVP framework asks this presenter
 * for its view state.
 */
package ru.privitro.mega.ui.filter.meetUp

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `FilterMeetUpPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `FilterMeetUpView$$State`()
    }
}
