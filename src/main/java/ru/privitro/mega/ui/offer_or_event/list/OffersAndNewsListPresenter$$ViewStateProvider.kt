/*
 * Gives Moxy the view state of OffersAndNewsListPresenter, so list, progress, tier and count calls
 * are buffered for the view.
 */
package ru.privitro.mega.ui.offer_or_event.list

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

/**
 * Each call returns a new OffersAndNewsListView$$State.
 */
open class `OffersAndNewsListPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `OffersAndNewsListView$$State`()
    }
}
