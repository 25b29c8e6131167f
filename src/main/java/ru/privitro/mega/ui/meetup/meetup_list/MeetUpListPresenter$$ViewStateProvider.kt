/*
 * Supplies MeetUpListPresenter with a new MeetUpListView$$State, the object that receives its view
 * commands.
 */
package ru.privitro.mega.ui.meetup.meetup_list

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `MeetUpListPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `MeetUpListView$$State`()
    }
}
