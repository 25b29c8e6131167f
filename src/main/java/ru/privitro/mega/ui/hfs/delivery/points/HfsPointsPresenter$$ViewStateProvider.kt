/*
 * Gives HfsPointsPresenter its view state: each call returns a new HfsPointsView$$State, which
 * records commands and forwards them to views.
 */
package ru.privitro.mega.ui.hfs.delivery.points

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `HfsPointsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `HfsPointsView$$State`()
    }
}
