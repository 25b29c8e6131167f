/*
 * Hands the MVP framework a fresh view state for the point card, through which the presenter's
 * commands reach attached views.
 */
package ru.privitro.mega.ui.points.cards

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

/**
 * Each call returns a new PointCardView$$State.
 */
open class `PointCardPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `PointCardView$$State`()
    }
}
