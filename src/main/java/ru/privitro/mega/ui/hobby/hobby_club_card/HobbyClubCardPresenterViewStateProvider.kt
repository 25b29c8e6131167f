/*
 * Gives Moxy a new HobbyClubCardView$$State for HobbyClubCardPresenter, the object behind its
 * viewState.
 */
package ru.privitro.mega.ui.hobby.hobby_club_card

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `HobbyClubCardPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `HobbyClubCardView$$State`()
    }
}
