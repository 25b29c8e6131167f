/*
 * Gives the Moxy MVP library a fresh MeetUpFutureView$$State each time it asks for this
 * presenter's view state.
 */
package ru.privitro.mega.ui.meetup.my_meetup.my_future_event

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `MeetUpFuturePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `MeetUpFutureView$$State`()
    }
}
