/*
 * Supplies MenuView$$State for MenuPresenter. The class is open, so a subclass may return a
 * different view state.
 */
package ru.privitro.mega.ui.menu

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

/**
 * Each call returns a new MenuView$$State.
 */
open class `MenuPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `MenuView$$State`()
    }
}
