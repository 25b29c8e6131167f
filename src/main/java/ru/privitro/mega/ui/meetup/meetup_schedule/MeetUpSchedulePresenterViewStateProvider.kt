/*
 * Supplies this presenter's view state by creating a new `MeetUpScheduleView$$State` each time one
 * is requested.
 */
package ru.privitro.mega.ui.meetup.meetup_schedule

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `MeetUpSchedulePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `MeetUpScheduleView$$State`()
    }
}
