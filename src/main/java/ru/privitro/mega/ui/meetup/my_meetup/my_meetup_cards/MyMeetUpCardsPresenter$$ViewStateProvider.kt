/*
 * Gives the MVP library a new MyMeetUpCardsView$$State, the command queue between
 * MyMeetUpCardsPresenter and its views.
 */
package ru.privitro.mega.ui.meetup.my_meetup.my_meetup_cards

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `MyMeetUpCardsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `MyMeetUpCardsView$$State`()
    }
}
