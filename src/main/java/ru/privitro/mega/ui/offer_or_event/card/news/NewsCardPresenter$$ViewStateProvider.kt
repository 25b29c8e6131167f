/*
 * Gives Moxy the view state of NewsCardPresenter, so the presenter's viewState buffers
 * NewsCardView calls in a state object of its own.
 */
package ru.privitro.mega.ui.offer_or_event.card.news

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

/**
 * Each call returns a new NewsCardView$$State.
 */
open class `NewsCardPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `NewsCardView$$State`()
    }
}
