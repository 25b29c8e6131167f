/*
 * Gives the Moxy MVP library a fresh MyMeetUpListHolderView$$State each time it asks for this
 * presenter's view state.
 */
package ru.privitro.mega.ui.meetup.my_meetup

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `MyMeetUpListHolderPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `MyMeetUpListHolderView$$State`()
    }
}
