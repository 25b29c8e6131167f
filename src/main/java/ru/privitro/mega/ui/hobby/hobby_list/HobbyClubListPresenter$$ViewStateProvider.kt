/*
 * Supplies Moxy with a new HobbyClubListView$$State on each request, holding view commands for
 * HobbyClubListPresenter's screen.
 */
package ru.privitro.mega.ui.hobby.hobby_list

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `HobbyClubListPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `HobbyClubListView$$State`()
    }
}
