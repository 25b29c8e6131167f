/*
 * Supplies MeetUpCardsPresenter with a new MeetUpCardsView$$State, the object that receives its
 * view commands.
 */
package ru.privitro.mega.ui.meetup.meetup_cards

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `MeetUpCardsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `MeetUpCardsView$$State`()
    }
}
