/*
 * Gives the MVP library a new MeetUpPastView$$State for MeetUpPastPresenter, holding view commands
 * between attaches.
 */
package ru.privitro.mega.ui.meetup.my_meetup.my_past_event

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `MeetUpPastPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `MeetUpPastView$$State`()
    }
}
