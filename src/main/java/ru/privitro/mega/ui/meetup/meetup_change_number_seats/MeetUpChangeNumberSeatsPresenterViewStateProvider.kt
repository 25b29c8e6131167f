/*
 * Supplies the presenter's view state, building a new MeetUpChangeNumberSeatsView$$State on each
 * getViewState call.
 */
package ru.privitro.mega.ui.meetup.meetup_change_number_seats

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `MeetUpChangeNumberSeatsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `MeetUpChangeNumberSeatsView$$State`()
    }
}
