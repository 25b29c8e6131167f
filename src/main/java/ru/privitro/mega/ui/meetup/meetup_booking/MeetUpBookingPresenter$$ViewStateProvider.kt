/*
 * Supplies MeetUpBookingPresenter with a new MeetUpBookingView$$State, the object that receives
 * its view commands.
 */
package ru.privitro.mega.ui.meetup.meetup_booking

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `MeetUpBookingPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `MeetUpBookingView$$State`()
    }
}
